/*
 * Binds the title bar, title text and arrow of ApkManageAdapter.GroupHolder from a group row view,
 * and clears them on unbind, which may run only once.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class ApkManageAdapter$GroupHolder_ViewBinding implements Unbinder {
  private ApkManageAdapter.GroupHolder target;

  public ApkManageAdapter$GroupHolder_ViewBinding(ApkManageAdapter.GroupHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class.
    target.rlTitleBar = Utils.castView(Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'"), R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.upload_group_text, "field 'title'"), R.id.upload_group_text, "field 'title'", TextView.class);
    target.arrow = Utils.castView(Utils.findRequiredView(source, R.id.upload_group_arrow, "field 'arrow'"), R.id.upload_group_arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApkManageAdapter.GroupHolder target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.title = null;
    target.arrow = null;
  }
}
