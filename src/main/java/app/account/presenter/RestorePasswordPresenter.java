package app.account.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.client.activity.RestorePasswordActivity;

public final class RestorePasswordPresenter extends AbsPresenter<RestorePasswordActivity> {
}
