/*
 * Declares what the add-activation-pad screen's presenter must do: renew or add pads with an
 * activation code, bind an authorization code, and load the device list, with results going to an
 * AddActivationPadView.
 */
package com.baidu.bcpoem.core.transaction.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.transaction.view.AddActivationPadView;

public abstract class AddActivationPadPresenter extends AbsPresenter<AddActivationPadView> {
    public abstract void checkActivationCodeContinuePad(String orderId, String padCode, String grantCode);

    public abstract void checkActivationCodeGetPad(String orderId, String couponCode, String sceneState, String remarks, String grantCode, int count);

    public abstract void bindAuthorizationCode(String grantCode);

    public abstract void getDeviceList();
}
