package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.RenewalConditionalBean;
import com.baidu.bcpoem.basic.bean.ReplaceResultBean;
import com.baidu.bcpoem.core.device.presenter.ChangePadPresenter;

import java.util.List;

/**
 * Callbacks for the pad info, the replace config and the replace request of the replace screen.
 */
public interface ChangePadView extends IBaseView<ChangePadPresenter> {
    void getConnectInfoSuccess(PadBean padBean);

    void getConfigInfoSuccess(RenewalConditionalBean configInfo);

    void getConfigInfoErrorCode(String s);

    void getNormalInstanceReplaceSuccess(List<ReplaceResultBean> replaceResults);

    void getNormalInstanceReplaceErrorCode(String s);
}
