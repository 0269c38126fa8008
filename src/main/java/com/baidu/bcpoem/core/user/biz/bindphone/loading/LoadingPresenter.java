/*
 * Drives the loading indicator of the bind-phone screen through a LoadingUtils helper. The helper
 * is built from the host activity's load layout, text view and gif view. initView must run first:
 * until it does, the helper is null, so startLoad and stopProgress do nothing.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.loading;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.user.activity.BindPhoneActivity;
import com.baidu.bcpoem.libcommon.uiutil.LoadingUtils;

public class LoadingPresenter extends BaseActBizPresenter<BindPhoneActivity, BaseActBizModel> {

    private LoadingUtils loadingUtils;


    public void startLoad(String loadMsg) {
        if (null != loadingUtils) {
            loadingUtils.starLoad(loadMsg);
        }
    }

    public void stopProgress() {
        if (null != loadingUtils) {
            loadingUtils.successLoad();
        }
    }


    public void initView() {
        loadingUtils = new LoadingUtils(mHostActivity.mLoadLayout, null,
            mHostActivity.mLoadTv, mHostActivity.mLoadGifView, "") {
            @Override
            public void onSuccess() {
            }
        };
    }
}
