package com.baidu.bcpoem.core.common.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.common.presenter.AboutUsPresenter;

/**
 * 关于我们View层
 */
public interface AboutUsView extends IBaseView<AboutUsPresenter> {
}
