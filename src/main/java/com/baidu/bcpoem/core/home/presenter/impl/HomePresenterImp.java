/*
 * Concrete HomePresenter with no members of its own.
 */
package com.baidu.bcpoem.core.home.presenter.impl;

import com.baidu.bcpoem.core.home.presenter.HomePresenter;

public class HomePresenterImp extends HomePresenter  {

}
