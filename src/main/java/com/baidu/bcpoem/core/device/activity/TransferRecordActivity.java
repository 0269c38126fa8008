/*
 * Tabbed page with two lists, outgoing and incoming transfer records, built on
 * BaseTabListActivity. Each list hook passes the current tab position to one
 * TransferRecordPresenter: adapter setup, pull-to-refresh, load more, and a reload when a child
 * page returns RESULT_OK. The toolbar back button and hardware back key share one rule driven by
 * the backState extra: when true the main screen is launched and this page finishes, otherwise
 * normal back handling runs.
 */
package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseTabListActivity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.authorization.manage.TransferRecordPresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 转移记录页面
 */
public class TransferRecordActivity extends BaseTabListActivity {

    /**
     * Extra read in onCreate; getStartIntent does not put it, so it is false unless the caller
     * adds it.
     */
    public static final String BACK_STATE = "backState";

    /**
     * Created at field initialization, before onCreate, and handed to the base class through
     * getLifeCyclePresenters.
     */
    private TransferRecordPresenter mManagePresenter = new TransferRecordPresenter();

    private Boolean mBackState; //标记是否返回至主页

    //启动方法
    public static Intent getStartIntent(Context context) {
        return new Intent(context, TransferRecordActivity.class);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public int tabContentLayoutId() {
        return R.layout.basic_layout_tab_content_transfer;
    }

    @Override
    public List<String> initTabs() {
        // Tab order fixes the positions the presenter receives: 0 is outgoing ("转出记录"), 1 is
        // incoming ("转入记录").
        List<String> tabs = new ArrayList<>();
        tabs.add("转出记录");
        tabs.add("转入记录");
        return tabs;
    }

    @Override
    public void initRecyclerAdapter(int curTabPosition) {
        if (mManagePresenter != null) {
            mManagePresenter.initAdapter(curTabPosition);
        }
    }

    @Override
    public List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        return Arrays.asList(mManagePresenter);
    }

    @Override
    public void onXRefreshRefresh(int curTabPosition) {
        if (mManagePresenter != null) {
            mManagePresenter.getGrantListData(curTabPosition);
        }
    }

    @Override
    public void onXRefreshLoadMore(int curTabPosition) {
        // The base class's load-more handling runs before the presenter requests the next page.
        super.onXRefreshLoadMore(curTabPosition);
        if (mManagePresenter != null) {
            mManagePresenter.loadGrantListMoreData(curTabPosition);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, and only of the tab now shown.
        if (resultCode == RESULT_OK) {
            // 刷新
            if (mManagePresenter != null) {
                mManagePresenter.getGrantListData(curTabPosition);
            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, getResources().getString(R.string.transfer_record_title));
        mBackState = getIntent().getBooleanExtra(BACK_STATE, false);
        Rlog.d("AuthorizationManageActivity", "mBackState:" + mBackState);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps judged too close together by ClickUtil are dropped.
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (mBackState) {
                    GlobalJumpUtil.launchMain(mContext);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base handler runs for every key; the back rule fires only on the first event of a
        // press, so holding back does not repeat it.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mBackState) {
                GlobalJumpUtil.launchMain(mContext);
                finish();
            } else {
                onBackPressed();
            }
        }
        return false;
    }
}
