/*
 * Decides where the app goes after launch. onCreate opens the default Realm database. If a stored
 * DBUserDetails and a stored DBUserLoginCredentials both exist, it logs in again with the first of
 * each through GreenzServiceHelper; otherwise it waits SPLASH_DISPLAY_LENGTH and opens
 * LoginActivity. A successful asynchronous login reply goes to handleResponse, which writes fresh
 * user details and credentials back to Realm and then opens HomeActivity. The realm field is
 * opened in onCreate and closed in onDestroy, so every use of it must fall between those two
 * calls.
 */
package co.cybetor.greenz.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindString;
import butterknife.ButterKnife;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.activity.LoginActivity;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.common.App;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.model.DBAddressInfo;
import co.cybetor.greenz.model.DBCustomerInfo;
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

/**
 * Purpose :  Display splash screen
 */
public class SplashActivity extends Activity {

    String TAG = SplashActivity.class.getSimpleName();
    ProgressDialog progressDialog;

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind, so it is null until onCreate has
     * made that call.
     */
    @BindString(R.string.please_wait)
    String mPleaseWait;

    GreenzServiceHelper mGreenzServiceHelper;
    GreenzApplication greenzApplication;
    Realm realm;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or Android throws. The
        // fullscreen flag lets the splash layout fill the screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Must run after setContentView and before progressDialog.setMessage reads mPleaseWait.
        ButterKnife.bind(this);
        // Runs outside the try block, so an exception from opening Realm leaves onCreate instead
        // of falling back to LoginActivity.
        setupRealmConfiguration();
        mGreenzServiceHelper = GreenzServiceHelper.getInstance();
        greenzApplication = (GreenzApplication) getApplicationContext();

        progressDialog = new ProgressDialog(SplashActivity.this);
        progressDialog.setMessage(mPleaseWait);

        try {
            RealmResults<DBUserDetails> userDetailsList = realm.where(DBUserDetails.class).findAll();
            RealmResults<DBUserLoginCredentials> loginCredentialsList = realm.where(DBUserLoginCredentials.class).findAll();
            // Automatic login needs both tables to be non-empty. If either is empty, the user goes
            // to LoginActivity. Only index 0 of each result is read, so the first stored record is
            // the one used when more exist.
            if ((userDetailsList.size() > 0) && (loginCredentialsList.size() > 0)) {
                // Builds the request from the stored mobile number, email and password, PLATFORM
                // (1), a one-space string, the version code turned into a String by concatenation
                // with "", the version name and the device IMEI.
                signInProcess(new SignIn(userDetailsList.get(0).getCustomerInfo().getmMobileNumber(), userDetailsList
                        .get(0).getCustomerInfo().getmEmailId(), loginCredentialsList.get(0).getmPassword(), Constants.PLATFORM, " ",""
                        + CommonUtility.getAppVersionCode(SplashActivity.this),
                        CommonUtility.getAppVersionName(SplashActivity.this), CommonUtility
                        .getDeviceImei(SplashActivity.this)));

            } else {
                progressDialog.dismiss();
                // Keeps a static reference to this activity in App before the delayed switch to
                // LoginActivity.
                App.mSplashActivity = this;
                // The Handler is created on the main thread, so the Runnable runs there after 2000
                // ms. finish() removes the splash so that Back does not return to it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    }
                }, Constants.SPLASH_DISPLAY_LENGTH);
            }
        } catch (Exception ex) {
            // Any exception while querying Realm or building SignIn, such as a null customer info,
            // sends the user to LoginActivity at once, with no delay.
            Log.e(TAG, ex.toString());
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Setup Realm Database Configuration
     */
    private void setupRealmConfiguration() {
        // Only a context is given to the builder, so Realm's default file name and settings are
        // used.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(SplashActivity.this).build();
        realm = Realm.getInstance(realmConfiguration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate. handleResponse writes through this field, so it
        // must not run after this point.
        realm.close();
    }

    /**
     * Verifying user's name & pass
     *
     * @param signIn
     */
    private void signInProcess(SignIn signIn) {
        // With no connection, no request is sent and only an error dialog appears. No navigation
        // follows, so the user stays on the splash screen.
        if (CommonUtility.isInternetAvailable(this)) {
            progressDialog.setMessage(mPleaseWait);
            progressDialog.show();
            Call<SignInResponse> call = mGreenzServiceHelper.loginCall(signIn);
            // enqueue runs the request off the main thread. On Android, Retrofit delivers
            // onResponse and onFailure on the main thread, so dialogs and startActivity can be
            // called directly in them.
            call.enqueue(new Callback<SignInResponse>() {
                @Override
                public void onResponse(Response<SignInResponse> response, Retrofit retrofit) {
                    if (response != null) {
                        // isSuccess covers only an HTTP 2xx reply. The body's own status field is
                        // checked later in handleResponse. Any other HTTP code shows
                        // response.message() in an alert.
                        if (response.isSuccess()) {
                            CommonUtility.cancelProgressDialog();
                            handleResponse(response.body());
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            CommonUtility.showCustomAlertDialog(SplashActivity.this, SplashActivity.this.getString(R.string.error), response.message(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    progressDialog.dismiss();
                    // Shows the throwable's localized message, or the server_not_responding text
                    // when t is null.
                    CommonUtility.showErrorDialog(SplashActivity.this, getString(R.string.error), t == null ? getString(R.string.server_not_responding) : t.getLocalizedMessage());
                }
            });
        } else {
            progressDialog.dismiss();
            CommonUtility.showErrorDialog(this, getString(R.string.internet_no_connection), getString(R.string.internet_please_check_your_internet_connection));
        }
    }

    /**
     * Handling Response Of user's name & pass
     *
     * @param signInResponse
     */
    private void handleResponse(SignInResponse signInResponse) {
        if (signInResponse != null) {
            // Only status 0 (ResponseStatus.SUCCESS) counts as a login. Any other value shows the
            // invalid-credentials dialog and opens no new screen.
            if (signInResponse.getStatus() == Constants.ResponseStatus.SUCCESS) {
                if (signInResponse.getStatus() == Constants.ResponseStatus.SUCCESS) {
                    // The customer ID is set on the application object first because the
                    // DBUserDetails built below reads it back through getmCustomerID.
                    greenzApplication.setmCustomerID(signInResponse.getmCustomerDetails().getmSignUpID());
                    DBCustomerInfo customerInfo = new DBCustomerInfo(signInResponse.getmCustomerDetails().getmSignUpID(),
                            signInResponse.getmCustomerDetails().getmFirstName(), signInResponse.getmCustomerDetails().getmLastName(),
                            signInResponse.getmCustomerDetails().getmMobile(), signInResponse.getmCustomerDetails().getmEmailID(), signInResponse.getmCustomerDetails().getmEncodedImage());
                    RealmList<DBAddressInfo> addressInfos = new RealmList<>();
                    // Builds one DBAddressInfo per server address in list order. An empty address
                    // list gives an empty RealmList.
                    for (int addressIndex = 0; addressIndex < signInResponse.getmCustomerAddress().size(); addressIndex++) {
                        addressInfos.add(new DBAddressInfo(signInResponse.getmCustomerAddress().get(addressIndex).getmID(),
                                signInResponse.getmCustomerAddress().get(addressIndex).getmName(), signInResponse.getmCustomerAddress().get(addressIndex).getmAddress(),
                                signInResponse.getmCustomerAddress().get(addressIndex).getmAddress1(), signInResponse.getmCustomerAddress().get(addressIndex).getmCity(),
                                signInResponse.getmCustomerAddress().get(addressIndex).getmState(), signInResponse.getmCustomerAddress().get(addressIndex).getmCountry(),
                                signInResponse.getmCustomerAddress().get(addressIndex).getmPinCode(), signInResponse.getmCustomerAddress().get(addressIndex).getmMobile()));
                    }
                    DBUserDetails dbUserDetails = new DBUserDetails(greenzApplication.getmCustomerID(), signInResponse.getStatus(), customerInfo, addressInfos);

                    // Realm writes must happen inside a transaction. copyToRealmOrUpdate needs a
                    // primary key on the model and replaces any stored object with the same key
                    // instead of adding a second one.
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(dbUserDetails);
                    realm.commitTransaction();

                    // Read before the new credentials are written because the password comes from
                    // the stored record, not from the server reply. Every other credential field
                    // comes from the server reply.
                    RealmResults<DBUserLoginCredentials> loginCredentialsList = realm.where(DBUserLoginCredentials.class).findAll();

                    try {
                        DBUserLoginCredentials dbUserLoginCredentials = new DBUserLoginCredentials(signInResponse.getmCustomerDetails().getmSignUpID(),
                                signInResponse.getmCustomerDetails().getmFirstName(), signInResponse.getmCustomerDetails().getmLastName(),
                                signInResponse.getmCustomerDetails().getmMobile(), signInResponse.getmCustomerDetails().getmEmailID(), loginCredentialsList.get(0).getmPassword());
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(dbUserLoginCredentials);
                        realm.commitTransaction();
                        // HomeActivity opens only after both writes commit. If anything in this
                        // try block throws, the empty catch below swallows it and the user stays
                        // on the splash screen.
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        finish();
                    } catch (Exception e) {
                    }
                } else {
                    CommonUtility.showErrorDialog(SplashActivity.this, getString(R.string.login_failed), getString(R.string.login_fail_invalid_credentials));
                }
            } else {
                CommonUtility.showErrorDialog(SplashActivity.this, getString(R.string.login_failed), getString(R.string.login_fail_invalid_credentials));
            }
        } else {
            CommonUtility.showErrorDialog(SplashActivity.this, getString(R.string.error), getString(R.string.response_error));
        }
    }
}
