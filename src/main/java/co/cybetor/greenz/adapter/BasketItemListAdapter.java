/*
 * Shows basket items as rows with image, name, quantity and price, and handles removal. Rows are
 * inflated in onCreateViewHolder, which also opens one shared Realm instance. onBindViewHolder
 * fills each row from the list and gives the cancel icon a listener. That listener deletes the
 * stored item at the bound position, then refreshes the adapter, the application's basket count,
 * the activity's badge and the fragment's total. The context must be a HomeActivity, since the
 * listener casts it to reach the badge text view.
 */
package co.cybetor.greenz.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.fragment.BasketItemListFragment;
import co.cybetor.greenz.model.BasketItem;

import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

public class BasketItemListAdapter extends RecyclerView.Adapter<BasketItemListAdapter.ViewHolder> {

    private Context mContext;
    private List<BasketItem> basketItems;
    private BasketItemListFragment basketItemListFragment;
    /**
     * Null until the first holder is created; the remove listeners read it only when tapped, which
     * happens after creation.
     */
    Realm realm;

    /**
     * The list is kept by reference and drives getItemCount and binding; the fragment is called
     * back to recompute the total after a removal.
     */
    public BasketItemListAdapter(Context pContext, List<BasketItem> pItems,
                                 BasketItemListFragment pBasketItemListFragment) {
        this.mContext = pContext;
        this.basketItems = pItems;
        this.basketItemListFragment = pBasketItemListFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.basket_item_list_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The realm field is opened with the first holder and reused by the later ones. Every
        // row's remove handler uses that instance.
        if (realm == null) {
            RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(mContext).build();
            realm = Realm.getInstance(realmConfiguration);
        }
        view.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            // An index outside the list, or an item without product details, throws here or below.
            // The catch only prints it, so the row may stay partly filled with its recycled
            // content.
            BasketItem basketItem = basketItems.get(position);

            Picasso.with(mContext)
                    .load(basketItem.getmProductDetails().getProduct_image())
                    .placeholder(R.drawable.ic_launcher)
                    .into(holder.itemImage);
            holder.itemName.setText(basketItem.getmProductDetails().getProduct_name());
            // Each label is the string resource followed by the value; a quantity of 3 shows the
            // quantity label then "3".
            holder.itemQty.setText(mContext.getString(R.string.quantity)
                    + String.valueOf(basketItem.getmQuantity()));
            holder.itemPrice.setText(mContext.getString(R.string.price)
                    + basketItem.getmProductDetails().getPrice());
            // This replaces the listener the generated binder attached, so a tap runs this Realm
            // deletion rather than removeRow.
            holder.cancelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Queries every stored BasketItem, and the bound position is used as an index
                    // into this result. The row and the stored record are matched only by order.
                    RealmResults<BasketItem> storedItems = realm.where(BasketItem.class)
                            .findAll();
                    realm.beginTransaction();
                    // Deleting from the results inside the write transaction removes that object
                    // from the Realm.
                    storedItems.remove(position);
                    realm.commitTransaction();
                    // Redraws every row. The remaining count is then published to the application,
                    // the activity badge and the fragment total, in that order.
                    notifyDataSetChanged();
                    GreenzApplication greenzApplication = (GreenzApplication) mContext.getApplicationContext();
                    greenzApplication.setBasketCount(storedItems.size());
                    ((HomeActivity) mContext).textViewBasketCount.setText(Integer.toString(storedItems.size()));
                    basketItemListFragment.calculateTotalAmount();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, so an empty list shows no rows.
        return basketItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_image)
        ImageView itemImage;
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_quantities)
        TextView itemQty;
        @Bind(R.id.item_Price)
        TextView itemPrice;
        @Bind(R.id.cancel_icon)
        ImageView cancelIcon;

        public ViewHolder(View view) {
            super(view);
            // Binds the @Bind fields through the generated ViewBinder, which also attaches
            // removeRow to the cancel icon.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cancel_icon)
        public void removeRow(View view) {
            // Edits only the in-memory list: it removes the entry at the holder's current
            // position, then notifies the removal and rebinds the rows after it.
            basketItems.remove(getAdapterPosition());
            notifyItemRemoved(getAdapterPosition());
            notifyItemRangeChanged(getAdapterPosition(), basketItems.size());
        }

    }
}
