/*
 * Builds the grid-size popup anchored to the host's grid-mode button and keeps the per-user grid
 * choice in shared preferences under "key_dev_grid_model_" plus the stored user id. onCreate has
 * to run first: it inflates the popup and wires the three option rows, and the other methods read
 * those views. A click checks the choice against the host's device count, stores it, recolours the
 * options through selected, relabels the host button and asks the host to change its grid.
 * checkAndSetPadGridRow works the other way, lowering a stored choice that the current device
 * count can no longer fill.
 */
package com.baidu.bcpoem.core.home.biz.main;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * 实例宫格管理弹窗
 */
public class DevGridManagePresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel>
        implements View.OnClickListener {

    /**
     * Popup content view and window, both created once in initView; showDevGridManage does nothing
     * while either is still null.
     */
    private View mPadGridManageView;
    private PopupWindow mDevGridManagePop;
    /**
     * Rows 2, 3 and 4 receive the clicks; the matching TextViews only carry the highlight colour
     * set in selected.
     */
    private LinearLayout mLlDevGrid2;
    private LinearLayout mLlDevGrid3;
    private LinearLayout mLlDevGrid4;
    private TextView mTvDevGrid2;
    private TextView mTvDevGrid3;
    private TextView mTvDevGrid4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initViewEvent();
    }

    private void initView() {
        mPadGridManageView = LayoutInflater.from(mHostActivity).inflate(R.layout.app_popup_window_dev_grid_manage, null, false);
        // 第一个参数是View，第二第三个是宽高，第四个参数为是否可获取焦点
        mDevGridManagePop = new PopupWindow(mPadGridManageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mDevGridManagePop.setTouchable(true);       //控件可以点击
        mDevGridManagePop.setOutsideTouchable(true);  //外部可以点击
        // Overrides the false focusable flag passed to the constructor, so the popup takes focus
        // when shown.
        mDevGridManagePop.setFocusable(true);
        mDevGridManagePop.setBackgroundDrawable(new ColorDrawable()); //触摸外面才会隐藏
        mDevGridManagePop.setAnimationStyle(R.style.basic_anim_popup_window);
        // Look-ups go through the inflated popup view rather than the activity, because these ids
        // belong to the popup layout.
        mLlDevGrid2 = mPadGridManageView.findViewById(R.id.ll_dev_grid_2);
        mLlDevGrid3 = mPadGridManageView.findViewById(R.id.ll_dev_grid_3);
        mLlDevGrid4 = mPadGridManageView.findViewById(R.id.ll_dev_grid_4);
        mTvDevGrid2 = mPadGridManageView.findViewById(R.id.tv_dev_grid_2);
        mTvDevGrid3 = mPadGridManageView.findViewById(R.id.tv_dev_grid_3);
        mTvDevGrid4 = mPadGridManageView.findViewById(R.id.tv_dev_grid_4);
    }

    private void initViewEvent() {
        mLlDevGrid2.setOnClickListener(this);
        mLlDevGrid3.setOnClickListener(this);
        mLlDevGrid4.setOnClickListener(this);
    }


    public void showDevGridManage() {
        // Returns without effect while any piece is missing or the popup is already on screen, so
        // repeated taps never issue a second show. Otherwise the popup drops below the host grid
        // button, shifted left by 28 dp converted to pixels and down by a raw 8 pixels.
        if (null == mPadGridManageView || null == mDevGridManagePop
                || null == mHostActivity || null == mHostActivity.tvPadGridMode
                || mDevGridManagePop.isShowing()) {
            return;
        }
        // 显示在按钮下方，向左偏移28dp
        mDevGridManagePop.showAsDropDown(mHostActivity.tvPadGridMode, -DpToPxUtil.dip2px(SingletonHolder.application, 28), 8, Gravity.START);
    }

    /**
     * Returns false both when the popup is hidden and when onCreate has not yet built it.
     */
    public boolean isShowDevGridManage() {
        if (null != mDevGridManagePop) {
            return mDevGridManagePop.isShowing();
        }
        return false;
    }
    /**
     * Resets all three labels to the fixed grey, then highlights one and relabels the host button.
     * Type 2 uses device_show_grid_4, 3 uses device_show_grid_9 and 4 uses device_show_grid_16.
     * Any other type, such as 0, leaves all three grey and the host label untouched.
     */
    private void selected(int type) {
        mTvDevGrid2.setTextColor(0xFF67686E);
        mTvDevGrid3.setTextColor(0xFF67686E);
        mTvDevGrid4.setTextColor(0xFF67686E);
        if (2 == type) {
            mTvDevGrid2.setTextColor(mHostActivity.getResources().getColor(R.color.base_text_common_obvious_color));
            mHostActivity.tvPadGridMode.setText(R.string.device_show_grid_4);
        } else if (3 == type) {
            mTvDevGrid3.setTextColor(mHostActivity.getResources().getColor(R.color.base_text_common_obvious_color));
            mHostActivity.tvPadGridMode.setText(R.string.device_show_grid_9);
        }else if (4 == type) {
            mTvDevGrid4.setTextColor(mHostActivity.getResources().getColor(R.color.base_text_common_obvious_color));
            mHostActivity.tvPadGridMode.setText(R.string.device_show_grid_16);
        }
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that follows the previous one too quickly, before any statistics call or
        // preference write.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int deviceGridMode = 0;
        if (v.getId() == R.id.ll_dev_grid_2) {
            deviceGridMode = 2;
        } else if (v.getId() == R.id.ll_dev_grid_3) {
            StatisticsHelper.statisticsStatInfo("click_switch_pad_grid_9", null);
            // The nine-cell grid needs at least 5 devices in the host's count for the current
            // status mode. With 4 or fewer, a toast is shown and nothing is stored or dismissed,
            // so the popup stays open.
            if (mHostActivity.getCountByStatusMode() <= 4) {
                ToastHelper.show("您的云手机不足5台，无法切换9宫格展示方式");
                return;
            } else {
                deviceGridMode = 3;
            }

        } else if (v.getId() == R.id.ll_dev_grid_4) {
            StatisticsHelper.statisticsStatInfo("click_switch_pad_grid_16", null);
            // Same gate for the sixteen-cell grid, with a floor of 10 devices.
            if (mHostActivity.getCountByStatusMode() <= 9) {
                ToastHelper.show("您的云手机不足10台，无法切换16宫格展示方式");
                return;
            } else {
                deviceGridMode = 4;
            }

        }
        // The key is per user, so another account reads its own grid choice; a missing user id
        // falls back to 0.
        long userId = (long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        CCSPUtil.put(SingletonHolder.application, "key_dev_grid_model_" + userId, deviceGridMode);
        // The preference is written before the UI and host are updated, so a later
        // checkAndSetPadGridRow sees the new value.
        selected(deviceGridMode);
        mHostActivity.changeGridType(deviceGridMode);
        mDevGridManagePop.dismiss();
    }

    /**
     * Takes a fresh device count and returns true only when it had to lower the stored choice; a
     * missing preference reads as 2. Example: stored 4 with count 7 becomes 3, is saved and sent
     * to the host. Stored 4 with count 3 becomes 2. Stored 3 with count 12 stays 3 and returns
     * false.
     */
    public boolean checkAndSetPadGridRow(long countRefresh) {
        boolean hasChanged = false;
        long userId = (long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        Integer padGridRowNumber = (int) CCSPUtil.get(SingletonHolder.application,
                "key_dev_grid_model_" + userId,
                2);
        if (padGridRowNumber == 4) {
            if (countRefresh <= 9 && countRefresh > 4) {
                padGridRowNumber = 3;
                CCSPUtil.put(SingletonHolder.application,
                        "key_dev_grid_model_" + userId,
                        padGridRowNumber);
                hasChanged = true;
            } else if (countRefresh <= 4) {
                padGridRowNumber = 2;
                CCSPUtil.put(SingletonHolder.application,
                        "key_dev_grid_model_" + userId,
                        padGridRowNumber);
                hasChanged = true;
            }
        } else if (padGridRowNumber == 3) {
            if (countRefresh <= 4) {
                padGridRowNumber = 2;
                CCSPUtil.put(SingletonHolder.application,
                        "key_dev_grid_model_" + userId,
                        padGridRowNumber);
                hasChanged = true;
            }
        }
        // Runs even without a change, so the popup highlight and the host label match the stored
        // value; changeGridType is called only when the value moved.
        selected(padGridRowNumber);
        if (hasChanged) {
            mHostActivity.changeGridType(padGridRowNumber);
        }
        return hasChanged;
    }
}
