/*
 * Tracks which pad grade tab is selected on the renew screen and keeps the host activity's pad
 * list and count in step with it. onCreate reads the pad type from the launching intent and resets
 * the grade to VIP. updateTab builds a horizontal tab strip over the activity's padGradeBeans and
 * selects the first tab. Each tab click goes through selectVip, which stores the new grade, asks
 * the activity to rebuild its pad list and count, and then moves the tab highlight.
 */
package com.baidu.bcpoem.core.transaction.biz.renew.padgrade;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.transaction.activity.DevRenewActivity;
import com.baidu.bcpoem.core.transaction.adapter.RenewTabAdapter;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public class PadGradePresenter extends BaseActBizPresenter<DevRenewActivity, BaseActBizModel> {

    private String padGrade = "VIP";
    private String padGradeName = "VIP";
    private String padType = "ANDROID";

    private RenewTabAdapter tabAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the intent is read, so it logs the field's starting value, not the one
        // passed in.
        Rlog.d("padType", padType);
        Intent intent = mHostActivity.getIntent();
        // getStringExtra returns null when the extra is absent, so padType can be null from here
        // on.
        padType = intent.getStringExtra("padType");
        padGrade = "VIP";
        padGradeName = "VIP";

    }

    public void selectVip(int index) {
        // An out-of-range index keeps the previous grade but still refreshes the activity; with an
        // empty padGradeBeans, the selectVip(0) call from updateTab leaves both fields at "VIP".
        if (index < mHostActivity.padGradeBeans.size()) {
            padGrade = mHostActivity.padGradeBeans.get(index).getGradeName();
            padGradeName = mHostActivity.padGradeBeans.get(index).getGradeName();
        }
        mHostActivity.setPadListData();
        mHostActivity.setPadsCount();
        // tabAdapter is null until updateTab has run, so selections made before that only update
        // the fields and the activity.
        if (tabAdapter != null) {
            tabAdapter.setSelectGrade(padGradeName);
            tabAdapter.notifyDataSetChanged();
        }
    }


    public void updateTab() {
        tabAdapter = new RenewTabAdapter(mHostActivity);
        tabAdapter.setTabItemClickListener(index -> {
            selectVip(index);
        });
        tabAdapter.setData(mHostActivity.padGradeBeans);

        RecyclerView.LayoutManager manager = new LinearLayoutManager(mHostActivity, LinearLayoutManager.HORIZONTAL, false);
        mHostActivity.tabRecyclerView.setLayoutManager(manager);
        mHostActivity.tabRecyclerView.setHasFixedSize(true);
        mHostActivity.tabRecyclerView.setAdapter(tabAdapter);

        // Picks the first tab straight away, so a grade is chosen and the pad list is built as
        // soon as the tabs appear.
        selectVip(0);
    }

    public String getPadGrade() {
        return padGrade;
    }

    public String getPadGradeName() {
        return padGradeName;
    }

}
