package splashbiz;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.client.presenter.AdsPresenter;

/**
 * Model of the splash ad presenter.
 */
public class SplashBizModel extends BaseActBizModel<AdsPresenter> {
}
