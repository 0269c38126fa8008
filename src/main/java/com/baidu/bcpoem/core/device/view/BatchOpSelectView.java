package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.device.presenter.BatchOpSelectPresenter;

/**
 * Results of the batch reboot and reset requests on the selected pads.
 */
public interface BatchOpSelectView extends IBaseView<BatchOpSelectPresenter> {
    void batchOpRebootPadSuccess();

    void batchOpRebootPadFault(String message);

    void batchOpResetPadSuccess();

    void batchOpResetPadFault(String message);
}
