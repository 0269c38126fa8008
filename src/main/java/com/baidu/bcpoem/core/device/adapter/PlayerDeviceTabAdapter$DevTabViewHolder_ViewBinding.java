/*
 * Binds the two views of a device tab row into its holder and clears them again. The constructor
 * finds each required view by id in the row and casts it to the field's type. Unbind drops both
 * references.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PlayerDeviceTabAdapter$DevTabViewHolder_ViewBinding implements Unbinder {
    private PlayerDeviceTabAdapter.DevTabViewHolder target;

    public PlayerDeviceTabAdapter$DevTabViewHolder_ViewBinding(PlayerDeviceTabAdapter.DevTabViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the row has no view with this id or the
        // view has another type.
        target.tvDeviceTabName = Utils.castView(Utils.findRequiredView(source, R.id.tv_tab_name, "field 'tvDeviceTabName'"), R.id.tv_tab_name, "field 'tvDeviceTabName'", TextView.class);
        target.llDeviceTabItem = Utils.castView(Utils.findRequiredView(source, R.id.ll_tab_item, "field 'llDeviceTabItem'"), R.id.ll_tab_item, "field 'llDeviceTabItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlayerDeviceTabAdapter.DevTabViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDeviceTabName = null;
        target.llDeviceTabItem = null;
    }
}
