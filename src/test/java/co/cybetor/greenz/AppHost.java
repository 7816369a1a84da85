package co.cybetor.greenz;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.function.BooleanSupplier;

import com.sun.net.httpserver.HttpServer;

import backend.BackendServer;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.activity.LoginActivity;
import co.cybetor.greenz.common.CustomAlertDialog;
import co.cybetor.greenz.common.CustomProgressDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests and the start: runs the backend stand-in and points the app at it,
 * grants the manifest's permissions, reports the app's task as running, starts the launcher
 * activity through the manifest and each screen the app starts after it, and moves the main looper
 * and its clock while the app waits for a call or a delay.
 */
public class AppHost implements AutoCloseable {

    private static final long TIMEOUT_MILLIS = 20000;
    public static final String FIRST_NAME = "Asha";
    public static final String MOBILE = "9876543210";
    public static final String EMAIL = "asha@example.com";
    public static final String PASSWORD = "green1";

    public final BackendServer server = BackendServer.start(0);
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();

    public AppHost() {
        System.setProperty("greenz.baseUrl", server.baseUrl());
        try {
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = task.topActivity = launcherIntent().getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the app as the launcher does and returns its first screen. */
    public Activity launch() {
        return start(launcherIntent());
    }

    /** The screen on top: the last started activity that has not finished. */
    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isFinishing()) {
                return screens.get(i).get();
            }
        }
        return null;
    }

    /** Moves the main looper and follows started screens until the condition holds; returns the top screen. */
    public Activity runUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            followStartedScreens();
            if (condition.getAsBoolean()) {
                return current();
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what + "; on screen: " + current());
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs until a screen of the given class is on top. */
    public <T extends Activity> T runUntilShown(final Class<T> screen) {
        return screen.cast(runUntil(screen.getSimpleName(), () -> screen.isInstance(current())));
    }

    /** Runs until no call is out: no progress dialog of the screen on top is showing. */
    public Activity runUntilIdle() {
        return runUntil("the calls of the screen to end", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if ((dialog instanceof ProgressDialog || dialog instanceof CustomProgressDialog)
                        && dialog.isShowing() && windowOwner(dialog) == current()) {
                    return false;
                }
            }
            return true;
        });
    }

    private static Context windowOwner(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private void followStartedScreens() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                if (!stopped.remove(screen.get())) {
                    screen.pause().stop();
                }
                screen.destroy();
            }
        }
        Activity top = current();
        if (top != null && stopped.remove(top)) {
            screens.get(indexOf(top)).restart().resume();
        }
    }

    private Activity start(Intent intent) {
        Activity top = current();
        if (top != null && stopped.add(top)) {
            screens.get(indexOf(top)).pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private int indexOf(Activity activity) {
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i).get() == activity) {
                return i;
            }
        }
        return -1;
    }

    /** A customer that the backend knows, with one saved address, as another client would have left it. */
    public void signUpOnServer() {
        post("api/signup", "{\"first_name\":\"" + FIRST_NAME + "\",\"last_name\":\"Rao\",\"mobile\":\"" + MOBILE
                + "\",\"email_id\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}");
        post("api/createaddress", "{\"customerid\":1,\"name\":\"Asha Rao\",\"address\":\"12 Hill Road\","
                + "\"address1\":\"Near the park\",\"cityid\":1,\"localityid\":11,\"state\":\"Maharashtra\","
                + "\"country\":\"India\",\"pincode\":\"411038\",\"mobile\":\"" + MOBILE + "\"}");
    }

    /** Types into the fields of the screen on top, by id. */
    public void type(int id, String text) {
        ((TextView) current().findViewById(id)).setText(text);
    }

    /** Taps the view of the screen on top, by id. */
    public void tap(int id) {
        current().findViewById(id).performClick();
    }

    /** Signs the customer of signUpOnServer up and then in from the app's start, as a user would; returns home. */
    public HomeActivity startSignedIn() {
        signUpOnServer();
        launch();
        runUntilShown(LoginActivity.class);
        type(R.id.input_mobile, MOBILE);
        type(R.id.input_email, EMAIL);
        type(R.id.input_password, PASSWORD);
        tap(R.id.btn_login);
        HomeActivity home = runUntilShown(HomeActivity.class);
        runUntilIdle();
        return home;
    }

    /** The latest dialog's message, if one is showing. */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return !(dialog instanceof CustomAlertDialog) || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(R.id.txtDialogMessage)).getText().toString();
    }

    /** Posts a JSON body to the stand-in server, as another client of the backend would, and returns its answer. */
    public String post(String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the step with the app's calls going to a server that answers each with 500 and no body, as a failing backend would. */
    public void withServerError(Runnable step) {
        HttpServer failing;
        try {
            failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        String previousBaseUrl = System.setProperty("greenz.baseUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        try {
            step.run();
        } finally {
            failing.stop(0);
            System.setProperty("greenz.baseUrl", previousBaseUrl);
        }
    }

    /** Starts the app anew from the launcher, after its screens and windows have ended. */
    public Activity restart() {
        endScreens();
        return launch();
    }

    /** Ends the app's screens and windows, as the end of its process would, and stops the server. */
    @Override
    public void close() {
        endScreens();
        server.stop();
    }

    private void endScreens() {
        // What the app has posted still runs, as it would before its process ended.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        for (ActivityController<? extends Activity> screen : screens) {
            if (!screen.get().isDestroyed()) {
                if (!stopped.remove(screen.get())) {
                    screen.pause().stop();
                }
                screen.destroy();
            }
        }
        screens.clear();
    }
}
