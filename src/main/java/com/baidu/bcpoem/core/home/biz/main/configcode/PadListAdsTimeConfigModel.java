package com.baidu.bcpoem.core.home.biz.main.configcode;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;

/**
 * <p>Description: 设备列表广告时间配置- <p>
 */

public class PadListAdsTimeConfigModel extends BaseActBizModel<PadListAdsTimeConfigPresenter> {
}
