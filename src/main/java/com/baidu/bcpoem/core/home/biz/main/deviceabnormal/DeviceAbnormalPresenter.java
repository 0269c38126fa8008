package com.baidu.bcpoem.core.home.biz.main.deviceabnormal;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.PadStatisticInfoBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.List;

/**
 * The status filter of the home pad list: how many pads of the selected group are expiring,
 * faulty, disabled, in maintenance or new (from the group's statistics), a popup to show only the
 * pads of one status, and the status chosen. Modes: 0 all, 1 expiring, 2 disabled, 3 faulty,
 * 4 maintenance, 5 new.
 */
public class DeviceAbnormalPresenter extends BaseActBizPresenter<HomeActivity, DeviceAbnormalModel> implements View.OnClickListener {
    public static final int MODE_ALL = 0;
    public static final int MODE_EXPIRE = 1;
    public static final int MODE_DISABLE = 2;
    public static final int MODE_FAULT = 3;
    public static final int MODE_MAINTAIN = 4;
    public static final int MODE_NEW = 5;

    private int mPadStatusMode = MODE_ALL;
    private PadStatisticInfoBean mStatistic;
    private PopupWindow mAbnormalPop;
    private TextView tvAll;
    private TextView tvExpire;
    private TextView tvFault;
    private TextView tvDisable;
    private TextView tvMaintain;

    @Override
    public DeviceAbnormalModel getBizModel() {
        return new DeviceAbnormalModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mHostActivity).inflate(R.layout.app_popup_window_dev_abnormal, null, false);
        mAbnormalPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mAbnormalPop.setTouchable(true);
        mAbnormalPop.setOutsideTouchable(true);
        mAbnormalPop.setFocusable(true);
        mAbnormalPop.setBackgroundDrawable(new ColorDrawable());
        tvAll = view.findViewById(R.id.tv_dev_all);
        tvExpire = view.findViewById(R.id.tv_dev_expire);
        tvFault = view.findViewById(R.id.tv_dev_fault);
        tvDisable = view.findViewById(R.id.tv_dev_disable);
        tvMaintain = view.findViewById(R.id.tv_dev_maintain);
        tvAll.setOnClickListener(this);
        tvExpire.setOnClickListener(this);
        tvFault.setOnClickListener(this);
        tvDisable.setOnClickListener(this);
        tvMaintain.setOnClickListener(this);
        updateStatusViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        upDataStatistic();
    }

    /**
     * Asks for the statistics of the group shown now.
     */
    public void upDataStatistic() {
        if (mModel != null && isHostSurvival()) {
            mModel.findPadStatisticInfo(mHostActivity.getSelectGroupBean());
        }
    }

    public void findPadStatisticInfoSuccess(PadStatisticInfoBean bean) {
        Rlog.d("DeviceAbnormalPresenter", "findPadStatisticInfoSuccess");
        mStatistic = bean;
        updateStatusViews();
    }

    public void resetAllPadMode() {
        mPadStatusMode = MODE_ALL;
        updateStatusViews();
    }

    public int getPadStatusMode() {
        return mPadStatusMode;
    }

    /**
     * Number of pads the current mode shows; with no statistics yet, 0.
     */
    public int getCountByStatusMode() {
        if (mStatistic == null) {
            return 0;
        }
        return sizeOf(listOf(mPadStatusMode));
    }

    private List<String> listOf(int mode) {
        if (mStatistic == null) {
            return null;
        }
        switch (mode) {
            case MODE_EXPIRE:
                return mStatistic.getExpireInstances();
            case MODE_DISABLE:
                return mStatistic.getDisablePadList();
            case MODE_FAULT:
                return mStatistic.getFaultInstances();
            case MODE_MAINTAIN:
                return mStatistic.getMaintInstances();
            case MODE_NEW:
                return mStatistic.getNewInstances();
            default:
                return mStatistic.getTotalInstances();
        }
    }

    private static int sizeOf(List<String> list) {
        return list == null ? 0 : list.size();
    }

    private String labelOf(int mode) {
        switch (mode) {
            case MODE_EXPIRE:
                return "即将到期";
            case MODE_DISABLE:
                return "已禁用";
            case MODE_FAULT:
                return "故障";
            case MODE_MAINTAIN:
                return "维护中";
            case MODE_NEW:
                return "新设备";
            default:
                return "全部";
        }
    }

    private void updateStatusViews() {
        if (!isHostSurvival()) {
            return;
        }
        if (mHostActivity.tvPadStatus != null) {
            mHostActivity.tvPadStatus.setText(labelOf(mPadStatusMode));
        }
        int abnormal = sizeOf(listOf(MODE_EXPIRE)) + sizeOf(listOf(MODE_FAULT))
                + sizeOf(listOf(MODE_DISABLE)) + sizeOf(listOf(MODE_MAINTAIN));
        if (mHostActivity.ivStatusTip != null) {
            mHostActivity.ivStatusTip.setVisibility(abnormal > 0 ? View.VISIBLE : View.GONE);
        }
        if (tvAll != null) {
            tvAll.setText(String.format("全部(%d)", sizeOf(listOf(MODE_ALL))));
            tvExpire.setText(String.format("即将到期(%d)", sizeOf(listOf(MODE_EXPIRE))));
            tvFault.setText(String.format("故障(%d)", sizeOf(listOf(MODE_FAULT))));
            tvDisable.setText(String.format("已禁用(%d)", sizeOf(listOf(MODE_DISABLE))));
            tvMaintain.setText(String.format("维护中(%d)", sizeOf(listOf(MODE_MAINTAIN))));
            tvAll.setSelected(mPadStatusMode == MODE_ALL);
            tvExpire.setSelected(mPadStatusMode == MODE_EXPIRE);
            tvFault.setSelected(mPadStatusMode == MODE_FAULT);
            tvDisable.setSelected(mPadStatusMode == MODE_DISABLE);
            tvMaintain.setSelected(mPadStatusMode == MODE_MAINTAIN);
        }
    }

    /**
     * The status popup, under the status button.
     */
    public void showDevAbnormalList() {
        if (mAbnormalPop == null || !isHostSurvival() || mHostActivity.tvPadStatus == null || mAbnormalPop.isShowing()) {
            return;
        }
        updateStatusViews();
        mAbnormalPop.showAsDropDown(mHostActivity.tvPadStatus, 0, 8, Gravity.START);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        int mode = MODE_ALL;
        if (id == R.id.tv_dev_expire) {
            mode = MODE_EXPIRE;
        } else if (id == R.id.tv_dev_fault) {
            mode = MODE_FAULT;
        } else if (id == R.id.tv_dev_disable) {
            mode = MODE_DISABLE;
        } else if (id == R.id.tv_dev_maintain) {
            mode = MODE_MAINTAIN;
        }
        mAbnormalPop.dismiss();
        if (mode == mPadStatusMode) {
            return;
        }
        mPadStatusMode = mode;
        updateStatusViews();
        mHostActivity.getPadFragmentPresenter().callSetDeviceProperty(mPadStatusMode, false);
        mHostActivity.notifyDeviceRequest();
    }
}
