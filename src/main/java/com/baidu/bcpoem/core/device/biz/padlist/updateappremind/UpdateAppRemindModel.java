/*
 * Model paired with UpdateAppRemindPresenter. It exposes the lookup and update-request entry
 * points that the presenter calls with a pad code and mount time.
 */
package com.baidu.bcpoem.core.device.biz.padlist.updateappremind;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;

public class UpdateAppRemindModel extends BaseFragBizModel<UpdateAppRemindPresenter> {

    public void findUpdateAppRemind(String padCode, long mountTime) {
    }

    public void needUpdateApp(String padCode, String describle, long mountTime) {
    }

}
