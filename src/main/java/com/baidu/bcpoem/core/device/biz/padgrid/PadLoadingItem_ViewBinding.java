/*
 * Assigns PadLoadingItem's three footer views from a source view at construction and clears them
 * on unbind, after which the item's initView returns early.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PadLoadingItem_ViewBinding implements Unbinder {
  private PadLoadingItem target;

  public PadLoadingItem_ViewBinding(PadLoadingItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or has another view type, so a layout
    // without these views fails here.
    target.mFooterContentLayout = Utils.findRequiredViewAsType(source, R.id.footer_content, "field 'mFooterContentLayout'", RelativeLayout.class);
    target.mLoadingBar = Utils.findRequiredViewAsType(source, R.id.loading_Bar, "field 'mLoadingBar'", ProgressBar.class);
    target.mTvLoadHint = Utils.findRequiredViewAsType(source, R.id.tv_load_hint, "field 'mTvLoadHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PadLoadingItem target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFooterContentLayout = null;
    target.mLoadingBar = null;
    target.mTvLoadHint = null;
  }
}
