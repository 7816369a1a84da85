package co.cybetor.greenz.common;

import android.app.Activity;

/**
 * Screens kept for the whole app: the splash screen sets itself here before it hands on to sign-in.
 */
public class App {

    public static Activity mSplashActivity;
}
