/*
 * Builds the popup behind the host's "more" button that switches the device list between two
 * layouts and opens group management. The layout choice is one global preference,
 * "key_dev_list_model": 1 is handled as preview and any other value as list. initView reads it
 * once, so the popup and the host's grid button start in step. Toggling writes the new value,
 * updates the popup and host through selected, has the host check its view model, then reapplies
 * device properties and requests device data again.
 */
package com.baidu.bcpoem.core.home.biz.main;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

/**
 * 设备排版方式及分组管理弹窗
 */
public class DevListManagePresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel>
        implements View.OnClickListener {

    private View mPadGListManageView;
    private PopupWindow mDevListManagePop;
    private LinearLayout mLlDevListMode;
    private ImageView mIvDevListMode;
    private TextView mTvDevListMode;
    private LinearLayout mLlDevGroupManage;
    private TextView mTvDevGroupManage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initViewEvent();
    }

    /**
     * Has to run before initViewEvent and before any show, since both use the views created here.
     * It also calls selected, which touches the host's tvPadGridMode, so that view has to be set
     * by then.
     */
    private void initView() {
        mPadGListManageView = LayoutInflater.from(mHostActivity).inflate(R.layout.app_popup_window_dev_list_manage, null, false);
        // 第一个参数是View，第二第三个是宽高，第四个参数为是否可获取焦点
        mDevListManagePop = new PopupWindow(mPadGListManageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mDevListManagePop.setTouchable(true);       //控件可以点击
        mDevListManagePop.setOutsideTouchable(true);  //外部可以点击
        mDevListManagePop.setFocusable(true);
        mDevListManagePop.setBackgroundDrawable(new ColorDrawable()); //触摸外面才会隐藏
        mDevListManagePop.setAnimationStyle(R.style.basic_anim_popup_window);
        mLlDevListMode = mPadGListManageView.findViewById(R.id.ll_dev_list_mode);
        mLlDevGroupManage = mPadGListManageView.findViewById(R.id.ll_dev_group_manage);
        mIvDevListMode = mPadGListManageView.findViewById(R.id.iv_dev_list_mode);
        mTvDevListMode = mPadGListManageView.findViewById(R.id.tv_dev_list_mode);
        mTvDevGroupManage = mPadGListManageView.findViewById(R.id.tv_dev_group_manage);
        // A missing preference reads as 0, the list layout.
        Integer devListMode = (Integer) CCSPUtil.get(SingletonHolder.application, "key_dev_list_model", 0);
        selected(devListMode);
    }

    private void initViewEvent() {
        mLlDevListMode.setOnClickListener(this);
        mLlDevGroupManage.setOnClickListener(this);
    }


    /**
     * Returns silently when the popup is not built, the anchor is missing or the popup is already
     * shown. Otherwise it drops the popup 8 pixels below ivPadMore.
     */
    public void showDevListManage() {
        if (null == mPadGListManageView || null == mDevListManagePop
                || null == mHostActivity || null == mHostActivity.ivPadMore
                || mDevListManagePop.isShowing()) {
            return;
        }
        // 显示在按钮下方
        mDevListManagePop.showAsDropDown(mHostActivity.ivPadMore, 0, 8, Gravity.START);
    }

    /**
     * Reapplies device properties for the host's current status mode with false as the second
     * argument, then asks the host for a new device request; the property call is issued first.
     */
    private void refreshPadFragment() {
        mHostActivity.getPadFragmentPresenter().callSetDeviceProperty(mHostActivity.getPadStatusMode(), false);
        mHostActivity.notifyDeviceRequest();
    }

    /**
     * Mode 1 sets the preview label and icon and hides the host grid-size button. Any other value
     * sets the list label and icon and shows the button. Each call reports a statistics event,
     * including the call made from initView.
     */
    private void selected(int type) {
        if (1 == type) {
            mTvDevListMode.setText("预览模式");
            ImageColorUtils.setImageThemeColor(mIvDevListMode, R.drawable.app_icon_preview_mode);
            mHostActivity.tvPadGridMode.setVisibility(View.GONE);
            StatisticsHelper.statisticsStatInfo("click_main_pad_list_mode", null);
        } else {
            mTvDevListMode.setText("列表模式");
            ImageColorUtils.setImageThemeColor(mIvDevListMode, R.drawable.app_icon_list_mode);
            mHostActivity.tvPadGridMode.setVisibility(View.VISIBLE);
            StatisticsHelper.statisticsStatInfo("click_main_pad_grid_mode", null);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ll_dev_list_mode) {
            // Flips the stored value: 0 becomes 1, and any non-zero value, not only 1, becomes 0.
            // The value is saved before selected runs and before the host checks its view model.
            Integer devListMode = (Integer) CCSPUtil.get(SingletonHolder.application, "key_dev_list_model", 0);
            if (devListMode == 0) {
                devListMode = 1;
                CCSPUtil.put(SingletonHolder.application, "key_dev_list_model", devListMode);
                selected(1);
            } else {
                devListMode = 0;
                CCSPUtil.put(SingletonHolder.application, "key_dev_list_model", devListMode);
                selected(0);
            }
            mHostActivity.checkDevViewModel();
            refreshPadFragment();
        } else if (v.getId() == R.id.ll_dev_group_manage) {
            StatisticsHelper.statisticsStatInfo("click_group_manage", null);
            GlobalJumpUtil.launchDeviceGroupManageActivity(mHostActivity);
        }
        // Reached for both rows, so the popup closes after a toggle and after opening group
        // management; a fast double tap returns earlier and leaves it open.
        mDevListManagePop.dismiss();
    }
}
