/*
 * Binds PadAssignmentItem's two TextViews from an item view by id and clears them in unbind, which
 * may run only once per binding.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class PadAssignmentItem_ViewBinding implements Unbinder {
  private PadAssignmentItem target;

  public PadAssignmentItem_ViewBinding(PadAssignmentItem target, View source) {
    this.target = target;

    // If tv_pad_name or tv_status is missing, or the view found is not a TextView, the lookup
    // fails and names the field.
    target.mTvPadName = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_name, "field 'mTvPadName'"), R.id.tv_pad_name, "field 'mTvPadName'", TextView.class);
    target.mTvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PadAssignmentItem target = this.target;
    // Because target is nulled right after this check, a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPadName = null;
    target.mTvStatus = null;
  }
}
