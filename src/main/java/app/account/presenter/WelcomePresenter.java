package app.account.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.client.activity.WelcomeActivity;

public final class WelcomePresenter extends AbsPresenter<WelcomeActivity> {
}
