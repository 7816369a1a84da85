/*
 * Builds the navigation drawer list: a header with profile picture, name and phone number, menu
 * rows with optional counters, and a sign-out footer. getItemViewType maps position 0 to the
 * header and position 4 to the footer; every other position is a menu row. onCreateViewHolder
 * inflates the layout for each type and also opens a shared Realm instance and resets the row
 * selection map. The footer's touch handler uses that Realm to clear the stored login credentials.
 * Taps reach an OnItemClickListener through the adapter acting as a RecyclerView touch listener.
 * Only the constructor taking a listener sets up that path; only the constructor taking titles
 * supplies row data.
 */
package co.cybetor.greenz.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cybetor.greenz.R;
import co.cybetor.greenz.model.DBUserLoginCredentials;

import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

/**
 * Serves both as the adapter and as an item-touch listener, so clicks are detected by intercepting
 * touches rather than through listeners on each row.
 */
public class DrawerAdapter extends SelectableAdapter<DrawerAdapter.ViewHolder> implements RecyclerView.OnItemTouchListener {
    private static final String TAG = DrawerAdapter.class.getSimpleName();

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    Realm realm;

    /**
     * Menu row i of the list (positions 1, 2, ...) reads index i-1 of both arrays.
     */
    private String mNavTitles[];
    private boolean[] flag;
    private String phoneNumber;
    private String name;
    private String encodedImage;
    private OnItemClickListener mListener;
    GestureDetector mGestureDetector;

    /**
     * Maps adapter position to selected state; it is rebuilt with positions 1 to 4 set to false
     * each time a menu row holder is created.
     */
    private SparseBooleanArray selectedItems;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // A single tap confirmed by the gesture detector reports the row under the touch point
        // with its adapter position.
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null
                && mListener != null
                && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        }
        // Returning false lets the touch continue to the child views, so rows still get their own
        // touch handling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Sets only the listener and gesture detector; titles and flags stay null, so getItemCount
     * needs the other constructor's data.
     */
    public DrawerAdapter(Context context, OnItemClickListener listener) {
        mListener = listener;
        // onSingleTapUp returning true makes onTouchEvent report true on a tap's release, which is
        // what onInterceptTouchEvent checks.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * Stores the drawer content; mListener stays null, so onInterceptTouchEvent reports no clicks
     * for an adapter built this way.
     */
    public DrawerAdapter(String Titles[], boolean[] Flag, String Name, String phoneNumber, String encodedImage) {
        mNavTitles = Titles;
        flag = Flag;
        this.phoneNumber = phoneNumber;
        this.name = Name;

        this.encodedImage = encodedImage;

    }

    @Override
    public DrawerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Opens the realm field with the first holder and reuses it for the others. The footer's
        // sign-out handler reads this field.
        setupRealmConfiguration(parent);
        ViewHolder viewHolder;
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item_row, parent, false); //Inflating the layout


            viewHolder = new ViewHolder(v, viewType); //Creating ViewHolder and passing the object of type view
            selectedItems = new SparseBooleanArray() {{
                append(1, false);
                append(2, false);
                append(3, false);
                append(4, false);
            }};
        } else if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_header, parent, false); //Inflating the layout

            viewHolder = new ViewHolder(v, viewType); //Creating ViewHolder and passing the object of type view

        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_sign_out, parent, false); //Inflating the layout

            viewHolder = new ViewHolder(v, viewType); //Creating ViewHolder and passing the object of type view

        }


        return viewHolder;
    }

    private void setupRealmConfiguration(ViewGroup parent) {
        if (realm == null) {
            RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(parent.getContext()).build();
            realm = Realm.getInstance(realmConfiguration);
        }
    }

    @Override
    public void onBindViewHolder(DrawerAdapter.ViewHolder holder, final int position) {
        if (holder.Holderid == TYPE_ITEM) {

            try {
                // A flag array shorter than the titles throws here. The error is logged, and the
                // counter keeps the visibility of its recycled view.
                if (flag[position - 1]) {
                    holder.txtCounter.setVisibility(View.VISIBLE);
                } else {
                    holder.txtCounter.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ex) {
                Log.e(TAG, "onBindViewHolder: ", ex);
            }

            // Position 2 shows mNavTitles[1], since the header takes position 0.
            holder.txtMenu.setText(mNavTitles[position - 1]);

            // Positions missing from the map count as not selected.
            holder.row_layout.setSelected(selectedItems.get(position, false));

        } else if (holder.Holderid == TYPE_HEADER) {

            // Picasso loads encodedImage as its source, and the launcher icon stands in while
            // loading and on failure.
            Picasso.with(holder.profile.getContext())
                    .load(encodedImage)
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(holder.profile);
            holder.Name.setText(name);
            holder.txtPhoneNumber.setText(phoneNumber);
        } else if (holder.Holderid == TYPE_FOOTER) {
            // Marks the sign-out text as selected on every bind, so it is drawn in its selected
            // state.
            holder.txtSignOut.setSelected(true);
        }
    }


    @Override
    public int getItemCount() {
        // Adds one slot to the title count; with four titles the positions are 0 to 4, where 0 is
        // the header and 4 the footer.
        return mNavTitles.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Header is checked before footer, so position 0 is always the header. Position 4 is the
        // footer whatever the title count.
        return isPositionHeader(position) ? TYPE_HEADER : isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    private boolean isPositionFooter(int position) {
        // The footer position is fixed at 4, so it does not move with the length of mNavTitles.
        return position == 4;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout row_layout;
        TextView txtMenu;
        TextView txtCounter;
        TextView Name;
        int Holderid;

        TextView txtPhoneNumber;


        ImageView profile;
        TextView txtSignOut;

        /**
         * Binds annotated fields through ButterKnife and makes the item view clickable; Holderid
         * is left at 0, the header type.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
        }

        private void setupRealmConfiguration() {
        }

        public ViewHolder(View itemView, int ViewType) {
            super(itemView);

            // Holderid records the view type (TYPE_ITEM, TYPE_HEADER or TYPE_FOOTER), and
            // onBindViewHolder branches on it.
            if (ViewType == TYPE_ITEM) {//sets up the menu row from `drawer_item_row.xml`
                row_layout = (RelativeLayout) itemView.findViewById(R.id.row_layout);
                txtMenu = (TextView) itemView.findViewById(R.id.txtMenuItem);
                txtCounter = (TextView) itemView.findViewById(R.id.counter_text);
                Holderid = TYPE_ITEM;

            } else if (ViewType == TYPE_HEADER) {   //sets up the header from `drawer_header.xml`
                Name = (TextView) itemView.findViewById(R.id.name);
                txtPhoneNumber = (TextView) itemView.findViewById(R.id.txtMobileNumber);// Text View from the header for the mobile number

                profile = (ImageView) itemView.findViewById(R.id.profileImage);// Image view from the header for the profile pic
                Holderid = TYPE_HEADER;
            } else {               //sets up the footer from `drawer_sign_out.xml`

                Holderid = TYPE_FOOTER;
                txtSignOut = (TextView) itemView.findViewById(R.id.txtSignOut);

                // Signing out clears the stored login credentials
                txtSignOut.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {


                        // Only the finger lifting on the footer signs out, not a touch that
                        // starts a scroll of the drawer.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // Loads every stored credential record; clear inside the transaction
                            // deletes them all from the Realm.
                            RealmResults<DBUserLoginCredentials> loginCredentials = realm.where(DBUserLoginCredentials.class).findAll();
                            realm.beginTransaction();
                            loginCredentials.clear();
                            realm.commitTransaction();
                        }
                        // Returning true consumes every touch on the sign-out text, including the
                        // down event, so ACTION_UP is delivered to this listener.
                        return true;
                    }
                });
            }
        }

        @Override
        public void onClick(View v) {
            // The first tap on a row records it as selected in the map and selects the layout.
            // Once recorded, later taps only unselect the layout and leave the map entry true.
            if (selectedItems.get(getAdapterPosition(), false)) {
                row_layout.setSelected(false);

            } else {
                selectedItems.put(getAdapterPosition(), true);
                row_layout.setSelected(true);
            }
        }
    }
}
