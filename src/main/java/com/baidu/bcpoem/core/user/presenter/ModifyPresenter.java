/*
 * Declares a nickname update for ModifyActivity, which is the view that receives the result.
 */
package com.baidu.bcpoem.core.user.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.user.activity.ModifyActivity;

public abstract class ModifyPresenter extends AbsPresenter<ModifyActivity> {

    /**
     * 修改昵称
     */
    public abstract void updateNickName(String name);
}
