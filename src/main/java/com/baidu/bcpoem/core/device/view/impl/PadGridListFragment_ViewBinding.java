/*
 * Looks up each view the fragment needs inside a given root view and stores it in the fragment's
 * fields, then sets those fields back to null on unbind. The constructor does all the lookups at
 * once, so the root view must already hold the inflated layout. Unbind may be called only once,
 * because a second call finds the target cleared and throws.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class PadGridListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks this field for null to detect a
   * repeated call.
   */
  private PadGridListFragment target;

  public PadGridListFragment_ViewBinding(PadGridListFragment target, View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's required-view check and cast, so a layout that lacks
    // one of these ids, or holds it as another view type, fails here instead of leaving a null
    // field.
    target.rvPadList = Utils.castView(Utils.findRequiredView(source, R.id.rv_pad_list, "field 'rvPadList'"), R.id.rv_pad_list, "field 'rvPadList'", RecyclerView.class);
    target.padNoPad = Utils.castView(Utils.findRequiredView(source, R.id.pad_no_pad, "field 'padNoPad'"), R.id.pad_no_pad, "field 'padNoPad'", FrameLayout.class);
    target.padFreePad = Utils.castView(Utils.findRequiredView(source, R.id.pad_free_pad, "field 'padFreePad'"), R.id.pad_free_pad, "field 'padFreePad'", FrameLayout.class);
    target.ivBindFreePad = Utils.castView(Utils.findRequiredView(source, R.id.iv_bind_free_pad, "field 'ivBindFreePad'"), R.id.iv_bind_free_pad, "field 'ivBindFreePad'", ImageView.class);
    target.tvFreePadTag = Utils.castView(Utils.findRequiredView(source, R.id.tv_free_pad_tag, "field 'tvFreePadTag'"), R.id.tv_free_pad_tag, "field 'tvFreePadTag'", TextView.class);
    target.tvGetNewPad = Utils.castView(Utils.findRequiredView(source, R.id.tv_get_new_pad, "field 'tvGetNewPad'"), R.id.tv_get_new_pad, "field 'tvGetNewPad'", TextView.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.ll_loading, "field 'loading'"), R.id.ll_loading, "field 'loading'", LinearLayout.class);
    target.llGroupNoPad = Utils.castView(Utils.findRequiredView(source, R.id.ll_group_no_pad, "field 'llGroupNoPad'"), R.id.ll_group_no_pad, "field 'llGroupNoPad'", LinearLayout.class);
    target.loadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'loadLayout'"), R.id.load_layout, "field 'loadLayout'", FrameLayout.class);
    target.btnRefresh = Utils.castView(Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh'"), R.id.btn_refresh, "field 'btnRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    PadGridListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the fragment reference before clearing its fields means the binding no longer holds
    // the fragment or its views once unbind returns.
    this.target = null;
    target.rvPadList = null;
    target.padNoPad = null;
    target.padFreePad = null;
    target.ivBindFreePad = null;
    target.tvFreePadTag = null;
    target.tvGetNewPad = null;
    target.loading = null;
    target.llGroupNoPad = null;
    target.loadLayout = null;
    target.btnRefresh = null;
  }
}
