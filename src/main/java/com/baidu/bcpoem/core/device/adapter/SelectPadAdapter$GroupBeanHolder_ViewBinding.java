/*
 * Binds the six widget fields of SelectPadAdapter.GroupBeanHolder to views inside a group row. The
 * constructor looks up each id under source with Utils.findRequiredView, which fails when the id
 * is absent. It then casts the view to the field's type through Utils.castView. unbind clears
 * those fields and the stored target, so the holder no longer keeps the row's views.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class SelectPadAdapter$GroupBeanHolder_ViewBinding implements Unbinder {
  private SelectPadAdapter.GroupBeanHolder target;

  public SelectPadAdapter$GroupBeanHolder_ViewBinding(SelectPadAdapter.GroupBeanHolder target,
      View source) {
    this.target = target;

    // The id and the description string travel together, so an error names both the layout id and
    // the field that wanted it.
    target.tvGroupName = Utils.castView(Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'"), R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    target.cbSelect = Utils.castView(Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect'"), R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.flSelect = Utils.castView(Utils.findRequiredView(source, R.id.fl_select, "field 'flSelect'"), R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.llGroup = Utils.castView(Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup'"), R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.ivUpDownShow = Utils.castView(Utils.findRequiredView(source, R.id.iv_up_down_show, "field 'ivUpDownShow'"), R.id.iv_up_down_show, "field 'ivUpDownShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPadAdapter.GroupBeanHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvCount = null;
    target.cbSelect = null;
    target.flSelect = null;
    target.llGroup = null;
    target.ivUpDownShow = null;
  }
}
