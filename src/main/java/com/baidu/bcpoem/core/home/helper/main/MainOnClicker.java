/*
 * Routes clicks from the home screen's device list bar to HomeActivity. onViewClicked first drops
 * rapid repeat clicks. Then, by view id, it refreshes, switches to grid mode, shows abnormal
 * devices, more options or batch operations, or opens the group drawer, logging a statistics event
 * first for most of these.
 */
package com.baidu.bcpoem.core.home.helper.main;

import android.view.Gravity;
import android.view.View;

import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

/**
 * @desc 主页设备列表
 */
public class MainOnClicker {

    private HomeActivity mainActivity;

    public MainOnClicker(HomeActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onViewClicked(View view) {
        // Returning before the id dispatch means a rapid repeat click triggers neither the action
        // nor its statistics event.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_pad_refresh) {      //刷新
            mainActivity.refreshData();

        } else if (id == R.id.tv_pad_grid_mode) {       //网格显示
            mainActivity.showDevGridManage();

        } else if (id == R.id.tv_pad_status) {    //查看异常设备
            StatisticsHelper.statisticsStatInfo("click_main_all_device_btn", null);
            mainActivity.showAbnormalDev();

        } else if (id == R.id.iv_pad_more) {     //更多操作
            StatisticsHelper.statisticsStatInfo("click_main_right_button_more", null);
            mainActivity.showDevListManage();

        } else if (id == R.id.tv_pad_group_op || id == R.id.tv_oem_pad_group_op) {      //批量操作
            StatisticsHelper.statisticsStatInfo("click_batch_operation", null);
            mainActivity.showBatchOpPop();

        } else if (id == R.id.tv_pad_group) {     //分组切换
            StatisticsHelper.statisticsStatInfo("click_main_switch_group", null);
            // The drawer is opened directly through the activity's public drawerLayout field.
            mainActivity.drawerLayout.openDrawer(Gravity.START);
        }
    }
}
