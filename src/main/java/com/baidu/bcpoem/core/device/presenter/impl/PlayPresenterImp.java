package com.baidu.bcpoem.core.device.presenter.impl;

import com.baidu.bcpoem.core.device.presenter.PlayPresenter;

/**
 * Adds nothing to PlayPresenter.
 */
public class PlayPresenterImp extends PlayPresenter {
}
