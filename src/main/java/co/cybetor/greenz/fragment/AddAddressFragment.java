/*
 * Shows a form for a new delivery address, validates it, sends it to the server and, on success,
 * also stores it in the local Realm database. onCreateView binds the views and starts an
 * asynchronous fetch of cities with their localities into mCityName. It also opens the Realm and
 * creates the progress dialog that the save path needs. Tapping the city or locality field opens a
 * searchable list dialog built from mCityName, and a pick writes the name into the field and the
 * matching id into mCityId or mLocalityId. The save button runs two checks, then sends the
 * address; after a success status it writes the local copy, shows an alert and opens
 * SelectAddressFragment.
 */
package co.cybetor.greenz.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.common.ScrollTextView;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.AddAddress;
import co.cybetor.greenz.model.AddAddressResponse;
import co.cybetor.greenz.model.CityName;
import co.cybetor.greenz.model.CityandLocality;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import co.cybetor.greenz.service.GreenzServiceHelper;
import co.cybetor.greenz.utils.CommonUtility;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AddAddressFragment extends Fragment {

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
    @Bind(R.id.txt_marquee)
    ScrollTextView txtMarquee;
    @Bind(R.id.btn_save)
    Button btnSubmit;

    @BindString(R.string.please_enter_all_the_mandatory_fields)
    String mFillAllFields;
    @BindString(R.string.add_new)
    String mAddAddress;
    @BindString(R.string.internet_error_msg)
    String mNoInternet;
    @BindString(R.string.current_service)
    String mCurrentService;

    GreenzServiceHelper mGreenzServiceHelper;
    /**
     * Created in onCreateView. storeCustomerDetails shows it before doing any lookups, and every
     * exit of the save path dismisses it.
     */
    ProgressDialog progressDialog = null;
    FragmentHelper fragmentHelper = FragmentHelper.getInstance();
    /**
     * Null until the locality request answers. It stays null when there is no connection or the
     * answer has no body. Both dialogs and loadMarquee read it.
     */
    public List<CityName> mCityName;
    GreenzApplication greenzApplication;
    /**
     * Filled by openLocalityNameDialog for the chosen city. When no city name matches, the array
     * is not replaced.
     */
    public String[] localityNameList = null;
    /**
     * Id of the last picked city, 0 until a pick is made. It is sent with the address and kept in
     * the local copy.
     */
    int mCityId;
    /**
     * Set by picking a locality and back to 0 when another city is picked. It stays 0, or keeps
     * the previous pick, when no locality name matches.
     */
    int mLocalityId;
    Realm realm;
    /**
     * Shared by both dialogs. Each dialog open replaces it, and the item-click and search
     * listeners read this field, so they act on the adapter of the dialog opened last.
     */
    ArrayAdapter<String> listAdapter = null;


    @OnClick(R.id.btn_save)
    public void storeOrderDetails() {
        // Both checks must pass. checkValidation must return false, meaning no field failed, and
        // validateFields needs every field at least two characters long. For example, a one-letter
        // name passes the first check but fails the second, so only the alert appears.
        if (!checkValidation() && validateFields()) {
            storeCustomerDetails();
        } else {
            CommonUtility.showCustomAlertDialog(getContext(), mAddAddress, mFillAllFields, false);
        }
    }

    private boolean checkValidation() {
        // Every field is checked even after an error, so all faulty fields get their error marks
        // in one pass.
        boolean hasError = false;
        try {
            String mMobileNumber = txtMobileNo.getText().toString();
            String mFName = txtName.getText().toString();
            String mAddress1 = txtAddresLine1.getText().toString();
            String mAddress2 = txtAddressLine2.getText().toString();
            String mCity = txtCity.getText().toString();
            String mLocality = txtLocality.getText().toString();
            String mPinCode = txtPinCode.getText().toString();
            // The mobile number needs at least 10 characters. Longer values and non-digit
            // characters are not rejected here.
            if ((TextUtils.isEmpty(mMobileNumber))
                    || (mMobileNumber.length() < 10)) {
                hasError = true;
                txtMobileNo.setError(getString(R.string.please_enter_a_valid_mobile_number));
            }
            if ((TextUtils.isEmpty(mFName))
                    || (mFName.length() == 0)) {
                hasError = true;
                txtName.setError(getString(R.string.please_enter_this_field));
            }
            if ((TextUtils.isEmpty(mAddress1))
                    || (mAddress1.length() == 0)) {
                hasError = true;
                txtAddresLine1.setError(getString(R.string.please_enter_this_field));
            }
            if ((TextUtils.isEmpty(mAddress2))
                    || (mAddress2.length() == 0)) {
                hasError = true;
                txtAddressLine2.setError(getString(R.string.please_enter_this_field));
            }
            // City and locality are the only fields whose error mark this method also clears when
            // they are filled.
            if (TextUtils.isEmpty(mCity)) {
                hasError = true;
                txtCity.setError(getString(R.string.please_enter_this_field));
            } else {
                txtCity.setError(null);
            }
            if (TextUtils.isEmpty(mLocality)) {
                hasError = true;
                txtLocality.setError(getString(R.string.please_enter_this_field));
            } else {
                txtLocality.setError(null);
            }
            // The pin code must be exactly six characters long; for example, 411001 passes and
            // 41100 fails.
            if ((TextUtils.isEmpty(mPinCode))
                    || (mPinCode.length() != 6)) {
                hasError = true;
                txtPinCode.setError(getString(R.string.please_enter_a_valid_pincode));
            }
            if (hasError) {
                CommonUtility.showErrorDialog(getContext(), getString(R.string.oops), this.getString(R.string.please_enter_all_the_mandatory_fields));
            }
        } catch (Exception ex) {
            // An exception is only logged, and the method then returns whatever hasError had
            // reached by that point.
            Log.e("Error at :", ex.toString());
        }
        return hasError;
    }

    private boolean validateFields() {
        // Each field must hold at least two characters. A one-character city passes
        // checkValidation but fails here.
        return txtName.getText().length() > 1 &&
                txtMobileNo.getText().length() > 1 &&
                txtAddresLine1.getText().length() > 1 & txtAddressLine2.getText().length() > 1 &&
                txtCity.getText().length() > 1 &&
                txtLocality.getText().length() > 1 &&
                txtPinCode.getText().length() > 1;
    }

    private void storeCustomerDetails() {
        try {
            // The dialog is shown first. The success branch, the error-status branch, the failure
            // callback and the outer catch each dismiss it.
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
            String mName = txtName.getText().toString();
            String mMobileNo = txtMobileNo.getText().toString();
            String mCityName = txtCity.getText().toString();
            String mLocalityName = txtLocality.getText().toString();
            String mAddress1 = txtAddresLine1.getText().toString();
            String mAddress2 = txtAddressLine2.getText().toString();
            String mPinCode = txtPinCode.getText().toString();
            // The sign-up id comes from the first stored login record. With no record, get(0)
            // throws, and the outer catch dismisses the dialog and logs the error.
            RealmResults<DBUserLoginCredentials> userLoginCredentials = realm.where(DBUserLoginCredentials.class).findAll();
            // State and country are fixed strings. The ids come from the last city and locality
            // picks, or 0 if no pick was made.
            final AddAddress addAddress = new AddAddress(userLoginCredentials.get(0).getmSignUp_ID(),
                    mName, mAddress1, mAddress2, mLocalityId, mCityId, "Maharashta", "India", mPinCode, mMobileNo);
            ((HomeActivity) getActivity()).clearIsCheckedField();
            // The local id is one more than the highest stored mId, or 0 for the first address;
            // for example, stored ids 0, 1 and 4 give 5. A failed lookup leaves it at 0.
            int mIdAddress = 0;
            try {
                RealmResults<DBLocalSavedAddress> dbLocalSavedAddresses = realm.where(DBLocalSavedAddress.class).findAll();
                if (dbLocalSavedAddresses.size() > 0) {
                    // Next id follows the highest stored id
                    DBLocalSavedAddress dbAddress = realm.where(DBLocalSavedAddress.class).findAllSorted("mId").last();
                    mIdAddress = dbAddress.getmId() + 1;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Unlike the request body, the local copy also keeps the city and locality names. It
            // is written only after the server accepts the address.
            final DBLocalSavedAddress dbLocalSavedAddress = new DBLocalSavedAddress(mIdAddress, mName, mAddress1, mAddress2, mLocalityId,
                    mLocalityName, mCityId, mCityName, "Maharashta", "India", mPinCode, mMobileNo, true);

            // The request runs asynchronously, so this method returns before the answer arrives.
            // The callback uses the objects built here and the fragment's Realm.
            Call<AddAddressResponse> serviceResponseCall = mGreenzServiceHelper.AddAddressCall(addAddress);
            serviceResponseCall.enqueue(new Callback<AddAddressResponse>() {
                @Override
                public void onResponse(Response<AddAddressResponse> response,
                                       Retrofit retrofit) {

                    // The server reports success as status 0; any other status, or an error
                    // answer without a body, only shows the "oops" alert.
                    if (response.body() != null && response.body().getStatus() == Constants.ResponseStatus.SUCCESS) {
                        progressDialog.dismiss();
                        // Realm writes must happen inside a transaction. copyToRealmOrUpdate
                        // inserts the object or replaces the stored one with the same primary key.
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(dbLocalSavedAddress);
                        realm.commitTransaction();
                        loadSavedAddress();
                        CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.app_name), getString(R.string.address_saved), false);
                        // Opens SelectAddressFragment in container_body under the tag
                        // profile_page.
                        fragmentHelper.addFragment(R.id.container_body, SelectAddressFragment.newInstance(), (HomeActivity) getActivity(), "profile_page");
                    } else {
                        progressDialog.dismiss();
                        CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.app_name), getString(R.string.oops), false);
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    // Network or parse failures land here and get a different message from the
                    // error-status branch.
                    progressDialog.dismiss();
                    CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.app_name), getString(R.string.response_error), false);
                }

            });
        } catch (Exception ex) {
            progressDialog.dismiss();
            Log.e("Error at :", ex.toString());
        }

    }

    /**
     * Walks the stored user-detail rows and takes from row i the address at index i. It inflates a
     * row whose text joins name, mobile, both address lines, city, state, country and pin code
     * with line breaks. Each row is added to mSavedAddressLL of a ProfileFragment from
     * newInstance. Any exception ends the loop and is only logged.
     */
    private void loadSavedAddress() {
        try {
            RealmResults<DBUserDetails> userDetailList = realm.where(DBUserDetails.class).findAll();

            for (int i = 0; i <= userDetailList.size(); i++) {
                View mLayout = LayoutInflater.from(getContext()).inflate(R.layout.list_address_iitem, null);
                TextView address = (TextView) mLayout.findViewById(R.id.txtAddress);
                address.setText(userDetailList.get(i).getAddressInfoList().get(i).getmConsumer_Name() + "\n" +
                        userDetailList.get(i).getAddressInfoList().get(i).getmMobile() + "\n" +
                        userDetailList.get(i).getAddressInfoList().get(i).getmAddress() + "\n" +
                        userDetailList.get(i).getAddressInfoList().get(i).getmAddress1() + "\n" +
                        userDetailList.get(i).getAddressInfoList().get(i).getmCity() + "\n" +
                        userDetailList.get(i).getAddressInfoList().get(i).getmState() + "\n" +
                        userDetailList.get(i).getAddressInfoList().get(i).getmCountry() + "\n" +
                        userDetailList.get(i).getAddressInfoList().get(i).getmPinCode());

                ProfileFragment.newInstance().mSavedAddressLL.addView(mLayout);
            }
        } catch (Exception ex) {
            Log.e("Error at :", ex.toString());
        }
    }

    /**
     * The bundle passed to onSaveInstanceState is not attached as arguments, so the new fragment
     * receives nothing through it.
     */
    public static AddAddressFragment newInstance() {
        AddAddressFragment fragment = new AddAddressFragment();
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
        View v = inflater.inflate(R.layout.fragment_add_address, container, false);
        // Binding must come first, because the marquee, font and later setup calls all use the
        // bound fields.
        ButterKnife.bind(this, v);
        txtMarquee.setSelected(true);
        txtMarquee.setTextSize(15);
        setupFontTypeFace();
        // The fetch runs in the background, so mCityName may still be null when the user first
        // taps the city field.
        getLocalityValues();
        // The Realm opened here is closed in onDestroyView, so it lives as long as this view.
        setupRealmConfiguration();
        setupGreanzApplication();

        // storeCustomerDetails relies on this dialog existing before the save button is pressed.
        progressDialog = new ProgressDialog(getContext());
        ((HomeActivity) getActivity()).setupDrawerDisable();
        mGreenzServiceHelper = GreenzServiceHelper.getInstance();
        return v;
    }


    private void loadMarquee() {
        try {
            String mServicesList = mCurrentService;
            // Appends every locality name of every city to the current-service text, separated by
            // a comma and a space, with no separator after the very last one, and then adds a full
            // stop. For example, cities with localities [A, B] and [C] give the prefix plus "A, B,
            // C.". A null mCityName throws, and the catch only prints the error.
            for (int cityCount = 0; cityCount < mCityName.size(); cityCount++) {
                int localityCount = mCityName.get(cityCount).getmLocalityNameList().size();
                for (int localCount = 0; localCount < localityCount; localCount++) {
                    if (cityCount == mCityName.size() - 1 && localCount == localityCount - 1) {
                        mServicesList = mServicesList + mCityName.get(cityCount).getmLocalityNameList().get(localCount).getmLocalityName();
                    } else {
                        mServicesList = mServicesList + mCityName.get(cityCount).getmLocalityNameList().get(localCount).getmLocalityName() + ", ";
                    }
                }
            }
            mServicesList = mServicesList + ".";
            txtMarquee.setText(mServicesList);
            txtMarquee.startScroll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened in setupRealmConfiguration during onCreateView.
        realm.close();
    }

    private void setupGreanzApplication() {
        greenzApplication = (GreenzApplication) getContext().getApplicationContext();
    }

    private void setupRealmConfiguration() {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this.getContext()).build();
        // Each call opens a Realm instance on the default configuration built for this context.
        realm = Realm.getInstance(realmConfiguration);
    }

    private void getLocalityValues() {
        // Without a connection, only an alert is shown and mCityName stays null. The city dialog
        // then fails inside loadCityName, and that failure is only logged.
        if (CommonUtility.isInternetAvailable(getContext())) {
            GreenzServiceHelper.getInstance().getLocalities(new Callback<CityandLocality>() {
                @Override
                public void onResponse(Response<CityandLocality> response, Retrofit retrofit) {
                    try {
                        // A missing body throws here and is only logged, which leaves mCityName
                        // null.
                        mCityName = response.body().getmCityName();
                        loadMarquee();
                    } catch (Exception ex) {
                        Log.e("Error at :", ex.toString());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Log.e("Error at :", t.toString());
                }
            });

        } else {
            CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.app_name), mNoInternet, false);
        }

    }


    private void setupFontTypeFace() {
        CommonUtility.setGothic_Regular_TypeFace(txtName);
        CommonUtility.setGothic_Regular_TypeFace(txtMobileNo);
        CommonUtility.setGothic_Regular_TypeFace(txtAddresLine1);
        CommonUtility.setGothic_Regular_TypeFace(txtAddressLine2);
        CommonUtility.setGothic_Regular_TypeFace(txtCity);
        CommonUtility.setGothic_Regular_TypeFace(txtLocality);
        CommonUtility.setGothic_Regular_TypeFace(txtPinCode);
        CommonUtility.setGothic_Bold_Regular_TypeFace(btnSubmit);
    }

    @OnClick({R.id.txt_city, R.id.txt_locality})
    public void loadCityName(View view) {
        try {
            // Both views share this handler, so the view id chooses which dialog opens.
            switch (view.getId()) {
                case R.id.txt_city:
                    try {
                        openCityNameDialog(mCityName);
                    } catch (Exception ex) {
                        Log.e("Error at :", ex.toString());
                    }

                    break;
                case R.id.txt_locality:
                    // The locality list depends on the chosen city, so nothing opens until the
                    // city field has text.
                    if (txtCity.getText().toString().length() >= 1) {
                        openLocalityNameDialog(txtCity.getText().toString());
                    }
                    break;
            }
        } catch (Exception ex) {
            Log.e("Error at :", ex.toString());
        }

    }

    private void openLocalityNameDialog(String cityName) {

        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View mLayout = inflater.inflate(R.layout.search_view_dialog_list, null);
        mDialog.setContentView(mLayout);

        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        final EditText etcity = (EditText) ButterKnife.findById(mLayout, R.id.search_box);
        ListView lvCity = (ListView) ButterKnife.findById(mLayout, R.id.list_city_locality);
        int mCityPosition = 0;
        int mLocalityCount = 0;
        try {
            // Matches the city name ignoring case; if several match, the last one wins. With no
            // match, the count stays 0, no array is built and localityNameList keeps its previous
            // contents.
            for (int i = 0; i < mCityName.size(); i++) {
                if (cityName.equalsIgnoreCase(this.mCityName.get(i).getmCityName())) {
                    int mLocalityNamecount = this.mCityName.get(i).getmLocalityNameList().size();
                    mCityPosition = i;
                    mLocalityCount = mLocalityNamecount;
                    localityNameList = new String[mLocalityNamecount];
                }
            }
            for (int i = 0; i < mLocalityCount; i++) {
                localityNameList[i] = this.mCityName.get(mCityPosition).getmLocalityNameList().get(i).getmLocalityName();
            }
            // A null localityNameList makes the adapter constructor throw. The catch only logs it,
            // and the list stays empty.
            listAdapter = new ArrayAdapter<>(getContext(), R.layout.search_list_item, R.id.search_item, localityNameList);
            lvCity.setAdapter(listAdapter);
        } catch (Exception ex) {
            Log.e("Error at :", ex.toString());
        }
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position refers to the filtered list, so the name is read back from the adapter
                // rather than from localityNameList.
                txtLocality.setText(listAdapter.getItem(position));
                txtLocality.setTextColor(getResources().getColor(R.color.child_heading));
                // The id is found again by name within the current city. If several localities
                // share a name, the last match sets mLocalityId.
                for (int cityCount = 0; cityCount < mCityName.size(); cityCount++) {
                    if (txtCity.getText().toString().equalsIgnoreCase(mCityName.get(cityCount).getmCityName())) {
                        int localityCount = mCityName.get(cityCount).getmLocalityNameList().size();
                        for (int count = 0; count < localityCount; count++) {
                            if (txtLocality.getText().toString().equalsIgnoreCase(mCityName.get(cityCount).getmLocalityNameList().get(count).getmLocalityName().toString())) {
                                mLocalityId = mCityName.get(cityCount).getmLocalityNameList().get(count).getmLocalityId();
                            }
                        }
                    }
                }
                mDialog.dismiss();
            }
        });
        etcity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // ArrayAdapter's filter runs off the main thread and keeps items whose text, or any
            // word in it, starts with the typed text, ignoring case.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                (listAdapter).getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDialog.show();

    }

    /**
     * Full-screen, searchable list of all fetched city names. The click listener is registered
     * before the list is filled, but it reads the list only when an item is clicked.
     */
    private void openCityNameDialog(final List<CityName> mCityName) {
        // Throws when mCityName is still null. loadCityName catches and logs that, so no dialog
        // appears.
        final String[] mSaveName = new String[mCityName.size()];

        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View mLayout = inflater.inflate(R.layout.search_view_dialog_list, null);
        mDialog.setContentView(mLayout);
        final EditText etcity = (EditText) ButterKnife.findById(mLayout, R.id.search_box);
        ListView lvCity = (ListView) ButterKnife.findById(mLayout, R.id.list_city_locality);

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A locality picked for another city no longer applies.
                if (!txtCity.getText().toString().equals(listAdapter.getItem(position))) {
                    txtLocality.setText("");
                    mLocalityId = 0;
                }
                // The id lookup runs after setText, so it compares against the new name. The last
                // case-insensitive match sets mCityId, which stays unchanged if none matches.
                txtCity.setText(listAdapter.getItem(position));
                txtCity.setTextColor(getResources().getColor(R.color.child_heading));
                for (int i = 0; i < mCityName.size(); i++) {
                    if (txtCity.getText().toString().equalsIgnoreCase(mCityName.get(i).getmCityName())) {
                        mCityId = mCityName.get(i).getmCityId();
                    }
                }
                mDialog.dismiss();
            }
        });
        for (int i = 0; i < mCityName.size(); i++) {
            mSaveName[i] = mCityName.get(i).getmCityName().toString();
        }
        // Replaces the shared listAdapter, which this dialog's click and search listeners read.
        listAdapter = new ArrayAdapter<String>(getContext(), R.layout.search_list_item, R.id.search_item, mSaveName);
        lvCity.setAdapter(listAdapter);
        etcity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                (listAdapter).getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDialog.show();
    }
}
