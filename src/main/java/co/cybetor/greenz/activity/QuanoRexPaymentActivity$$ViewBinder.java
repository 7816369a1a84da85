/*
 * Connects QuanoRexPaymentActivity's fields to its layout. bind finds each of the five views by
 * id, casts it to its field type and puts a click handler on the submit button that calls
 * submitQuanoRex. It also loads thirteen string resources into the activity's message fields.
 * unbind nulls only the view fields, so the strings keep their values afterwards. bind searches
 * the source for the ids, so it has to run after the content view is set.
 */
package co.cybetor.greenz.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

/**
 * ButterKnife binder for QuanoRexPaymentActivity. findRequiredView throws if the layout lacks an id,
 * so every id here must exist in activity_quanorex_payment.
 */
public class QuanoRexPaymentActivity$$ViewBinder<T extends co.cybetor.greenz.activity.QuanoRexPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up, then cast in a separate step, and both calls take a description
    // naming the target field.
    view = finder.findRequiredView(source, R.id.input_name, "field 'edit_name'");
    target.edit_name = finder.castView(view, R.id.input_name, "field 'edit_name'");
    view = finder.findRequiredView(source, R.id.input_email, "field 'edit_email'");
    target.edit_email = finder.castView(view, R.id.input_email, "field 'edit_email'");
    view = finder.findRequiredView(source, R.id.input_mobile, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.input_mobile, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.txt_amount, "field 'txtAmount'");
    target.txtAmount = finder.castView(view, R.id.txt_amount, "field 'txtAmount'");
    // The View found here is used twice: it is cast into btn_submit and then given the click
    // listener, so the field and the handler refer to the same widget.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'btn_submit' and method 'submitQuanoRex'");
    target.btn_submit = finder.castView(view, R.id.submit_btn, "field 'btn_submit'");
    // The debouncing listener drops a second click in the same frame, so a double tap calls
    // submitQuanoRex only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitQuanoRex();
      }
    });
    // The strings are read from the source's context Resources at bind time. mTitlePayment and
    // mTitle both get R.string.payment.
    Resources res = finder.getContext(source).getResources();
    target.mTitlePayment = res.getString(R.string.payment);
    target.mNoName = res.getString(R.string.enter_customer_name);
    target.mNoEmail = res.getString(R.string.enter_email);
    target.mNoMobile = res.getString(R.string.enter_mobile);
    target.mEnterValidNumber = res.getString(R.string.please_enter_a_valid_mobile_number);
    target.mNoCardnumber = res.getString(R.string.enter_card_number);
    target.mNoCardType = res.getString(R.string.enter_card_type);
    target.mNoCardonName = res.getString(R.string.enter_name_on_card);
    target.mNoMonth = res.getString(R.string.enter_expiry_month);
    target.mNoYear = res.getString(R.string.enter_expiry_year);
    target.mNoCVV = res.getString(R.string.enter_cvv);
    target.mTitle = res.getString(R.string.payment);
    target.mMandatoryFiellds = res.getString(R.string.please_enter_all_the_mandatory_fields);
  }

  /**
   * Only the five view references are cleared. The click listener stays attached to the button,
   * and the string fields keep their values.
   */
  @Override public void unbind(T target) {
    target.edit_name = null;
    target.edit_email = null;
    target.edit_phone = null;
    target.txtAmount = null;
    target.btn_submit = null;
  }
}
