/*
 * Routes a CompoundButton checked-state change to one of two activity handlers, chosen by the id
 * given at construction. Id 0 goes to ChangePadActivity.onUnRenewAreaCheckedChanged, and any other
 * id goes to PadTransferActivity.onAgreeCheckedChanged, so the target passed in must match the
 * type that its id expects.
 */
package com.baidu.bcpoem.core.device.activity;

import android.widget.CompoundButton;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;

public final class ActivityCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final BaseMvpActivity target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.id) {
            case 0:
                // The cast throws ClassCastException if the target is not a ChangePadActivity.
                ChangePadActivity.onUnRenewAreaCheckedChanged((ChangePadActivity) this.target, compoundButton, isChecked);
                return;
            default:
                // Reached for every id other than 0, e.g. 1 or 7.
                PadTransferActivity.onAgreeCheckedChanged((PadTransferActivity) this.target, compoundButton, isChecked);
                return;
        }
    }

    public ActivityCheckedListener(BaseMvpActivity baseMvpActivity, int id) {
        this.id = id;
        this.target = baseMvpActivity;
    }
}
