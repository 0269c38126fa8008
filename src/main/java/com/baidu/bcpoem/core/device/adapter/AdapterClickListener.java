/*
 * A single click listener that routes a tap to one of several adapter or item handlers, chosen by
 * the kind code fixed at construction. On each click the target is cast to the handler's owning
 * class and the item to the bean or holder that handler expects. So target, item and kind must
 * match, or the click fails with ClassCastException.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.TransferWorkflow;
import com.baidu.bcpoem.core.device.bean.ExSwitchLineBean;

public final class AdapterClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;
    public AdapterClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // For example, UploadListAdapter creates this with kind 1, itself as target and its
        // ChildHolder as item, so a tap on the reload text reaches dispatchChildReload.
        switch(this.kind) {
            case 0: {
                ApkManageAdapter.dispatchReloadClick((ApkManageAdapter)this.target, (ApkManageAdapter.ChildHolder)this.item, view);
                break;
            }
            case 1: {
                UploadListAdapter.dispatchChildReload((UploadListAdapter)this.target, (UploadListAdapter.ChildHolder)this.item, view);
                break;
            }
            case 2: {
                GroupManageAdapter.handleDeleteGroupClick((GroupManageAdapter)this.target, (GroupBean)this.item, view);
                break;
            }
            case 3: {
                PadLineItem.handleLineClick((PadLineItem)this.target, (ExSwitchLineBean)this.item, view);
                break;
            }
            case 4: {
                PadListAdapter.dispatchPadManageClick((PadListAdapter)this.target, (PadBean)this.item, view);
                break;
            }
            case 5: {
                PadMoveGroupItem.onMoveGroupClick((PadMoveGroupItem)this.target, (GroupBean)this.item, view);
                break;
            }
            // Any kind outside 0 to 5 lands here, so an unknown code goes to the transfer-record
            // handler rather than doing nothing.
            default: {
                TransferRecordAdapter.bindItemClick((TransferRecordAdapter)this.target, (TransferWorkflow)this.item, view);
            }
        }
    }
}
