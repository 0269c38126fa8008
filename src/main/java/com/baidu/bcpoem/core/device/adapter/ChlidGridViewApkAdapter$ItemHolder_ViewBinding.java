/*
 * Binds the five view fields of an APK grid-cell holder to views looked up by id in the cell's
 * view, and clears them on unbind. Lookups all happen in the constructor. unbind drops the holder
 * reference before clearing fields, so only the first call succeeds and later calls throw.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChlidGridViewApkAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ChlidGridViewApkAdapter.ItemHolder target;

  public ChlidGridViewApkAdapter$ItemHolder_ViewBinding(ChlidGridViewApkAdapter.ItemHolder target,
                                                        View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class, so
    // the cell layout must contain all five ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.upload_child_icon, "field 'icon'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.upload_apk_name, "field 'name'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.upload_apk_size, "field 'size'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkbox'", CheckBox.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.upload_child_layout, "field 'itemView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChlidGridViewApkAdapter.ItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first is what makes a second unbind hit the check above.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.size = null;
    target.checkbox = null;
    target.itemView = null;
  }
}
