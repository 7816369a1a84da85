package co.cybetor.greenz.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.cybetor.greenz.R;
import co.cybetor.greenz.model.ItemDateSelection;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows one row per ItemDateSelection, with its name, image, date and price. The list is used as
 * given, so changes to it need a notify call to appear.
 */
public class WeeklyBasketItemAdapter extends RecyclerView.Adapter<WeeklyBasketItemAdapter.ViewHolder> {


    Context mContext;
    List<ItemDateSelection> mItemDateSelection;

    public WeeklyBasketItemAdapter(List<ItemDateSelection> mItemDateSelection) {
        this.mItemDateSelection = mItemDateSelection;
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtViewTitle;
        public ImageView imgViewIcon;
        public TextView weekly_item_Price;
        public TextView weekly_item_date;

        /**
         * findViewById returns null for an id missing from basket_item_weekly_list, and the later
         * setText would then fail.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            txtViewTitle = (TextView) itemLayoutView.findViewById(R.id.weekly_item_name);
            imgViewIcon = (ImageView) itemLayoutView.findViewById(R.id.weekly_item_image);
            weekly_item_Price = (TextView) itemLayoutView.findViewById(R.id.weekly_item_Price);
            weekly_item_date = (TextView) itemLayoutView.findViewById(R.id.weekly_item_date);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public WeeklyBasketItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.basket_item_weekly_list, null);
        // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);


        // Picasso in onBindViewHolder needs this context. It is set here because a view holder is
        // always created before any bind.
        mContext = parent.getContext();


        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.txtViewTitle.setText(mItemDateSelection.get(position).getName());

        // Only a placeholder is given, shown while the image loads.
        Picasso.with(mContext)
                .load(mItemDateSelection.get(position).getImage())
                .placeholder(R.drawable.launcher_icon)
                .into(viewHolder.imgViewIcon);

        viewHolder.weekly_item_date.setText(mItemDateSelection.get(position).getDate());
        viewHolder.weekly_item_Price.setText(mItemDateSelection.get(position).getPrice());

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mItemDateSelection.size();
    }
}
