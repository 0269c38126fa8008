/*
 * Abstract presenter bound to PlayView that declares no operations of its own.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.device.view.PlayView;

public abstract class PlayPresenter extends AbsPresenter<PlayView> {
}
