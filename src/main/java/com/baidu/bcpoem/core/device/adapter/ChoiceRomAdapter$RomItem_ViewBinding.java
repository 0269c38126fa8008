/*
 * Finds the ROM row's check box by id in the row view, casts it and stores it on a RomItem. It
 * clears that field again through the Unbinder contract.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class ChoiceRomAdapter$RomItem_ViewBinding implements Unbinder {
  private ChoiceRomAdapter.RomItem target;

  public ChoiceRomAdapter$RomItem_ViewBinding(ChoiceRomAdapter.RomItem target, View source) {
    this.target = target;

    target.cbName = Utils.castView(Utils.findRequiredView(source, R.id.cb_name, "field 'cbName'"),
        R.id.cb_name, "field 'cbName'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ChoiceRomAdapter.RomItem target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbName = null;
  }
}
