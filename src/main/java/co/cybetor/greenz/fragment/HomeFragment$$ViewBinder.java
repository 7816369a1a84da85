/*
 * Wires the weekly and order layouts in HomeFragment's view to callFragment, passing the clicked
 * view so callFragment can branch on its id. No fields are bound, so unbind has nothing to clear.
 */
package co.cybetor.greenz.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both listeners debounce quick repeated clicks before calling into the fragment.
    view = finder.findRequiredView(source, R.id.weekly_layout, "method 'callFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_layout, "method 'callFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callFragment(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
