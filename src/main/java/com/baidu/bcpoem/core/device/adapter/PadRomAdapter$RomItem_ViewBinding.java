/*
 * Fills the single checkbox field of PadRomAdapter.RomItem from the row view by id and type, and
 * clears it on unbind. A second unbind throws because the target reference is already nulled.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PadRomAdapter$RomItem_ViewBinding implements Unbinder {
    private PadRomAdapter.RomItem target;

    public PadRomAdapter$RomItem_ViewBinding(PadRomAdapter.RomItem target, View source) {
        this.target = target;
        // Throws if cb_name is missing or is not an AppCompatCheckBox.
        target.cbName = Utils.castView(Utils.findRequiredView(source, R.id.cb_name, "field 'cbName'"), R.id.cb_name, "field 'cbName'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        PadRomAdapter.RomItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cbName = null;
    }
}
