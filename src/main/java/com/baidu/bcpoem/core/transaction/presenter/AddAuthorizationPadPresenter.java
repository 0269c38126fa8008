/*
 * Declares what the add-authorization-pad screen's presenter must do for an
 * AddAuthorizationPadView: check the code style, ask whether a grant needs a validation code, and
 * fetch pads by grant code.
 */
package com.baidu.bcpoem.core.transaction.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.transaction.view.AddAuthorizationPadView;

public abstract class AddAuthorizationPadPresenter extends AbsPresenter<AddAuthorizationPadView> {
    public abstract void verifyCodeStyle(boolean isclick);

    public abstract void isGrantNeedValidCode();

    public abstract void getPadByGrantCode(String orderId, String couponCode, String sceneState, String remarks, String grantCode, int count);
}
