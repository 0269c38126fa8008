/*
 * Binds the label and the clickable container of a group tab row into its holder, and clears them
 * again on unbind. Each required view is found by id in the row and cast to the field's type. A
 * view that is absent or of another type fails, naming the quoted field.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PlayerGroupTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlayerGroupTabAdapter.ViewHolder target;

    public PlayerGroupTabAdapter$ViewHolder_ViewBinding(PlayerGroupTabAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvGroupTabName = Utils.castView(Utils.findRequiredView(source, R.id.tv_tab_name, "field 'tvGroupTabName'"), R.id.tv_tab_name, "field 'tvGroupTabName'", TextView.class);
        target.llGroupTabItem = Utils.castView(Utils.findRequiredView(source, R.id.ll_tab_item, "field 'llGroupTabItem'"), R.id.ll_tab_item, "field 'llGroupTabItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlayerGroupTabAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvGroupTabName = null;
        target.llGroupTabItem = null;
    }
}
