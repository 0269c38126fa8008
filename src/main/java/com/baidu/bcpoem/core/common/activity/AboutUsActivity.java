package com.baidu.bcpoem.core.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.helper.ApkUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.presenter.AboutUsPresenter;
import com.baidu.bcpoem.core.common.presenter.impl.AboutUsPresenterImp;
import com.baidu.bcpoem.core.common.view.AboutUsView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.RFThreadPool;

/**
 * 关于我们: the app's version and a button that checks for a newer client; the presenter shows
 * "already the latest" or starts the update flow.
 */
public class AboutUsActivity extends BaseMvpActivity<AboutUsPresenter> implements AboutUsView {

    private TextView tvVersion;

    @Override
    public int getMainViewLayoutId() {
        return R.layout.common_fragment_about_us;
    }

    @Override
    public AboutUsPresenter initPresenter() {
        return new AboutUsPresenterImp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "关于我们");
        tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("当前版本 V" + AppBuildConfig.versionName);
        findViewById(R.id.rl_check_update).setOnClickListener(this::onCheckUpdateClick);
    }

    /**
     * The install-package type is read off the main thread, then the check is sent from the main
     * thread.
     */
    private void onCheckUpdateClick(View view) {
        // Fast double taps, and taps while there is no presenter, are ignored.
        if (ClickUtil.isFastDoubleClick() || mPresenter == null) {
            return;
        }
        RFThreadPool.runInPool(() -> {
            String apkType = ApkUtils.checkApkType(this);
            runOnUiThread(() -> {
                // While the pool ran, the activity may have finished or dropped its presenter, so
                // both are checked again before the call.
                if (mPresenter != null && !isFinishing()) {
                    mPresenter.checkVersion(this, apkType);
                }
            });
        });
    }
}
