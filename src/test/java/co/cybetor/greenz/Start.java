package co.cybetor.greenz;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import co.cybetor.greenz.controller.SplashActivity;

/**
 * The app's start (README): runs the backend stand-in, launches the app through the manifest's
 * launcher intent, lets the splash run out and prints the screen it reaches, with a PNG of it at
 * the path of the system property start.png (default target/start.png). Not a test: its name does
 * not end in Test, so the normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws IOException {
        try (AppHost host = new AppHost()) {
            System.out.println("Backend stand-in at " + host.server.baseUrl());
            host.launch();
            host.runUntil("the splash to run out", () -> !(host.current() instanceof SplashActivity));
            Activity screen = host.runUntilIdle();
            System.out.println("Screen reached: " + screen.getClass().getName());
            View window = screen.getWindow().getDecorView();
            printTexts(window);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog on top:");
                printTexts(dialog.getWindow().getDecorView());
            }
            File png = new File(System.getProperty("start.png", "target/start.png"));
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println("  field: " + (field.getText().length() > 0 ? field.getText() : "[" + field.getHint() + "]"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
