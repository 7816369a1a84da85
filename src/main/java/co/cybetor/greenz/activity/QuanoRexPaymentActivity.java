/*
 * A payment form screen. onCreate reads name, email, mobile, amount and order id from the
 * launching intent's extras and fills in the form. If no extras arrived, it leaves through
 * onBackPressed. A submit click first checks connectivity, then ValidateFields marks empty or
 * short inputs. When every field passes, the typed values, the stored amount, the order id, fixed
 * key, mid and redirect values and a JSON of custom parameters go into a Bundle that starts
 * quanorexOrder, and this screen finishes.
 */
package co.cybetor.greenz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.utils.CommonUtility;

import com.quanorex.ftcashandroidsdk.quanorexOrder;

import java.net.URL;

import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Collects name, email and mobile for an order, then hands them with the amount and order id to
 * the QuanoRex SDK screen.
 */
public class QuanoRexPaymentActivity extends AppCompatActivity {

    @Bind(R.id.input_name)
    EditText edit_name;
    @Bind(R.id.input_email)
    EditText edit_email;
    @Bind(R.id.input_mobile)
    EditText edit_phone;
    @Bind(R.id.txt_amount)
    TextView txtAmount;
    @Bind(R.id.submit_btn)
    Button btn_submit;

    @BindString(R.string.payment)
    String mTitlePayment;
    @BindString(R.string.enter_customer_name)
    String mNoName;
    @BindString(R.string.enter_email)
    String mNoEmail;
    @BindString(R.string.enter_mobile)
    String mNoMobile;
    @BindString(R.string.please_enter_a_valid_mobile_number)
    String mEnterValidNumber;
    @BindString(R.string.enter_card_number)
    String mNoCardnumber;
    @BindString(R.string.enter_card_type)
    String mNoCardType;
    @BindString(R.string.enter_name_on_card)
    String mNoCardonName;
    @BindString(R.string.enter_expiry_month)
    String mNoMonth;
    @BindString(R.string.enter_expiry_year)
    String mNoYear;
    @BindString(R.string.enter_cvv)
    String mNoCVV;
    @BindString(R.string.payment)
    String mTitle;
    @BindString(R.string.please_enter_all_the_mandatory_fields)
    String mMandatoryFiellds;

    /**
     * These are filled from the intent in onCreate. Of the four, only mAmount is read again at
     * submit; the others only seed the edit fields.
     */
    private String mName;
    private String mEmail;
    private String mMobile;
    private String mAmount;
    /**
     * Set in onCreate and read again from the extras at submit. Bundle.getString gives null when
     * the orderId key is absent.
     */
    public String mOrderId;
    URL url;

    @OnClick(R.id.submit_btn)
    public void submitQuanoRex() {
        if (!CommonUtility.isInternetAvailable(this)) {
            CommonUtility.showErrorDialog(this, getString(R.string.internet_no_connection), getString(R.string.internet_please_check_your_internet_connection));
            return;
        } else {

            // ValidateFields returns true when there is an error, so the negated check goes on
            // only when all three fields passed.
            if (!ValidateFields()) {
                String name ="";
                name = edit_name.getText().toString();
                String email = "";
                email = edit_email.getText().toString();
                String mobileNo = "";
                mobileNo = edit_phone.getText().toString();
                // Order details handed to the QuanoRex SDK
                Bundle bundle = new Bundle();
                bundle.putString("custom_name", name);
                bundle.putString("custom_email", email);
                bundle.putString("mobileNo", mobileNo);
                bundle.putString("amount", mAmount);
                // If the extras exist, the order id is re-read from them. Otherwise the value kept
                // from onCreate is sent.
                Bundle bundles = getIntent().getExtras();
                if (bundles != null) {
                    mOrderId = bundles.getString("orderId");
                }
                bundle.putString("orderId", mOrderId);
                bundle.putString("redirect_url", "www.google.com");
                bundle.putString("key", "YOUR_QUANOREX_KEY");
                bundle.putString("mid", "YOUR_QUANOREX_MID");
                // The SDK gets the fully qualified name of Response under "package". onCreate logs
                // the same name.
                bundle.putString("package", Response.class.getName());
                JSONObject j = new JSONObject();
                // Every put here has a string key and a string value, so j ends up with all five
                // entries.
                try {
                    j.put("command", "debit");
                    j.put("accessToken", "YOUR_ACCESS_TOKEN");
                    j.put("uniqueId", "122525");
                    j.put("comments", "optional");
                    j.put("udf", "optional");
                } catch (Exception e) {

                }
                bundle.putString("customeparams", j.toString());
                bundle.putString("response_format", "json");
                Intent intent = new Intent(getApplicationContext(), quanorexOrder.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // finish removes this form, so leaving the SDK screen does not return to it.
                finish();
            }
        }
    }

    /**
     * Returns true if any field is invalid. All three fields are checked on every call, so each
     * bad field shows its error at the same time and corrected fields lose old errors. For
     * example, name "A", an empty email and mobile "98765": name's error is cleared, email and
     * mobile get errors, the dialog appears and the method returns true.
     */
    private boolean ValidateFields() {
        String name = edit_name.getText().toString();
        String email = edit_email.getText().toString();
        String mobileNo = edit_phone.getText().toString();
        boolean has_Error = false;
        // Nothing is trimmed, so a name made only of spaces counts as filled.
        if (name.length() == 0 || name.isEmpty())
        {
            has_Error = true;
            edit_name.setError(mNoName);
        }
        else
        {
            edit_name.setError(null);
        }
        if (email.isEmpty() || email.length() == 0)
        {
            has_Error = true;
            edit_email.setError(mNoEmail);
        }
        else
        {
            edit_email.setError(null);
        }
        if (mobileNo.isEmpty())
        {
            has_Error = true;
            edit_phone.setError(mNoMobile);
        }
        else if (mobileNo.length() < 10)
        {
            has_Error = true;
            edit_phone.setError(mEnterValidNumber);
        }
        else
        {
            edit_phone.setError(null);
        }
        if (has_Error)
        {
            // One dialog is shown however many fields failed. It always shows the mandatory-fields
            // message, even when the only problem is a short mobile number.
            CommonUtility.showCustomAlertDialog(QuanoRexPaymentActivity.this, mTitle, mMandatoryFiellds, false);
        }
        return has_Error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, which looks up the views in it.
        setContentView(R.layout.activity_quanorex_payment);
        ButterKnife.bind(this);
        Log.e("pacakgenameis",Response.class.getName());
        Bundle bundle = getIntent().getExtras();
        // Without extras the fields stay empty, and onBackPressed both closes this screen and
        // opens HomeActivity.
        if (bundle != null) {
            mName = bundle.getString("name");
            mEmail = bundle.getString("email");
            mMobile = bundle.getString("mobile");
            mAmount = bundle.getString("amount");
            mOrderId = bundle.getString("orderId");
            // Concatenating with "" turns a missing extra into the visible text "null" instead of
            // passing null to setText.
            edit_name.setText("" + mName);
            edit_email.setText("" + mEmail);
            edit_phone.setText("" + mMobile);
            // For amount "500", the text is the R.string.Rs string, a space, then 500.
            txtAmount.setText(getString(R.string.Rs) + " " + mAmount);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and then HomeActivity is started in every
        // case, including the no-extras path from onCreate.
        super.onBackPressed();

        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }
}
