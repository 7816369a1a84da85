/*
 * Shows a menu fetched from the server as an expandable list, with records as groups and their
 * products as children. It also lets the user add a product to a basket stored in Realm.
 * onCreateView binds the views, opens the Realm instance and starts the menu request. It then
 * makes a child click open a quantity dialog, and the network callback later fills record_list and
 * sets the adapter. The dialog's add button either raises the quantity of the BasketItem with the
 * same product id or inserts a new one, which also raises the basket count kept by HomeActivity
 * and GreenzApplication. The Realm instance is open from onCreateView until onDestroyView.
 */
package co.cybetor.greenz.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.adapter.MenuItemListAdapter;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.Record;
import co.cybetor.greenz.model.RecordDetails;
import co.cybetor.greenz.service.GreenzServiceHelper;
import co.cybetor.greenz.utils.CommonUtility;

import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MenuItemListFragment extends Fragment {
    /**
     * Log tag for this fragment.
     */
    public static final String TAG = MenuItemListFragment.class.getSimpleName();

    @Bind(R.id.expand_list)
    ExpandableListView expandableListItem;
    Realm realm;
    BasketItem basketItem;
    MenuItemListAdapter listAdapter;
    /**
     * Indexed by group and child position in showAddItemToCartDialog, so it must be the same list
     * the adapter was built from.
     */
    public List<Record> record_list;
    /**
     * Set while a menu request is pending; onResponse applies the result only if this is still
     * showing, then resets it to null.
     */
    ProgressDialog loading = null;
    /*For groupImages*/
    public int[] groupViewImages = {

            R.drawable.hearbed_rice_meal,
            R.drawable.wheat_pastas,
            R.drawable.salad_box,
            R.drawable.multigrain_sandwiches,
            R.drawable.appetisers,
            R.drawable.hearbed_rice_meal,
            R.drawable.salad_box,
            R.drawable.wrap,

    };

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static MenuItemListFragment newInstance() {
        MenuItemListFragment fragment = new MenuItemListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void getMenuValues() {
        loading = new ProgressDialog(getActivity());
        // The last argument makes the dialog non-cancelable, so only the callbacks dismiss it.
        // Its showing state decides whether the response is applied.
        loading = ProgressDialog.show(getActivity(), "", "Please wait...", false, false);
        // Asynchronous request; the results are applied on the callback, not here.
        GreenzServiceHelper.getInstance().getMenus(new Callback<RecordDetails>() {
            @Override
            public void onResponse(Response<RecordDetails> response, Retrofit retrofit) {
                try {
                    // If the wait dialog is already gone or nulled, the response is dropped
                    // without touching the list.
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                        // Replaces the placeholder list set in onCreateView, so later dialog
                        // lookups index the received records.
                        record_list = response.body().getRecord();
                        // preparing list data
                        listAdapter = new MenuItemListAdapter(getActivity(), record_list, groupViewImages);
                        // setting list adapter
                        expandableListItem.setAdapter(listAdapter);
                        // Tells the new adapter to redraw.
                        listAdapter.notifyDataSetChanged();
                        // Logs the received records at error level under the tag "success: ".
                        Log.e("success: ", response.body().getRecord().toString());
                    }
                } catch (IllegalArgumentException e) {
                    // Logged only; unlike the generic case below, no alert is shown.
                    Log.e(TAG, e.toString());
                } catch (Exception e) {
                    // A null body (a non-success status) or a failed adapter setup is shown.
                    Log.e(TAG, e.toString());
                    CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.error), getString(R.string.response_error), false);
                } finally {
                    // Runs on every path, so a repeated response finds loading null and is ignored
                    // by the check above.
                    loading = null;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Ends the wait and shows the throwable's text to the user in an alert.
                loading.dismiss();
                CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.app_name), t.toString(), false);
            }
        });
    }

    /**
     * Builds a new dialog for the product at (group, child) in record_list. The plus and minus
     * buttons edit the quantity text, and the add button passes that quantity and the current
     * basket count to basketAdd.
     */
    private void showAddItemToCartDialog(final int itemGroupPosition, final int itemChildPosition) {
        final Dialog dialogShow = new Dialog(getActivity());
        dialogShow.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialogShow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogShow.setContentView(R.layout.custom_item_dialog);

        Button btn_addBasket = (Button) dialogShow.findViewById(R.id.btn_addBasket);
        CommonUtility.setGothic_Bold_Regular_TypeFace(btn_addBasket);

        final TextView txtQty = (TextView) dialogShow.findViewById(R.id.text_qty_count);
        CommonUtility.setGothic_Bold_Regular_TypeFace(txtQty);
        btn_addBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The basket count is read back from HomeActivity's badge text; empty text counts
                // as 0.
                String item_countS = ((HomeActivity) getActivity()).textViewBasketCount.getText().toString();
                int mBasketItemCount = 0;
                if (!TextUtils.isEmpty(item_countS)) {
                    mBasketItemCount = Integer.parseInt(item_countS);
                }
                // Takes the quantity exactly as the plus and minus buttons last wrote it.
                int mQtyCount = Integer.parseInt(txtQty.getText().toString());
                basketAdd(mQtyCount, mBasketItemCount, itemGroupPosition, itemChildPosition);
                dialogShow.dismiss();
            }

            // Merges the quantity into an existing basket row for the product or inserts a new
            // row, all inside one try so that Realm or cast failures are only logged.
            private void basketAdd(int qtyCount, int mBasketItemCount, int itemGroupPosition, int itemChildPosition) {
                int mProductId = record_list.get(itemGroupPosition).product.get(itemChildPosition).getProductid();
                try {
                    RealmResults<BasketItem> basketItemResults = realm.where(BasketItem.class).findAll();
                    // Filters on the field name "mProductId", which must match BasketItem's stored
                    // field.
                    BasketItem existingItem = basketItemResults.where().equalTo("mProductId", mProductId).findFirst();
                    if (existingItem != null) {
                        int mExistingQty = existingItem.getmQuantity();
                        // Quantities add up: with 2 already in the basket, adding 3 stores 5.
                        int newQty = qtyCount + mExistingQty;
                        realm.beginTransaction();
                        existingItem.setmQuantity(newQty);
                        realm.copyToRealmOrUpdate(existingItem);
                        realm.commitTransaction();
                        // The merge path leaves the basket count alone, because the count grows
                        // only when a new product is added.
                        CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.item_qty), existingItem.getmProductDetails().getProduct_name() + "\n" + getString(R.string.total_qty) + newQty, false);
                    } else {
                        // The new row embeds the product object from record_list, which the merge
                        // path later reads back through getmProductDetails.
                        basketItem = new BasketItem(mProductId, qtyCount, record_list.get(itemGroupPosition).getProduct().get(itemChildPosition));
                        realm.beginTransaction();
                        realm.copyToRealm(basketItem);
                        realm.commitTransaction();
                        ((HomeActivity) getActivity()).textViewBasketCount.setText(Integer.toString(mBasketItemCount + 1));
                        GreenzApplication greenzApplication = (GreenzApplication) getContext().getApplicationContext();
                        // The count rises by one per distinct product, for example from 2 to 3,
                        // and is mirrored into the application object.
                        greenzApplication.setBasketCount(mBasketItemCount + 1);
                    }
                } catch (Exception e) {
                    // Exceptions are logged at debug level, and the dialog is still dismissed by
                    // the caller.
                    Log.d(TAG, e.toString());
                }
            }
        });
        ImageView imageView_plus = (ImageView) dialogShow.findViewById(R.id.image_plus);
        imageView_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quantityS = txtQty.getText().toString();
                // Empty text counts as 1, so the first plus press shows 2.
                int quantity = 1;
                if (!TextUtils.isEmpty(quantityS)) {
                    quantity = Integer.parseInt(quantityS);
                }
                txtQty.setText(String.valueOf(quantity + 1));
            }
        });
        ImageView imageView_minus = (ImageView) dialogShow.findViewById(R.id.image_minus);
        imageView_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quantityS = txtQty.getText().toString();
                int quantity = 0;
                if (!TextUtils.isEmpty(quantityS)) {
                    quantity = Integer.parseInt(quantityS);
                }
                // Minus stops at 1: 3 becomes 2, while 1 stays 1.
                if (quantity > 1) {
                    txtQty.setText(String.valueOf(quantity - 1));
                }
            }
        });
        ImageView backgroundImageView = (ImageView) dialogShow.findViewById(R.id.backgroundImageView);
        backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String imageURL = record_list.get(itemGroupPosition).product.get(itemChildPosition).getProduct_image();
        // The image is loaded only for a non-empty URL, with the launcher icon shown while loading
        // and on error.
        if (!TextUtils.isEmpty(imageURL)) {
            Picasso.with(getActivity())
                    .load(imageURL)
                    .error(R.drawable.ic_launcher)
                    .placeholder(R.drawable.ic_launcher)
                    .into(backgroundImageView);
        }
        TextView text = (TextView) dialogShow.findViewById(R.id.text_itemName);
        text.setText(record_list.get(itemGroupPosition).product.get(itemChildPosition).getProduct_name().toString());
        TextView text_item_des = (TextView) dialogShow.findViewById(R.id.text_item_description);
        text_item_des.setText(record_list.get(itemGroupPosition).product.get(itemChildPosition).getProduct_description().toString());
        dialogShow.show();
    }

    /**
     * Binds the views before anything uses expandableListItem, including the response callback and
     * the click listener below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_order, container, false);
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setBasketRelativeLayoutVisible();
        // Realm setup and the request share one try, so if setup throws no request is sent and
        // realm stays null.
        try {
            setupRealmConfiguration();
            getMenuValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps record_list non-null; onResponse later assigns the parsed records to it.
        record_list = new ArrayList<Record>();
        // Returning true marks the child click as handled.
        expandableListItem.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                showAddItemToCartDialog(groupPosition, childPosition);
                return true;
            }
        });
        return view;
    }

    /**
     * Opens Realm with the default configuration built from this context.
     */
    private void setupRealmConfiguration() {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(getContext()).build();
        realm = Realm.getInstance(realmConfiguration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance that onCreateView opened in setupRealmConfiguration.
        realm.close();
    }

    /**
     * Casts the host to HomeActivity to show the up arrow, so the fragment must be hosted by that
     * activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ((HomeActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
