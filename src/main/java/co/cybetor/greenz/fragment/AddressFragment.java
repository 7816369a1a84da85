/*
 * Collects delivery details for an order, builds the order from the locally stored basket and
 * posts it to the server. When the view is created, it binds the form, asks the server for cities
 * with their localities, opens the local Realm database, fills the form from the first stored
 * address and defaults payment to cash on delivery. Picking a city or locality from a searchable
 * dialog sets mCityId and mLocalityId, which storeCustomerDetails later puts into the address.
 * Submitting validates the fields, reads the basket rows for the current plan and sends the order;
 * on success it clears those rows and shows a success screen.
 */
package co.cybetor.greenz.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.CityName;
import co.cybetor.greenz.model.CityandLocality;
import co.cybetor.greenz.model.CustomerDetails;
import co.cybetor.greenz.model.DBAddress;
import co.cybetor.greenz.model.ItemDateSelection;
import co.cybetor.greenz.model.Order;
import co.cybetor.greenz.model.OrderData;
import co.cybetor.greenz.model.Payment;
import co.cybetor.greenz.model.PaymentResults;
import co.cybetor.greenz.model.PlacingOrder;
import co.cybetor.greenz.service.GreenzServiceHelper;
import co.cybetor.greenz.utils.CommonUtility;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Holds the form views bound from the layout, plus state shared between the submit path, the
 * server callbacks and the two pick dialogs.
 */
public class AddressFragment extends Fragment {

    //Region of ShowSelectedData
    @Bind(R.id.txt_name)
    EditText txtName;
    @Bind(R.id.txt_mobile_no)
    EditText txtMobileNo;
    @Bind(R.id.txt_address1)
    EditText txtAddresLine1;
    @Bind(R.id.txt_address2)
    EditText txtAddressLine2;
    @Bind(R.id.txt_city)
    TextView txtCity;
    @Bind(R.id.txt_locality)
    TextView txtLocality;
    @Bind(R.id.txt_pincode)
    EditText txtPinCode;
    @Bind(R.id.radio_cod)
    RadioButton rdCOD;
    @Bind(R.id.radio_text)
    TextView radioText;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    //End Region

    //Region Variables
    GreenzApplication greenzApplication;
    //Region Order Variables
    Order order;
    /**
     * Reassigned for every basket row; only mQuotesList keeps all the quotes of one submit.
     */
    Order.Quote quote;
    /**
     * Rebuilt from scratch on each submit, so quotes from an earlier attempt are never sent again.
     */
    List<Order.Quote> mQuotesList;
    //End Region
    //Region Customer Variables
    CustomerDetails customerDetails;
    CustomerDetails.Customer customer;
    CustomerDetails.Address address;
    //End Region
    OrderData orderData;
    Payment payment;
    PlacingOrder placingOrder;
    /**
     * Stays 0 until a city is matched by name, either from the stored address when the city list
     * arrives or from the city dialog; storeCustomerDetails sends whatever it holds.
     */
    int mCityId;
    /**
     * Set like mCityId, but reset to 0 when a different city is picked, because the old locality
     * belongs to the old city.
     */
    int mLocalityId;

    /**
     * Null until the locality response arrives; both dialogs and the id lookups walk this list.
     */
    public List<CityName> mCityName;

    //Progress Dailog
    ProgressDialog progressDialog = null;
    /**
     * Opened in onCreateView and closed in onDestroyView; checkBasketCount, the submit loops and
     * the success callbacks use it in between.
     */
    Realm realm;
    FragmentHelper fragmentHelper = FragmentHelper.getInstance();
    /**
     * Belongs to whichever pick dialog opened last; item clicks and search filtering in that
     * dialog go through this field rather than a local.
     */
    ArrayAdapter<String> arrayAdapter = null;

    /**
     * Submit flow: validate the form, show a blocking progress dialog, confirm the plan's basket
     * is not empty, turn its rows into quotes and a total, build customer and payment data, then
     * post the order. The empty-basket stop in checkBasketCount, the failure stop in
     * storeCustomerDetails and both callbacks dismiss the progress dialog before alerting.
     */
    @OnClick(R.id.btn_submit)
    public void storeOrderDetails() {
        //Get User Input Value and store into Orderdetails Model for posting based on Menu & Lunch ,Dinner
        //Getting data From current Date
        if (validateFields()) {
            progressDialog = new ProgressDialog(getContext());
            // The dialog cannot be cancelled, so it stays up until a callback, checkBasketCount or
            // storeCustomerDetails dismisses it.
            progressDialog = ProgressDialog.show(getActivity(), "", "Please wait...", false, false);
            //PlanID=1 means the items were selected from the menu basket
            if (greenzApplication.getmPlanID() == 1) {
                // On an empty basket, checkBasketCount has already dismissed the dialog and
                // alerted, so false needs nothing more here.
                if (checkBasketCount()) {
                    //Store MenuRelated Data
                    mQuotesList = new ArrayList<>();
                    // Running total of quantity times unit price, over the rows that parse.
                    float mTotalAmpount = 0;
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    // Every menu quote gets this same year-month-day string as its date.
                    String mTodayDate = df.format(c.getTime());
                    RealmResults<BasketItem> realmResults = realm.where(BasketItem.class).findAll();

                    // A row whose price fails to parse, or that throws in any other way, is logged
                    // and left out of both the quote list and the total, so the order still goes
                    // out with the remaining rows.
                    for (int i = 0; i < realmResults.size(); i++) {
                        try {
                            float mAmpount;
                            String mPid;
                            mPid = String.valueOf(realmResults.get(i).getmProductId());
                            // The price is stored as text and parsed here; quantity 2 at price
                            // "30" adds 60.0 to the total.
                            mAmpount = realmResults.get(i).getmQuantity() * Float.parseFloat(realmResults.get(i).getmProductDetails().getPrice());
                            mTotalAmpount += mAmpount;
                            //Creating An Object For Quote Class

                            quote = new Order.Quote(mPid, realmResults.get(i).getmQuantity(), mTodayDate, "0");
                            //Creating An Arraylist For Store  Quote data
                            mQuotesList.add(quote);
                        } catch (Exception e) {
                            Log.e("Error at :", e.toString());
                        }
                    }
                    //Creating An Object For Order Class
                    order = new Order(mQuotesList, greenzApplication.getmPlanID(), mTotalAmpount);

                    //Creating Object For Customer Details Post data to server
                    //PostCallObject
                    // If the pin code is not a whole number, storeCustomerDetails tells the user and
                    // no order is sent.
                    if (!storeCustomerDetails()) {
                        // Returns with the progress dialog already dismissed and the user already
                        // alerted.
                        return;
                    }
                    // Built from the fields that storeCustomerDetails just filled, so it must
                    // follow that call.
                    orderData = new OrderData(order, customerDetails, payment);
                    placingOrder = new PlacingOrder(orderData);


                    //Call for Order product
                    Call<PaymentResults> paymentResultsCall = GreenzServiceHelper.getInstance().placeOrder(placingOrder);

                    // enqueue returns at once, so the progress dialog stays up until one of the
                    // two callbacks runs.
                    paymentResultsCall.enqueue(new Callback<PaymentResults>() {
                        @Override
                        public void onResponse(Response<PaymentResults> response, Retrofit retrofit) {
                            // Only status 0 is treated as success. For any other status, or an
                            // error answer without a body, the basket rows stay in place.
                            if (response.body() != null && response.body().getmStatus() == Constants.ResponseStatus.SUCCESS) {
                                progressDialog.dismiss();
                                CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order), getString(R.string.msg_order_placed) + "\n" +
                                        getString(R.string.msg_order_id) + response.body().getmOrderId(), false);

                                // Realm writes must happen inside a transaction; clearing the
                                // query result deletes every basket row, not only the rows that
                                // became quotes.
                                realm.beginTransaction();
                                realm.where(BasketItem.class).findAll().clear();
                                realm.commitTransaction();

                                // Keeps the application's basket count in step with the now empty
                                // table.
                                greenzApplication.setBasketCount(0);
                                // Shows the success screen in the main container under the tag
                                // "success".
                                fragmentHelper.addFragment(R.id.container_body, OrderSuccessFragment.newInstance(), (HomeActivity) getActivity(), "success");
                            } else {
                                // The basket is kept, so the user can submit again.
                                progressDialog.dismiss();
                                CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order), getString(R.string.error_placing_order), false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // Network or conversion failures land here, and the throwable's text
                            // is appended to the message.
                            progressDialog.dismiss();
                            CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order),
                                    getString(R.string.error_placing_order) + t.toString(), false);
                        }
                    });
                }
            } else {
                // Other plans read per-date selections instead of basket rows.
                if (checkBasketCount()) {
                    mQuotesList = new ArrayList<>();
                    float mTotalAmpount = 0;
                    RealmResults<ItemDateSelection> realmResults = realm.where(ItemDateSelection.class).findAll();
                    for (int i = 0; i < realmResults.size(); i++) {
                        try {
                            float mAmpount;
                            String mPid;
                            mPid = String.valueOf(realmResults.get(i).getItems().getProductID());
                            // Each selection counts as one unit at its own price, so three rows
                            // priced "50" give a total of 150.0.
                            mAmpount = 1 * Float.parseFloat(realmResults.get(i).getPrice());
                            mTotalAmpount += mAmpount;
                            //Creating An Object For Quote Class

                            quote = new Order.Quote(mPid, 1, realmResults.get(i).getDate(), String.valueOf(greenzApplication.getmMealTime()));
                            //Creating An Arraylist For Store  Quote data
                            mQuotesList.add(quote);
                        } catch (Exception e) {
                            Log.e("Error at :", e.toString());
                        }
                    }
                    //Creating An Object For Order Class
                    order = new Order(mQuotesList, greenzApplication.getmPlanID(), mTotalAmpount);

                    //Creating Object For Customer Details Post data to server
                    //PostCallObject
                    if (!storeCustomerDetails()) {
                        return;
                    }
                    orderData = new OrderData(order, customerDetails, payment);
                    placingOrder = new PlacingOrder(orderData);

                    //Call for Order product
                    Call<PaymentResults> paymentResultsCall = GreenzServiceHelper.getInstance().placeOrder(placingOrder);
                    // Handled the same way as the menu branch, except that the per-date selections
                    // are cleared and the alert comes after the clear.
                    paymentResultsCall.enqueue(new Callback<PaymentResults>() {
                        @Override
                        public void onResponse(Response<PaymentResults> response, Retrofit retrofit) {

                            //Status 0 means the order was placed; the response carries the order id
                            if (response.body() != null && response.body().getmStatus() == Constants.ResponseStatus.SUCCESS) {
                                progressDialog.dismiss();
                                realm.beginTransaction();
                                realm.where(ItemDateSelection.class).findAll().clear();
                                realm.commitTransaction();
                                greenzApplication.setBasketCount(0);
                                CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order), getString(R.string.msg_order_placed) + "\n" +
                                        getString(R.string.msg_order_id) + response.body().getmOrderId(), false);
                                fragmentHelper.addFragment(R.id.container_body, OrderSuccessFragment.newInstance(), (HomeActivity) getActivity(), "success");
                            } else {
                                progressDialog.dismiss();
                                CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order), getString(R.string.error_placing_order), false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            progressDialog.dismiss();
                            CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order), getString(R.string.error_placing_order) + t.toString(), false);
                        }
                    });
                }

            }
        } else {
            //Getting Alert if All Values is not fill
            CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order), getString(R.string.fill_all_fileds), false);
        }
    }

    //Check whether the basket for the current plan has any items
    private boolean checkBasketCount() {
        boolean   flag=true;
        RealmResults<BasketItem> realmResults=null;
        RealmResults<ItemDateSelection>itemDateSelectionResults=null;
        int basketCount=0;
        try {
            if (greenzApplication.getmPlanID() == 1) {
                 realmResults = realm.where(BasketItem.class).findAll();
                 basketCount=realmResults.size();
            }
            else {

                itemDateSelectionResults = realm.where(ItemDateSelection.class).findAll();
                basketCount=itemDateSelectionResults.size();
            }
            // Sizes are never negative, so this fires only on an empty table.
            if(basketCount<=0) {
                flag= false;
                progressDialog.dismiss();
                CommonUtility.showCustomAlertDialog(getActivity(), getString(R.string.app_name), getString(R.string.error_basket_count), false);
            }
        } catch (Exception e) {
            android.util.Log.e("Error at :",e.toString());
            flag=false;
        }
        return flag;
    }

    //Validate each Fields
    private boolean validateFields() {
        return txtName.getText().length() > 1 && txtMobileNo.getText().length() > 1
                && (txtAddresLine1.getText().length() > 1) & (txtAddressLine2.getText().length() > 1)
                && txtCity.getText().length() > 1 && txtLocality.getText().length() > 1
                && txtPinCode.getText().length() > 1;
    }

    @OnClick(R.id.radio_cod)
    public void setPaymentMode() {
    }

    //Store Customer details method
    private boolean storeCustomerDetails() {
        try {
            customer = new CustomerDetails.Customer(txtName.getText().toString(), txtMobileNo.getText().toString());
            // parseInt throws on an empty, non-numeric or out-of-range pin code. The catch then
            // dismisses the progress dialog, tells the user and returns false.
            int mPinCode = Integer.parseInt(txtPinCode.getText().toString());
            String line = txtAddresLine1.getText().toString() + "," + txtAddressLine2.getText().toString();
            // The city and locality ids are set by picking from the city and locality dialogs, or,
            // for fields filled from the stored address, when the city list arrives.
            address = new CustomerDetails.Address(mPinCode, mCityId, mLocalityId, line);
            customerDetails = new CustomerDetails(customer, address);
            // The method code comes from the application, where setupPaymentMethod stored it when
            // the view was created.
            payment = new Payment(greenzApplication.getmPaymentMethod(), "");
        } catch (Exception e) {
            Log.e("Error at :", e.toString());
            progressDialog.dismiss();
            CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order), getString(R.string.please_enter_a_valid_pincode), false);
            return false;
        }
        return true;
    }

    public AddressFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new fragment; no arguments bundle is attached to it.
     */
    public static AddressFragment newInstance() {
        AddressFragment fragment = new AddressFragment();
        Bundle args = new Bundle();
        fragment.onSaveInstanceState(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        ButterKnife.bind(this, view);
        //For initializeValue respectively method
        setupFontTypeFace();
        // Only starts the request; its callback matches city and locality ids against whatever
        // text the fields hold when the response arrives.
        getLocalityValues();
        setupRealmConfiguration();
        setupAddressFields();
        setupGreanzApplication();
        ((HomeActivity) getActivity()).setupDrawerDisable();
        setupPaymentMethod();
        return view;
    }

    //Get Last Delivered Address
    private void setupAddressFields() {
        try {
            RealmResults<DBAddress> realmResults=null;

            realmResults = realm.where(DBAddress.class).findAll();
            txtName.setText(realmResults.get(0).getUserName());
            txtMobileNo.setText(realmResults.get(0).getUserMobileNumber());
            txtAddresLine1.setText(realmResults.get(0).getUserAddress1());
            txtAddressLine2.setText(realmResults.get(0).getUserAddress2());
            txtCity.setText(realmResults.get(0).getUserCity());
            txtLocality.setText(realmResults.get(0).getUserLocality());
            txtPinCode.setText(realmResults.get(0).getUserPinCode());
        } catch (Exception e) {
            Log.e("Error at :",e.toString());
        }
    }

    /**
     * Checks the cash-on-delivery button and stores its method code on the application, where
     * storeCustomerDetails later reads it.
     */
    private void setupPaymentMethod() {
        //By default it Set Cash On Delivery
        rdCOD.setChecked(true);
        greenzApplication.setmPaymentMethod(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with Realm.getInstance in setupRealmConfiguration; each instance obtained must be
        // closed.
        realm.close();
    }

    //Initialize Global  Variable
    private void setupGreanzApplication() {
        greenzApplication = (GreenzApplication) getContext().getApplicationContext();
    }

    //Setup Realm Data Base Configuration
    private void setupRealmConfiguration() {
        // Uses the default configuration, so it opens Realm's default database file.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(getContext()).build();
        realm = Realm.getInstance(realmConfiguration);
    }

    //Get City Name and Locality Name
    private void getLocalityValues() {

        // The city list is stored, and the ids of a city and locality prefilled from the stored
        // address are looked up in it by name. On failure or an unreadable body, mCityName stays
        // as it was.
        GreenzServiceHelper.getInstance().getLocalities(new Callback<CityandLocality>() {
            @Override
            public void onResponse(Response<CityandLocality> response, Retrofit retrofit) {

                try {
                    mCityName = response.body().getmCityName();
                    // Names match ignoring case. mLocalityId is looked up only inside the matched
                    // city, and if no name matches, both ids keep their earlier values.
                    for (int i = 0; i < mCityName.size(); i++) {
                        if (txtCity.getText().toString().equalsIgnoreCase(mCityName.get(i).getmCityName())) {
                            mCityId = mCityName.get(i).getmCityId();
                            for (int j = 0; j < mCityName.get(i).getmLocalityNameList().size(); j++) {
                                if (txtLocality.getText().toString().equalsIgnoreCase(mCityName.get(i).getmLocalityNameList().get(j).getmLocalityName())) {
                                    mLocalityId = mCityName.get(i).getmLocalityNameList().get(j).getmLocalityId();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("Error at :", e.toString());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Error at :",t.toString());
            }
        });
    }

    //Set Font to All Text View
    private void setupFontTypeFace() {
        CommonUtility.setGothic_Regular_TypeFace(txtName);
        CommonUtility.setGothic_Regular_TypeFace(txtMobileNo);
        CommonUtility.setGothic_Regular_TypeFace(txtAddresLine1);
        CommonUtility.setGothic_Regular_TypeFace(txtAddressLine2);
        CommonUtility.setGothic_Regular_TypeFace(txtCity);
        CommonUtility.setGothic_Regular_TypeFace(txtLocality);
        CommonUtility.setGothic_Regular_TypeFace(txtPinCode);
        CommonUtility.setGothic_Regular_TypeFace(rdCOD);
        CommonUtility.setGothic_Regular_TypeFace(radioText);
        CommonUtility.setGothic_Bold_Regular_TypeFace(btnSubmit);
    }

    //Get value from particular id and open dialog box
    @OnClick({R.id.txt_city, R.id.txt_locality})
    public void loadCityName(View v) {
        try {
            if (v.getId() == R.id.txt_city) {
                try {
                    // Before the city list arrives, mCityName is null, the dialog cannot be built
                    // and the error is only logged.
                    openCityNameDialog(mCityName);
                } catch (Exception e) {
                    Log.e("Error at :",e.toString());
                }
            } else {
                //Open Locality  Dialog Box
                if (txtCity.getText().toString().length() >= 1) {
                    openLocalityNameDialog(txtCity.getText().toString());
                }
            }
        }
        catch (Exception e)
        {
            Log.e("Error at :",e.toString());
        }
    }

    //Open Dialog Box for Locality Name
    private void openLocalityNameDialog(String cityName) {

        String[] nameList = null;
        int mCityPosition=0;
        int mLocalityNameSize=0;
        //Selected CityName Find Out The Locality

        //Creating DialogBox
        final Dialog dialog = new Dialog(getActivity());
        //using custom layout
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_view_dialog_list, null);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        final EditText et = (EditText) ButterKnife.findById(view, R.id.search_box);
        final ListView list = (ListView) ButterKnife.findById(view, R.id.list_city_locality);
        //Get Locality Name

        try {
            // The loop does not stop at the first match, so with duplicate names the last matching
            // city wins.
            for (int i = 0; i < mCityName.size(); i++) {
                if (cityName.equalsIgnoreCase(mCityName.get(i).getmCityName())) {
                    mLocalityNameSize=mCityName.get(i).getmLocalityNameList().size();
                    mCityPosition=i;
                    nameList = new String[mLocalityNameSize];
                }
            }
            // If no city matched, nameList stays null, the adapter constructor throws, the error
            // is logged and the dialog opens with an empty list.
            for (int j = 0; j < mLocalityNameSize; j++) {
                nameList[j] =mCityName.get(mCityPosition).getmLocalityNameList().get(j).getmLocalityName();
            }
            // Stored in the shared field, so the item listener and the search box below use this
            // adapter.
            arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.search_list_item, R.id.search_item, nameList);
            list.setAdapter(arrayAdapter);
        } catch (Exception e) {
            Log.e("Error at :",e.toString());
        }

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem follows the filtered list, so the picked name matches what the user
                // tapped even after a search.
                txtLocality.setText(arrayAdapter.getItem(position));
                txtLocality.setTextColor(getResources().getColor(R.color.child_heading));
                // The locality id is found again by name under the city currently shown.
                for (int i = 0; i < mCityName.size(); i++) {
                    if (txtCity.getText().toString().equalsIgnoreCase(mCityName.get(i).getmCityName())) {
                        for (int j = 0; j < mCityName.get(i).getmLocalityNameList().size(); j++) {
                            if (txtLocality.getText().toString().equalsIgnoreCase(mCityName.get(i).getmLocalityNameList().get(j).getmLocalityName().toString())) {
                                mLocalityId = mCityName.get(i).getmLocalityNameList().get(j).getmLocalityId();
                            }
                        }
                    }

                }
                dialog.dismiss();
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ArrayAdapter's filter keeps names that start with the typed text, or that have a
                // word starting with it, ignoring case; the list updates once filtering finishes.
                arrayAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }

    //Open DialogBox for City Name
    private void openCityNameDialog(final List<CityName> cityNames) {

        final String[] nameList = new String[cityNames.size()];
        //Creating DialogBox
        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_view_dialog_list, null);
        dialog.setContentView(view);

        final EditText et = (EditText) ButterKnife.findById(view, R.id.search_box);
        final ListView list = (ListView) ButterKnife.findById(view, R.id.list_city_locality);

        // Set before the adapter exists, which works because clicks can only come after show.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A locality picked for another city no longer applies.
                if (!txtCity.getText().toString().equals(arrayAdapter.getItem(position))) {
                    // The comparison is exact, so picking the city already shown again keeps its
                    // locality and id.
                    txtLocality.setText("");
                    mLocalityId = 0;
                }
                // Reads from the adapter, as the locality dialog does, because filtering changes
                // which item sits at each visible position.
                txtCity.setText(arrayAdapter.getItem(position));
                txtCity.setTextColor(getResources().getColor(R.color.child_heading));
                // Matching ignores case and does not stop early, so the last city with that name
                // supplies the id.
                for (int i = 0; i < cityNames.size(); i++) {
                    if (arrayAdapter.getItem(position).equalsIgnoreCase(cityNames.get(i).getmCityName())) {
                        mCityId = cityNames.get(i).getmCityId();
                    }
                }
                dialog.dismiss();
            }
        });
        // Names keep the server's order, so positions match cityNames before any filtering.
        for (int i = 0; i < cityNames.size(); i++) {
            nameList[i] = cityNames.get(i).getmCityName().toString();
        }

        // Replaces the shared adapter that the item listener above reads at click time.
        arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.search_list_item, R.id.search_item, nameList);
        list.setAdapter(arrayAdapter);


        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                arrayAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();

    }
}
