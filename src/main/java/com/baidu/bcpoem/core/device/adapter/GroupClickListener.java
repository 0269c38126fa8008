/*
 * Forwards a click to one of four static handlers, chosen by an integer kind that the caller
 * passes in with an untyped target and item. The caller must pair each kind with matching types,
 * because the casts in onClick throw ClassCastException when target or item don't fit the chosen
 * case.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;

public final class GroupClickListener implements View.OnClickListener {

    public final int   kind;
    public final Object target;
    public final Object item;

    /**
     * kind 0 takes a GroupManageAdapter and its PadHolder, kind 1 a GroupManageAdapter and a
     * GroupBean, kind 2 a PadListAdapter and a PadBean. Any other value takes a PadMoveGroupItem
     * and a GroupBean.
     */
    public GroupClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View p) {
        switch (this.kind) {
            case 1: {
                final GroupBean mItem = (GroupBean)item;
                GroupManageAdapter.handleChangeGroupClick((GroupManageAdapter)target, mItem, p);
                break;
            }
            case 2: {
                PadBean mItem2 = (PadBean) item;
                PadListAdapter.dispatchRenewPadClick((PadListAdapter) this.target, mItem2, p);
                break;
            }
            // Every kind other than 0, 1 and 2 goes to PadMoveGroupItem. Where the default sits
            // among the cases has no effect on matching, so case 0 below still matches first.
            default: {
                PadMoveGroupItem.onGroupItemClick((PadMoveGroupItem)target, (GroupBean)item, p);
                break;
            }
            // Kind 0 expects a PadHolder as the item rather than a bean.
            case 0: {
                final GroupManageAdapter.PadHolder holder = (GroupManageAdapter.PadHolder)this.item;
                GroupManageAdapter.handlePadClick((GroupManageAdapter)this.target, holder, p);
            }
        }
    }
}
