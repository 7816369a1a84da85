/*
 * Connects a HomeActivity to its layout. bind looks up each required view by id in the source and
 * casts it into the matching target field, then hangs a debounced click listener on the basket
 * image that calls openBasketItemPage, and reads the drawer_enabled string from the source's
 * resources. unbind clears the three view fields.
 */
package co.cybetor.greenz.activity;

import android.view.View;

import co.cybetor.greenz.R;

public class HomeActivity$$ViewBinder<T extends co.cybetor.greenz.activity.HomeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.VideoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.VideoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'txtCustomerName'");
    target.txtCustomerName = finder.castView(view, R.id.customer_name, "field 'txtCustomerName'");
    view = finder.findRequiredView(source, R.id.RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.RecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.image_bucket, "method 'openBasketItemPage'");
    // The debouncing listener drops taps that come right after an accepted one, so a quick double
    // tap opens the basket page once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.openBasketItemPage();
        }
      });
    target.mDrawerEnabled = finder.getContext(source).getResources().getString(R.string.drawer_enabled);
  }

  @Override public void unbind(T target) {
    target.videoView = null;
    target.txtCustomerName = null;
    target.mRecyclerView = null;
  }
}
