/*
 * Shows eight cloud-device permission entries: microphone, camera, gravity, step/map, gradienter,
 * light, pressure and temperature. Each entry is either usable or under maintenance, depending on
 * a "0"/"1" switch. Switch values are read first from CCSPUtil preferences cached earlier, then
 * the presenter requests the current list. cloudFuncPermSwitchListSuccess stores each entry under
 * "permission_pad_" plus its key and redraws through initView. Clicking an entry whose switch is
 * "1" opens PermissionManagePadListActivity for that type, and any other value shows a
 * MaintenanceRemindDialog, so the switch fields are the state shared by rendering and click
 * handling.
 */
package com.baidu.bcpoem.core.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.basic.bean.ManagePadPermissionBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.dialog.MaintenanceRemindDialog;
import com.baidu.bcpoem.core.common.presenter.ManagePadPermissionPresenter;
import com.baidu.bcpoem.core.common.presenter.impl.ManagePadPermissionPresenterImp;
import com.baidu.bcpoem.core.common.view.ManagePadPermissionView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.List;

public class ManagePadPermissionActivity extends BaseMvpActivity<ManagePadPermissionPresenter> implements ManagePadPermissionView {

    /**
     * ButterKnife binds one icon and one label per entry; initView recolors these pairs.
     */
    @BindView(R.id.microphone_permission_iv)
    public ImageView ivMicrophone;
    @BindView(R.id.camera_permission_iv)
    public ImageView ivCamera;
    @BindView(R.id.focus_induction_permission_iv)
    public ImageView ivFocusInduction;
    @BindView(R.id.step_map_permission_iv)
    public ImageView ivStepMap;
    @BindView(R.id.gradienter_permission_iv)
    public ImageView ivGradienter;
    @BindView(R.id.light_permission_iv)
    public ImageView ivLight;
    @BindView(R.id.pressure_permission_iv)
    public ImageView ivPressure;
    @BindView(R.id.temperature_permission_iv)
    public ImageView ivTemperature;
    @BindView(R.id.microphone_permission_tv)
    public TextView tvMicrophone;
    @BindView(R.id.camera_permission_tv)
    public TextView tvCamera;
    @BindView(R.id.focus_induction_permission_tv)
    public TextView tvFocusInduction;
    @BindView(R.id.step_map_permission_tv)
    public TextView tvStepMap;
    @BindView(R.id.gradienter_permission_tv)
    public TextView tvGradienter;
    @BindView(R.id.light_permission_tv)
    public TextView tvLight;
    @BindView(R.id.pressure_permission_tv)
    public TextView tvPressure;
    @BindView(R.id.temperature_permission_tv)
    public TextView tvTemperature;
    /**
     * Only "1" counts as available; "0", the default when nothing is stored, and any other value
     * mean maintenance. initView overwrites these fields from preferences.
     */
    private String microphoneSwitch = "0";
    private String cameraSwitch = "0";
    private String focusInductionSwitch = "0";
    private String stepMapSwitch = "0";
    private String gradienterSwitch = "0";
    private String lightSwitch = "0";
    private String pressureSwitch = "0";
    private String temperatureSwitch = "0";

    /**
     * No extras are needed, because the page loads its state from preferences and the presenter.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ManagePadPermissionActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.common_activity_manage_pad_permission;
    }

    @Override
    public boolean useCustomLayout() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before the request so the cached switches appear immediately; with a null
        // presenter the page shows only the cached values.
        setUpToolBar(R.id.title, getResources().getString(R.string.common_manager_pad_permission));
        initView();
        if(mPresenter!=null){
            mPresenter.cloudFuncPermSwitch();
        }
    }

    private void initView(){
        // Skips reading and redrawing once the activity is no longer alive, which matters because
        // initView is also called from the asynchronous success callback.
        if (!LifeCycleChecker.isActivitySurvival(this)){
            return;
        }
        // The key suffixes must match the server keys stored by cloudFuncPermSwitchListSuccess;
        // focus induction uses "gravity" and step map uses "stepandmap". The String cast relies on
        // values stored as strings, which the "" + status concatenation ensures.
        microphoneSwitch = (String) CCSPUtil.get(this,"permission_pad_microphone","0");
        cameraSwitch = (String) CCSPUtil.get(this,"permission_pad_camera","0");
        focusInductionSwitch = (String) CCSPUtil.get(this,"permission_pad_gravity","0");
        gradienterSwitch = (String) CCSPUtil.get(this,"permission_pad_gradienter","0");
        stepMapSwitch = (String) CCSPUtil.get(this,"permission_pad_stepandmap","0");
        lightSwitch = (String) CCSPUtil.get(this,"permission_pad_light","0");
        pressureSwitch = (String) CCSPUtil.get(this,"permission_pad_pressure","0");
        temperatureSwitch = (String) CCSPUtil.get(this,"permission_pad_temperature","0");
        // The same pattern repeats for all eight entries: a switch other than "1" gets the
        // maintenance text color and icon, and "1" gets the normal text color and a side arrow.
        if (!"1".equals(microphoneSwitch)){
            tvMicrophone.setTextColor(getResources().getColor(R.color.common_maintenance_remind_color));
            ivMicrophone.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_maintenance));
        }else{
            tvMicrophone.setTextColor(getResources().getColor(R.color.basic_text_level_growth));
            ivMicrophone.setImageDrawable(getResources().getDrawable(R.drawable.basic_icon_side_arrow));
        }
        if (!"1".equals(cameraSwitch)){
            tvCamera.setTextColor(getResources().getColor(R.color.common_maintenance_remind_color));
            ivCamera.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_maintenance));
        }else{
            tvCamera.setTextColor(getResources().getColor(R.color.basic_text_level_growth));
            ivCamera.setImageDrawable(getResources().getDrawable(R.drawable.basic_icon_side_arrow));
        }
        if (!"1".equals(focusInductionSwitch)){
            tvFocusInduction.setTextColor(getResources().getColor(R.color.common_maintenance_remind_color));
            ivFocusInduction.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_maintenance));
        }else{
            tvFocusInduction.setTextColor(getResources().getColor(R.color.basic_text_level_growth));
            ivFocusInduction.setImageDrawable(getResources().getDrawable(R.drawable.basic_icon_side_arrow));
        }
        if (!"1".equals(gradienterSwitch)){
            tvGradienter.setTextColor(getResources().getColor(R.color.common_maintenance_remind_color));
            ivGradienter.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_maintenance));
        }else{
            tvGradienter.setTextColor(getResources().getColor(R.color.basic_text_level_growth));
            ivGradienter.setImageDrawable(getResources().getDrawable(R.drawable.basic_icon_side_arrow));
        }
        if (!"1".equals(stepMapSwitch)){
            tvStepMap.setTextColor(getResources().getColor(R.color.common_maintenance_remind_color));
            ivStepMap.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_maintenance));
        }else{
            tvStepMap.setTextColor(getResources().getColor(R.color.basic_text_level_growth));
            ivStepMap.setImageDrawable(getResources().getDrawable(R.drawable.basic_icon_side_arrow));
        }
        if (!"1".equals(pressureSwitch)){
            tvPressure.setTextColor(getResources().getColor(R.color.common_maintenance_remind_color));
            ivPressure.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_maintenance));
        }else{
            tvPressure.setTextColor(getResources().getColor(R.color.basic_text_level_growth));
            ivPressure.setImageDrawable(getResources().getDrawable(R.drawable.basic_icon_side_arrow));
        }
        if (!"1".equals(lightSwitch)){
            tvLight.setTextColor(getResources().getColor(R.color.common_maintenance_remind_color));
            ivLight.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_maintenance));
        }else{
            tvLight.setTextColor(getResources().getColor(R.color.basic_text_level_growth));
            ivLight.setImageDrawable(getResources().getDrawable(R.drawable.basic_icon_side_arrow));
        }
        if (!"1".equals(temperatureSwitch)){
            tvTemperature.setTextColor(getResources().getColor(R.color.common_maintenance_remind_color));
            ivTemperature.setImageDrawable(getResources().getDrawable(R.drawable.common_icon_maintenance));
        }else{
            tvTemperature.setTextColor(getResources().getColor(R.color.basic_text_level_growth));
            ivTemperature.setImageDrawable(getResources().getDrawable(R.drawable.basic_icon_side_arrow));
        }
    }

    @OnClick({R.id.microphone_permission_item, R.id.camera_permission_item, R.id.focus_induction_permission_item, R.id.step_map_permission_item, R.id.gradienter_permission_item, R.id.light_permission_item, R.id.pressure_permission_item, R.id.temperature_permission_item})
    public void onViewClicked(View view) {
        // Clicks that ClickUtil treats as a fast double click are dropped, so one tap cannot open
        // two screens.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        // The type string passed to the list activity matches the preference key suffix, for
        // example "gravity" for focus induction and "stepandmap" for step map.
        if (viewId == R.id.microphone_permission_item) {
            if (!"1".equals(microphoneSwitch)){
                showMaintenanceDialog();
            }else{
                launchActivity(PermissionManagePadListActivity.getStartIntent(mContext,"microphone"));
            }
            // Click statistics are sent whether or not the entry is under maintenance, and only
            // for the microphone, camera and focus-induction entries.
            StatisticsHelper.statisticsStatInfo("click_setting_audio_switch",null);
        } else if (viewId == R.id.camera_permission_item) {
            if (!"1".equals(cameraSwitch)){
                showMaintenanceDialog();
            }else{
                launchActivity(PermissionManagePadListActivity.getStartIntent(mContext,"camera"));
            }
            StatisticsHelper.statisticsStatInfo("click_setting_camera_switch",null);
        } else if (viewId == R.id.focus_induction_permission_item) {
            if (!"1".equals(focusInductionSwitch)){
                showMaintenanceDialog();
            }else{
                launchActivity(PermissionManagePadListActivity.getStartIntent(mContext,"gravity"));
            }
            StatisticsHelper.statisticsStatInfo("click_setting_gravity_switch",null);
        } else if (viewId == R.id.step_map_permission_item) {
            // This entry and those after it send no click statistics.
            if (!"1".equals(stepMapSwitch)){
                showMaintenanceDialog();
            }else{
                launchActivity(PermissionManagePadListActivity.getStartIntent(mContext,"stepandmap"));
            }
        } else if (viewId == R.id.gradienter_permission_item) {
            if (!"1".equals(gradienterSwitch)){
                showMaintenanceDialog();
            }else{
                launchActivity(PermissionManagePadListActivity.getStartIntent(mContext,"gradienter"));
            }
        } else if (viewId == R.id.light_permission_item) {
            if (!"1".equals(lightSwitch)){
                showMaintenanceDialog();
            }else{
                launchActivity(PermissionManagePadListActivity.getStartIntent(mContext,"light"));
            }
        } else if (viewId == R.id.pressure_permission_item) {
            if (!"1".equals(pressureSwitch)){
                showMaintenanceDialog();
            }else{
                launchActivity(PermissionManagePadListActivity.getStartIntent(mContext,"pressure"));
            }
        } else if (viewId == R.id.temperature_permission_item) {
            if (!"1".equals(temperatureSwitch)){
                showMaintenanceDialog();
            }else{
                launchActivity(PermissionManagePadListActivity.getStartIntent(mContext,"temperature"));
            }
        }
    }

    /**
     * A new dialog instance is created and shown on every blocked click.
     */
    private void showMaintenanceDialog(){
        MaintenanceRemindDialog dialog = new MaintenanceRemindDialog();
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 云机权限开关列表接口返回
     */
    @Override
    public void cloudFuncPermSwitchListSuccess(List<ManagePadPermissionBean> list) {
        // A null list leaves the cached switches and the current display unchanged.
        if(list == null){
            return;
        }
        for (ManagePadPermissionBean bean:list){
            // For example, a bean with key "camera" and status 1 stores "permission_pad_camera" =
            // "1", and the next initView shows camera as available. Keys outside the eight read by
            // initView are stored but not used on this page.
            CCSPUtil.put(this,"permission_pad_" + bean.getKey(),"" +bean.getSwitchStatus());
        }
        initView();
    }

    /**
     * A failed request is ignored, so the values cached earlier remain on screen.
     */
    @Override
    public void cloudFuncPermSwitchListFail(String message) {

    }

    @Override
    public ManagePadPermissionPresenter initPresenter() {
        // Supplies the presenter whose cloudFuncPermSwitch call is made from onCreate.
        return new ManagePadPermissionPresenterImp();
    }
}
