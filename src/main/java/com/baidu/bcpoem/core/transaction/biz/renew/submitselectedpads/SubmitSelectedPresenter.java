/*
 * Handles the bottom bar of the renew screen and the jump to purchase. setPadsCount redraws the
 * counter, the submit label and colour, and the select-all icon from the selection counts the
 * activity reports. submit opens the renew purchase screen with the selected pad codes, names and
 * grade, then logs a click statistic keyed by grade. The pad type, request code and "from" value
 * are read from the launching intent in onCreate.
 */
package com.baidu.bcpoem.core.transaction.biz.renew.submitselectedpads;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.activity.DevRenewActivity;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;

public class SubmitSelectedPresenter extends BaseActBizPresenter<DevRenewActivity, BaseActBizModel> {
    /**
     * -1 means no request code was supplied, so submit starts the purchase screen without waiting
     * for a result.
     */
    private int requestCode = -1;
    private String from = "HomePager";
    private String padType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        padType = mHostActivity.getIntent().getStringExtra("padType");
        requestCode = mHostActivity.getIntent().getIntExtra("request_code", -1);
        from = mHostActivity.getIntent().getStringExtra("from");
    }

    public void setPadsCount() {
        int selectNum = mHostActivity.getSelectedPadCount();
        int totalNum = mHostActivity.getTotalPadCount();
        // The counter's denominator is the fixed 200 cap set on the pad adapter, not the number of
        // pads in the grade.
        mHostActivity.tvSelectNum.setText(String.format("已选择%s/%s台", selectNum, 200));
        String padGradeName = mHostActivity.getSelectedPadGradeName();
        // An "IOS" pad type adds "iPhone" to the button label, for example "3台iPhone VIP云手机续费" for
        // three selected VIP pads.
        if (TextUtils.equals(padType, "IOS")) {
            mHostActivity.tvSubmit.setText(String.format("%s台iPhone %s云手机续费", selectNum, padGradeName));
        } else {
            mHostActivity.tvSubmit.setText(String.format("%s台%s云手机续费", selectNum, padGradeName));
        }
        if (selectNum == 0) {
            mHostActivity.tvSubmit.setBackgroundColor(mHostActivity.getResources().getColor(R.color.basic_bg_gray));
        } else {
            mHostActivity.tvSubmit.setBackground(mHostActivity.getDrawable(R.drawable.basic_common_red_button_bg_2));
        }
        // Select-all appears checked only when the grade has pads and all are selected. 5 of 5 is
        // checked; 4 of 5, and 0 of 0, are unchecked.
        if (totalNum == 0 || selectNum != totalNum) {
            mHostActivity.ivAllSelect.setImageResource(R.drawable.basic_icon_un_choose);
        } else {
            mHostActivity.ivAllSelect.setImageResource(R.drawable.basic_icon_choose);
        }
    }

    public void submit() {
        int selectNum = mHostActivity.getSelectedPadCount();
        // With nothing selected the button does nothing, which matches its gray state in
        // setPadsCount.
        if (selectNum < 1) {
            return;
        }
        Intent intent = PurchaseActivity.getRenewStartIntent(mHostActivity, mHostActivity.getSelectPadCodes(),
                mHostActivity.getSelectPadName(), selectNum, from, padType, mHostActivity.getSelectedPadGrade());
        // With a request code, the purchase result is passed back to whoever launched this screen.
        if (requestCode != -1) {
            mHostActivity.startActivityForResult(intent, requestCode);
        } else {
            mHostActivity.startActivity(intent);
        }
        // The statistic is logged after the screen starts. VIP, GVIP and KVIP have named events,
        // and any other grade string is used as the event name itself.
        String padGrade = mHostActivity.getSelectedPadGrade();
        if (TextUtils.equals(padGrade, "VIP")) {
            JSONObject statInfo = new JSONObject();
            statInfo.put("selectNum", selectNum);
            StatisticsHelper.statisticsStatInfo("click_xx_vip_pad_renew", statInfo);
        } else if (TextUtils.equals(padGrade, "GVIP")) {
            JSONObject statInfo = new JSONObject();
            statInfo.put("selectNum", selectNum);
            StatisticsHelper.statisticsStatInfo("click_xx_gvip_pad_renew", statInfo);
        } else if (TextUtils.equals(padGrade, "KVIP")) {
            JSONObject statInfo = new JSONObject();
            statInfo.put("selectNum", selectNum);
            StatisticsHelper.statisticsStatInfo("click_xx_kvip_pad_renew", statInfo);
        } else {
            JSONObject statInfo = new JSONObject();
            statInfo.put("selectNum", selectNum);
            StatisticsHelper.statisticsStatInfo(padGrade, statInfo);
        }
    }
}
