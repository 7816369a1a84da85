/*
 * Runs the sign-up screen. When the register button is pressed, the form is validated. Only if no
 * field is in error does it send a SignUp request asynchronously behind a progress dialog. The
 * request carries the form values plus platform, app version and device IMEI. On a successful
 * reply the local Realm store is wiped and the returned customer details and addresses are saved
 * as a DBUserDetails record. The entered credentials are saved as a DBUserLoginCredentials record,
 * the customer id is set on the application, and HomeActivity replaces this screen. onCreate must
 * bind the views and open mRealm before any click, and onDestroy closes that Realm.
 */
package co.cybetor.greenz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.model.DBAddress;
import co.cybetor.greenz.model.DBAddressInfo;
import co.cybetor.greenz.model.DBCustomerInfo;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.model.DBProfileCustomerInfo;
import co.cybetor.greenz.model.DBProfileInfo;
import co.cybetor.greenz.model.DBUserCredentials;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import co.cybetor.greenz.model.SignInResponse;
import co.cybetor.greenz.model.SignUp;
import co.cybetor.greenz.service.GreenzServiceHelper;
import co.cybetor.greenz.utils.CommonUtility;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import retrofit.Call;
import retrofit.Retrofit;

public class RegisterActivity extends AppCompatActivity {

	/**
	 * Application object cast in onCreate; it receives the new customer id after a successful
	 * sign-up.
	 */
	GreenzApplication greenzApplication;
	/**
	 * Opened in setupRealmConfiguration and closed in onDestroy; clearLocalDB and handleResponse
	 * write through it.
	 */
	Realm mRealm;
	/**
	 * Created anew on each valid submission and dismissed in whichever callback runs.
	 */
	ProgressDialog mProgressDialog;
	@Bind(R.id.input_FName)
	EditText inputFName;
	@Bind(R.id.input_LName)
	EditText inputLName;
	@Bind(R.id.input_mobile_no)
	EditText inputMobile;
	@Bind(R.id.input_email)
	EditText inputEmail;
	@Bind(R.id.input_password)
	EditText inputPassword;
	@Bind(R.id.input_confirm_password)
	EditText inputConfirmPassword;
	@Bind(R.id.btn_register)
	Button btnSubmit;
	/**
	 * Filled by the binder from resources and used as the progress dialog message.
	 */
	@BindString(R.string.please_wait)
	String mPleaseWait;

	/**
	 * checkValidation returns true when any field has an error, so the request is sent only when
	 * it returns false. On a bad form, checkValidation shows its own dialog and the else branch
	 * then shows a second one.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.btn_register)
	public void registerDetails() {
		if (!checkValidation()) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setMessage(mPleaseWait);
			mProgressDialog.show();

			// Argument order matters: first name, last name, mobile, email, password, then
			// Constants.PLATFORM, a single-space string, the version code as text, the version
			// name and the device IMEI.
			SignUp signUp = new SignUp(inputFName.getText().toString(), inputLName.getText().toString()
					, inputMobile.getText().toString(), inputEmail.getText().toString()
					, inputPassword.getText().toString(), Constants.PLATFORM, " "
					, String.valueOf(CommonUtility.getAppVersionCode(this))
					, CommonUtility.getAppVersionName(this), CommonUtility.getDeviceImei(this));
			Call<SignInResponse> signUpCall = GreenzServiceHelper.getInstance().signUpCall(signUp);
			// enqueue returns at once; the dialog stays up until one of the two callbacks
			// dismisses it.
			signUpCall.enqueue(new retrofit.Callback<SignInResponse>() {
				@Override
				public void onResponse(retrofit.Response<SignInResponse> response, Retrofit retrofit) {
					mProgressDialog.dismiss();
					// body() is null for an unsuccessful HTTP reply, which handleResponse reports
					// as a response error.
					handleResponse(response.body());
				}

				@Override
				public void onFailure(Throwable t) {
					mProgressDialog.dismiss();
					// The throwable's text is appended to the shown message.
					CommonUtility.showCustomAlertDialog(RegisterActivity.this, getString(R.string.register), getString(R.string.response_error) + t.toString(), false);
				}
			});
		} else {
			CommonUtility.showCustomAlertDialog(this, getString(R.string.login), getString(R.string.validation_failed), false);
		}
	}

	/**
	 * Three outcomes: a null body shows a generic error, and a status other than SUCCESS shows a
	 * refusal. SUCCESS replaces all local data with the new account and opens HomeActivity.
	 */
	private void handleResponse(SignInResponse signInResponse) {
		if (signInResponse != null) {
			if (signInResponse.getStatus() == Constants.ResponseStatus.SUCCESS) {

				// Clearing first means rows left from an earlier account cannot remain next to the
				// new one, since copyToRealmOrUpdate only replaces rows with the same primary key.
				clearLocalDB();

				greenzApplication.setmCustomerID(signInResponse.getmCustomerDetails().getmSignUpID());
				DBCustomerInfo customerInfo = new DBCustomerInfo(signInResponse.getmCustomerDetails().getmSignUpID(),
						signInResponse.getmCustomerDetails().getmFirstName(), signInResponse.getmCustomerDetails().getmLastName(),
						signInResponse.getmCustomerDetails().getmMobile(), signInResponse.getmCustomerDetails().getmEmailID(),
						signInResponse.getmCustomerDetails().getmEncodedImage());
				// Each returned address becomes a DBAddressInfo in the same order; an empty
				// address list gives an empty RealmList.
				RealmList<DBAddressInfo> addressInfos = new RealmList<DBAddressInfo>();
				for (int addressIndex = 0; addressIndex < signInResponse.getmCustomerAddress().size(); addressIndex++) {
					addressInfos.add(new DBAddressInfo(signInResponse.getmCustomerAddress().get(addressIndex).getmID(),
							signInResponse.getmCustomerAddress().get(addressIndex).getmName(),
							signInResponse.getmCustomerAddress().get(addressIndex).getmAddress(),
							signInResponse.getmCustomerAddress().get(addressIndex).getmAddress1(),
							signInResponse.getmCustomerAddress().get(addressIndex).getmCity(),
							signInResponse.getmCustomerAddress().get(addressIndex).getmState(),
							signInResponse.getmCustomerAddress().get(addressIndex).getmCountry(),
							signInResponse.getmCustomerAddress().get(addressIndex).getmPinCode(),
							signInResponse.getmCustomerAddress().get(addressIndex).getmMobile()));
				}
				DBUserDetails dbUserDetails = new DBUserDetails(signInResponse.getmCustomerDetails().getmSignUpID(),
						signInResponse.getStatus(), customerInfo, addressInfos);
				// Realm requires writes inside a transaction; copyToRealmOrUpdate inserts the
				// record or overwrites the one with the same primary key.
				mRealm.beginTransaction();
				mRealm.copyToRealmOrUpdate(dbUserDetails);
				mRealm.commitTransaction();

				// The password comes from the form field rather than from the response.
				DBUserLoginCredentials loginCredentials = new DBUserLoginCredentials(signInResponse.getmCustomerDetails().getmSignUpID(), signInResponse.getmCustomerDetails().getmFirstName(), signInResponse.getmCustomerDetails().getmLastName(),
						signInResponse.getmCustomerDetails().getmMobile(), signInResponse.getmCustomerDetails().getmEmailID(), inputPassword.getText().toString());
				mRealm.beginTransaction();
				mRealm.copyToRealmOrUpdate(loginCredentials);
				mRealm.commitTransaction();

				// finish removes this screen, so going back from HomeActivity does not return to
				// the filled form.
				startActivity(new Intent(RegisterActivity.this, HomeActivity.class));
				finish();
			} else {
				CommonUtility.showErrorDialog(this, getString(R.string.register), getString(R.string.register_refused));
			}
		} else {
			CommonUtility.showErrorDialog(this, getString(R.string.error), getString(R.string.response_error));
		}
	}

	/**
	 * Empties nine model tables, each in its own transaction, so tables cleared before an
	 * exception stay cleared. The exception is only logged, and handleResponse carries on saving.
	 */
	private void clearLocalDB() {
		try {
			mRealm.beginTransaction();
			// findAll().clear() deletes the matched objects from the Realm itself, which is why it
			// sits inside the transaction.
			mRealm.where(DBAddress.class).findAll().clear();
			mRealm.commitTransaction();

			mRealm.beginTransaction();
			mRealm.where(DBAddressInfo.class).findAll().clear();
			mRealm.commitTransaction();

			mRealm.beginTransaction();
			mRealm.where(DBCustomerInfo.class).findAll().clear();
			mRealm.commitTransaction();

			mRealm.beginTransaction();
			mRealm.where(DBLocalSavedAddress.class).findAll().clear();
			mRealm.commitTransaction();

			mRealm.beginTransaction();
			mRealm.where(DBProfileCustomerInfo.class).findAll().clear();
			mRealm.commitTransaction();

			mRealm.beginTransaction();
			mRealm.where(DBProfileInfo.class).findAll().clear();
			mRealm.commitTransaction();

			mRealm.beginTransaction();
			mRealm.where(DBUserCredentials.class).findAll().clear();
			mRealm.commitTransaction();

			mRealm.beginTransaction();
			mRealm.where(DBUserDetails.class).findAll().clear();
			mRealm.commitTransaction();

			mRealm.beginTransaction();
			mRealm.where(DBUserLoginCredentials.class).findAll().clear();
			mRealm.commitTransaction();

		} catch (Exception e) {
			Log.e("Error at :", e.toString());
		}
	}

	/**
	 * Returns true when at least one check fails. Every field is checked instead of stopping at
	 * the first, so each bad field gets its own inline error.
	 */
	private boolean checkValidation() {
		boolean hasError = false;
		try {
			String mFName = inputFName.getText().toString();
			String mLName = inputLName.getText().toString();
			String mobileNumber = inputMobile.getText().toString();
			String emailId = inputEmail.getText().toString();
			String password = inputPassword.getText().toString();
			String mConfirmPassword = inputConfirmPassword.getText().toString();
			if (TextUtils.isEmpty(mFName) || (mFName.length() == 0)) {
				hasError = true;
				inputFName.setError(getString(R.string.please_enter_this_field));
			}
			if (TextUtils.isEmpty(mLName) || (mLName.length() == 0)) {
				hasError = true;
				inputLName.setError(getString(R.string.please_enter_this_field));
			}
			// Only a minimum length is enforced: "98765" fails, while any ten or more characters
			// pass.
			if (TextUtils.isEmpty(mobileNumber) || (mobileNumber.length() < 10)) {
				hasError = true;
				inputMobile.setError(getString(R.string.please_enter_a_valid_mobile_number));
			}
			if (TextUtils.isEmpty(emailId)) {
				hasError = true;
				inputEmail.setError(getString(R.string.empty_email_message));
			} else {
				Pattern emailPattern = Patterns.EMAIL_ADDRESS;
				Matcher emailMatcher = emailPattern.matcher(emailId);
				if (!emailMatcher.matches()) {
					hasError = true;
					inputEmail.setError(getString(R.string.please_enter_a_valid_email_id));
				}
			}
			// At least four characters are needed: "abc" fails, "abcd" passes.
			if (TextUtils.isEmpty(password) || (password.length() < 4)) {
				hasError = true;
				inputPassword.setError(getString(R.string.please_enter_a_valid_password));
			}
			if (TextUtils.isEmpty(mConfirmPassword) || (mConfirmPassword.length() == 0)) {
				hasError = true;
				inputConfirmPassword.setError(getString(R.string.please_enter_a_valid_password));
			}
			// When both are empty, equals is true and only the earlier emptiness errors stand. On
			// a mismatch, both fields get the mismatch message, replacing any earlier error on the
			// password field.
			if (!password.equals(mConfirmPassword)) {
				hasError = true;
				inputPassword.setError(getString(R.string.password_not_match));
				inputConfirmPassword.setError(getString(R.string.password_not_match));
			}
			if (hasError) {
				CommonUtility.showErrorDialog(this, getString(R.string.oops), getString(R.string.please_enter_all_the_mandatory_fields));
			}
		} catch (Exception e) {
			Log.e("Error at :", e.toString());
		}
		return hasError;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// bind needs setContentView to have run; it fills the view fields and mPleaseWait and
		// installs the register click listener.
		ButterKnife.bind(this);
		greenzApplication = (GreenzApplication) getApplicationContext();
		setupRealmConfiguration();
	}

	/**
	 * Uses a default configuration built from this context, so activities set up the same way open
	 * the same Realm file.
	 */
	private void setupRealmConfiguration() {
		RealmConfiguration realmConfig = new RealmConfiguration.Builder(this).build();
		// Get an instance of realm
		mRealm = Realm.getInstance(realmConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the getInstance call made in onCreate.
		mRealm.close();
	}
}
