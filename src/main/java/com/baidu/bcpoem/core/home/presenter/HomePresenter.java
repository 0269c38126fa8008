/*
 * Abstract presenter base bound to HomeActivity, adding nothing to AbsPresenter.
 */
package com.baidu.bcpoem.core.home.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.home.activity.HomeActivity;

public abstract class HomePresenter extends AbsPresenter<HomeActivity> {
}
