/*
 * Wires a pad row's six views (name, remaining time, check box, level icon, select frame and
 * divider) into a GroupManageAdapter.PadHolder, and releases them on unbind. Each view is found by
 * resource id under the given root and cast to the field's type. A layout that lacks one of these
 * ids, or holds another widget type there, fails at construction. After unbind the holder's view
 * fields are null and this binding cannot be unbound again.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GroupManageAdapter$PadHolder_ViewBinding implements Unbinder {
  private GroupManageAdapter.PadHolder target;

  public GroupManageAdapter$PadHolder_ViewBinding(GroupManageAdapter.PadHolder target,
      View source) {
    this.target = target;

    target.tvPadName = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_pad_name, "field 'tvPadName'"), R.id.tv_pad_name, "field 'tvPadName'", TextView.class);
    target.tvTime = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cbSelect = Utils.castView(
        Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect'"), R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    // The level icon is a Fresco SimpleDraweeView, so the row layout must declare that widget
    // class at this id.
    target.ivVip = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip'"), R.id.iv_vip, "field 'ivVip'", SimpleDraweeView.class);
    target.flSelect = Utils.castView(
        Utils.findRequiredView(source, R.id.fl_select, "field 'flSelect'"), R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.ivDivider = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_divider, "field 'ivDivider'"), R.id.iv_divider, "field 'ivDivider'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupManageAdapter.PadHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvPadName = null;
    target.tvTime = null;
    target.cbSelect = null;
    target.ivVip = null;
    target.flSelect = null;
    target.ivDivider = null;
  }
}
