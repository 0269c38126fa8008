/*
 * Toggles the renew screen of DevRenewActivity between a grouped list and a flat pad list, keeping
 * the mode in one boolean. onCreate applies the starting flat layout through setView. Each
 * switchSelectMethod call flips the flag, reapplies visibility and constraints through setView,
 * and then has the host activity refresh its list data and pad count.
 */
package com.baidu.bcpoem.core.transaction.biz.renew.switchselectmethod;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.transaction.activity.DevRenewActivity;

public class SwitchSelectMethodPresenter extends BaseActBizPresenter<DevRenewActivity, BaseActBizModel> {
    /**
     * False means the flat list. The screen starts there, so the first switch enters group mode.
     */
    private boolean isGroupMethod = false;

    private void setView() {
        mHostActivity.llLoading.setVisibility(View.GONE);
        mHostActivity.loadLayout.setVisibility(View.GONE);
        mHostActivity.ctlContent.setVisibility(View.VISIBLE);
        mHostActivity.rlPadEmpty.setVisibility(View.GONE);
        mHostActivity.elvList.setVisibility(isGroupMethod ? View.VISIBLE : View.GONE);
        mHostActivity.rcvPadList.setVisibility(isGroupMethod ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the select-all controls' space in group mode, so
        // neighbouring views keep their positions.
        mHostActivity.ivAllSelect.setVisibility(isGroupMethod ? View.INVISIBLE : View.VISIBLE);
        mHostActivity.tvAllSelect.setVisibility(isGroupMethod ? View.INVISIBLE : View.VISIBLE);
        mHostActivity.tvGroup.setText(isGroupMethod ? "切换列表" : "切换分组");
        // The cast needs tvSelectNum to sit in a ConstraintLayout. In group mode the count is
        // pinned to the parent's left edge, and in list mode to its right edge.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHostActivity.tvSelectNum.getLayoutParams();
        layoutParams.rightToRight = isGroupMethod ? ConstraintLayout.LayoutParams.UNSET : ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = isGroupMethod ? ConstraintLayout.LayoutParams.PARENT_ID : ConstraintLayout.LayoutParams.UNSET;
        mHostActivity.tvSelectNum.setLayoutParams(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView();
    }

    public void switchSelectMethod() {
        // The assignment sits inside the condition, so the flag is flipped first. The statistics
        // event is logged only when the new mode is group.
        if (isGroupMethod = !isGroupMethod) {
            StatisticsHelper.statisticsStatInfo("click_select_group_renew",null);
        }
        setView();
        mHostActivity.setPadListData();
        mHostActivity.setPadsCount();
    }

    public boolean isGroupSelectMethod() {
        return isGroupMethod;
    }
}
