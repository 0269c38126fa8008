/*
 * Hosts the screen for choosing cloud phones to renew, and hands each user action and data query
 * to one of five presenters. The switch-method presenter decides whether pads are picked by group
 * or one by one. The list, code, count, total and name lookups all branch on that mode and ask
 * either the group-list or the single-pad presenter. Refresh and submit taps pass through a
 * fast-double-click check, and refresh reloads the list before recounting. Loading state is shown
 * by toggling three bound containers, and all five presenters reach the base activity through
 * getLifeCyclePresenters.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.bean.PadGradeBean;
import com.baidu.bcpoem.core.transaction.biz.renew.padgrade.PadGradePresenter;
import com.baidu.bcpoem.core.transaction.biz.renew.selectgrouplist.SelectGroupListPresenter;
import com.baidu.bcpoem.core.transaction.biz.renew.selectpadlist.RenewSelectPadListPresenter;
import com.baidu.bcpoem.core.transaction.biz.renew.submitselectedpads.SubmitSelectedPresenter;
import com.baidu.bcpoem.core.transaction.biz.renew.switchselectmethod.SwitchSelectMethodPresenter;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设备续费Activity
 */
public class DevRenewActivity extends BaseMvpActivity2 {

    // 云手机最大续费数量
    public static final int DEV_RENEW_MAX_NUMBER = 200;

    public List<PadGradeBean> padGradeBeans = new ArrayList<>();

    @BindView(R.id.iv_all_select)
    public ImageView ivAllSelect;
    @BindView(R.id.tv_select_num)
    public TextView tvSelectNum;
    @BindView(R.id.rcv_pad_list)
    public RecyclerView rcvPadList;
    @BindView(R.id.ctl_content)
    public ConstraintLayout ctlContent;
    @BindView(R.id.ll_loading)
    public LinearLayout llLoading;
    @BindView(R.id.load_layout)
    public FrameLayout loadLayout;
    @BindView(R.id.tv_pad_empty_opt)
    public TextView tvPadEmptyOpt;
    @BindView(R.id.rl_pad_empty)
    public RelativeLayout rlPadEmpty;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.expandable_list_view)
    public ExpandableListView elvList;
    @BindView(R.id.tv_all_select)
    public TextView tvAllSelect;
    @BindView(R.id.rcv_tab_list)
    public RecyclerView tabRecyclerView;
    @BindView(R.id.tv_group)
    public TextView tvGroup;

    /**
     * Extra key that getStartIntent uses to store the pad type string.
     */
    private static final String START_PARAM_PAD_TYPE = "padType";

    /**
     * Presenters are created at field initialization, so they already exist when the base activity
     * asks getLifeCyclePresenters for them.
     */
    private PadGradePresenter mPadGradePresenter = new PadGradePresenter();

    private RenewSelectPadListPresenter mSelectPadListPresenter = new RenewSelectPadListPresenter();

    private SelectGroupListPresenter mSelectGroupListPresenter = new SelectGroupListPresenter();

    private SubmitSelectedPresenter mSubmitSelectedPresenter = new SubmitSelectedPresenter();

    private SwitchSelectMethodPresenter mSwitchSelectMethodPresenter = new SwitchSelectMethodPresenter();

    /**
     * A null padType is stored as a null String extra under the same key.
     */
    public static Intent getStartIntent(Context context, String padType) {
        Intent intent = new Intent(context, DevRenewActivity.class);
        intent.putExtra(START_PARAM_PAD_TYPE, padType);
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.transaction_activity_dev_renew;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the toolbar inside the R.id.title view with the screen title.
        setUpToolBar(R.id.title, "选择云手机");

        // Same order as the refresh button: load the list for the current mode first, then update
        // the submit count.
        setPadListData();

        // 设置云手机数量
        setPadsCount();
    }

    @OnClick({R.id.tv_group, R.id.iv_all_select, R.id.tv_submit, R.id.tv_all_select, R.id.btn_refresh})
    public void onClick(View view) {
        // The icon and its text label both call the single-pad presenter's selectAllPad, whatever
        // the current selection mode.
        if (view.getId() == R.id.iv_all_select) {
            mSelectPadListPresenter.selectAllPad();
        } else if (view.getId() == R.id.tv_all_select) {
            mSelectPadListPresenter.selectAllPad();
        } else if (view.getId() == R.id.btn_refresh) {
            // 刷新按钮
            if (ClickUtil.isFastDoubleClick()) {
                // A second tap inside ClickUtil's fast-click window is dropped, so one tap reloads
                // the list only once.
                return;
            }
            setPadListData();
            // 设置云手机数量
            setPadsCount();
        } else if (view.getId() == R.id.tv_submit) {
            //提交按钮
            if (ClickUtil.isFastDoubleClick()) {
                // A quick repeat tap is ignored so the same selection is not submitted twice.
                return;
            }
            mSubmitSelectedPresenter.submit();
        } else if (view.getId() == R.id.tv_group) {
            //切换选择方式按钮
            mSwitchSelectMethodPresenter.switchSelectMethod();
        }
    }

    @Override
    public void startLoad() {
        super.startLoad();
        // The bound views are null before binding and after unbind, so the toggle is skipped then;
        // the base class has already been called either way.
        if (llLoading != null && ctlContent != null && loadLayout != null) {
            llLoading.setVisibility(View.VISIBLE);
            // The content is set INVISIBLE rather than GONE, so it keeps its layout space while
            // the loading view covers it.
            ctlContent.setVisibility(View.INVISIBLE);
            loadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void endLoad() {
        super.endLoad();
        if (llLoading != null && ctlContent != null && loadLayout != null) {
            // When loading ends, loading is hidden and content is shown; load_layout stays GONE in
            // both states.
            llLoading.setVisibility(View.GONE);
            ctlContent.setVisibility(View.VISIBLE);
            loadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新云设备列表
     */
    public void setPadListData() {
        // The mode decides which presenter fills the list, so reloading after a mode switch loads
        // the other list.
        if (mSwitchSelectMethodPresenter.isGroupSelectMethod()) {
            // 分组选择模式
            mSelectGroupListPresenter.setData();
        } else {
            // 单个选择模式
            mSelectPadListPresenter.setData();
        }
    }

    /**
     * 更新提交数量
     */
    public void setPadsCount() {
        // Counting is left to the submit presenter, which can read the selection back through the
        // getters below.
        mSubmitSelectedPresenter.setPadsCount();
    }

    /**
     * 更新规格
     */
    public void updateGradeData() {
        mPadGradePresenter.updateTab();
    }

    /**
     * 返回勾选的云手机编码
     */
    public String getSelectPadCodes() {
        // Codes come only from the presenter that matches the current mode; a selection made in
        // the other mode is not reported.
        if (mSwitchSelectMethodPresenter.isGroupSelectMethod()) {
            return mSelectGroupListPresenter.getSelectPadCodes();
        }
        return mSelectPadListPresenter.getSelectPadCodes();
    }

    /**
     * 返回勾选的云手机数量
     *
     * @return 勾选的云手机数量
     */
    public int getSelectedPadCount() {
        // Each selection getter uses the same mode check, so the count, codes and name always
        // describe the same selection.
        if (mSwitchSelectMethodPresenter.isGroupSelectMethod()) {
            // 分组选择模式
            return mSelectGroupListPresenter.getSelectedPadCount();
        }
        // 单个选择模式
        return mSelectPadListPresenter.getSelectedPadCount();
    }

    /**
     * 返回所有云手机数量
     */
    public int getTotalPadCount() {
        if (mSwitchSelectMethodPresenter.isGroupSelectMethod()) {
            return mSelectGroupListPresenter.getTotalPadCount();
        }
        return mSelectPadListPresenter.getTotalPadCount();
    }

    /**
     * 返回勾选的云手机规格
     */
    public String getSelectedPadGrade() {
        // The grade comes from the grade presenter alone and does not depend on the selection
        // mode.
        return mPadGradePresenter.getPadGrade();
    }

    /**
     * 返回勾选的云手机规格名称
     */
    public String getSelectedPadGradeName() {
        return mPadGradePresenter.getPadGradeName();
    }

    /**
     * 返回勾选的云手机名称
     */
    public String getSelectPadName() {
        if (mSwitchSelectMethodPresenter.isGroupSelectMethod()) {
            // 分组选择模式
            return mSelectGroupListPresenter.getSelectPadName();
        }
        // 单个选择模式
        return mSelectPadListPresenter.getSelectPadName();
    }

    @Override
    public List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        // Arrays.asList returns a fixed-size list, so presenters cannot be added to it later; this
        // order is the order the base activity receives.
        return Arrays.asList(mPadGradePresenter
                , mSelectPadListPresenter
                , mSelectGroupListPresenter
                , mSubmitSelectedPresenter
                , mSwitchSelectMethodPresenter
        );
    }

    @Override
    public AbsPresenter initPresenter() {
        // Returns no single presenter; this screen's work lives in the lifecycle presenters listed
        // above.
        return null;
    }
}
