package co.cybetor.greenz.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.cybetor.greenz.R;
import co.cybetor.greenz.model.Items;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter class for the carousel view
 */
public class CarouselAdapter extends BaseAdapter {
    //Declarring Member variables
    private Context mContext;
    /**
     * The list starts empty, so getCount returns 0 until setData is called.
     */
    private ArrayList<Items> mData = new ArrayList<Items>(0);

    //Constructor for passing Context to Adapter to get LayoutInflater for inflatiing layout
    public CarouselAdapter(Context c) {
        mContext = c;
    }

    //Method to add items to the Adapter class
    public void setData(ArrayList<Items> data) {
        // The list is replaced by reference and nothing is notified here, so the caller must
        // refresh the view.
        mData = data;
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int pos) {
        return mData.get(pos);
    }

    public long getItemId(int pos) {
        // The id is only the position, so it changes whenever the data is reordered.
        return pos;
    }

    //Overridden Method called when the Items want to get displayed
    //This method returns item view from the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        //ViewHolder Pattern to reuse recycled item views
        View vi = convertView;
        CarouselAdapter.ViewHolder viewHolder;
        if (vi == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with no parent, so the root layout params from the XML are
            // not applied.
            vi = inflater.inflate(R.layout.carousel_layout, null);
// well set up the ViewHolder
            viewHolder = new CarouselAdapter.ViewHolder();
            viewHolder.text_productName = (TextView) vi.findViewById(R.id.text_carousel_itemName);
            viewHolder.text_description = (TextView) vi.findViewById(R.id.text_carousel_item_description);
            viewHolder.vertical_Carousel_Layout = (RelativeLayout) vi.findViewById(R.id.vertical_Carousel_Layout);
            viewHolder.text_image = (ImageView) vi.findViewById(R.id.text_carousel_image);

            // store the holder with the view.
            vi.setTag(viewHolder);
        } else {
            // The tag was stored when the view was first inflated, so recycled views always carry
            // their holder.
            viewHolder = (CarouselAdapter.ViewHolder) vi.getTag();
        }

        /*Setting and Load an Images to ImageView using Picasso Library*/
        try {
            // A failed image load is caught here, so the name and description below are still set.
            Picasso.with(mContext)
                    .load(mData.get(position).getProductImage())
                    .placeholder(R.drawable.launcher_icon)
                    .into(viewHolder.text_image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*Setting The Color for RelativeLayout which is used for Carousel Vertical layout*/
        //Setting Background colour
        if (position % 5 == 0) {
            viewHolder.vertical_Carousel_Layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_green));
        } else if (position % 5 == 1) {
            viewHolder.vertical_Carousel_Layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_orange));
        } else if (position % 5 == 2) {
            viewHolder.vertical_Carousel_Layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_red));
        } else if (position % 5 == 3) {
            viewHolder.vertical_Carousel_Layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_purple));
        } else if (position % 5 == 4) {
            viewHolder.vertical_Carousel_Layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_blue));
        }

        //Setting TextView in TextViewHolder using position of *ArrayList with Items*
        viewHolder.text_productName.setText(mData.get(position).getProductName());
        viewHolder.text_description.setText(mData.get(position).getProductDescription());

        //Returning View item from adapter
        return vi;
    }

    //ViewHolder Pattern
    static class ViewHolder {
        public RelativeLayout vertical_Carousel_Layout;
        public TextView text_productName;
        public TextView text_description;
        public ImageView text_image;
    }

}
