/*
 * Shows the total of the locally stored basket and the selected saved address, then submits an
 * order when the submit button is pressed. If the rdQuanoRex option is checked, it checks name,
 * mobile and email and sends a CreateOrderRequest; a successful reply launches
 * QuanoRexPaymentActivity with the customer data and amount. Otherwise it builds a PlacingOrder
 * from Order, CustomerDetails and Payment; a successful reply clears the local basket and shows
 * OrderSuccessFragment. Plan ID 1 reads BasketItem rows with their quantities; other plans read
 * ItemDateSelection rows at one unit each. The Realm instance, the application object and the
 * fields filled by initViews and calculateTotalAmount are set up in onCreateView, before any click
 * is handled.
 */
package co.cybetor.greenz.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.QuanoRexPaymentActivity;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.CityName;
import co.cybetor.greenz.model.CreateOrderRequest;
import co.cybetor.greenz.model.CreateOrderResponse;
import co.cybetor.greenz.model.CustomerDetails;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.model.DBUserLoginCredentials;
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
 * All fields below are filled in onCreateView, so no handler may run before the view is created.
 */
public class PaymentFragment extends Fragment {

    // Bind UI
    @Bind(R.id.txt_total_amount)
    TextView txtTotlaAmount;
    @Bind(R.id.txtAddress)
    TextView txtAddress;
    @Bind(R.id.radio_cod)
    RadioButton rdCOD;
    @Bind(R.id.radio_ft_cash)
    RadioButton rdQuanoRex;
    @Bind(R.id.rd_payment_md)
    RadioGroup rdGpPaymentType;

    // String resources
    @BindString(R.string.Rs)
    String mRs;
    @BindString(R.string.payment)
    String mTitlePayment;

    @BindString(R.string.no_name)
    String mNoName;
    @BindString(R.string.no_email)
    String mNoEmail;
    @BindString(R.string.no_mobile)
    String mNoMobile;

    // Instances
    GreenzApplication greenzApplication;
    /**
     * Opened in onCreateView by setupRealmConfiguration and closed in onDestroyView; every query
     * here goes through it.
     */
    Realm realm;
    /**
     * Created only on the non-rdQuanoRex path; checkBasketCount and the no-internet branch dismiss
     * it only when it exists.
     */
    ProgressDialog progressDialog = null;

    FragmentHelper fragmentHelper = FragmentHelper.getInstance();
    ArrayAdapter<String> listAdapter = null;

    // Order Request Object
    CustomerDetails customerDetails;
    /**
     * Rebuilt on each submit from local data rather than kept between orders.
     */
    OrderData orderData;
    CustomerDetails.Customer customer;
    CustomerDetails.Address address;
    Order order;
    Payment payment;
    PlacingOrder placingOrder;
    Order.Quote quote;

    // FT Cash order request
    CreateOrderRequest.Quote ftQuote;
    /**
     * Set only by the plan-1 rdQuanoRex branch; the other branch declares a local of the same
     * name.
     */
    CreateOrderRequest createOrderRequest;
    /**
     * mCustomerName and mobileNo come from the selected saved address in initViews; orderid is set
     * from the server reply in handleCreateOrderResponse.
     */
    private String mCustomerName, mobileNo,orderid;
    List<Order.Quote> mQuotesList;
    List<CreateOrderRequest.Quote> ftQuoteList;
    /**
     * email is read from the login record on the rdQuanoRex path; amount is the total string set
     * by calculateTotalAmount.
     */
    private String email, amount;
    /**
     * Used by storeCustomerDetails only when no saved address is selected; this class never
     * assigns them, so they hold 0 unless set from outside.
     */
    int mCityId;
    int mLocalityId;

    public List<CityName> mCityName;

    /**
     * Entry point for the submit button. It checks connectivity, then picks one of two submission
     * flows from the checked radio button, and within each flow picks the item source from the
     * plan ID. Errors are shown as alert dialogs, not thrown.
     */
    @OnClick(R.id.btn_submit)
    public void storeOrderDetails() {
        // Without a connection nothing is built or sent; the else branch below only shows an error
        // dialog.
        if (CommonUtility.isInternetAvailable(getContext())) {
            // rdQuanoRex path: the order goes through createOrder and then on to the payment
            // activity.
            if (rdQuanoRex.isChecked()) {
                try {
                    // The login record with the first mSignUp_ID supplies the email. Any exception
                    // here, including one from an empty result, is caught by the outer catch.
                    DBUserLoginCredentials dbUserLoginCredentials = realm.where(DBUserLoginCredentials.class).findAllSorted("mSignUp_ID").first();
                    email = dbUserLoginCredentials.getmEmailId();
                    // checkFields shows its own dialog for the first missing value, so a false
                    // result needs no further message.
                    if (checkFields()) {
                        if (greenzApplication.getmPlanID() == 1) {
                            if (checkBasketCount()) {
                                mQuotesList = new ArrayList<Order.Quote>();
                                ftQuoteList = new ArrayList<CreateOrderRequest.Quote>();
                                float mAmount;
                                float mTotalAmpount = 0;
                                Calendar calendar = Calendar.getInstance();
                                // Basket items have no date of their own, so each one is stamped
                                // with today's date and meal time "0".
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String mTodayDate = dateFormat.format(calendar.getTime());
                                RealmResults<BasketItem> realmResults = realm.where(BasketItem.class).findAll();
                                for (int j = 0; j < realmResults.size(); j++) {
                                    try {
                                        String mPid = String.valueOf(realmResults.get(j).getmProductId());
                                        // The price is parsed from text; quantity 3 at "40.5" adds
                                        // 121.5 to the total. If the price fails to parse, the
                                        // catch skips that item, so it is missing from both the
                                        // total and the quote lists.
                                        mAmount = realmResults.get(j).getmQuantity() * Float.parseFloat(realmResults.get(j).getmProductDetails().getPrice());
                                        mTotalAmpount = mTotalAmpount + mAmount;
                                        // Two parallel quote lists are filled with the same
                                        // values: one for Order and one for CreateOrderRequest.
                                        quote = new Order.Quote(mPid, realmResults.get(j).getmQuantity(), mTodayDate, "0");
                                        ftQuote = new CreateOrderRequest.Quote(mPid, realmResults.get(j).getmQuantity(), mTodayDate, "0");
                                        mQuotesList.add(quote);
                                        ftQuoteList.add(ftQuote);
                                    } catch (Exception e) {
                                        Log.e("Error at :", e.toString());
                                    }
                                }
                                order = new Order(mQuotesList, greenzApplication.getmPlanID(), mTotalAmpount + Constants.DELIVERY_CHARGE);
                                // The request carries the items total plus DELIVERY_CHARGE cast to
                                // int, which drops the fraction; a sum of 151.75 is sent as 151.
                                createOrderRequest = new CreateOrderRequest(ftQuoteList, greenzApplication.getmPlanID(), (int) (mTotalAmpount + Constants.DELIVERY_CHARGE));
                                // The call is asynchronous; the result is handled in placeOrder's
                                // callback.
                                placeOrder(createOrderRequest);

                            }
                        } else {
                           if (checkBasketCount()) {
                               mQuotesList = new ArrayList<>();
                               ftQuoteList = new ArrayList<>();
                               float mAmount;
                               float mTotalAmpount = 0;

                               RealmResults<ItemDateSelection> realmResults = realm.where(ItemDateSelection.class).findAll();

                               for (int j = 0; j < realmResults.size(); j++) {
                                   try {
                                       String mPid = String.valueOf(realmResults.get(j).getItems().getProductID());
                                       // Each date selection counts as one unit at its own stored
                                       // price.
                                       mAmount = 1 * Float.parseFloat(realmResults.get(j).getPrice());
                                       mTotalAmpount = mTotalAmpount + mAmount;
                                       // The date comes from the selection, and the meal time
                                       // comes from the application object's current setting.
                                       quote = new Order.Quote(mPid, 1, realmResults.get(j).getDate(),String.valueOf(greenzApplication.getmMealTime()));
                                       CreateOrderRequest.Quote ftQuote = new CreateOrderRequest.Quote(mPid, 1, realmResults.get(j).getDate(), String.valueOf(greenzApplication.getmMealTime()));
                                       mQuotesList.add(quote);
                                       ftQuoteList.add(ftQuote);
                                   } catch (Exception e) {
                                       Log.e("Error at :", e.toString());
                                   }
                               }
                               order = new Order(mQuotesList, greenzApplication.getmPlanID(), mTotalAmpount);
                               // Only this request is sent; order is built here but not passed on.
                               // The amount is again the total plus DELIVERY_CHARGE, truncated to
                               // int.
                               CreateOrderRequest createOrderRequest = new CreateOrderRequest(ftQuoteList, greenzApplication.getmPlanID(), (int) (mTotalAmpount + Constants.DELIVERY_CHARGE));
                               placeOrder(createOrderRequest);
                           }
                        }
                    }


                } catch (Exception e) {
                    // This single catch covers everything on the rdQuanoRex path before the
                    // request is sent; the dialog shows the exception text after the standard
                    // message.
                    e.printStackTrace();
                    CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order),
                            getString(R.string.error_placing_order) + e.toString(), false);
                }
            } else {
                // validateFields only checks the length of the displayed total text; when it
                // fails, the dialog at the bottom of this method asks the user to fill all fields.
                if (validateFields()) {
                    progressDialog = new ProgressDialog(getContext());
                    // The dialog can't be cancelled by the user; it stays up until a callback or
                    // checkBasketCount dismisses it.
                    progressDialog = ProgressDialog.show(getActivity(), "", "Please wait...", false, false);
                    if (greenzApplication.getmPlanID() == 1) {
                        if (checkBasketCount()) {
                            mQuotesList = new ArrayList<Order.Quote>();
                            float mAmount;
                            float mTotalAmpount = 0;

                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String mTodayDate = dateFormat.format(calendar.getTime());
                            RealmResults<BasketItem> realmResults = realm.where(BasketItem.class).findAll();

                            for (int j = 0; j < realmResults.size(); j++) {
                                try {
                                    String mPid = String.valueOf(realmResults.get(j).getmProductId());
                                    mAmount = realmResults.get(j).getmQuantity() * Float.parseFloat(realmResults.get(j).getmProductDetails().getPrice());
                                    mTotalAmpount = mTotalAmpount + mAmount;
                                    quote = new Order.Quote(mPid, realmResults.get(j).getmQuantity(), mTodayDate, "0");
                                    mQuotesList.add(quote);
                                } catch (Exception e) {
                                    Log.e("Error at :", e.toString());
                                }
                            }
                            // Plan 1 sends the items total plus DELIVERY_CHARGE, the same figure
                            // calculateTotalAmount displays.
                            order = new Order(mQuotesList, greenzApplication.getmPlanID(), mTotalAmpount + Constants.DELIVERY_CHARGE);
                            // Must run before the next line, because it fills the customerDetails
                            // and payment fields that OrderData takes.
                            storeCustomerDetails();
                            orderData = new OrderData(order, customerDetails, payment);
                            placingOrder = new PlacingOrder(orderData);
                            // enqueue returns at once; one of the two callbacks below runs later.
                            Call<PaymentResults> paymentResultsCall = GreenzServiceHelper.getInstance().placeOrder(placingOrder);
                            paymentResultsCall.enqueue(new Callback<PaymentResults>() {
                                @Override
                                public void onResponse(Response<PaymentResults> response, Retrofit retrofit) {
                                    // Success needs both a parsed body and a SUCCESS status; a
                                    // null body, for example from an error response, takes the
                                    // else branch.
                                    if (response.body() != null && response.body().getmStatus() == Constants.ResponseStatus.SUCCESS) {
                                        progressDialog.dismiss();
                                        CommonUtility.showCustomAlertDialog(getContext(),getString(R.string.placing_order),
                                                getString(R.string.msg_order_placed)+"\n"+getString(R.string.msg_order_id)+response.body().getmOrderId(),false);
                                        // Realm writes must happen inside a transaction, so the
                                        // basket rows are cleared between begin and commit.
                                        realm.beginTransaction();
                                        realm.where(BasketItem.class).findAll().clear();
                                        realm.commitTransaction();
                                        // Resets the shared basket counter so other screens see an
                                        // empty basket.
                                        greenzApplication.setBasketCount(0);
                                        // The success screen is added on top in container_body
                                        // under the tag "success"; getActivity() is expected to be
                                        // a HomeActivity.
                                        fragmentHelper.addFragment(R.id.container_body, OrderSuccessFragment.newInstance(),(HomeActivity)getActivity(),"success");
                                    } else {
                                        progressDialog.dismiss();
                                        CommonUtility.showCustomAlertDialog(getContext(),getString(R.string.placing_order),
                                                getString(R.string.error_placing_order),false);
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    progressDialog.dismiss();
                                    CommonUtility.showCustomAlertDialog(getContext(),getString(R.string.placing_order),
                                            getString(R.string.error_placing_order)+t.toString(),false);

                                }
                            });

                        }
                    } else {
                        // Other plans take items from ItemDateSelection, one unit per selected
                        // date.
                        if (checkBasketCount()) {
                            mQuotesList = new ArrayList<Order.Quote>();
                            float mAmount;
                            float mTotalAmpount = 0;
                            RealmResults<ItemDateSelection> realmResults = realm.where(ItemDateSelection.class).findAll();
                            for (int j = 0; j < realmResults.size(); j++) {
                                try {
                                    String mPid = String.valueOf(realmResults.get(j).getItems().getProductID());
                                    mAmount = 1 * Float.parseFloat(realmResults.get(j).getPrice());
                                    mTotalAmpount = mTotalAmpount + mAmount;
                                    quote = new Order.Quote(mPid, 1, realmResults.get(j).getDate(),String.valueOf(greenzApplication.getmMealTime()));
                                    mQuotesList.add(quote);
                                } catch (Exception e) {
                                    Log.e("Error at :", e.toString());
                                }
                            }
                            // This order's total is the items sum without DELIVERY_CHARGE.
                            order = new Order(mQuotesList, greenzApplication.getmPlanID(), mTotalAmpount);
                            storeCustomerDetails();
                            orderData = new OrderData(order, customerDetails, payment);
                            placingOrder = new PlacingOrder(orderData);
                            Call<PaymentResults> paymentResultsCall = GreenzServiceHelper.getInstance().placeOrder(placingOrder);
                            paymentResultsCall.enqueue(new Callback<PaymentResults>() {
                                @Override
                                public void onResponse(Response<PaymentResults> response, Retrofit retrofit) {
                                    if (response.body() != null && response.body().getmStatus() == Constants.ResponseStatus.SUCCESS) {
                                        progressDialog.dismiss();
                                        // On success the date selections are cleared instead of
                                        // BasketItem rows, matching the source the order was built
                                        // from.
                                        realm.beginTransaction();

                                        realm.where(ItemDateSelection.class).findAll().clear();
                                        realm.commitTransaction();
                                        greenzApplication.setBasketCount(0);

                                        CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order),
                                                getString(R.string.msg_order_placed) + "\n" + getString(R.string.msg_order_id) + response.body().getmOrderId(), false);
                                        fragmentHelper.addFragment(R.id.container_body, OrderSuccessFragment.newInstance(), (HomeActivity) getActivity(), "success");
                                    } else {
                                        progressDialog.dismiss();
                                        CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order),
                                                getString(R.string.error_placing_order), false);
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    progressDialog.dismiss();
                                    CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order),
                                            getString(R.string.error_placing_order) + t.toString(), false);

                                }
                            });
                        }
                    }
                }else {
                    CommonUtility.showCustomAlertDialog(getContext(),getString(R.string.placing_order),
                            getString(R.string.fill_all_fileds),false);
                }
            }
        }else {
            // Any progress dialog left from an earlier attempt is closed before the connectivity
            // error is shown.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            CommonUtility.showErrorDialog(getContext(), getString(R.string.internet_no_connection), getString(R.string.internet_please_check_your_internet_connection));
        }

    }
    /**
     * Sends the CreateOrderRequest. On a SUCCESS reply it passes the returned order ID to
     * handleCreateOrderResponse; any other reply or a failure shows an error dialog. No progress
     * dialog is shown on this path.
     */
    private void placeOrder(final CreateOrderRequest createOrderRequest){
        Call<CreateOrderResponse> createOrderResponseCall = GreenzServiceHelper.getInstance().createOrder(createOrderRequest);
        createOrderResponseCall.enqueue(new Callback<CreateOrderResponse>() {
            @Override
            public void onResponse(Response<CreateOrderResponse> response, Retrofit retrofit) {
                if (response.body() != null && response.body().getStaus() == Constants.ResponseStatus.SUCCESS){
                    handleCreateOrderResponse(response.body().getOrderID());
                } else {
                    CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order),
                            getString(R.string.error_placing_order), false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.placing_order),
                        getString(R.string.error_placing_order) + t.toString(), false);
            }
        });
    }
    /**
     * Records the server's order ID on the application object, then starts QuanoRexPaymentActivity
     * with the customer's name, mobile and email, the displayed amount, merchant settings and the
     * order ID as intent extras.
     */
    private void handleCreateOrderResponse(int orderID){

        orderid = String.valueOf(orderID);
        greenzApplication.setOrderId(orderID);
        Intent _launch_intent = new Intent(getActivity(), QuanoRexPaymentActivity.class);
        Bundle _data_bundle = new Bundle();
        _data_bundle.putString("name", mCustomerName);
        _data_bundle.putString("mobile", mobileNo);
        _data_bundle.putString("email", email);
        // amount is the string set by calculateTotalAmount, not the int sent in the
        // CreateOrderRequest.
        _data_bundle.putString("amount", amount);
        _data_bundle.putString("secret_key", "YOUR_SECRET_KEY");
        _data_bundle.putString("merchant_id", "YOUR_MERCHANT_ID");
        _data_bundle.putString("redirect_url", "https://www.shop.example/response.php");
        _data_bundle.putString("orderId", orderid);
        _launch_intent.putExtras(_data_bundle);
        // Starts the activity from the hosting activity; this fragment stays in place beneath it.
        getActivity().startActivity(_launch_intent);
    }


    /**
     * Checks name, then mobile, then email, and shows the message for the first one that is empty.
     * It returns true only when all three are present. mobileNo and email must be non-null,
     * because only the name is null-checked.
     */
    private boolean checkFields(){
        boolean response = false;
        if (mCustomerName != null && !mCustomerName.isEmpty()){
            if (!mobileNo.isEmpty() && mobileNo.length() != 0){
                if (!email.isEmpty() && email.length() != 0){
                  response = true;
                }else{
                    CommonUtility.showCustomAlertDialog(getContext(),mTitlePayment,mNoEmail,false);
                }
            }else{
                CommonUtility.showCustomAlertDialog(getContext(),mTitlePayment,mNoMobile,false);
            }
        }else{
            CommonUtility.showCustomAlertDialog(getContext(),mTitlePayment, mNoName, false);
        }

        return response;
    }


    /**
     * Store Customer Details
     */
    private void storeCustomerDetails() {
       // Scans every saved address and takes the values of the last one marked selected. If none
       // is selected, customer keeps its earlier value, the pin code is 0, the address is null,
       // and city and locality fall back to mCityId and mLocalityId. A pin code that fails
       // parseInt stops the method through the catch, leaving customerDetails and payment as they
       // were.
       int mPinCode = 0;
       String mName, mMobileNumber, mAddress;
        mAddress = null;
        try {
            int mCityCode = mCityId;
            int mLocality = mLocalityId;
            RealmResults<DBLocalSavedAddress> dbLocalSavedAddresses = realm.where(DBLocalSavedAddress.class).findAll();
            for (int j = 0; j < dbLocalSavedAddresses.size(); j++) {
                if (dbLocalSavedAddresses.get(j).isSelected() == true) {
                    mName = dbLocalSavedAddresses.get(j).getmName();
                    mMobileNumber = dbLocalSavedAddresses.get(j).getmMobile();
                    mPinCode = Integer.parseInt(dbLocalSavedAddresses.get(j).getmPinCode());
                    // The two address lines are joined with a comma; "12 Main St" and "Block B"
                    // become "12 Main St,Block B".
                    mAddress = dbLocalSavedAddresses.get(j).getmAddress() + "," + dbLocalSavedAddresses.get(j).getmAddress1();
                    mLocality = dbLocalSavedAddresses.get(j).getmLocalityId();
                    mCityCode = dbLocalSavedAddresses.get(j).getmCityId();
                    customer = new CustomerDetails.Customer(mName, mMobileNumber);
                }
            }
            address = new CustomerDetails.Address(mPinCode, mCityCode, mLocality, mAddress);
            customerDetails = new CustomerDetails(customer, address);

            // The payment method is the number set by the radio group listener in
            // setupPaymentMethod.
            payment = new Payment(greenzApplication.getmPaymentMethod(), "");

        } catch (Exception e) {
            Log.e("Error at :", e.toString());
        }

    }

    /**
     * Check Basket Count Haveing Product or not.
     */
    private boolean checkBasketCount() {

        // Counts the rows of the source that matches the plan: BasketItem for plan 1,
        // ItemDateSelection otherwise. It returns false and shows an alert when the count is 0. An
        // exception also gives false, but only logs it, with no dialog.
        boolean response;
        int basketCount = 0;
        try {
            if (greenzApplication.getmPlanID() == 1) {
                RealmResults<BasketItem> realmResults = realm.where(BasketItem.class).findAll();
                basketCount = realmResults.size();
            } else {
                RealmResults<ItemDateSelection> realmResults = realm.where(ItemDateSelection.class).findAll();

                basketCount = realmResults.size();
            }
            if (basketCount > 0) {
               response = true;
            } else {
                // The non-rdQuanoRex path opens the progress dialog before this check, so it must
                // be closed here when the basket is empty.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CommonUtility.showCustomAlertDialog(getActivity(), getString(R.string.app_name),
                        getString(R.string.error_basket_count), false);
                response = false;
            }
        } catch (Exception e) {
            response = false;
            android.util.Log.e("Error at :", e.toString());
        }

        return response;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public PaymentFragment() {
    }

    /**
     * The bundle is passed to onSaveInstanceState, not set as arguments, so the new fragment
     * carries no arguments.
     */
    public static PaymentFragment newInstance() {
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        paymentFragment.onSaveInstanceState(bundle);
        return paymentFragment;
    }

    /**
     * The order of steps matters: views are bound first, then Realm and the application object are
     * set up, because both the listener and initViews use them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view =  inflater.inflate(R.layout.fragment_payment, container, false);
        ButterKnife.bind(this, view);
        setupRealmConfiguration();
        setupGreanzApplication();
        setupPaymentMethod();
        initViews();

        return view;
    }
    /**
     * Maps the checked radio id to a payment method number on the application object: 2 for
     * radio_cod, 3 for radio_ft_cash. storeCustomerDetails reads that number later. Any other id
     * leaves it unchanged.
     */
    private void setupPaymentMethod(){
        rdGpPaymentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio_cod){
                    rdCOD.setChecked(true);
                    greenzApplication.setmPaymentMethod(2);
                }else if(i == R.id.radio_ft_cash){
                    rdQuanoRex.setChecked(true);
                    greenzApplication.setmPaymentMethod(3);
                }
            }
        });
    }

    /**
     * Fills mCustomerName, mobileNo and the address text from the last saved address marked
     * selected. An exception stops the scan and is logged. Then rdCOD is checked and the total is
     * calculated.
     */
    private void initViews(){
        try {
        RealmResults<DBLocalSavedAddress> dbLocalSavedAddresses = realm.where(DBLocalSavedAddress.class).findAll();
        for (int j = 0; j < dbLocalSavedAddresses.size(); j++) {
            if (dbLocalSavedAddresses.get(j).isSelected() == true) {
                mCustomerName = dbLocalSavedAddresses.get(j).getmName();
                mobileNo = dbLocalSavedAddresses.get(j).getmMobile();

                txtAddress.setText(dbLocalSavedAddresses.get(j).getmName() + "\n" +
                        dbLocalSavedAddresses.get(j).getmMobile() + "\n" +
                        dbLocalSavedAddresses.get(j).getmAddress() + "\n" +
                        dbLocalSavedAddresses.get(j).getmAddress1() + "\n" +
                        dbLocalSavedAddresses.get(j).getmLocality() +
                        dbLocalSavedAddresses.get(j).getmCity() + "\n" +
                        dbLocalSavedAddresses.get(j).getmState() + "\n" +
                        Integer.parseInt(dbLocalSavedAddresses.get(j).getmPinCode()));

            }

        }
    } catch (Exception e) {
        Log.e("Error at :", e.toString());
    }
        // Checking rdCOD fires the group listener, which sets payment method 2, if the button was
        // not already checked.
        rdCOD.setChecked(true);
        calculateTotalAmount();
    }

    /**
     * Sums the plan's items the same way storeOrderDetails does, adds DELIVERY_CHARGE, shows the
     * result after mRs and keeps it in amount. For example, 2 at "50" plus 1 at "30" gives 130
     * before the charge. An item whose price fails to parse is left out of the total.
     */
    private void calculateTotalAmount(){
        float mAmount;
        float mTotalAmpount = 0;
        if (greenzApplication.getmPlanID() == 1) {
            RealmResults<BasketItem> realmResults = realm.where(BasketItem.class).findAll();
            for (int j = 0; j < realmResults.size(); j++) {
                try {
                    mAmount = realmResults.get(j).getmQuantity() * Float.parseFloat(realmResults.get(j).getmProductDetails().getPrice());
                    mTotalAmpount = mTotalAmpount + mAmount;
                } catch (Exception e) {
                    Log.e("Error at :", e.toString());
                }
            }
        } else {
            // Other plans order the date-wise selections, one unit each, as storeOrderDetails does.
            RealmResults<ItemDateSelection> realmResults = realm.where(ItemDateSelection.class).findAll();
            for (int j = 0; j < realmResults.size(); j++) {
                try {
                    mTotalAmpount = mTotalAmpount + Float.parseFloat(realmResults.get(j).getPrice());
                } catch (Exception e) {
                    Log.e("Error at :", e.toString());
                }
            }
        }

        // validateFields later checks the length of this text.
        txtTotlaAmount.setText(mRs+" "+(mTotalAmpount + Constants.DELIVERY_CHARGE));
        amount = String.valueOf(mTotalAmpount + Constants.DELIVERY_CHARGE);

    }
    private boolean validateFields(){
        // Passes whenever the total text is longer than one character. It checks the text set by
        // calculateTotalAmount, not the basket contents.
        return txtTotlaAmount.getText().length() > 1;
    }

    private void setupRealmConfiguration() {
        // Uses the default Realm configuration for this context, so it opens the same store the
        // rest of the app writes the basket to.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(getContext()).build();
        realm = Realm.getInstance(realmConfiguration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView.
        realm.close();
    }

    private void setupGreanzApplication() {
        // The application context is cast to GreenzApplication, which holds the plan ID, payment
        // method, meal time, order ID and basket count shared across screens.
        greenzApplication = (GreenzApplication) getContext().getApplicationContext();
    }
}
