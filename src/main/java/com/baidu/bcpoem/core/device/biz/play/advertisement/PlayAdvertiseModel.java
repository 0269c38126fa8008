package com.baidu.bcpoem.core.device.biz.play.advertisement;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;

/**
 *  广告播放Model
 */
public class PlayAdvertiseModel extends BaseFragBizModel<PlayAdvertisePresenter> {


}
