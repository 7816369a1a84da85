package co.cybetor.greenz.common;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner alone in a dialog, shown while a call is out.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
