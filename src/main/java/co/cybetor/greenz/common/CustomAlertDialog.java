package co.cybetor.greenz.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import co.cybetor.greenz.Interfaces.OnCustomDialogListener;
import co.cybetor.greenz.R;

/**
 * Alert with a title, a message, an OK button and an optional cancel button. Both buttons close
 * it; the listener, when set, hears each button and the back key.
 */
public class CustomAlertDialog extends Dialog implements View.OnClickListener {

    private final String mTitle;
    private final String mMessage;
    private boolean mEnableCancel = true;
    private OnCustomDialogListener mListener;

    public CustomAlertDialog(Context context, String title, String message) {
        super(context);
        mTitle = title;
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_alert);
        ((TextView) findViewById(R.id.txtDialogTitle)).setText(mTitle);
        ((TextView) findViewById(R.id.txtDialogMessage)).setText(mMessage);
        findViewById(R.id.btnDialogOk).setOnClickListener(this);
        Button cancel = (Button) findViewById(R.id.btnDialogCancel);
        cancel.setOnClickListener(this);
        cancel.setVisibility(mEnableCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the cancel button and lets the back key close the alert, or neither.
     */
    public void enableCancel(boolean enableCancel) {
        mEnableCancel = enableCancel;
        setCancelable(enableCancel);
    }

    public void setOnCustomDialogListener(OnCustomDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (mListener != null) {
            if (view.getId() == R.id.btnDialogOk) {
                mListener.onOkClicked();
            } else {
                mListener.onCancelClicked();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mListener != null) {
            mListener.onBackPressed();
        }
        super.onBackPressed();
    }
}
