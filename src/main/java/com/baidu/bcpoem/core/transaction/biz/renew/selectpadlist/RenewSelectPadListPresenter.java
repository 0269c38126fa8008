/*
 * Drives the renew screen's pad list. It asks the model for pads and groups the result by grade
 * name, skipping pads whose authorization status is 2. It then shows the group for the grade the
 * activity has selected in a selectable list capped at 200. Each load clears the previous groups
 * and rebuilds the activity's grade tabs in the order grades are first met. The activity reads the
 * selection back through the getters here to fill in the counter and the submit request.
 */
package com.baidu.bcpoem.core.transaction.biz.renew.selectpadlist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.widget.LinearItemDecoration;
import com.baidu.bcpoem.basic.SimplePadPromptComparator;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.activity.DevRenewActivity;
import com.baidu.bcpoem.core.transaction.adapter.PurchaseSelectPadAdapter;
import com.baidu.bcpoem.core.transaction.bean.PadGradeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * ui layer
 */

public class RenewSelectPadListPresenter extends BaseActBizPresenter<DevRenewActivity, RenewSelectPadListModel>
        implements PurchaseSelectPadAdapter.OnChangeSelectListener {
    /**
     * Created in onCreate; the getters below fall back to empty or zero values while it is null.
     */
    private PurchaseSelectPadAdapter mSelectPadAdapter;
    /**
     * Grade name to that grade's pads, sorted, rebuilt from scratch on every successful load.
     */
    private HashMap<String, List<GroupPadDetailBean>> padMaps = new HashMap<>();
    /**
     * False from the start of a request until a successful result arrives. setData uses it to tell
     * "still loading" apart from "no pads of this grade".
     */
    private boolean isLoadData = false;
    private String padType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        padType = mHostActivity.getIntent().getStringExtra("padType");
        mSelectPadAdapter = new PurchaseSelectPadAdapter(mHostActivity);
        mSelectPadAdapter.setItemBgResId(R.drawable.basic_bg_fillet_white_4);
        // The 200 cap matches the "x/200" counter shown by SubmitSelectedPresenter.setPadsCount.
        mSelectPadAdapter.setMaxSelectNumber(200);
        mSelectPadAdapter.setOnChangeSelectListener(this);
        mHostActivity.rcvPadList.setLayoutManager(new LinearLayoutManager(mHostActivity, LinearLayoutManager.VERTICAL, false));
        mHostActivity.rcvPadList.addItemDecoration(new LinearItemDecoration(
                LinearLayout.VERTICAL,
                (int) mHostActivity.getResources().getDimension(R.dimen.transaction_height_dev_list_divider),
                -1));
        mHostActivity.rcvPadList.setAdapter(mSelectPadAdapter);
    }

    /**
     * Clears the loaded flag before the request, so a setData call during the load triggers no
     * second request and shows no empty prompt.
     */
    public void findAllPadList() {
        isLoadData = false;
        mHostActivity.startLoad();
        mModel.findAllPadList(padType, "");
    }

    public void findAllPadSimplePadFinal(String errorMsg) {
        if (!isHostSurvival()) {
            return;
        }
        mHostActivity.endLoad();
        // The error view swap is done only when both views exist. loadLayout is taken as present
        // whenever those two are.
        if (null != mHostActivity.llLoading && null != mHostActivity.ctlContent) {
            mHostActivity.llLoading.setVisibility(View.GONE);
            mHostActivity.ctlContent.setVisibility(View.INVISIBLE);
            mHostActivity.loadLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the grade groups from scratch. For example, pads of grades A, B, A with one A pad
     * at authorization status 2 give tabs A then B, with one pad each. Selection flags are reset,
     * so nothing stays selected after a reload.
     */
    public void findAllPadSimplePadSuccess(List<GroupPadDetailBean> padList) {
        if (!isHostSurvival()) {
            return;
        }
        isLoadData = true;
        mHostActivity.endLoad();
        if (null == padList) {
            padList = new ArrayList<>();
        }
        padMaps.clear();
        mHostActivity.padGradeBeans.clear();
        if (padList.size() > 0) {
            for (GroupPadDetailBean bean: padList
                    ) {
                if (bean.getAuthorizationStatus() == 2) {
                    continue;
                }
                bean.setSelect(false);
                // The first pad of each new grade name also creates that grade's tab entry in the
                // activity, so tabs follow first-seen order rather than sorted order.
                if (padMaps.containsKey(bean.getGradeName())) {
                    padMaps.get(bean.getGradeName()).add(bean);
                } else {
                    PadGradeBean padGradeBean = new PadGradeBean();
                    padGradeBean.setPadGrade(bean.getPadGrade());
                    padGradeBean.setGradeName(bean.getGradeName());
                    padGradeBean.setIcons(bean.getIcons());
                    mHostActivity.padGradeBeans.add(padGradeBean);
                    List<GroupPadDetailBean> list = new ArrayList<>();
                    list.add(bean);
                    padMaps.put(bean.getGradeName(), list);
                }
            }
            for (String key: padMaps.keySet()
                    ) {
                Collections.sort(padMaps.get(key), new SimplePadPromptComparator());
            }
        }
        // Order matters here: the list must be filled before the counter and the grade tabs are
        // refreshed.
        setData();
        mHostActivity.setPadsCount();
        mHostActivity.updateGradeData();
    }

    public String getSelectPadCodes() {
        if (null == mSelectPadAdapter) {
            return "";
        } else {
            return mSelectPadAdapter.getSelectPadCodes();
        }
    }

    public String getSelectPadName() {
        if (null == mSelectPadAdapter) {
            return "";
        } else {
            return mSelectPadAdapter.getSelectPadName();
        }
    }

    public int getSelectedPadCount() {
        if (null == mSelectPadAdapter) {
            return 0;
        } else {
            return mSelectPadAdapter.getSelectPadNum();
        }
    }

    /**
     * This is the size of the grade currently shown, not of every loaded pad, because the adapter
     * holds only one grade's list.
     */
    public int getTotalPadCount() {
        if (null == mSelectPadAdapter) {
            return 0;
        } else {
            return mSelectPadAdapter.getItemCount();
        }
    }

    /**
     * Shows the pads of the activity's selected grade. Before any data has loaded, it starts a
     * request and leaves the empty prompt hidden.
     */
    public void setData() {
        if (!isLoadData) {
            findAllPadList();
        }
        String padGradeName = mHostActivity.getSelectedPadGradeName();
        String padGrade = mHostActivity.getSelectedPadGrade();
        // Looked up by grade name, matching how the map is keyed.
        List<GroupPadDetailBean> padGradeList = padMaps.get(padGradeName);
        if (null == padGradeList) {
            padGradeList = new ArrayList<>();
        }
        // An empty grade after loading shows the "buy one" prompt, with the grade name filled in,
        // and hides the list.
        if (padGradeList.size() == 0) {
            if (!isLoadData) {
                return;
            }
            mHostActivity.rlPadEmpty.setVisibility(View.VISIBLE);
            mHostActivity.ctlContent.setVisibility(View.INVISIBLE);
            mHostActivity.tvPadEmptyOpt.setText(String.format("您还没有%s云手机，快去购买吧！", padGradeName));
        } else {
            mHostActivity.rlPadEmpty.setVisibility(View.INVISIBLE);
            mHostActivity.ctlContent.setVisibility(View.VISIBLE);
        }
        // The adapter is updated even when the grade is empty, so the previous grade's rows are
        // cleared.
        mSelectPadAdapter.setPadSimpleData(padGradeList);
        mSelectPadAdapter.notifyDataSetChanged();
    }

    @Override
    public RenewSelectPadListModel getBizModel() {
        return new RenewSelectPadListModel();
    }

    /**
     * Called by the adapter on each selection change, to keep the counter and the submit button in
     * step.
     */
    @Override
    public void selectPadChange(int selectCount) {
        mHostActivity.setPadsCount();
    }

    public void selectAllPad() {
        if (null != mSelectPadAdapter) {
            mSelectPadAdapter.selectAllPad();
        }
    }

}
