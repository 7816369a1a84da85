/*
 * Signs a customer in. The activity validates the mobile, email and password input, sends a SignIn
 * request through GreenzServiceHelper, and on a successful reply writes the customer, their
 * addresses and the login credentials into Realm before opening HomeActivity. onCreate must bind
 * the views, fetch the service helper and application, open Realm and create the progress dialog
 * before initViews runs, because the click handler and response code use all of them. The one
 * Realm instance is shared by initViews and handleResponse and is closed in onDestroy. Validation,
 * network and server errors are reported through CommonUtility dialogs.
 */
package co.cybetor.greenz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.model.DBAddressInfo;
import co.cybetor.greenz.model.DBCustomerInfo;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import co.cybetor.greenz.model.SignIn;
import co.cybetor.greenz.model.SignInResponse;
import co.cybetor.greenz.service.GreenzServiceHelper;
import co.cybetor.greenz.utils.CommonUtility;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class LoginActivity extends AppCompatActivity {

    /**
     * The view fields are package-visible so the generated LoginActivity$$ViewBinder can assign
     * and clear them. They stay null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.input_email)
    EditText inputEmail;
    @Bind(R.id.input_mobile)
    EditText inputMobile;
    @Bind(R.id.input_password)
    EditText inputPassword;
    @Bind(R.id.btn_register)
    Button btnRegister;
    /**
     * Opened in setupRealmConfiguration and closed in onDestroy, so it is only usable between
     * those two calls.
     */
    Realm realm;

    @BindString(R.string.login)
    String mLogin;

    /**
     * Filled by the binder and used as the progress message in signInProcess.
     */
    @BindString(R.string.please_wait)
    String mPleaseWait;

    ProgressDialog progressDialog;
    /**
     * Holds the customer id after login; handleResponse sets it and then reads it back when
     * building DBUserDetails.
     */
    GreenzApplication greenzApplication;
    GreenzServiceHelper mGreenzServiceHelper;
    private final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Called by the binder's debounced listener on the register button. It starts RegisterActivity
     * without finishing this one, so Back returns to the login screen.
     */
    @OnClick(R.id.btn_register)
    public void openRegisterPage(){
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mGreenzServiceHelper = GreenzServiceHelper.getInstance();
        greenzApplication = ((GreenzApplication) getApplicationContext());

        // Realm has to be open before initViews, which queries it straight away.
        setupRealmConfiguration();

        // Created before initViews so that the login click path can show and dismiss it.
        progressDialog=new ProgressDialog(this);
       initViews();
    }

    private void setupRealmConfiguration() {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(LoginActivity.this).build();
        // The instance obtained here is the one released by realm.close() in onDestroy.
        realm = Realm.getInstance(realmConfiguration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm instance opened in onCreate; handleResponse writes through the same
        // instance.
        realm.close();
    }

    private void initViews() {
        try {
            // Reads the stored credential rows. handleResponse adds one after each successful
            // sign-in, and that row is what this check sees on the next launch.
            RealmResults<DBUserLoginCredentials> dbUserLoginCredentialsResults = realm.where(DBUserLoginCredentials.class).findAll();
            // Only wire up the login button when no credentials are stored yet
            if (dbUserLoginCredentialsResults.size() <= 0) {
                btnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fetch all input values
                        String mobileNumber = inputMobile.getText().toString();
                        String emailId = inputEmail.getText().toString();
                        String password = inputPassword.getText().toString();
                        // Email, password & mobile validation
                        boolean hasError = false;
                        // For example, "98765" (5 characters) is rejected. Any string of 10 or
                        // more characters passes, because digits are not checked here.
                        if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() < 10) {
                            hasError = true;
                            inputMobile.setError(getString(R.string.please_enter_a_valid_mobile_number));
                        }
                        // The checks are not chained, so every invalid field gets its inline error
                        // at once. An empty email gets its own message before the pattern test is
                        // reached.
                        if (TextUtils.isEmpty(emailId)) {
                            hasError = true;
                            inputEmail.setError(getString(R.string.empty_email_message));
                        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
                            hasError = true;
                            inputEmail.setError(getString(R.string.please_enter_a_valid_email_id));
                        }
                        // "abc" is rejected and "abcd" is accepted; the minimum length is 4.
                        if (TextUtils.isEmpty(password) || password.length() < 4) {
                            hasError = true;
                            inputPassword.setError(getString(R.string.please_enter_a_valid_password));
                        }
                        // Check for any form validation error
                        if (hasError) {
                            // Show error dialog
                            CommonUtility.showErrorDialog(LoginActivity.this,getString(R.string.oops),getString(R.string.please_enter_all_the_mandatory_fields));
                        } else {
                            // Else, perform sign in process
                            signInProcess(new SignIn(inputMobile.getText().toString(),inputEmail.getText().toString(),inputPassword.getText().toString(),Constants.PLATFORM," ",String.valueOf(CommonUtility.getAppVersionCode(LoginActivity.this)),CommonUtility.getAppVersionName(LoginActivity.this),CommonUtility.getDeviceImei(LoginActivity.this)));
                        }
                    }
                });
            }
        } catch (Exception ex){
            // Exceptions from the query or from setting the listener are only printed, so the
            // screen still opens.
            ex.printStackTrace();
        }
    }

    /**
     * Checks connectivity first, then shows the progress dialog and enqueues the call, returning
     * at once; the result arrives in the callbacks. The SignIn passed in holds the mobile, email,
     * password, Constants.PLATFORM, a single space, the version code as a string, the version name
     * and the device IMEI, in that order.
     */
    private void signInProcess(SignIn signIn) {
        if (CommonUtility.isInternetAvailable(LoginActivity.this)) {
            progressDialog.setMessage(mPleaseWait);
            progressDialog.show();
                // enqueue runs the request asynchronously, so the click handler does not wait for
                // the network.
                Call<SignInResponse> call =mGreenzServiceHelper.loginCall(signIn);
                call.enqueue(new Callback<SignInResponse>() {
                    @Override
                    public void onResponse(Response<SignInResponse> response, Retrofit retrofitInstance) {
                        if(response!=null){
                            // isSuccess only means an HTTP 2xx reply. The parsed body can still
                            // carry a non-success status, which handleResponse checks.
                            if(response.isSuccess()) {
                                CommonUtility.cancelProgressDialog();
                                handleResponse(response.body());
                                progressDialog.dismiss();
                            }else{
                                progressDialog.dismiss();
                                // On a non-2xx reply, response.message() (the HTTP reason phrase)
                                // is shown as the alert text.
                                CommonUtility.showCustomAlertDialog(LoginActivity.this,getString(R.string.error),response.message(),false);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        progressDialog.dismiss();
                        // A null throwable falls back to the server_not_responding text; otherwise
                        // the throwable's localized message is shown.
                        CommonUtility.showErrorDialog(LoginActivity.this,getString(R.string.error),t==null?getString(R.string.server_not_responding):t.getLocalizedMessage());
                    }
                });
        } else {
            // When offline, no request is sent and the user gets the connection dialog instead.
            progressDialog.dismiss();
            CommonUtility.showErrorDialog(LoginActivity.this, getString(R.string.internet_no_connection), getString(R.string.internet_please_check_your_internet_connection));
        }
    }

    /**
     * Takes one of three paths: a null body shows response_error, a non-success status shows the
     * invalid-credentials dialog, and success stores the data and moves to HomeActivity.
     */
    private void handleResponse(SignInResponse signInResponse) {
        if(signInResponse!=null){
            if (signInResponse.getStatus() == Constants.ResponseStatus.SUCCESS) {
                // call was successful
                if(signInResponse.getStatus() == Constants.ResponseStatus.SUCCESS){
                    // login successful
                    greenzApplication.setmCustomerID(signInResponse.getmCustomerDetails().getmSignUpID());
                    // Save in the local database
                    DBCustomerInfo dbCustomerInfo = new DBCustomerInfo(signInResponse.getmCustomerDetails().getmSignUpID(),signInResponse.getmCustomerDetails().getmFirstName(),signInResponse.getmCustomerDetails().getmLastName(),signInResponse.getmCustomerDetails().getmMobile(),signInResponse.getmCustomerDetails().getmEmailID(),signInResponse.getmCustomerDetails().getmEncodedImage());

                    // Collects the addresses in memory. They are saved together with DBUserDetails
                    // in the later transaction, not inside the loop.
                    RealmList<DBAddressInfo> dbAddressInfos = new RealmList<>();
                    // With an empty address list the loop is skipped and DBUserDetails gets an
                    // empty list. With two addresses, two DBLocalSavedAddress commits happen here
                    // and the list holds two entries.
                    for (int i = 0; i < signInResponse.getmCustomerAddress().size(); i++) {
                        DBAddressInfo dbAddressInfo = new DBAddressInfo(signInResponse.getmCustomerAddress().get(i).getmID(), signInResponse.getmCustomerAddress().get(i).getmName(),signInResponse.getmCustomerAddress().get(i).getmAddress(),signInResponse.getmCustomerAddress().get(i).getmAddress1(),signInResponse.getmCustomerAddress().get(i).getmCity(),signInResponse.getmCustomerAddress().get(i).getmState(),signInResponse.getmCustomerAddress().get(i).getmCountry(),signInResponse.getmCustomerAddress().get(i).getmPinCode(),signInResponse.getmCustomerAddress().get(i).getmMobile());
                        dbAddressInfos.add(dbAddressInfo);
                        // Save in local_saved_address
                        DBLocalSavedAddress dbLocalSavedAddress = new DBLocalSavedAddress(signInResponse.getmCustomerAddress().get(i).getmID(), signInResponse.getmCustomerAddress().get(i).getmName(),signInResponse.getmCustomerAddress().get(i).getmAddress(),signInResponse.getmCustomerAddress().get(i).getmAddress1(),signInResponse.getmCustomerAddress().get(i).getmLocalityId(),signInResponse.getmCustomerAddress().get(i).getmLocalityName(),signInResponse.getmCustomerAddress().get(i).getmCityId(),signInResponse.getmCustomerAddress().get(i).getmCity(),signInResponse.getmCustomerAddress().get(i).getmState(),signInResponse.getmCustomerAddress().get(i).getmCountry(),signInResponse.getmCustomerAddress().get(i).getmPinCode(),signInResponse.getmCustomerAddress().get(i).getmMobile(),false);
                        // Each local address is committed in its own transaction.
                        // copyToRealmOrUpdate overwrites the stored object with the same primary
                        // key, so signing in again updates rows instead of adding copies.
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(dbLocalSavedAddress);
                        realm.commitTransaction();
                    }
                    // Save to realm database
                    DBUserDetails dbUserDetails = new DBUserDetails(greenzApplication.getmCustomerID(), signInResponse.getStatus(), dbCustomerInfo, dbAddressInfos);
                    // DBUserDetails reads the customer id back from the application, so it must be
                    // built after setmCustomerID.
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(dbUserDetails);
                    realm.commitTransaction();
                    // Add an entry of login credentials
                    DBUserLoginCredentials dbUserLoginCredentials = new DBUserLoginCredentials(signInResponse.getmCustomerDetails().getmSignUpID(),signInResponse.getmCustomerDetails().getmFirstName(),signInResponse.getmCustomerDetails().getmLastName(),signInResponse.getmCustomerDetails().getmMobile(),signInResponse.getmCustomerDetails().getmEmailID(),inputPassword.getText().toString());
                    // The credentials row stores the password read from the input field at the
                    // moment the response arrives.
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(dbUserLoginCredentials);
                    realm.commitTransaction();
                    // Navigate to HomeActivity
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    // finish takes this screen off the back stack, so Back from HomeActivity does
                    // not return to login.
                    finish();
                }else{
                    // show error
                    CommonUtility.showErrorDialog(LoginActivity.this,getString(R.string.login_failed),getString(R.string.login_fail_invalid_credentials));
                }
            } else {
                // Error signing in
                CommonUtility.showErrorDialog(LoginActivity.this,getString(R.string.login_failed),getString(R.string.login_fail_invalid_credentials));
            }
        } else {
           // Reached when an HTTP 2xx reply has no parsable body.
           CommonUtility.showErrorDialog(LoginActivity.this,getString(R.string.error),getString(R.string.response_error));
        }
    }
}
