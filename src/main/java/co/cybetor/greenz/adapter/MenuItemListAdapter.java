/*
 * Feeds an expandable list in which each Record is a group and that record's product list supplies
 * its children. Group and child counts come straight from recordsList, with a null record or null
 * product list counting as zero children. Both row builders inflate a layout only when no recycled
 * view is given, keep a holder in the view's tag so recycled rows skip the view lookups, and fill
 * the views on every call. Pictures load through Picasso, with a header drawable chosen by group
 * position and a product image per child. The header's expand icon follows the group's expanded
 * state.
 */
package co.cybetor.greenz.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.cybetor.greenz.R;
import co.cybetor.greenz.model.Product;
import co.cybetor.greenz.model.Record;

import com.squareup.picasso.Picasso;

import java.util.List;

public class MenuItemListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to obtain the inflater; the child rows take their Picasso and resource context
     * from the parent view instead.
     */
    private Context _context;
    private List<Record> recordsList;
    /**
     * Drawable resource ids indexed by group position, so this array needs at least as many
     * entries as recordsList or getGroupView throws ArrayIndexOutOfBoundsException.
     */
    private int[] groupViewImages;

    // constructor
    public MenuItemListAdapter(Context context, List<Record> recordsList, int[] gropViewImages) {
        this._context = context;
        this.recordsList = recordsList;
        this.groupViewImages = gropViewImages;
    }

    /**
     * Gives null for a null record or a null product list, otherwise the product at childPosition;
     * an index past the list's end throws from List.get.
     */
    @Override
    public Object getChild(int groupPosititon, int childPosititon) {
        if (recordsList.get(groupPosititon) != null) {
            if (recordsList.get(groupPosititon)
                    .getProduct() == null) {
                return null;
            } else {
                return recordsList.get(groupPosititon)
                        .getProduct()
                        .get(childPosititon);
            }
        } else {
            return null;
        }
    }

    /**
     * The child id is the product's own id, with 0 standing in for a null record or list; since
     * hasStableIds is false, the list does not count on these ids staying tied to rows when data
     * changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        if (recordsList.get(groupPosition) != null) {
            if (recordsList.get(groupPosition)
                    .getProduct() == null) {
                return 0;
            } else {
                return recordsList.get(groupPosition)
                        .getProduct()
                        .get(childPosition)
                        .getProductid();
            }
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ChildViewHolder holdChild;
        // The holder is built once per inflated row and stored in its tag, so a recycled row
        // reuses the views already found.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item, null);
            holdChild = new ChildViewHolder(convertView);
            convertView.setTag(holdChild);
        } else {
            holdChild = (ChildViewHolder) convertView.getTag();
        }
        // This assumes a non-null record and product list; for those groups getChildrenCount
        // reports zero children, so the list never asks for a child there.
        Product product = recordsList.get(groupPosition)
                .getProduct()
                .get(childPosition);
        holdChild.txtListChild.setText(product.getProduct_name());
        // Picasso loads the product image asynchronously into the row and shows the launcher icon
        // while loading and if the load fails.
        Picasso.with(context)
                .load(product.getProduct_image()
                        .toString())
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(holdChild.product_Image);
        holdChild.txtItemDescr.setText(product.getProduct_description());
        // The price label is the Rs string resource, a space and the price; a price of 120 reads
        // as that string followed by " 120".
        holdChild.txtItemPrice.setText(context.getResources()
                .getString(R.string.Rs) + " " + product.getPrice());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A null record or null product list gives zero, which also keeps getChildView from being
     * called for that group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (recordsList.get(groupPosition) != null) {
            if (recordsList.get(groupPosition)
                    .getProduct() == null) {
                return 0;
            }
            return recordsList.get(groupPosition)
                    .getProduct()
                    .size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return recordsList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return recordsList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group's id is simply its position.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holdGroup;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
            holdGroup = new GroupViewHolder(convertView);
            convertView.setTag(holdGroup);
        } else {
            holdGroup = (GroupViewHolder) convertView.getTag();
        }
        Record record = recordsList.get(groupPosition);
        // The header picture is a drawable resource id taken by position from groupViewImages,
        // with the same placeholder and error image as the children.
        Picasso.with(parent.getContext())
                .load(groupViewImages[groupPosition])
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(holdGroup.headerImage);
        // Both branches set the icon, so a recycled header never keeps the icon of the group it
        // showed before.
        if (isExpanded) {
            holdGroup.imgPlus.setImageResource(R.drawable.close);
        } else {
            holdGroup.imgPlus.setImageResource(R.drawable.plus);
        }
        // The bold typeface is reapplied on each bind because the header view may be recycled.
        holdGroup.lblListHeader.setTypeface(null, Typeface.BOLD);
        // A null record gets an empty header, as it gets no children.
        holdGroup.lblListHeader.setText(record != null ? record.getCategory_name() : "");
        return convertView;
    }

    /**
     * Holds the three header views that ButterKnife.bind finds by id in the inflated list_group
     * row.
     */
    public class GroupViewHolder {

        @Bind(R.id.image_plus)
        ImageView imgPlus;
        @Bind(R.id.header_image)
        ImageView headerImage;
        @Bind(R.id.category_name)
        TextView lblListHeader;

        public GroupViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the four product-row views that ButterKnife.bind finds by id in the inflated list_item
     * row.
     */
    public class ChildViewHolder {

        @Bind(R.id.product_name)
        TextView txtListChild;
        @Bind(R.id.product_image)
        ImageView product_Image;
        @Bind(R.id.item_Description)
        TextView txtItemDescr;
        @Bind(R.id.item_Price)
        TextView txtItemPrice;

        public ChildViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
