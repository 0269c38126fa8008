/*
 * Empty model paired with ControlCodeListPresenter; it issues no requests.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.controlcodelist;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;

public class ControlCodeListModel extends BaseFragBizModel<ControlCodeListPresenter> {
}
