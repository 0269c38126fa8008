/*
 * Fills the name and status text views of a PlayerDeviceListAdapter.DevListViewHolder from its row
 * view, and clears them on unbind. The constructor throws if either id is missing from the layout
 * or is not a TextView.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PlayerDeviceListAdapter$DevListViewHolder_ViewBinding implements Unbinder {
    private PlayerDeviceListAdapter.DevListViewHolder target;

    public PlayerDeviceListAdapter$DevListViewHolder_ViewBinding(PlayerDeviceListAdapter.DevListViewHolder target, View source) {
        this.target = target;
        target.tvPadName = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_name, "field 'tvPadName'"), R.id.tv_pad_name, "field 'tvPadName'", TextView.class);
        target.tvPadStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_status, "field 'tvPadStatus'"), R.id.tv_pad_status, "field 'tvPadStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayerDeviceListAdapter.DevListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before the fields makes any later unbind call fail at the check
        // above.
        this.target = null;
        target.tvPadName = null;
        target.tvPadStatus = null;
    }
}
