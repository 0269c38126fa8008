/*
 * Binds the add-pad tile frame from the item layout into PadAddItem.flAddPad and clears it again
 * on unbind.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class PadAddItem_ViewBinding implements Unbinder {
  private PadAddItem target;

  public PadAddItem_ViewBinding(PadAddItem target, View source) {
    this.target = target;

    // Fails with IllegalStateException if fl_add_pad is missing from the layout or is not a
    // FrameLayout.
    target.flAddPad = Utils.castView(Utils.findRequiredView(source, R.id.fl_add_pad, "field 'flAddPad'"), R.id.fl_add_pad, "field 'flAddPad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PadAddItem target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAddPad = null;
  }
}
