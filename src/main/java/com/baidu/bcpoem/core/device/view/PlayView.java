package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.device.presenter.PlayPresenter;

/**
 * No methods beyond IBaseView.
 */
public interface PlayView extends IBaseView<PlayPresenter> {
}
