/*
 * Callback that a web page's JavaScript invokes with a payment status string.
 */
package com.quanorex.ftcashandroidsdk;

import android.webkit.JavascriptInterface;

public interface QuanorexResonseInterface {
    @JavascriptInterface
    void onPaymentDone(String status);
}
