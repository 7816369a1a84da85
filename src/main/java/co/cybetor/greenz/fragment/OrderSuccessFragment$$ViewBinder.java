/*
 * Finds the btn_okay view and makes a tap call OrderSuccessFragment.startHomeFragment. Unbind has
 * nothing to clear because no field is bound.
 */
package co.cybetor.greenz.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class OrderSuccessFragment$$ViewBinder<T extends co.cybetor.greenz.fragment.OrderSuccessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_okay, "method 'startHomeFragment'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not unwind twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startHomeFragment();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
