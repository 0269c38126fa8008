/*
 * Shows the user's cloud-phone pads for one permission kind and lets the user switch the
 * permission for each pad, or for all of them at once. The launch intent carries a prefix such as
 * "camera" or "gravity"; together with the stored user id it forms the keys in CCSPUtil
 * preferences, with keyPrefix+userId holding the all-pads switch and keyPrefix+userId+padCode
 * holding each pad's own switch. onCreate reads the prefix and asks the presenter for all pads,
 * the presenter answers through findAllPadSimplePadSuccess and findAllPadSimplePadFinal, and both
 * paths end in refreshData. Switch changes are written to preferences at once, and the all-pads
 * switch also reports a statistics event for some kinds.
 */
package com.baidu.bcpoem.core.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.adapter.DeviceSwitchAdapter;
import com.baidu.bcpoem.core.common.bean.DeviceSwitchStatusBean;
import com.baidu.bcpoem.core.common.presenter.PermissionManagePadListPresenter;
import com.baidu.bcpoem.core.common.presenter.impl.PermissionManagePadListPresenterImp;
import com.baidu.bcpoem.core.common.view.PermissionManagePadListView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter as the SwitchChanged listener, so row taps come back to
 * updatePadStatus.
 */
public class PermissionManagePadListActivity extends
        BaseMvpActivity<PermissionManagePadListPresenter>
        implements PermissionManagePadListView, DeviceSwitchAdapter.SwitchChanged {

    /**
     * Created in initView; refreshData and the switch handlers check it for null because the
     * presenter may answer before it exists.
     */
    private DeviceSwitchAdapter adapter;

    @BindView(R.id.device_list)
    public RecyclerView deviceList;

    @BindView(R.id.rl_list_empty)
    public RelativeLayout rlListEmpty;

    @BindView(R.id.iv_all_switch)
    public ImageView ivAllSwitch;

    @BindView(R.id.tv_allow_permission)
    public TextView tvAllowPermission;

    @BindView(R.id.iv_divider)
    public ImageView ivDivider;

    /**
     * The rows shown in the list; updatePadStatus indexes into it with the adapter's position, so
     * its order must match the adapter's data.
     */
    private final List<DeviceSwitchStatusBean> padBeanList = new ArrayList<>();

    /**
     * The permission kind from the launch intent; it selects the title and texts and starts every
     * preference key.
     */
    private String keyPrefix;

    private long userId;

    /**
     * The all-pads switch, 1 for on and 0 for off; while it is 0, taps on single pads are ignored.
     */
    private int parentState;

    @Override
    public int getMainViewLayoutId() {
        return 0;
    }

    /**
     * Pass a kind handled in initView, e.g. "camera"; any other value leaves the title and
     * permission text unset and makes switchAllSelected show no toast.
     */
    public static Intent getStartIntent(Context context, String prefix) {
        Intent intent = new Intent(context, PermissionManagePadListActivity.class);
        intent.putExtra("type", prefix);
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.common_activity_permission_manage_pad_list;
    }

    /**
     * Must run before initView, which needs keyPrefix and userId to build the all-pads key.
     */
    private void initData() {
        keyPrefix = getIntent().getStringExtra("type");
        // With no stored user the id is 0, so keys become e.g. "camera0".
        userId = (long) CCSPUtil.get(mContext, "userId", 0L);
        if (mPresenter != null) {
            mPresenter.findAllPadList();
        }

    }

    private void initView() {

        // Chooses the toolbar title and the text next to the all-pads switch for each known kind.
        if (TextUtils.equals(keyPrefix, "camera")) {
            setUpToolBar(R.id.title, "摄像头权限");
            tvAllowPermission.setText("允许云手机请求使用我的摄像头");
        } else if (TextUtils.equals(keyPrefix, "microphone")) {
            setUpToolBar(R.id.title, "麦克风权限");
            tvAllowPermission.setText("允许云手机请求使用我的麦克风");
        } else if (TextUtils.equals(keyPrefix, "gravity")) {
            setUpToolBar(R.id.title, "重力感应");
            tvAllowPermission.setText("允许云手机请求使用我的重力感应");
        } else if (TextUtils.equals(keyPrefix, "stepandmap")) {
            setUpToolBar(R.id.title, "步数、地图感应");
            tvAllowPermission.setText("允许云手机请求使用我的步数、地图感应");
        } else if (TextUtils.equals(keyPrefix, "gradienter")) {
            setUpToolBar(R.id.title, "水平仪感应");
            tvAllowPermission.setText("允许云手机请求使用我的陀螺仪感应");
        } else if (TextUtils.equals(keyPrefix, "light")) {
            setUpToolBar(R.id.title, "光线感应");
            tvAllowPermission.setText("允许云手机请求使用我的光线感应");
        } else if (TextUtils.equals(keyPrefix, "pressure")) {
            setUpToolBar(R.id.title, "压力感应");
            tvAllowPermission.setText("允许云手机请求使用我的压力感应");
        } else if (TextUtils.equals(keyPrefix, "temperature")) {
            setUpToolBar(R.id.title, "温度感应");
            tvAllowPermission.setText("允许云手机请求使用我的温度感应");
        }

        //设置列表布局时列表方向为垂直方向。默认为垂直
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        deviceList.setLayoutManager(manager);

        adapter = new DeviceSwitchAdapter(mContext);
        adapter.setChangedListenner(this);
        deviceList.setAdapter(adapter);

        // The all-pads switch defaults to 0 (off) when nothing has been stored for this kind and
        // user.
        parentState = (int) CCSPUtil.get(mContext, keyPrefix + userId, 0);

    }

    /**
     * Called after both success and failure, so it is the one place that picks between the list
     * and the empty layout.
     */
    private void refreshData() {
        if (padBeanList.size() != 0) {
            /**显示列表数据*/
            if (adapter != null) {
                adapter.setData(padBeanList);
                adapter.notifyDataSetChanged();
            }

            // The all-pads icon is set only when there are rows; with an empty list it is left as
            // the layout defines it.
            if (parentState == 1) {
                ivAllSwitch.setImageResource(R.drawable.common_icon_switch_on);
            } else {
                ivAllSwitch.setImageResource(R.drawable.common_icon_switch_off);
            }

        } else {
            /**显示空布局*/
            deviceList.setVisibility(View.GONE);
            ivDivider.setVisibility(View.GONE);
            rlListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first because initView builds its keys from keyPrefix and userId.
        initData();
        initView();
    }


    @Override
    public PermissionManagePadListPresenter initPresenter() {
        return new PermissionManagePadListPresenterImp();
    }

    @OnClick({
            R.id.back,
            R.id.iv_all_switch
    })
    public void onViewClicked(View v) {
        // Rapid repeated taps are dropped before the id is checked.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();

        if (id == R.id.back) {
            onBackPressed();

        } else if (id == R.id.iv_all_switch) {
            switchAllSelected();

        }

    }

    /**
     * Turns each server pad into a row; a null or empty list adds nothing, and refreshData then
     * shows the empty layout.
     */
    @Override
    public void findAllPadSimplePadSuccess(List<GroupPadDetailBean> devices) {

        if (devices != null && devices.size() != 0) {
            for (GroupPadDetailBean bean : devices) {
                DeviceSwitchStatusBean devicesBean = new DeviceSwitchStatusBean();
                devicesBean.setPadName(bean.getUserInstanceName());
                devicesBean.setPadGrade(bean.getGradeName());
                devicesBean.setPadCode(bean.getInstanceCode());
                devicesBean.setPadType(bean.getPadType());
                // Each row gets the all-pads state as a string, e.g. parentState 1 gives "1".
                devicesBean.setParentSwitchStatus(String.valueOf(parentState));
                devicesBean.setUnionType(bean.getUnionType());
                devicesBean.setIcons(bean.getIcons());

                // A pad's own switch defaults to 1, so a pad never touched counts as on even when
                // the all-pads switch is off; e.g. key "camera42P1" with nothing stored gives "1".
                int state = (int) CCSPUtil.get(mContext, keyPrefix + userId + bean.getInstanceCode(), 1);
                if (state == 1) {
                    //开关 1开，0关
                    devicesBean.setSwitchStatus("1");
                } else {
                    devicesBean.setSwitchStatus("0");
                }

                padBeanList.add(devicesBean);

            }
        }

        refreshData();
    }

    /**
     * Toggles one pad: the status passed in is the row's current value, so "0" becomes "1" and is
     * stored as 1, and "1" becomes "0" and is stored as 0. Any other status changes nothing but
     * still refreshes the row.
     */
    @Override
    public void updatePadStatus(int position, int type, String status) {
        // With the all-pads switch off, single pads cannot be changed.
        if (parentState == 0) {
            return;
        }
        // A position past the end of the list is ignored instead of throwing.
        if (position < padBeanList.size()) {
            if ("0".equals(status)) {
                padBeanList.get(position).setSwitchStatus("1");
                CCSPUtil.put(mContext, keyPrefix + userId + padBeanList.get(position).getPadCode(), 1);
            } else if ("1".equals(status)) {
                padBeanList.get(position).setSwitchStatus("0");
                CCSPUtil.put(mContext, keyPrefix + userId + padBeanList.get(position).getPadCode(), 0);
            }

            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }

    }

    /**
     * Called on failure as well, so an error still leaves the screen showing either the rows or
     * the empty layout.
     */
    @Override
    public void findAllPadSimplePadFinal(String message) {
        refreshData();
    }

    @Override
    public boolean useCustomLayout() {
        return true;
    }

    /**
     * Flips the all-pads switch, pushes the new state into every row, stores it under
     * keyPrefix+userId and reports it. Per-pad keys are not touched, so each pad's own switch
     * keeps its value.
     */
    private void switchAllSelected() {

        // With no rows the switch cannot be flipped at all.
        if (padBeanList.size() == 0) {
            return;
        }

        // The new state is taken from the old parentState: 1 gives "0" and 0 gives "1".
        String state;
        if (parentState == 1) {
            state = "0";//关闭
        } else {
            state = "1";//开启
        }

        for (DeviceSwitchStatusBean bean : padBeanList) {
            bean.setParentSwitchStatus(state);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // parentState still holds the old value here, so this branch turns the switch on and the
        // other turns it off.
        if (parentState == 0) {
            ivAllSwitch.setImageResource(R.drawable.common_icon_switch_on);
            CCSPUtil.put(mContext, keyPrefix + userId, 1);
            parentState = 1;
            upload(true);
        } else {
            ivAllSwitch.setImageResource(R.drawable.common_icon_switch_off);
            CCSPUtil.put(mContext, keyPrefix + userId, 0);
            parentState = 0;
            upload(false);
        }


        // parentState has already been updated, so 0 here means the user has just switched the
        // permission off. Camera and microphone show no toast.
        if (TextUtils.equals(keyPrefix, "gravity")) {
            if (parentState == 0) {
                ToastHelper.show("云手机无法使用摇一摇和旋转画面了");
            } else {
                ToastHelper.show("可在云手机中实现摇一摇和旋转画面了");
            }
        } else if (TextUtils.equals(keyPrefix, "stepandmap")) {
            if (parentState == 0) {
                ToastHelper.show("云手机无法使用计步、指南针等功能了");
            } else {
                ToastHelper.show("可在云手机中实现计步、指南针等功能了");
            }
        } else if (TextUtils.equals(keyPrefix, "gradienter")) {
            if (parentState == 0) {
                ToastHelper.show("云手机无法使用相机防抖、游戏防抖等功能了");
            } else {
                ToastHelper.show("可在云手机实现相机防抖、游戏防抖等功能了");

            }
        } else if (TextUtils.equals(keyPrefix, "light")) {
            if (parentState == 0) {
                ToastHelper.show("云手机无法使用亮度调节、人脸识别等功能了");
            } else {
                ToastHelper.show("可在云手机实现亮度调节、人脸识别等功能了");
            }
        } else if (TextUtils.equals(keyPrefix, "pressure")) {
            if (parentState == 0) {
                ToastHelper.show("云手机无法使用按压反馈等功能了");
            } else {
                ToastHelper.show("可在云手机实现按压反馈等功能了");
            }
        } else if (TextUtils.equals(keyPrefix, "temperature")) {
            if (parentState == 0) {
                ToastHelper.show("云手机无法使用温度收集等功能了");
            } else {
                ToastHelper.show("可在云手机实现温度收集等功能了");

            }
        }
    }

    private void upload(boolean ifOpened) {
        // Guards the switch below, since switching on a null String throws NullPointerException.
        if (keyPrefix == null) {
            return;
        }
        // Only camera, microphone and gravity send a statistics event; the other kinds fall
        // through and report nothing.
        switch (keyPrefix) {
            case "camera":
                StatisticsHelper.statisticsStatInfo(ifOpened ? "click_setting_camera_switch_on" : "click_setting_camera_switch_off", null);
                break;
            case "microphone":
                StatisticsHelper.statisticsStatInfo(ifOpened ? "click_setting_audio_switch_on" : "click_setting_audio_switch_off", null);
                break;
            case "gravity":
                StatisticsHelper.statisticsStatInfo(ifOpened ? "click_setting_gravity_switch_on" : "click_setting_gravity_switch_off", null);
                break;
        }

    }

}
