/*
 * Shows the activation log screen. It sets the toolbar title, points the bottom button at the
 * authorization add-pad screen and reports a page statistics event, while the list is left to the
 * ActiveLogListPresenter that it hands to the base class as a lifecycle presenter.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.biz.loglist.ActiveLogListPresenter;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 激活记录界面
 */
public class ActiveLogListActivity extends BaseMvpActivity2 {

	@BindView(com.baidu.bcpoem.core.R.id.list)
	public RecyclerView mRecyclerView;

	@BindView(com.baidu.bcpoem.core.R.id.x_refresh_container)
	public XRefreshView mXRefreshView;

	@BindView(com.baidu.bcpoem.core.R.id.text_hint)
	public TextView mTextHintView;

	@BindView(com.baidu.bcpoem.core.R.id.load_layout)
	public ConstraintLayout mLoadLayout;

	@BindView(com.baidu.bcpoem.core.R.id.btn_to_pay)
	public TextView mBtnToPay;

	/**
	 * A field initializer runs before any method, so this is non-null whenever the base class asks
	 * for lifecycle presenters.
	 */
	private ActiveLogListPresenter activeLogListPresenter = new ActiveLogListPresenter();

	@Override
	public AbsPresenter initPresenter() {
		// No MVP presenter is returned here; the activity's presenter is supplied through
		// getLifeCyclePresenters instead.
		return null;
	}

	public static Intent getStartIntent(Context context) {
		return new Intent(context, ActiveLogListActivity.class);
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.transaction_activity_active_log_list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This code reads the bound views only after super.onCreate returns.
		setUpToolBar(com.baidu.bcpoem.core.R.id.title, "激活记录");
		mBtnToPay.setText(R.string.transaction_device_active);
		mBtnToPay.setOnClickListener(new OnNotDoubleClickListener() {
			@Override
			public void onNotDoubleClick(View v) {
				GlobalJumpUtil.launchAuthorizationAddPad(ActiveLogListActivity.this);
			}
		});
		// Reports the page key with no extra data each time the activity is created.
		StatisticsHelper.statisticsStatInfo("page_activation_log_activity", null);
	}

	@Override
	public List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
		// Returns a fixed-size list holding this single presenter.
		return Arrays.asList(activeLogListPresenter);
	}
}
