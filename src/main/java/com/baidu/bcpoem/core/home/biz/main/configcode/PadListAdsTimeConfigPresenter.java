/*
 * Presenter for HomeActivity whose getBizModel returns a new PadListAdsTimeConfigModel; it adds no
 * behaviour beyond its base class.
 */
package com.baidu.bcpoem.core.home.biz.main.configcode;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.home.activity.HomeActivity;

/**
 * <p>Description: 设备列表广告时间配置- <p>
 */

public class PadListAdsTimeConfigPresenter extends BaseActBizPresenter<HomeActivity, PadListAdsTimeConfigModel> {

    @Override
    public PadListAdsTimeConfigModel getBizModel() {
        return new PadListAdsTimeConfigModel();
    }
}
