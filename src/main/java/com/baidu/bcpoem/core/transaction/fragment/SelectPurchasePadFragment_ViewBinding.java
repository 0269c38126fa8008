/*
 * Binds a fragment's purchase-screen views from a source View into its fields, and sends clicks on
 * the five new/renew/activate text views to the fragment's single onViewClicked method. The
 * constructor finds each view by resource id with Utils.findRequiredView, which fails when a
 * required view is missing, then casts it to the field's type. The five clickable views are also
 * kept in fields here so that unbind can detach their listeners later. unbind clears every field
 * and listener and must be called at most once, because a second call throws
 * IllegalStateException.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.youth.banner.Banner;

public class SelectPurchasePadFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind detects that the bindings are already cleared.
   */
  private SelectPurchasePadFragment target;

  /**
   * This and the next four fields hold the clickable views only so that unbind can remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View viewAndroidNew;

  private View viewAndroidRenew;

  private View viewAndroidActivate;

  private View viewIosNew;

  private View viewIosRenew;

  public SelectPurchasePadFragment_ViewBinding(final SelectPurchasePadFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the error raised when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_android_logo, "field 'ivAndroidLogo'");
    target.ivAndroidLogo = Utils.castView(view, R.id.iv_android_logo, "field 'ivAndroidLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_android, "field 'ivAndroid'");
    target.ivAndroid = Utils.castView(view, R.id.iv_android, "field 'ivAndroid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_android_new, "field 'tvAndroidNew' and method 'onViewClicked'");
    target.tvAndroidNew = Utils.castView(view, R.id.tv_android_new, "field 'tvAndroidNew'", TextView.class);
    viewAndroidNew = view;
    // All five listeners forward to the same onViewClicked, so the fragment must tell the buttons
    // apart by the clicked view's id; the debouncing base class filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_android_renew, "field 'tvAndroidRenew' and method 'onViewClicked'");
    target.tvAndroidRenew = Utils.castView(view, R.id.tv_android_renew, "field 'tvAndroidRenew'", TextView.class);
    viewAndroidRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The placeholders are bound as plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.new_placeholder, "field 'vNewPlaceholder'");
    target.vNewPlaceholder = view;
    view = Utils.findRequiredView(source, R.id.renew_placeholder, "field 'vRenewPlaceholder'");
    target.vRenewPlaceholder = view;
    view = Utils.findRequiredView(source, R.id.tv_android_activate, "field 'tvAndroidActivate' and method 'onViewClicked'");
    target.tvAndroidActivate = Utils.castView(view, R.id.tv_android_activate, "field 'tvAndroidActivate'", TextView.class);
    viewAndroidActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_android, "field 'rlAndroid'");
    target.rlAndroid = Utils.castView(view, R.id.rl_android, "field 'rlAndroid'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ios_logo, "field 'ivIosLogo'");
    target.ivIosLogo = Utils.castView(view, R.id.iv_ios_logo, "field 'ivIosLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ios, "field 'ivIos'");
    target.ivIos = Utils.castView(view, R.id.iv_ios, "field 'ivIos'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ios_new, "field 'tvIosNew' and method 'onViewClicked'");
    target.tvIosNew = Utils.castView(view, R.id.tv_ios_new, "field 'tvIosNew'", TextView.class);
    viewIosNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ios_renew, "field 'tvIosRenew' and method 'onViewClicked'");
    target.tvIosRenew = Utils.castView(view, R.id.tv_ios_renew, "field 'tvIosRenew'", TextView.class);
    viewIosRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ios, "field 'rlIos'");
    target.rlIos = Utils.castView(view, R.id.rl_ios, "field 'rlIos'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pad_dis_fail, "field 'mRlPadDisFail'");
    target.mRlPadDisFail = Utils.castView(view, R.id.rl_pad_dis_fail, "field 'mRlPadDisFail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dis_tip, "field 'mTvDisTip'");
    target.mTvDisTip = Utils.castView(view, R.id.tv_dis_tip, "field 'mTvDisTip'", TextView.class);
    // Banner comes from the youth banner library and is cast like the other widgets.
    view = Utils.findRequiredView(source, R.id.banner_ad, "field 'mBannerAd'");
    target.mBannerAd = Utils.castView(view, R.id.banner_ad, "field 'mBannerAd'", Banner.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a repeated unbind hits the
    // exception instead of clearing twice.
    SelectPurchasePadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding references into a view hierarchy that may
    // already be destroyed.
    target.ivAndroidLogo = null;
    target.ivAndroid = null;
    target.tvAndroidNew = null;
    target.tvAndroidRenew = null;
    target.vNewPlaceholder = null;
    target.vRenewPlaceholder = null;
    target.tvAndroidActivate = null;
    target.rlAndroid = null;
    target.ivIosLogo = null;
    target.ivIos = null;
    target.tvIosNew = null;
    target.tvIosRenew = null;
    target.rlIos = null;
    target.mRlPadDisFail = null;
    target.mTvDisTip = null;
    target.mBannerAd = null;

    // The listeners are anonymous classes that capture target, so detaching them keeps the views
    // from holding the fragment.
    viewAndroidNew.setOnClickListener(null);
    viewAndroidNew = null;
    viewAndroidRenew.setOnClickListener(null);
    viewAndroidRenew = null;
    viewAndroidActivate.setOnClickListener(null);
    viewAndroidActivate = null;
    viewIosNew.setOnClickListener(null);
    viewIosNew = null;
    viewIosRenew.setOnClickListener(null);
    viewIosRenew = null;
  }
}
