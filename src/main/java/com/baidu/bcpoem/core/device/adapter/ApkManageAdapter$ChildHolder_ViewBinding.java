/*
 * Binds the five views of ApkManageAdapter.ChildHolder from an inflated child row and clears them
 * again. The constructor looks up each required view by resource id and casts it to the field's
 * type. unbind drops the references and may run only once.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.MeasuredGridView;

public class ApkManageAdapter$ChildHolder_ViewBinding implements Unbinder {
  private ApkManageAdapter.ChildHolder target;

  public ApkManageAdapter$ChildHolder_ViewBinding(ApkManageAdapter.ChildHolder target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted field description when the id is missing, and
    // castView throws when the view has another class, so the layout must hold all five ids with
    // matching types.
    target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.mgv_upload_child, "field 'gridView'"), R.id.mgv_upload_child, "field 'gridView'", MeasuredGridView.class);
    target.ivDefaultEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_load_empty, "field 'ivDefaultEmpty'"), R.id.rl_load_empty, "field 'ivDefaultEmpty'", RelativeLayout.class);
    target.tvHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_default_hint, "field 'tvHint'"), R.id.tv_default_hint, "field 'tvHint'", TextView.class);
    target.ivHint = Utils.castView(Utils.findRequiredView(source, R.id.iv_default_empty, "field 'ivHint'"), R.id.iv_default_empty, "field 'ivHint'", ImageView.class);
    target.tvReload = Utils.castView(Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload'"), R.id.tv_reload, "field 'tvReload'", TextView.class);
  }

  @Override
  public void unbind() {
    ApkManageAdapter.ChildHolder target = this.target;
    // Because target is nulled on the next line, a second unbind call throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.ivDefaultEmpty = null;
    target.tvHint = null;
    target.ivHint = null;
    target.tvReload = null;
  }
}
