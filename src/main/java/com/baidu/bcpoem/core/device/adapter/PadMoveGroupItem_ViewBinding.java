/*
 * Connects a PadMoveGroupItem to its inflated row. The constructor looks up each of the five views
 * by id in the source view, checks its type and stores it in the item's public field. unbind
 * clears those fields again. unbind works once, because it nulls the target reference before
 * clearing the fields.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PadMoveGroupItem_ViewBinding implements Unbinder {
    private PadMoveGroupItem target;

    public PadMoveGroupItem_ViewBinding(PadMoveGroupItem target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view has the wrong class, so a layout mismatch fails at binding time rather than later.
        target.mTvGroupName = Utils.castView(Utils.findRequiredView(source, R.id.tv_group_name, "field 'mTvGroupName'"), R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mTvGroupPadNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_group_pad_num, "field 'mTvGroupPadNum'"), R.id.tv_group_pad_num, "field 'mTvGroupPadNum'", TextView.class);
        target.mTvMoreGroup = Utils.castView(Utils.findRequiredView(source, R.id.tv_more_group, "field 'mTvMoreGroup'"), R.id.tv_more_group, "field 'mTvMoreGroup'", TextView.class);
        target.mRlGroup = Utils.castView(Utils.findRequiredView(source, R.id.rl_group, "field 'mRlGroup'"), R.id.rl_group, "field 'mRlGroup'", RelativeLayout.class);
        target.mCbSelect = Utils.castView(Utils.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'"), R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PadMoveGroupItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With the target nulled, any later unbind call hits the check above and throws.
        this.target = null;
        target.mTvGroupName = null;
        target.mTvGroupPadNum = null;
        target.mTvMoreGroup = null;
        target.mRlGroup = null;
        target.mCbSelect = null;
    }
}
