/*
 * Lists saved addresses from Realm and shows a tick on the one whose selected flag is set. Tapping
 * a row clears the flag on every address, sets it on the tapped one, and redraws the list so
 * exactly that row shows the tick. The Realm instance those writes go through is opened lazily
 * when the first view holder is created and then shared by every row's click handler.
 */
package co.cybetor.greenz.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.cybetor.greenz.R;
import co.cybetor.greenz.model.DBLocalSavedAddress;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.ViewHolder> {

    private static CheckBox lastChecked = null;
    private static int lastCheckedPos = 0;
    Realm realm;
    Context mContext;
    /**
     * Read on every bind and for the item count, so the row count always matches this result set's
     * current size.
     */
    private RealmResults<DBLocalSavedAddress> addressList;
    private LayoutInflater mLayoutInflater;

    public SelectAddressAdapter(Context context, RealmResults<DBLocalSavedAddress> addressList) {
        this.mContext = context;
        this.addressList = addressList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View v = mLayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_select_address_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // The first view holder opens a Realm with the default configuration into the field, and
        // later holders reuse it. Click handlers write through that instance.
        setupRealmConfiguration();
        v.setTag(vh);
        return vh;
    }

    /**
     * The null check makes every holder creation after the first reuse the instance already open.
     */
    private void setupRealmConfiguration() {
        if (realm == null) {
            RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(mContext).build();
            realm = Realm.getInstance(realmConfiguration);
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder,
                                 final int position) {
        final DBLocalSavedAddress address = addressList.get(position);

        // The address block joins name, mobile, both address lines, locality, city and pin code
        // with newlines, one field per line.
        String userDeatils=address.getmName()+"\n"+address.getmMobile()+"\n"+address.getmAddress()+"\n"+address.getmAddress1()+"\n"+address.getmLocality()+"\n"+address.getmCity()+"\n"+address.getmPinCode();

        holder.txtAddtess.setText(userDeatils);

        // INVISIBLE rather than GONE keeps the tick's space in the layout, so rows line up whether
        // ticked or not.
        if (address.isSelected()) {
            holder.imgTickMark.setVisibility(View.VISIBLE);
        } else {
            holder.imgTickMark.setVisibility(View.INVISIBLE);
        }

        // Setting the listener on every bind replaces the one a recycled holder carried, so the
        // click always acts on the address bound at this position.
        holder.rootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every address is cleared first, each in its own transaction, so no earlier
                // selection survives.
                for (int i = 0; i < addressList.size(); i++) {
                    realm.beginTransaction();
                    DBLocalSavedAddress realmObj = addressList.get(i);
                    realmObj.setIsSelected(false);
                    realm.commitTransaction();
                }

                // Setting the tapped address comes after the clearing loop; in the reverse order
                // the loop would clear it again. With three rows and row 2 tapped, all three
                // become false and then row 2 becomes true.
                realm.beginTransaction();
                address.setIsSelected(true);
                realm.commitTransaction();

                // Rebinds every row so each tick matches the flags just written.
                notifyDataSetChanged();
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Holds the tick, address text and clickable root layout that ButterKnife.bind finds by id in
     * the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_tick)
        ImageView imgTickMark;
        @Bind(R.id.txtAddress)
        TextView txtAddtess;
        @Bind(R.id.rootLL)
        LinearLayout rootLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
