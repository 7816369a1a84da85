/*
 * Connects Response's submit button to gotoHome through a debounced click listener. bind fails if
 * the button id is missing from the layout. unbind has nothing to clear, as no fields are bound.
 */
package co.cybetor.greenz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class Response$$ViewBinder<T extends Response> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'gotoHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.gotoHome();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
