/*
 * Binds FloatMenuHorizontalDialog's fl_content container to its flContent field, throwing if that
 * view is missing or is not a ViewGroup; unbind clears the field once.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class FloatMenuHorizontalDialog_ViewBinding implements Unbinder {
  private FloatMenuHorizontalDialog target;

  public FloatMenuHorizontalDialog_ViewBinding(FloatMenuHorizontalDialog target, View source) {
    this.target = target;

    int id;
    id = R.id.fl_content;
    target.flContent = Utils.castView(Utils.findRequiredView(source, id, "field 'flContent'"), id, "field 'flContent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FloatMenuHorizontalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as cleared, so a second unbind throws instead of running
    // again.
    this.target = null;

    target.flContent = null;
  }
}
