/*
 * Wires RegisterActivity's views into its fields. bind looks up each required view by id in the
 * source, casts it to the field's type and assigns it, attaches a debounced click listener on the
 * register button that calls registerDetails, and loads the please-wait text from the source's
 * resources. unbind later drops the view references.
 */
package co.cybetor.greenz.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, if the id is absent from the
    // source's layout, so every bound id must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.input_FName, "field 'inputFName'");
    target.inputFName = finder.castView(view, R.id.input_FName, "field 'inputFName'");
    view = finder.findRequiredView(source, R.id.input_LName, "field 'inputLName'");
    target.inputLName = finder.castView(view, R.id.input_LName, "field 'inputLName'");
    view = finder.findRequiredView(source, R.id.input_mobile_no, "field 'inputMobile'");
    target.inputMobile = finder.castView(view, R.id.input_mobile_no, "field 'inputMobile'");
    view = finder.findRequiredView(source, R.id.input_email, "field 'inputEmail'");
    target.inputEmail = finder.castView(view, R.id.input_email, "field 'inputEmail'");
    view = finder.findRequiredView(source, R.id.input_password, "field 'inputPassword'");
    target.inputPassword = finder.castView(view, R.id.input_password, "field 'inputPassword'");
    view = finder.findRequiredView(source, R.id.input_confirm_password, "field 'inputConfirmPassword'");
    target.inputConfirmPassword = finder.castView(view, R.id.input_confirm_password, "field 'inputConfirmPassword'");
    // One lookup serves both the btnSubmit field and the click handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnSubmit' and method 'registerDetails'");
    target.btnSubmit = finder.castView(view, R.id.btn_register, "field 'btnSubmit'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not call
    // registerDetails twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.registerDetails();
      }
    });
    // The text is read through the source's Context, so it follows the current resource
    // configuration such as locale.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mPleaseWait = res.getString(R.string.please_wait);
  }

  /**
   * Only view references are nulled; mPleaseWait keeps its value.
   */
  @Override public void unbind(T target) {
    target.inputFName = null;
    target.inputLName = null;
    target.inputMobile = null;
    target.inputEmail = null;
    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.btnSubmit = null;
  }
}
