/*
 * Binds the six widget fields of SelectPadAdapter.PadHolder to views inside a pad row.
 * ButterKnife.bind in the PadHolder constructor leads here. Each id is required under source and
 * cast to the field's declared type. unbind clears the fields and drops target, and calling unbind
 * again throws IllegalStateException.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelectPadAdapter$PadHolder_ViewBinding implements Unbinder {
  private SelectPadAdapter.PadHolder target;

  public SelectPadAdapter$PadHolder_ViewBinding(SelectPadAdapter.PadHolder target, View source) {
    this.target = target;

    target.tvPadName = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_name, "field 'tvPadName'"), R.id.tv_pad_name, "field 'tvPadName'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cbSelect = Utils.castView(Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect'"), R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    // The VIP badge is cast to SimpleDraweeView so the adapter can set it either from a drawable
    // or from a URI.
    target.ivVip = Utils.castView(Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip'"), R.id.iv_vip, "field 'ivVip'", SimpleDraweeView.class);
    target.flSelect = Utils.castView(Utils.findRequiredView(source, R.id.fl_select, "field 'flSelect'"), R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.ivDivider = Utils.castView(Utils.findRequiredView(source, R.id.iv_divider, "field 'ivDivider'"), R.id.iv_divider, "field 'ivDivider'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPadAdapter.PadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the holder is already detached from this
    // binding while its fields are reset.
    this.target = null;

    target.tvPadName = null;
    target.tvTime = null;
    target.cbSelect = null;
    target.ivVip = null;
    target.flSelect = null;
    target.ivDivider = null;
  }
}
