package com.baidu.bcpoem.core.device.biz.play.networklineswitch;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;

/**
 * 网络线路切换模块数据仓
 */
public class NetworkLineSwitchModel extends BaseFragBizModel<NetworkLineSwitchPresenter> {

}
