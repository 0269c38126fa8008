/*
 * Passes a BaseRvAdapter item click to ChangePadActivity with the adapter, view and position
 * unchanged. Id 0 sends it to onZoneItemClick and any other id to onRomItemClick, which lets two
 * lists share this class.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;

import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;

public final class ChangePadItemClickListener implements BaseRvAdapter.OnItemClickListener {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final ChangePadActivity target;

    @Override
    public final void onClick(BaseRvAdapter baseRvAdapter, View view, int i) {
        switch (this.id) {
            case 0:
                ChangePadActivity.onZoneItemClick(this.target, baseRvAdapter, view, i);
                return;
            default:
                // The position i is forwarded as received, with no bounds check here.
                ChangePadActivity.onRomItemClick(this.target, baseRvAdapter, view, i);
                return;
        }
    }

    public ChangePadItemClickListener(ChangePadActivity changePadActivity, int id) {
        this.id = id;
        this.target = changePadActivity;
    }
}
