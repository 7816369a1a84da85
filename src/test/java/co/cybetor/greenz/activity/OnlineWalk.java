package co.cybetor.greenz.activity;

import android.app.Activity;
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

import java.io.FileOutputStream;

import co.cybetor.greenz.AppHost;
import co.cybetor.greenz.R;

/** Scratch walk (not kept). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineWalk {
    @Test
    public void walk() throws Exception {
        String[] answers = {"1", "0"};
        for (String answer : answers) {
            gateway.GatewayWebView.answer = answer;
            OnlinePaymentTest t = new OnlinePaymentTest();
            t.setUp();
            java.lang.reflect.Method m = OnlinePaymentTest.class.getDeclaredMethod("payOnline");
            m.setAccessible(true);
            Activity form = (Activity) m.invoke(t);
            java.lang.reflect.Field f = OnlinePaymentTest.class.getDeclaredField("host");
            f.setAccessible(true);
            AppHost host = (AppHost) f.get(t);
            host.type(R.id.input_name, "Asha Rao");
            host.type(R.id.input_email, AppHost.EMAIL);
            host.type(R.id.input_mobile, AppHost.MOBILE);
            show(form, "/tmp/online-form-" + answer + ".png");
            host.tap(R.id.submit_btn);
            Response r = host.runUntilShown(Response.class);
            host.runUntilIdle();
            for (int i = 0; i < 20; i++) host.runUntilIdle();
            System.out.println("URL: " + org.robolectric.shadows.ShadowLog.getLogsForTag("url_is").get(0).msg);
            show(r, "/tmp/online-response-" + answer + ".png");
            t.tearDown();
        }
    }

    private static void show(Activity screen, String png) throws Exception {
        System.out.println("Screen: " + screen.getClass().getName() + " title=" + screen.getTitle());
        View window = screen.getWindow().getDecorView();
        print(window);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof EditText) System.out.println("  field: " + ((EditText) view).getText() + " [" + ((EditText) view).getHint() + "]");
        else if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  text: " + ((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
