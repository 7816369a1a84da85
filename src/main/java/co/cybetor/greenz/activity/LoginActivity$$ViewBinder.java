/*
 * Connects LoginActivity's annotated fields to its inflated layout. bind looks up each required
 * view by id, casts it into the matching field, attaches the register click handler and copies two
 * string resources. unbind clears the view fields again. ButterKnife.bind(this) in the activity's
 * onCreate runs this binder.
 */
package co.cybetor.greenz.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a renamed id shows up at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.input_email, "field 'inputEmail'");
    target.inputEmail = finder.castView(view, R.id.input_email, "field 'inputEmail'");
    view = finder.findRequiredView(source, R.id.input_mobile, "field 'inputMobile'");
    target.inputMobile = finder.castView(view, R.id.input_mobile, "field 'inputMobile'");
    view = finder.findRequiredView(source, R.id.input_password, "field 'inputPassword'");
    target.inputPassword = finder.castView(view, R.id.input_password, "field 'inputPassword'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'openRegisterPage'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // so a quick double tap calls openRegisterPage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.openRegisterPage();
      }
    });
    // The strings are read from the source's context resources once at bind time. unbind does not
    // clear them.
    Resources res = finder.getContext(source).getResources();
    target.mLogin = res.getString(R.string.login);
    target.mPleaseWait = res.getString(R.string.please_wait);
  }

  @Override public void unbind(T target) {
    // Only the view references are released here; mLogin and mPleaseWait keep their values.
    target.btnLogin = null;
    target.inputEmail = null;
    target.inputMobile = null;
    target.inputPassword = null;
    target.btnRegister = null;
  }
}
