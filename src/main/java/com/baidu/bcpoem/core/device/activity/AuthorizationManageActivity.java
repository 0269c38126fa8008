package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseTabListActivity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.authorization.manage.AuthorizationManagePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 授权管理页面: tab 0 lists the pads this user authorized to others, tab 1 the pads others
 * authorized to this user. A row opens the authorization detail; coming back with RESULT_OK
 * reloads the current tab.
 */
public class AuthorizationManageActivity extends BaseTabListActivity {

    private AuthorizationManagePresenter mManagePresenter = new AuthorizationManagePresenter();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AuthorizationManageActivity.class);
    }

    @Override
    public int tabContentLayoutId() {
        return R.layout.basic_layout_tab_content;
    }

    @Override
    public List<String> initTabs() {
        List<String> tabs = new ArrayList<>();
        tabs.add("我的授权");
        tabs.add("被授权");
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
        super.onXRefreshLoadMore(curTabPosition);
        if (mManagePresenter != null) {
            mManagePresenter.loadGrantListMoreData(curTabPosition);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && mManagePresenter != null) {
            mManagePresenter.getGrantListData(curTabPosition);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "授权管理");
    }
}
