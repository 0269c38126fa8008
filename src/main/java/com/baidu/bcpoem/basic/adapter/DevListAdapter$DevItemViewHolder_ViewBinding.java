/*
 * Looks up the level icon, name text and remaining-time text of a device list row by id, and
 * stores each in the holder after casting it to its expected view type. unbind clears the holder's
 * reference to the three views.
 */
package com.baidu.bcpoem.basic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.basic.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DevListAdapter$DevItemViewHolder_ViewBinding implements Unbinder {
  private DevListAdapter.DevItemViewHolder target;

  public DevListAdapter$DevItemViewHolder_ViewBinding(DevListAdapter.DevItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type fails here, while the
    // row is being built.
    target.mIConDeviceLevel = Utils.castView(Utils.findRequiredView(source, R.id.icon_device_level, "field 'mIConDeviceLevel'"), R.id.icon_device_level, "field 'mIConDeviceLevel'", SimpleDraweeView.class);
    target.mTvDeviceName = Utils.castView(Utils.findRequiredView(source, R.id.tv_device_name, "field 'mTvDeviceName'"), R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvDeviceLeftTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_device_left_time, "field 'mTvDeviceLeftTime'"), R.id.tv_device_left_time, "field 'mTvDeviceLeftTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DevListAdapter.DevItemViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIConDeviceLevel = null;
    target.mTvDeviceName = null;
    target.mTvDeviceLeftTime = null;
  }
}
