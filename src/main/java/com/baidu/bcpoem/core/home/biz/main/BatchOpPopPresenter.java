/*
 * Shows a dropdown popup of five batch operations over HomeActivity's title area and starts the
 * matching screen when one is tapped. onCreate inflates the popup and attaches its listeners.
 * showDevBatchOpPop makes the title bar white, shows the hide overlay, hides the refresh and more
 * icons and points the group arrow up; any dismissal of the popup runs applyTranslucentTitle,
 * which reverses each of those changes. Each handler returns early if the host is gone, otherwise
 * dismisses the popup, logs a statistics event and opens a screen, with upload gated on a storage
 * permission and replacement gated on a build flag.
 */
package com.baidu.bcpoem.core.home.biz.main;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * 批量操作小弹窗
 */
public class BatchOpPopPresenter extends BaseActBizPresenter<HomeActivity,BaseActBizModel> {
    /**
     * Created once in initView and reused for every show; later calls only toggle its visibility.
     */
    private PopupWindow mDevBatchOpPop;
    private View superView;
    private LinearLayout layoutPadReboot;
    private LinearLayout layoutPadUpload;
    private LinearLayout layoutPadNewInfo;
    private LinearLayout layoutPadChange;
    private LinearLayout layoutPadRecovery;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initView must run before initEvent, because initEvent attaches listeners to the popup
        // and the row views that initView creates.
        initView();
        initEvent();
    }

    private void initEvent(){
        layoutPadReboot.setOnClickListener(this::handleBatchReboot);

        layoutPadUpload.setOnClickListener(this::handleBatchUpload);

        layoutPadNewInfo.setOnClickListener(this::handleBatchNewPad);

        layoutPadChange.setOnClickListener(this::handleBatchChangePad);

        layoutPadRecovery.setOnClickListener(this::handleBatchResumeFactory);

        // Runs on every dismissal, whether from a tap outside or from a handler's dismiss call, so
        // the title bar is always restored when the popup closes.
        mDevBatchOpPop.setOnDismissListener(this::applyTranslucentTitle);

    }

    private void initView(){
        LayoutInflater layoutInflater = LayoutInflater.from(mHostActivity);
        // Inflated with no parent, so the layout's root size attributes do not apply; the popup
        // size comes from the constructor, full width and content height.
        superView = layoutInflater.inflate(R.layout.app_popup_window_dev_batch_op, null, false);
        mDevBatchOpPop = new PopupWindow(superView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mDevBatchOpPop.setFocusable(true);
        mDevBatchOpPop.setOutsideTouchable(true);
        // A background drawable, with focusable and outside-touchable set, lets a tap outside the
        // popup dismiss it.
        mDevBatchOpPop.setBackgroundDrawable(new ColorDrawable());
        mDevBatchOpPop.setAnimationStyle(R.style.basic_anim_popup_window);
        layoutPadReboot = superView.findViewById(R.id.layout_pad_reboot);
        layoutPadUpload = superView.findViewById(R.id.layout_pad_upload);
        layoutPadNewInfo = superView.findViewById(R.id.layout_pad_new_info);
        layoutPadChange = superView.findViewById(R.id.layout_pad_change);
        layoutPadRecovery = superView.findViewById(R.id.layout_pad_recovery);
    }

    /**
     * The title changes below run even if the popup is already showing; the isShowing check only
     * stops a second show call.
     */
    public void showDevBatchOpPop(){
        if (!isHostSurvival()) {
            return;
        }
        mHostActivity.rlMainTitleLayout.setBackgroundColor(mHostActivity.getResources().getColor(R.color.base_white));
        mHostActivity.rlPadFiller.setBackgroundColor(mHostActivity.getResources().getColor(R.color.base_white));
        mHostActivity.popupHindView.setVisibility(View.VISIBLE);
        mHostActivity.ivPadRefresh.setVisibility(View.GONE);
        mHostActivity.ivPadMore.setVisibility(View.GONE);
        Drawable drawable = mHostActivity.getResources().getDrawable(R.drawable.app_icon_group_upward);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // minimum size; without them it would have empty bounds and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mHostActivity.tvPadGroupOp.setCompoundDrawables(null, null, drawable, null);
        if (!mDevBatchOpPop.isShowing()) {
            // homeTitleMode 1 anchors the popup below rlMainTitleLayout; any other value anchors
            // it below rlPadFiller.
            if(AppBuildConfig.homeTitleMode == 1) {
                mDevBatchOpPop.showAsDropDown(mHostActivity.rlMainTitleLayout, 0, 0, Gravity.TOP);
            } else {
                mDevBatchOpPop.showAsDropDown(mHostActivity.rlPadFiller, 0, 0, Gravity.TOP);
            }
        }
    }

    private void handleBatchReboot(View view){
        if (!isHostSurvival()) {
            return;
        }
        // dismiss also fires the dismiss listener, so the title bar is restored before the next
        // screen opens.
        if (mDevBatchOpPop != null) {
            mDevBatchOpPop.dismiss();
        }
        StatisticsHelper.statisticsStatInfo("click_batch_reset",null);
        GlobalJumpUtil.launchBatchRebootActivity(mHostActivity);
    }

    private void handleBatchUpload(View view){
        if (!isHostSurvival()) {
            return;
        }
        if (mDevBatchOpPop != null) {
            mDevBatchOpPop.dismiss();
        }
        // On grant the event is logged and the upload screen opens; a refusal does nothing,
        // leaving the user on the home screen with the popup already closed.
        PermissionMgr.PermissionCallback callback = new PermissionMgr.PermissionCallback() {
            @Override
            public void permissionGranted(String permission) {
                StatisticsHelper.statisticsStatInfo("click_batch_upload_file",null);
                GlobalJumpUtil.launchBatchUploadFileActivity(BatchOpPopPresenter.this.mHostActivity);
            }

            @Override
            public void permissionRefuse(String permission) {

            }
        };
        PermissionMgr.getInstance(callback).checkAndGetWRPermission(mHostActivity,"您没有开启文件读取权限，无法使用文件上传功能。请到系统设置-应用程序-权限下授权。");
    }

    private void handleBatchNewPad(View view){
        if (!isHostSurvival()) {
            return;
        }
        if (mDevBatchOpPop != null) {
            mDevBatchOpPop.dismiss();
        }
        StatisticsHelper.statisticsStatInfo("click_batch_new_pad",null);
        GlobalJumpUtil.launchBatchNewMachineActivity(mHostActivity);
    }

    private void handleBatchChangePad(View view){
        if (!isHostSurvival()) {
            return;
        }
        if (mDevBatchOpPop != null) {
            mDevBatchOpPop.dismiss();
        }
        // When the flag is 0, a single-button message dialog is shown instead, with no statistics
        // event and no screen launch; any other value proceeds to the replacement screen.
        if(AppBuildConfig.clientInstanceReplaceEnabled == 0) {
            MessageDialogConfig singleBtnStyle2MessageDialog = DialogStyleUtils.getDefaultSingleBtnStyle2MessageDialog(mHostActivity, new MessageDialogConfig());
            singleBtnStyle2MessageDialog.setContent("功能暂不支持使用").setBtnText1("我知道了").setCancelable(false);
            DialogHelper dialogHelper = new DialogHelper<>(singleBtnStyle2MessageDialog,new MessageTemplate());
            singleBtnStyle2MessageDialog.setTitle("更换失败");
            // The dialog's one button just closes the dialog.
            dialogHelper.setListener1(BatchOpPopPresenter::dismissDialog);
            dialogHelper.show(mHostActivity);
        } else {
            StatisticsHelper.statisticsStatInfo("click_batch_change_pad",null);
            GlobalJumpUtil.launchBatchChangeMachineActivity(mHostActivity);
        }
    }

    private void handleBatchResumeFactory(View view){
        if (!isHostSurvival()) {
            return;
        }
        if (mDevBatchOpPop != null) {
            mDevBatchOpPop.dismiss();
        }
        StatisticsHelper.statisticsStatInfo("click_batch_resume_factory",null);
        GlobalJumpUtil.launchBatchResumeFactoryActivity(mHostActivity);
    }

    /**
     * Mirror of the setup in showDevBatchOpPop: translucent backgrounds, overlay gone, refresh and
     * more icons visible, and the group arrow pointing down again.
     */
    private void applyTranslucentTitle() {
        mHostActivity.rlMainTitleLayout.setBackgroundColor(mHostActivity.getResources().getColor(R.color.base_translucent));
        mHostActivity.rlPadFiller.setBackgroundColor(mHostActivity.getResources().getColor(R.color.base_translucent));
        mHostActivity.popupHindView.setVisibility(View.GONE);
        mHostActivity.ivPadRefresh.setVisibility(View.VISIBLE);
        mHostActivity.ivPadMore.setVisibility(View.VISIBLE);
        Drawable drawable = mHostActivity.getResources().getDrawable(R.drawable.app_icon_group_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mHostActivity.tvPadGroupOp.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The view parameter is unused; it is present only so the method matches the dialog button
     * listener's signature.
     */
    private static void dismissDialog(BaseDialog baseDialog, View view) {
        baseDialog.dismiss();
    }

    // Entry point for the merged listener class.
    public static void onDialogButtonClick(BaseDialog baseDialog, View view) {
        dismissDialog(baseDialog, view);
    }
}
