/*
 * Sets SplashActivity's mPleaseWait field from the please_wait string resource when
 * ButterKnife.bind runs. No views are bound, so unbind has nothing to release.
 */
package co.cybetor.greenz.controller;

import android.content.Context;
import android.content.res.Resources;

import co.cybetor.greenz.R;

public class SplashActivity$$ViewBinder<T extends co.cybetor.greenz.controller.SplashActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mPleaseWait = res.getString(R.string.please_wait);
  }

  @Override
  public void unbind(T target) {
  }
}
