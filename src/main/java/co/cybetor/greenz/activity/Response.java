/*
 * Shows the payment result passed in the launching intent's "response" extra. When that result
 * reports success, it asks the server to process the transaction for the order id and payment
 * method held by the application. A confirmed success empties the local basket in Realm, resets
 * the basket count and shows an order-placed label. Any other reply, or a network failure, shows
 * an error dialog. Leaving by the button or the back key starts HomeActivity.
 */
package co.cybetor.greenz.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.SuccessResponse;
import co.cybetor.greenz.model.TransactionProcessRequest;
import co.cybetor.greenz.service.GreenzServiceHelper;
import co.cybetor.greenz.utils.CommonUtility;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import retrofit.Call;
import retrofit.Retrofit;

public class Response extends AppCompatActivity {


	/**
	 * Looked up with findViewById in onCreate rather than bound, so they are set only after
	 * setContentView.
	 */
	TextView txtResponse;
	TextView txtOrderPlaced;
	Realm realm;
	GreenzApplication greenzApplication;
	FragmentHelper fragmentHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_response);
		ButterKnife.bind(this);
		greenzApplication = (GreenzApplication) getApplicationContext();
		setupRealmConfiguration();
		fragmentHelper = FragmentHelper.getInstance();
		Intent intent = getIntent();
		txtResponse = (TextView) findViewById(R.id.textView);
		txtOrderPlaced = (TextView) findViewById(R.id.txt_order_placed);
		try {
			String status = intent.getStringExtra("response");
			txtResponse.setText(status);
			// Only a case-insensitive match of this exact text triggers the API call. A missing
			// extra leaves status null, so the label is blanked and the exception is caught and
			// logged.
			if (status.equalsIgnoreCase("Transaction Successfull")) {
				callTransactionProcessAPI();
			} else {
				txtResponse.setText("Transaction failed!");
			}
		} catch (Exception e) {
			Log.e("ErrorAt", e.toString());
		}
	}

	private void callTransactionProcessAPI() {
		try {
			// The first argument is an empty string; the order id and payment method are read from
			// the GreenzApplication instance.
			TransactionProcessRequest transactionProcessRequest
					= new TransactionProcessRequest("", greenzApplication.getOrderId()
					, greenzApplication.getmPaymentMethod());
			Call<SuccessResponse> successResponseCall = GreenzServiceHelper.getInstance().makeTransaction(transactionProcessRequest);
			successResponseCall.enqueue(new retrofit.Callback<SuccessResponse>() {
				@Override
				public void onResponse(retrofit.Response<SuccessResponse> response, Retrofit retrofit) {
					// A null body, as from an unsuccessful HTTP reply, is handled like a failure
					// status.
					if (response.body() != null && response.body().getSuccess() == Constants.ResponseStatus.SUCCESS) {
						handleResponse();
						txtOrderPlaced.setText("Order Placed!");
					} else {
						CommonUtility.showErrorDialog(Response.this, getString(R.string.error), getString(R.string.error_placing_order));
					}
				}

				@Override
				public void onFailure(Throwable t) {
					t.printStackTrace();
					CommonUtility.showErrorDialog(Response.this, getString(R.string.error), getString(R.string.error_placing_order) + t.toString());
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Deletes every BasketItem in one transaction and resets the application's count to zero, so
	 * the stored basket and the count agree.
	 */
	private void handleResponse() {
		realm.beginTransaction();
		realm.clear(BasketItem.class);
		realm.commitTransaction();
		greenzApplication.setBasketCount(0);
	}

	@OnClick(R.id.btn_submit)
	public void gotoHome() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity and HomeActivity is then started, so both the
		// button and the back key lead home.
		super.onBackPressed();
		Intent intent = new Intent(this,HomeActivity.class);
		startActivity(intent);
	}

	private void setupRealmConfiguration() {
		RealmConfiguration realmConfig = new RealmConfiguration.Builder(this).build();
		// Get an instance of realm
		realm = Realm.getInstance(realmConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the getInstance call made in onCreate.
		realm.close();
	}
}
