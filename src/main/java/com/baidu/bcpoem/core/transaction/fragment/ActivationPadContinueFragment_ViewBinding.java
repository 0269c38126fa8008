/*
 * Connects the fragment's bound fields and click handler to its layout. The constructor looks up
 * each view by id in source, casts it to the field's type and assigns it, failing with the quoted
 * field description if a view is missing or of the wrong class. The three clickable views all
 * forward to onViewClicked, which tells them apart by id, and are kept here so unbind can remove
 * their listeners. unbind clears every bound field and listener and may run only once.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivationPadContinueFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ActivationPadContinueFragment target;

  private View viewApply;

  private View viewSelectDevice;

  private View viewUpDownShow;

  public ActivationPadContinueFragment_ViewBinding(final ActivationPadContinueFragment target,
                                                   View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source and castView throws if the view has
    // the wrong class, so a layout mismatch surfaces at bind time.
    target.mActivationCode = Utils.castView(Utils.findRequiredView(source, R.id.activation_code, "field 'mActivationCode'"), R.id.activation_code, "field 'mActivationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply, "field 'mApply' and method 'onViewClicked'");
    target.mApply = Utils.castView(view, R.id.apply, "field 'mApply'", Button.class);
    viewApply = view;
    // Each click goes through a DebouncingOnClickListener, and onViewClicked applies its own
    // fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'mProgress'"), R.id.progress, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_select_device, "field 'mSelectDeviceView' and method 'onViewClicked'");
    target.mSelectDeviceView = Utils.castView(view, R.id.ll_select_device, "field 'mSelectDeviceView'", LinearLayout.class);
    viewSelectDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectDeviceLevel = Utils.castView(Utils.findRequiredView(source, R.id.iv_select_device_level, "field 'mSelectDeviceLevel'"), R.id.iv_select_device_level, "field 'mSelectDeviceLevel'", SimpleDraweeView.class);
    target.mSelectDeviceName = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_device_name, "field 'mSelectDeviceName'"), R.id.tv_select_device_name, "field 'mSelectDeviceName'", TextView.class);
    target.mRlHintContent = Utils.castView(Utils.findRequiredView(source, R.id.rl_hint_content, "field 'mRlHintContent'"), R.id.rl_hint_content, "field 'mRlHintContent'", RelativeLayout.class);
    target.mIvUpDownShow = Utils.castView(Utils.findRequiredView(source, R.id.iv_up_down_show, "field 'mIvUpDownShow'"), R.id.iv_up_down_show, "field 'mIvUpDownShow'", ImageView.class);
    target.mTvRenewActivationPad = Utils.castView(Utils.findRequiredView(source, R.id.tv_renew_activation_pad, "field 'mTvRenewActivationPad'"), R.id.tv_renew_activation_pad, "field 'mTvRenewActivationPad'", TextView.class);
    // This view has no fragment field; it is looked up only to attach the click listener, and
    // viewUpDownShow keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.rl_up_down_show, "method 'onViewClicked'");
    viewUpDownShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivationPadContinueFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivationCode = null;
    target.mApply = null;
    target.mProgress = null;
    target.mSelectDeviceView = null;
    target.mSelectDeviceLevel = null;
    target.mSelectDeviceName = null;
    target.mRlHintContent = null;
    target.mIvUpDownShow = null;
    target.mTvRenewActivationPad = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring back to the fragment.
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewSelectDevice.setOnClickListener(null);
    viewSelectDevice = null;
    viewUpDownShow.setOnClickListener(null);
    viewUpDownShow = null;
  }
}
