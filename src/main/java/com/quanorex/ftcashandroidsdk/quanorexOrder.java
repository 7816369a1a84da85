/*
 * Runs a payment in a WebView. onCreate reads order and optional card details from the launching
 * intent's extras and signs amount, order id and merchant id with HMAC-SHA256 via generateHash. It
 * then URL-encodes the fields and loads the payment page with them as query parameters. The page
 * reports its outcome through the JavaScript bridge registered in onCreate; the callback opens the
 * activity named by the "package" extra with a result message and finishes this one. The two
 * client classes drive the progress bars while pages load.
 */
package com.quanorex.ftcashandroidsdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class quanorexOrder extends Activity {
    /**
     * Both bars are shown on every progress update and hidden when progress reaches 100.
     */
    public ProgressBar progressBar, progressBarloading;
    public WebView browser;
    /**
     * Class name of the activity to open when the page reports a result; it is set in onCreate
     * before any page is loaded.
     */
    public String response_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // The intent must carry extras: getExtras() returns null otherwise, and the getString
        // calls below would throw.
        Bundle bundle = getIntent().getExtras();
        String email = "";
        String mobileno = "";
        String amount = "";
        String orderid = "";
        String redirect_url = "";
        String key = "";
        String merchantid = "";
        String cardnumber = "", cardtype = "", expiryMonth = "", expiryYear = "", cvv = "", nameOnCard = "";
        String customeparams = "";
        String response_format = "";
        String name;
        name = bundle.getString("custom_name");
        email = bundle.getString("custom_email");
        mobileno = bundle.getString("mobileNo");
        amount = bundle.getString("amount");
        orderid = bundle.getString("orderId");
        redirect_url = bundle.getString("redirect_url");
        key = bundle.getString("key");
        merchantid = bundle.getString("mid");

        // Card fields are filled only when a "cardtype" extra exists; otherwise they stay empty
        // strings and the shorter URL is built below.
        if (bundle.containsKey("cardtype")) {
            cardtype = bundle.getString("cardtype");
            cardnumber = bundle.getString("cardnumber");
            expiryMonth = bundle.getString("expiryMonth");
            cardtype = AES256Cipher.EncyptString(cardtype);
            cardnumber = AES256Cipher.EncyptString(cardnumber);
            expiryMonth = AES256Cipher.EncyptString(expiryMonth);
            Log.e("monthencrypted", expiryMonth);
            expiryYear = bundle.getString("expiryYear");
            expiryYear = AES256Cipher.EncyptString(expiryYear);
            cvv = bundle.getString("cvv");
            cvv = AES256Cipher.EncyptString(cvv);
            nameOnCard = bundle.getString("nameOnCard");
            nameOnCard = AES256Cipher.EncyptString(nameOnCard);
        }
        // Custom parameters stay an empty string unless the extra is present and non-null.
        if (bundle.getString("customeparams") != null) {
            if (bundle.containsKey("customeparams")) {
                customeparams = bundle.getString("customeparams");
                customeparams = AES256Cipher.EncyptString(customeparams);
            }
        }
        if (bundle.getString("response_format") != null) {
            if (bundle.containsKey("response_format")) {
                response_format = bundle.getString("response_format");
            }
        }


        String isfrom = "iOS";
        response_page = bundle.getString("package");
        // Each value is wrapped in single quotes before signing, e.g. amount "100", order "A1",
        // merchant "M9" give "'100''A1''M9'". This uses the raw values, so it must run before the
        // URL-encoding below.
        String checksum = generateHash("'" + amount + "'" + "'" + orderid + "'" + "'" + merchantid + "'", key);
        Log.w("checksum_is", checksum);
        // Encoding keeps characters such as spaces, '&' or '=' from breaking the query string,
        // e.g. "a b&c" becomes "a+b%26c". Each value must be non-null here, since
        // URLEncoder.encode throws on null. Every Java platform supports UTF-8, so the empty catch
        // is not reached.
        try {
            name = URLEncoder.encode(name, "UTF-8");
            email = URLEncoder.encode(email, "UTF-8");
            mobileno = URLEncoder.encode(mobileno, "UTF-8");
            orderid = URLEncoder.encode(orderid, "UTF-8");
            amount = URLEncoder.encode(amount, "UTF-8");
            merchantid = URLEncoder.encode(merchantid, "UTF-8");
            redirect_url = URLEncoder.encode(redirect_url, "UTF-8");
            isfrom = URLEncoder.encode(isfrom, "UTF-8");
            cardnumber = URLEncoder.encode(cardnumber, "UTF-8");
            cardtype = URLEncoder.encode(cardtype, "UTF-8");
            expiryMonth = URLEncoder.encode(expiryMonth, "UTF-8");
            expiryYear = URLEncoder.encode(expiryYear, "UTF-8");
            cvv = URLEncoder.encode(cvv, "UTF-8");
            nameOnCard = URLEncoder.encode(nameOnCard, "UTF-8");
            customeparams = URLEncoder.encode(customeparams, "UTF-8");
            response_format = URLEncoder.encode(response_format, "UTF-8");
        } catch (UnsupportedEncodingException uee) {
        }
        browser = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBarloading = (ProgressBar) findViewById(R.id.loading);
        // JavaScript must be on for the payment page's scripts and for the bridge below to be
        // callable.
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setAllowFileAccess(true);
        browser.setWebChromeClient(new MyWebChromeClient());
        progressBar.setMax(100);
        // Both clients are attached before loadUrl, so the first page load already updates the
        // progress bars.
        browser.setWebViewClient(new MyAppWebViewClient());


        // Registered before loadUrl so the page can call onPaymentDone on the object named in the
        // second argument. The status "1" is treated as failure; any other string counts as
        // success.
        browser.addJavascriptInterface(new QuanorexResonseInterface() {
            @Override
            @JavascriptInterface
            public void onPaymentDone(String res) {
                Log.e("olaresponse ", res);
                if (res.equalsIgnoreCase("1")) {
                    Toast.makeText(quanorexOrder.this.getApplicationContext(), "Transaction Unsuccessful", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent();
                    i.putExtra("response", "Transaction Unsuccessful");
                    i.setClassName(getPackageName(), response_page);
                    // On failure, CLEAR_TOP removes any activities above an existing instance of
                    // the target in the task. On success, the target is instead kept out of the
                    // recents list.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                } else {
                    Toast.makeText(quanorexOrder.this.getApplicationContext(), "Transaction Succesfull", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent();
                    i.putExtra("response", "Transaction Successfull");
                    i.setClassName(getPackageName(), response_page);
                    i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(i);
                    finish();
                }


            }
        }, "Quanorex");


        String urltoload = "";
        // When the card extras were absent, cardtype is still an empty string here, which selects
        // the URL without card parameters.
        if (cardtype != null && !TextUtils.isEmpty(cardtype)) {
            urltoload = "https://www.quanorex.com/app/temp/verifymerchant2.php/?" + "email=" + email + "&amount=" + amount + "&cell=" + mobileno + "&orderid=" + orderid +
                    "&mid=" + merchantid + "&name=" + name + "&checksum=" + checksum + "&isfrom=" + isfrom + "&redirect_url=" + redirect_url + "&customeparams=" + customeparams + "&resformat=" + response_format +
                    "&card_number=" + cardnumber + "&name_on_card=" + nameOnCard + "&card_type=" + cardtype + "&expiry_month=" + expiryMonth + "&expiry_year=" + expiryYear + "&card_cvv=" + cvv;
        } else {
            urltoload = "https://www.quanorex.com/app/temp/verifymerchant2.php/?" + "email=" + email + "&amount=" + amount + "&cell=" + mobileno + "&orderid=" + orderid +
                    "&mid=" + merchantid + "&name=" + name + "&checksum=" + checksum + "&isfrom=" + isfrom + "&redirect_url=" + redirect_url + "&customeparams=" + customeparams + "&resformat=" + response_format;
        }
        browser.loadUrl(urltoload);
        Log.w("url_is", browser.getUrl());

    }

    /**
     * Returns the HMAC-SHA256 of data, taken as ASCII bytes, keyed with the UTF-8 bytes of secret,
     * as 64 lowercase hex characters. It returns null if a caught exception occurs, and throws if
     * data or secret is null.
     */
    public String generateHash(String data, String secret) {


        String sEnodedString = null;
        try {
            // Create an secret key specified to the algorithm
            SecretKeySpec signingKey;
            signingKey = new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256");
            // Get an hmac_sha256 Mac instance
            Mac mac = Mac.getInstance("HmacSHA256");
            // Initialize a Mac instance from the signing key
            mac.init(signingKey);
            // Calculate the Hmac
            byte[] digest;
            digest = mac.doFinal(data.getBytes("ASCII"));
            StringBuffer hash = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // The mask stops sign extension: byte -1 becomes 0xFF and gives "ff", not
                // "ffffffff".
                String hex = Integer.toHexString(0xFF & digest[i]);
                // Pads single-digit bytes to two characters, e.g. 0x0A gives "0a", so every byte
                // adds exactly two characters.
                if (hex.length() == 1) hash.append('0');
                hash.append(hex);
            }
            sEnodedString = hash.toString();
            Log.e("checksum_is", sEnodedString);
        } catch (UnsupportedEncodingException e1) {
        } catch (InvalidKeyException e) {
        } catch (NoSuchAlgorithmException e) {
        }
        return sEnodedString;
    }

    public class MyAppWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Resets the bar at the start of each navigation so it does not begin from the
            // previous page's 100.
            progressBar.setProgress(0);
            Log.e("onPageFinished", url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("onPageFinished", url);
        }
    }

    //Loading Progress
    private class MyWebChromeClient extends WebChromeClient {


        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            progressBar.setVisibility(View.VISIBLE);
            progressBarloading.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            Log.e("newProgress", "" + progress);
            // At 100 both bars are hidden until the next progress update shows them again.
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
                progressBarloading.setVisibility(View.GONE);
            }
        }
    }

}
