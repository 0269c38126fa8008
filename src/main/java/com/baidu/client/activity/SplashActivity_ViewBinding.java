/*
 * Binds SplashActivity's seven view fields to views found by id in source, casting each to its
 * declared type, and clears them in unbind. No click listeners are attached, so unbind only has
 * fields to reset.
 */
package com.baidu.client.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.botian.ftyun.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  /**
   * Lookups run in order and throw on a missing id or a wrong type, so fields assigned before a
   * failure stay set.
   */
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.adView = Utils.castView(Utils.findRequiredView(source, R.id.splash_image, "field 'adView'"), R.id.splash_image, "field 'adView'", ImageView.class);
    target.adsContainer = Utils.castView(Utils.findRequiredView(source, R.id.rl_tx_splash_ad, "field 'adsContainer'"), R.id.rl_tx_splash_ad, "field 'adsContainer'", FrameLayout.class);
    target.defaultSplashBar = Utils.castView(Utils.findRequiredView(source, R.id.default_splash_bar, "field 'defaultSplashBar'"), R.id.default_splash_bar, "field 'defaultSplashBar'", ImageView.class);
    target.skipAdView = Utils.castView(Utils.findRequiredView(source, R.id.skip_ad, "field 'skipAdView'"), R.id.skip_ad, "field 'skipAdView'", TextView.class);
    // splash_guide is checked against androidx ViewPager, so the layout must use that class or a
    // subclass.
    target.viewPage = Utils.castView(Utils.findRequiredView(source, R.id.splash_guide, "field 'viewPage'"), R.id.splash_guide, "field 'viewPage'", ViewPager.class);
    target.dotContain = Utils.castView(Utils.findRequiredView(source, R.id.dot_contain, "field 'dotContain'"), R.id.dot_contain, "field 'dotContain'", LinearLayout.class);
    target.flPrivateAgreement = Utils.castView(Utils.findRequiredView(source, R.id.fl_private_agreement, "field 'flPrivateAgreement'"), R.id.fl_private_agreement, "field 'flPrivateAgreement'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    SplashActivity target = this.target;
    // A null target marks the binding as already cleared, so a second call throws instead of
    // quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.adsContainer = null;
    target.defaultSplashBar = null;
    target.skipAdView = null;
    target.viewPage = null;
    target.dotContain = null;
    target.flPrivateAgreement = null;
  }
}
