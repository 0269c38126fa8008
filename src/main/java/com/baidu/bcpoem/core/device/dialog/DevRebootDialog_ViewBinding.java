/*
 * Finds the five dialog views in the inflated source by id, casts each to its field type and
 * assigns it to the dialog, and unbind nulls them again.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class DevRebootDialog_ViewBinding implements Unbinder {
  private DevRebootDialog target;

  /**
   * Each lookup throws with the field name in the message if the id is missing or the view has the
   * wrong type, so a layout change fails at bind time.
   */
  public DevRebootDialog_ViewBinding(DevRebootDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.iconClose = Utils.castView(Utils.findRequiredView(source, R.id.icon_close, "field 'iconClose'"), R.id.icon_close, "field 'iconClose'", ImageView.class);
    target.btnReboot = Utils.castView(Utils.findRequiredView(source, R.id.btn_re_boot, "field 'btnReboot'"), R.id.btn_re_boot, "field 'btnReboot'", TextView.class);
    target.btnCustomService = Utils.castView(Utils.findRequiredView(source, R.id.btn_custom_service, "field 'btnCustomService'"), R.id.btn_custom_service, "field 'btnCustomService'", TextView.class);
  }

  @Override
  public void unbind() {
    DevRebootDialog target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.iconClose = null;
    target.btnReboot = null;
    target.btnCustomService = null;
  }
}
