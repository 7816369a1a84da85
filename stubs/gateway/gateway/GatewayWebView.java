/*
 * Stand-in for the Quanorex payment gateway, a billing service that is not rebuilt here.
 * It is the web view of the SDK screen (quanorexOrder, layout activity_webview): the gateway page
 * that the screen loads is handed to it, and in the page's place it answers through the
 * JavaScript interface "Quanorex" that the screen added, as the page does when a payment ends.
 * No payment can be made through it, so it always answers unpaid.
 */
package gateway;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.quanorex.ftcashandroidsdk.QuanorexResonseInterface;

import java.util.HashMap;
import java.util.Map;

public class GatewayWebView extends WebView {

    /** The gateway's answer to every payment; "1" is unpaid. Only a test may set a paid one. */
    public static String answer = "1";

    private final Map<String, Object> interfaces = new HashMap<>();

    public GatewayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    /** The web view keeps the page's address (under Robolectric it fetches nothing); the answer comes from here. */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        final QuanorexResonseInterface quanorex = (QuanorexResonseInterface) interfaces.get("Quanorex");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                quanorex.onPaymentDone(answer);
            }
        });
    }
}
