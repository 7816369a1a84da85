/*
 * Shows the basket stored in a Realm database as a list and sums its prices into the order and
 * total labels. onCreateView binds the views, opens the shared Realm, fills the list and then
 * computes the totals; that order matters because each later step reads the Realm and writes to
 * the bound views. calculateTotalAmount stores its sum in mTotalAmpount, which continue_to_payBill
 * later reads to enforce the minimum order before moving on to address selection. The Realm is
 * closed again in onDestroyView.
 */
package co.cybetor.greenz.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.adapter.BasketItemListAdapter;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.utils.CommonUtility;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BasketItemListFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p/>
 */
public class BasketItemListFragment extends Fragment {

    /*
            * Creating a tag string
            */
    public static String TAG = BasketItemListFragment.class.getSimpleName();
    /**
     * Static, so all instances share it. It is opened in onCreateView and closed in onDestroyView.
     */
    static Realm mRealmInstance;
    /**
     * Progress dialog shown while the list is set up; setupRecycleView cancels it once the query
     * reports loaded.
     */
    ProgressDialog loading = null;
    @Bind(R.id.basket_item_recycleview)
    RecyclerView itemListRecyclerView;
    @Bind(R.id.btn_select_address)
    Button btn_pay_bill;
    @Bind(R.id.txt_total_Amount)
    TextView txtTotalAmount;
    @Bind(R.id.txt_order_Amount)
    TextView txtOrderedAmount;
    @Bind(R.id.txt_delivery_amount)
    TextView txtDeliveryCharge;
    @BindString(R.string.Rs)
    String mRs;
    @BindString(R.string.min_order)
    String mMinOrder;
    FragmentHelper fragmentHelper;
    BasketItemListAdapter basketItemListAdapter;
    RecyclerView.LayoutManager itemListRecyvleViewLayoutManager;
    /**
     * Sum of price times quantity over the basket, before delivery; reset and rebuilt by each
     * calculateTotalAmount call and read by continue_to_payBill.
     */
    public float mTotalAmpount = 0.0f;

    public BasketItemListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment BasketItemListFragment.
     */
    public static BasketItemListFragment newInstance() {
        // The arguments Bundle is empty; the fragment takes no parameters.
        BasketItemListFragment fragment = new BasketItemListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_basket_item_list, container, false);
        // Binding must come first, because setupRecycleView and calculateTotalAmount write to the
        // bound views.
        ButterKnife.bind(this, view);
        // The Realm has to be open before the queries in the two calls below.
        setupRealmConfiguration();
        fragmentHelper = FragmentHelper.getInstance();

        setupRecycleView();
        calculateTotalAmount();
        return view;
    }

    /**
     * Recomputes the sum from scratch and rewrites the labels after every item, so the last write
     * shows the full sum. Example: prices "50" with quantity 2 and "30" with quantity 1 give
     * 100.0, then 130.0, so the order label reads mRs plus " 130.0" and the total label adds
     * Constants.DELIVERY_CHARGE to that.
     */
    public void calculateTotalAmount() {
        mTotalAmpount=0.0f;
        try {
            RealmResults<BasketItem> realmResults = mRealmInstance.where(BasketItem.class).findAll();

            if (realmResults.size() > 0) {
                for (int i = 0; i < realmResults.size(); i++) {
                    // Per-item try: an item whose price does not parse or whose product details
                    // are missing is logged and skipped, and the loop carries on with the rest.
                    try {
                        int productQty = realmResults.get(i).getmQuantity();
                        String productPrice = realmResults.get(i).getmProductDetails().getPrice();
                        float total = Float.parseFloat(productPrice) * productQty;
                        mTotalAmpount = mTotalAmpount + total;

                        txtOrderedAmount.setText(mRs + " " + mTotalAmpount);
                        txtTotalAmount.setText(mRs + " "+ (mTotalAmpount + Constants.DELIVERY_CHARGE) );

                    } catch (Exception e) {
                        Log.e("Error at :", e.toString());
                    }
                }
            } else {
                // With an empty basket all three labels, delivery charge included, show zero.
                txtTotalAmount.setText(mRs + " 0");
                txtOrderedAmount.setText(mRs + " 0");
                txtDeliveryCharge.setText(mRs + " 0");
            }
        } catch (Exception e) {
            // Catches failures of the query itself, such as the Realm not being open.
            android.util.Log.e(TAG, e.toString());
        }
    }

    private void setupRealmConfiguration() {
        // Default configuration built from the context; the resulting instance goes into the
        // static field that every instance shares.
        RealmConfiguration config = new RealmConfiguration.Builder(getContext()).build();
        mRealmInstance = Realm.getInstance(config);
    }


    /**
     * Checks run in order: a non-empty basket, then a saved address, then the minimum order.
     */
    @OnClick(R.id.btn_select_address)
    public void continue_to_payBill() {
        try {
            RealmResults<BasketItem> mBasketItem = null;
            // The basket is queried again for its count, but the amount compared below is the one
            // stored by the last calculateTotalAmount call.
            mBasketItem = mRealmInstance.where(BasketItem.class).findAll();
            int basket_count = mBasketItem.size();
            if (basket_count > 0) {
                boolean isLocalSavedAddress = isLocalSavedAddress();

                if (isLocalSavedAddress) {
                    // Minimum order is checked on the sum before delivery: 175.0 passes, 174.5
                    // shows the min_order message.
                    if(mTotalAmpount>=175.0f) {
                        fragmentHelper.addFragment(R.id.container_body, SelectAddressFragment.newInstance(), (HomeActivity) getActivity(), "select_address");
                    }
                    else {
                        CommonUtility.showCustomAlertDialog(getContext(),getString(R.string.app_name),mMinOrder,false);
                    }
                } else {
                    // Without a saved address the user is sent to the add-address screen and an
                    // alert says why.
                    fragmentHelper.addFragment(R.id.container_body, AddAddressFragment.newInstance(), (HomeActivity) getActivity(), "add_address");
                    CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.address), getString(R.string.no_local_addr), false);
                }
            } else {
                CommonUtility.showCustomAlertDialog(getActivity(), getString(R.string.app_name), getString(R.string.error_basket_count), false);
            }
        } catch (Exception e) {
            // Any failure in the checks, such as a closed Realm or a host that is not a
            // HomeActivity, is shown to the user with the exception text.
            android.util.Log.e("Error at :", e.toString());
            CommonUtility.showErrorDialog(getContext(), getString(R.string.error), e.toString());
        }

    }


    /**
     * True only when at least one saved address exists; a null result or a failed query yields
     * false.
     */
    private boolean isLocalSavedAddress() {
        boolean flag = false;
        try {
            RealmResults<DBLocalSavedAddress> dbLocalSavedAddresses = mRealmInstance.where(DBLocalSavedAddress.class).findAll();
            if (dbLocalSavedAddresses != null) {
                if (dbLocalSavedAddresses.size() > 0) {
                    flag = true;
                } else {
                    flag = false;
                }
            }

        } catch (Exception e) {
            Log.e("Error at :", e.toString());
        }

        return flag;
    }

    private void setupRecycleView() {
        // Non-cancelable dialog with an empty title; it is cancelled only when the results report
        // loaded, otherwise it stays up and no adapter is attached.
        loading = ProgressDialog.show(getActivity(), "", "Please wait...", false, false);
        RealmResults<BasketItem> basketItems = mRealmInstance.where(BasketItem.class).findAll();
        if(basketItems.isLoaded()){
            loading.cancel();
            // The adapter receives the query results together with this fragment.
            basketItemListAdapter = new BasketItemListAdapter(getContext(),basketItems, this);
            itemListRecyclerView.setAdapter(basketItemListAdapter);
            itemListRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).build());
            itemListRecyclerView.setHasFixedSize(false);
            itemListRecyvleViewLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            itemListRecyclerView.setLayoutManager(itemListRecyvleViewLayoutManager);

            basketItemListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Public entry point that lets code holding this fragment refresh the totals after the basket
     * changes.
     */
    public void changeTotalaAmount() {
        calculateTotalAmount();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared Realm stays closed until onCreateView opens it again.
        mRealmInstance.close();
    }

}
