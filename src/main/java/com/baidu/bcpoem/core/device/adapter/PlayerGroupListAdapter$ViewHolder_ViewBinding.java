/*
 * Binds the group name text view of a group list row into its holder by id and type, and clears it
 * again on unbind.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PlayerGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlayerGroupListAdapter.ViewHolder target;

    public PlayerGroupListAdapter$ViewHolder_ViewBinding(PlayerGroupListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails, naming the quoted field, if the row has no view with this id or that view is not
        // a TextView.
        target.tvGroupName = Utils.castView(Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'"), R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayerGroupListAdapter.ViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvGroupName = null;
    }
}
