/*
 * Routes a CompoundButton checked change to one of four owners chosen by id:
 * UploadFileManageActivity for 0, KeyboardPresenter for 1, LoginNewUserFragment for 2, and
 * BottomNavBar for any other id. Each branch casts the untyped target to its owner's class, so a
 * mismatched pairing fails with ClassCastException on the first toggle rather than at
 * construction.
 */
package com.baidu.bcpoem.core.device.activity;

import android.widget.CompoundButton;

import com.baidu.bcpoem.core.device.biz.play.keyboard.KeyboardPresenter;
import com.baidu.bcpoem.core.user.view.impl.LoginNewUserFragment;
import com.baidu.bcpoem.picturelib.widget.BottomNavBar;

public final class MultiCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.id) {
            case 0:
                UploadFileManageActivity.onAutoInstallChanged((UploadFileManageActivity) this.target, compoundButton, isChecked);
                return;
            case 1:
                KeyboardPresenter.onEyeCheckedChanged((KeyboardPresenter) this.target, compoundButton, isChecked);
                return;
            case 2:
                LoginNewUserFragment.onPasswordVisibilityChanged((LoginNewUserFragment) this.target, compoundButton, isChecked);
                return;
            default:
                // Default branch: ids 3 and up, and negative ids, all land here.
                BottomNavBar.a((BottomNavBar) this.target, compoundButton, isChecked);
                return;
        }
    }

    public MultiCheckedListener(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }
}
