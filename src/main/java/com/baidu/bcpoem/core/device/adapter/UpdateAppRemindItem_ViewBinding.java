/*
 * Injects the icon view and the select marker for an UpdateAppRemindItem from the row view. Unbind
 * clears both fields and may run only once.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UpdateAppRemindItem_ViewBinding implements Unbinder {
  private UpdateAppRemindItem target;

  public UpdateAppRemindItem_ViewBinding(UpdateAppRemindItem target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, when the binding is built.
    target.mIvUpdateApp = Utils.castView(Utils.findRequiredView(source, R.id.iv_update_app, "field 'mIvUpdateApp'"), R.id.iv_update_app, "field 'mIvUpdateApp'", SimpleDraweeView.class);
    target.mIvAppSelect = Utils.castView(Utils.findRequiredView(source, R.id.iv_app_select, "field 'mIvAppSelect'"), R.id.iv_app_select, "field 'mIvAppSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdateAppRemindItem target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUpdateApp = null;
    target.mIvAppSelect = null;
  }
}
