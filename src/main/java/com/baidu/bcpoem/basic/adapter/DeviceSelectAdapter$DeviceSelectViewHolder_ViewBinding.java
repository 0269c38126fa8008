/*
 * Finds the level icon, name text and selection mark of a device select row by id, casts each one
 * to its expected view type and stores it in the holder. unbind drops the holder reference and
 * nulls the three fields.
 */
package com.baidu.bcpoem.basic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.basic.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DeviceSelectAdapter$DeviceSelectViewHolder_ViewBinding implements Unbinder {
  private DeviceSelectAdapter.DeviceSelectViewHolder target;

  public DeviceSelectAdapter$DeviceSelectViewHolder_ViewBinding(
      DeviceSelectAdapter.DeviceSelectViewHolder target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view of the wrong type fails while the row is
    // created.
    target.mIvDeviceLevel = Utils.castView(Utils.findRequiredView(source, R.id.iv_device_level, "field 'mIvDeviceLevel'"), R.id.iv_device_level, "field 'mIvDeviceLevel'", SimpleDraweeView.class);
    target.mTvDeviceName = Utils.castView(Utils.findRequiredView(source, R.id.tv_device_name, "field 'mTvDeviceName'"), R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mIvDeviceSelect = Utils.castView(Utils.findRequiredView(source, R.id.iv_device_select, "field 'mIvDeviceSelect'"), R.id.iv_device_select, "field 'mIvDeviceSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceSelectAdapter.DeviceSelectViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDeviceLevel = null;
    target.mTvDeviceName = null;
    target.mIvDeviceSelect = null;
  }
}
