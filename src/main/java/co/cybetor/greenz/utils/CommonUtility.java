/*
 * Collects static Android helpers for connectivity checks, fonts, dialogs, activity launching,
 * package and device details, and URL tidying. Shared state lives in static fields: three
 * typefaces loaded lazily from assets and then reused, plus one progress dialog and one alert
 * dialog. The show methods create a dialog only when none is showing, and cancelProgressDialog
 * releases the progress dialog. The dialog methods first confirm through isActivityRunning that a
 * task of this app is running.
 */
package co.cybetor.greenz.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import co.cybetor.greenz.Interfaces.OnCustomDialogListener;
import co.cybetor.greenz.activity.LoginActivity;
import co.cybetor.greenz.common.CustomAlertDialog;
import co.cybetor.greenz.common.CustomProgressDialog;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.List;

public class CommonUtility {
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final String TAG = CommonUtility.class.getSimpleName();
    /**
     * Holds the Context it was built with. The reference is dropped on cancel so that a later show
     * builds a fresh dialog.
     */
    private static CustomProgressDialog mProgressDialog;
    private static CustomAlertDialog mCustomAlertDialog;
    static Typeface gothicItalicTypeface;
    static Typeface gothicBoldTypeface;
    static Typeface gothicRegularTypeface;

    /**
         * Method check Internet Connections Status.
         *
         * @param context
         * @return boolean flag value representing Internet Available or not.
         */
        public static boolean isInternetAvailable (Context context){
            boolean isConnection = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns true as soon as any reported network is in the CONNECTED state. A missing
            // manager, a null list or an empty list all give false.
            if (connectivityManager != null) {
                NetworkInfo[] netInfoArray = connectivityManager.getAllNetworkInfo();
                if (netInfoArray != null) {
                    for (int index = 0; index < netInfoArray.length; index++) {
                        if (netInfoArray[index].getState() == NetworkInfo.State.CONNECTED) {
                            isConnection = true;
                            break;
                        }
                    }
                }
            }
            return isConnection;
        }

        public static void setGothic_Italic_Regular_TypeFace (TextView textView) {
            if (textView != null) {
                // The font file is read from assets only on the first call; later calls, from any
                // view, reuse the cached typeface. A null view is ignored.
                if (gothicItalicTypeface == null) {
                    gothicItalicTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/gothic_ir.ttf");
                }
                textView.setTypeface(gothicItalicTypeface);
            }
        }

    public static void cancelProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                Log.d(TAG, "I am in cancelProgressDialog if");
                mProgressDialog.cancel();
                mProgressDialog = null;
            } else {
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isActivityRunning(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(ctx.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running task. The result is true if any task's base
        // activity belongs to this app's package, compared without regard to case.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (ctx.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName()))
                return true;
        }
        return false;
    }

    public static void showCustomAlertDialog(Context context, String title, String msg, boolean enableCancel) {
        try {
            if (isActivityRunning(context)) {
                // A new dialog replaces the stored one only when none exists or the stored one is
                // no longer showing. While one is visible, a new title and message are dropped
                // rather than queued.
                if (mCustomAlertDialog == null || (mCustomAlertDialog != null && !mCustomAlertDialog.isShowing())) {
                    mCustomAlertDialog = new CustomAlertDialog(context, title, msg);
                    mCustomAlertDialog.enableCancel(enableCancel);
                    mCustomAlertDialog.show();
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Caught Exception : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void launchActivity(Context context, Class launchActivity, boolean finish) {
        if (launchActivity != null) {
            Intent intent = new Intent(context, launchActivity);
            if (finish) {
                // With finish set, CLEAR_TOP removes activities above an existing instance of the
                // target, and the context is then finished. The context must therefore be an
                // Activity, or the cast throws ClassCastException.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        }
        // Runs even when launchActivity is null, so passing null with finish set only closes the
        // current activity.
        if (finish) {
            ((Activity) context).finish();
        }
    }

    public static int getAppVersionCode(Context context) {
        // Stays -1 when the package lookup fails, which callers can treat as unknown.
        int appVersion = -1;
        try {
            PackageInfo ApplicationPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = ApplicationPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    public static String getDeviceImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Reading the device id needs the READ_PHONE_STATE permission. Without it Android throws a
        // SecurityException, which is not caught here.
        String deviceID = tm.getDeviceId();
        return deviceID;
    }


    public static String getAppVersionName(Context context) {
        // Stays an empty string when the package lookup fails.
        String appVersion = "";
        try {
            PackageInfo ApplicationPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = ApplicationPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    public static void showErrorDialog(Context context, String title, String msg) {
        if (isActivityRunning(context)) {
            if (mCustomAlertDialog == null || (mCustomAlertDialog != null && !mCustomAlertDialog.isShowing())) {
                mCustomAlertDialog = new CustomAlertDialog(context, title, msg);
                // All three listener callbacks do nothing, so no action follows from OK, cancel or
                // back.
                mCustomAlertDialog.setOnCustomDialogListener(new OnCustomDialogListener() {
                    @Override
                    public void onOkClicked() {
                        //Do Nothing
                    }

                    @Override
                    public void onCancelClicked() {
                        //Do Nothing
                    }

                    @Override
                    public void onBackPressed() {
                        //Do Nothing
                    }
                });
                mCustomAlertDialog.enableCancel(false);

                // show is guarded because Android can refuse to add a dialog window, for example
                // when its activity is finishing; the failure is only printed.
                try {
                    mCustomAlertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static double getPixelsFromDips(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts density-independent pixels by multiplying by the screen density, with no
        // rounding. For example, 16 dp at density 2.0 returns 32.0.
        return (dp * scale);
    }

    public static void showToastMessage(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static String getPerfectURL(String url) {
        try {
            URL _url = new URL(url);
            // The multi-argument URI constructor percent-encodes characters that are not allowed
            // in each part, so a path such as /my file.png becomes /my%20file.png. A missing port
            // stays -1, meaning none, and on any parse failure the input is returned as given.
            URI uri = new URI(_url.getProtocol(), _url.getUserInfo(), _url.getHost(), _url.getPort(), _url.getPath(), _url.getQuery(), _url.getRef());
            _url = uri.toURL();

            url = _url.toString();
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Check whether the current Android API is at least the given API.
     *
     * @param targetAPIVersion
     * @return Flag value. True or False.
     */
    public static boolean isCurrentAPIGreaterThan(int targetAPIVersion) {
        // The comparison is inclusive: on SDK 21, a target of 21 returns true.
        return (Build.VERSION.SDK_INT >= targetAPIVersion);
    }

    public static boolean isAppInForground(Context context) {
        boolean isInForeground;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        // Checks only the top activity of the most recent task; with no task reported, the app is
        // not in the foreground.
        if (taskInfo.isEmpty()) {
            return false;
        }
        ComponentName componentInfo = taskInfo.get(0).topActivity;
        // Package names are compared exactly, so the app counts as in the foreground only when the
        // top activity is one of its own.
        if (componentInfo.getPackageName().equals(context.getPackageName())) {
            isInForeground = true;
        } else {
            isInForeground = false;
        }
        return isInForeground;
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the notification this app posted with that id and no tag; an unknown id has no
        // effect.
        mNM.cancel(id);
    }

    public static void launchLoginActivity(Context context) {
        Intent i = new Intent(context, LoginActivity.class);
        context.startActivity(i);

    }

    /**
     * Prefix the URL with http:// when it does not start with http.
     *
     * @param encodedURL
     * @return String
     */
    public static String getHttpURL(String encodedURL) {
        if (!encodedURL.startsWith("http")) {
            encodedURL = "http://" + encodedURL;
        }
        return encodedURL;

    }

    public static void showToast(Context mContext, String s, int duration) {
        Toast.makeText(mContext, s, duration).show();
    }

    public static void showCustomProgressDialog(Context context, String title, String message) {
        Log.d(TAG, "I am in showCustomProgressDialog");
        try {
            // A new dialog with the full-screen Theme style is made only if an app task is running
            // and no tracked dialog is showing. It is stored so that cancelProgressDialog can
            // close it.
            if (isActivityRunning(context) && (mProgressDialog == null || (mProgressDialog != null && !mProgressDialog.isShowing()))) {
                Log.d(TAG, "I am in showCustomProgressDialog if");
                mProgressDialog = new CustomProgressDialog(context, android.R.style.Theme);
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGothic_Bold_Regular_TypeFace (TextView textView){
            if (textView != null) {
                // Uses the same lazy caching as the italic variant, with its own cached typeface
                // and font file.
                if (gothicBoldTypeface == null) {
                    gothicBoldTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/gothic_br.ttf");
                }
                textView.setTypeface(gothicBoldTypeface);
            }
        }

    public static void setGothic_Regular_TypeFace (TextView textView){
        if (textView != null) {
            // Loaded once and then shared, like the other two typefaces.
            if (gothicRegularTypeface == null) {
                gothicRegularTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/gothic_r.ttf");
            }
            textView.setTypeface(gothicRegularTypeface);
        }
    }
}
