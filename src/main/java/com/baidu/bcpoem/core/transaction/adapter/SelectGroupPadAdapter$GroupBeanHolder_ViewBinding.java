/*
 * Binds the group row holder's widget fields to views found by id inside the inflated row, and
 * releases them on unbind. The constructor looks up each required id in source and casts it to the
 * field's widget type, so a row layout lacking one of these ids, or holding a different widget
 * type, fails as soon as the holder is built.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class SelectGroupPadAdapter$GroupBeanHolder_ViewBinding implements Unbinder {
  private SelectGroupPadAdapter.GroupBeanHolder target;

  public SelectGroupPadAdapter$GroupBeanHolder_ViewBinding(
      SelectGroupPadAdapter.GroupBeanHolder target, View source) {
    this.target = target;

    // The field description string is passed so that a failed lookup or cast reports which holder
    // field it was for.
    target.tvGroupName = Utils.castView(Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'"), R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.cbSelect = Utils.castView(Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect'"), R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.flSelect = Utils.castView(Utils.findRequiredView(source, R.id.fl_select, "field 'flSelect'"), R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.llGroup = Utils.castView(Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup'"), R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.ivUpDownShow = Utils.castView(Utils.findRequiredView(source, R.id.iv_up_down_show, "field 'ivUpDownShow'"), R.id.iv_up_down_show, "field 'ivUpDownShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectGroupPadAdapter.GroupBeanHolder target = this.target;
    // Unbind is one-shot: the first call nulls target, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.cbSelect = null;
    target.flSelect = null;
    target.llGroup = null;
    target.ivUpDownShow = null;
  }
}
