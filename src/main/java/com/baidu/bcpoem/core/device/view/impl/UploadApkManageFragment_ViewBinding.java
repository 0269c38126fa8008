/*
 * Binds the three views of UploadApkManageFragment by resource id and releases them again. The
 * constructor finds each required view under source and casts it into the matching public field;
 * findRequiredView and castView fail with a message naming the field when a view is missing or has
 * the wrong type. unbind sets the fields back to null.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class UploadApkManageFragment_ViewBinding implements Unbinder {
  private UploadApkManageFragment target;

  public UploadApkManageFragment_ViewBinding(UploadApkManageFragment target, View source) {
    this.target = target;

    target.mListView = Utils.castView(
            Utils.findRequiredView(source, R.id.expandable_list_view, "field 'mListView'"),
            R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
    target.mLoadingDataIcon = Utils.castView(
            Utils.findRequiredView(source, R.id.loading_data, "field 'mLoadingDataIcon'"),
            R.id.loading_data, "field 'mLoadingDataIcon'", ImageView.class);
    target.loadLayout = Utils.castView(
            Utils.findRequiredView(source, R.id.base_load_layout, "field 'loadLayout'"),
            R.id.base_load_layout, "field 'loadLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UploadApkManageFragment target = this.target;
    // Once target has been cleared, a second unbind throws instead of running again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are set to null, so this binding can be released only once.
    this.target = null;

    target.mListView = null;
    target.mLoadingDataIcon = null;
    target.loadLayout = null;
  }
}
