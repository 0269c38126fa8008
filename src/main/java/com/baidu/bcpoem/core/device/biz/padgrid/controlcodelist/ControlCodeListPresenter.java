/*
 * Presenter that clears the shared control code list in DeviceGlobalDataHolder when the host
 * fragment's view is destroyed.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.controlcodelist;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;

public class ControlCodeListPresenter extends BaseFragBizPresenter<PadGridListFragment, ControlCodeListModel> {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list is cleared after the base teardown, so it does not stay in the global holder
        // once this view is gone.
        DeviceGlobalDataHolder.instance().setControlCodeList(null);
    }

    @Override
    public ControlCodeListModel getBizModel() {
        return new ControlCodeListModel();
    }

}
