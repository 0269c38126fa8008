package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.TransferWorkflow;
import com.baidu.bcpoem.core.device.bean.TransferSmsBean;
import com.baidu.bcpoem.core.device.presenter.impl.PadTransferPresenterImpl;

/**
 * Callbacks for the transfer SMS code and the transfer request.
 */
public interface PadTransferView extends IBaseView<PadTransferPresenterImpl> {
    void sendSMSSuccess(TransferSmsBean transferSmsBean);

    void sendSMSFail(String msg);

    void sendSMSErrorCode(String msg);

    void instanceTransferSuccess(TransferWorkflow bean);

    void instanceTransferFail(String msg);
}
