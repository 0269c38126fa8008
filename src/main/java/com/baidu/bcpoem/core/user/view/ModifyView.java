/*
 * Callbacks for a nickname update: the new name on success, a failure message, or the raw JSON
 * error.
 */
package com.baidu.bcpoem.core.user.view;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.user.presenter.ModifyPresenter;

public interface ModifyView extends IBaseView<ModifyPresenter> {
    void updateNickSuccess(String name);

    void updateNickFail(String msg);

    void updateNickErrorCode(JSONObject error);
}
