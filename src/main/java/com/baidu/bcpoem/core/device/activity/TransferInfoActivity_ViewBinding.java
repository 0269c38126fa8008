/*
 * Wires TransferInfoActivity's six annotated views by id and routes both the back and copy-id
 * clicks to its onViewClicked; unbind reverses this by nulling the fields and detaching the
 * listeners. Each lookup uses findRequiredView, so a layout missing any of these ids fails when
 * binding rather than later.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransferInfoActivity_ViewBinding implements Unbinder {
  private TransferInfoActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewBack;

  private View viewTransferIdCopy;

  public TransferInfoActivity_ViewBinding(TransferInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous listeners below call back into it.
   */
  public TransferInfoActivity_ViewBinding(final TransferInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each view is found by id and then checked against its declared widget type; the description
    // names the field in any error.
    target.mAccountValue = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_transfer_account_value, "field 'mAccountValue'"), R.id.tv_transfer_account_value, "field 'mAccountValue'", TextView.class);
    target.mPhoneCountValue = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_transfer_phone_count_value, "field 'mPhoneCountValue'"), R.id.tv_transfer_phone_count_value, "field 'mPhoneCountValue'", TextView.class);
    target.mIdValue = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_transfer_id_value, "field 'mIdValue'"), R.id.tv_transfer_id_value, "field 'mIdValue'", TextView.class);
    target.mTimeValue = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_transfer_time_value, "field 'mTimeValue'"), R.id.tv_transfer_time_value, "field 'mTimeValue'", TextView.class);
    target.mStateValue = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_transfer_state, "field 'mStateValue'"), R.id.iv_transfer_state, "field 'mStateValue'", ImageView.class);
    target.mTitleValue = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_transfer_title, "field 'mTitleValue'"), R.id.tv_transfer_title, "field 'mTitleValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Clicks go through DebouncingOnClickListener, so rapid repeat taps on back are not all passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The copy button gets the same debounced wiring and shares the handler, which splits on view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_transfer_id_copy, "method 'onViewClicked'");
    viewTransferIdCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target reference is cleared first so a repeated unbind throws, then fields are nulled
    // and listeners detached so the buttons no longer reach the activity.
    TransferInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountValue = null;
    target.mPhoneCountValue = null;
    target.mIdValue = null;
    target.mTimeValue = null;
    target.mStateValue = null;
    target.mTitleValue = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTransferIdCopy.setOnClickListener(null);
    viewTransferIdCopy = null;
  }
}
