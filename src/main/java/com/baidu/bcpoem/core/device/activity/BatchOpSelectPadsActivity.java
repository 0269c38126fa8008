/*
 * Lets the user pick a set of cloud phones for one batch action, chosen by an integer function
 * type, and then carries out or hands off that action. onCreate reads the type and any preselected
 * pads from the intent and embeds a SelectPadListFragment configured for that type; the fragment
 * reports counts back through setTotalSelect. The submit button runs doSubmit, which takes one of
 * three routes: it opens a confirm dialog whose confirmation goes to the presenter (reboot,
 * factory reset); it stores the selection in DeviceGlobalDataHolder before opening a follow-up
 * screen; or it returns the selection as a result. Presenter callbacks close the screen on success
 * or hide the loading dialog on failure. The shared holder is cleared on every resume and on
 * destroy.
 */
package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.dialog.CommonTimingDialog;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.dialog.DevRebootDialog;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.presenter.BatchOpSelectPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.BatchOpSelectPresenterImp;
import com.baidu.bcpoem.core.device.view.BatchOpSelectView;
import com.baidu.bcpoem.core.device.view.impl.SelectPadListFragment;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the fragment's callback, so count updates and batch
 * results both arrive in this class.
 */
public class BatchOpSelectPadsActivity extends BaseMvpActivity<BatchOpSelectPresenter> implements BatchOpSelectView, SelectPadListFragment.SelectPadListCallback {
    /**
     * 功能
     */
    public static final String PARAM_FUNCTION_TYPE = "functionType";
    /**
     * Read from PARAM_FUNCTION_TYPE in onCreate, or -1 when absent. It selects the button label,
     * the fragment options and the branch taken in doSubmit.
     */
    private int functionType;
    /**
     * Key for an optional list of pads that start preselected, and also the key under which type 7
     * returns the chosen pads to the caller.
     */
    public static final String PARAM_SELECTED_PADS = "selectedPads";
    //布局信息
    @BindView(R.id.ll_batch_op)
    public LinearLayout llBatchOp; //底部工具条布局
    @BindView(R.id.tv_selected_tip)
    public TextView tvSelectedTip; //底部显示已选数量文本
    @BindView(R.id.tv_submit)
    public TextView tvSubmit; //底部提交按钮
    @BindView(R.id.tv_warn)
    public TextView tvWarn;
    /**
     * Created once and reused; showLoading opens it only when it is not already added, so repeated
     * calls do not stack dialogs.
     */
    private LoadingDialog loadingDialog = new LoadingDialog();
    private SelectPadListFragment selectPadListFragment;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_batch_op_select_pads;
    }

    @Override
    public BatchOpSelectPresenter initPresenter() {
        return new BatchOpSelectPresenterImp();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent extra yields -1, which falls to the default branches: an empty label and a
        // submit that does nothing.
        functionType = getIntent().getIntExtra(PARAM_FUNCTION_TYPE, -1);
        ArrayList selectedPads = null;
        // getStartIntent puts the list only when it is non-empty, so the fragment receives null
        // when there is no preselection.
        if (getIntent() != null && getIntent().hasExtra(PARAM_SELECTED_PADS)) {
            selectedPads = getIntent().getParcelableArrayListExtra(PARAM_SELECTED_PADS);
        }
        String functionName = getFunctionName();
        setUpToolBar(R.id.title, "选择云手机");
        tvSubmit.setText(functionName);
        selectPadListFragment = new SelectPadListFragment();
        // The flags depend on the type. The sixth is true only for reboot (1) and factory reset
        // (4), the seventh is false for upload (2) and new device (3), and the eighth is false
        // only for new device (3). The label is passed along so the fragment can use the same
        // wording.
        selectPadListFragment.setArguments(selectPadListFragment.getArgumentsBundle(selectedPads, "", false, false, false, functionType == 1 || functionType == 4, functionType != 3 && functionType != 2, functionType != 3, functionName));
        selectPadListFragment.setSelectPadListCallback(this);
        // Mounted into fl_content; doSubmit and onActivityResult reach it later through
        // selectPadListFragment.
        FragmentUtil.setupActivityFragment(this, R.id.fl_content, selectPadListFragment);
    }

    /**
     * Maps the type to the submit label and to the wording of the fault toast; type 6 and any
     * unknown value give an empty string.
     */
    private String getFunctionName() {
        switch (functionType) {
            case 1: {
                return "重启";
            }
            case 2: {
                return "上传文件";
            }
            case 3: {
                return "一键新机";
            }
            case 4: {
                return "恢复出厂";
            }
            case 5: {
                return "更换云手机";
            }
            case 7: {
                return "确认";
            }
            default: {
                return "";
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any selection left in the shared holder so it does not outlive this screen.
        DeviceGlobalDataHolder.instance().setBatchOpDeviceBean(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The holder is filled just before the upload, new-device or change screens start.
        // Clearing it when control returns means each submit must fill it again.
        DeviceGlobalDataHolder.instance().setBatchOpDeviceBean(null);
    }

    @OnClick(R.id.tv_submit)
    public void onClick(final View view) {
        // A second guard alongside the binding's debouncing listener: a fast repeat tap is dropped
        // here.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // A tap that arrives before onCreate has built the fragment does nothing.
        if (selectPadListFragment == null) {
            return;
        }
        if (view.getId() == R.id.tv_submit) {
            doSubmit();
        }
    }

    private void doSubmit() {
        // A null or empty selection ends here with no feedback; setTotalSelect also disables the
        // button when the count is zero.
        List<GroupPadDetailBean> selectDevice = selectPadListFragment.getSelectDevice();
        if (selectDevice == null || selectDevice.size() == 0) {
            return;
        }
        // Gives the holder or the result its own list object rather than the one the fragment
        // returned.
        ArrayList<GroupPadDetailBean> padSimpleBeans = new ArrayList<>();
        switch (functionType) {
            case 1: {
                //重启
                StatisticsHelper.statisticsStatInfo("click_batch_reset_btn", null);
                //显示重启弹窗
                showGroupRebootDialog(selectDevice);
                break;
            }
            case 2: {
                //上传文件
                StatisticsHelper.statisticsStatInfo("click_batch_upload_file_btn", null);
                //保存到全局数据类
                padSimpleBeans.clear();
                padSimpleBeans.addAll(selectDevice);
                // The upload screen gets the pads only through the shared holder, not through the
                // intent.
                DeviceGlobalDataHolder.instance().setBatchOpDeviceBean(padSimpleBeans);
                //转到文件管理页
                Intent intent = UploadManageActivity.getStartIntent(mContext, false);
                startActivity(intent);
                break;
            }
            case 3: {
                //一键新机
                StatisticsHelper.statisticsStatInfo("click_batch_new_pad_btn", null);
                //保存到全局数据类
                padSimpleBeans.clear();
                padSimpleBeans.addAll(selectDevice);
                DeviceGlobalDataHolder.instance().setBatchOpDeviceBean(padSimpleBeans);
                // Request code 3 ties the result to onActivityResult, which removes the pads
                // listed in successList.
                startActivityForResult(new Intent(this, PadNewInfoActivity.class), 3);
                break;
            }
            case 4: {
                //恢复出厂
                StatisticsHelper.statisticsStatInfo("click_batch_resume_factory_btn", null);
                showResumeFactoryDialog(selectDevice);
                break;
            }
            case 5: {
                //更换机型
                StatisticsHelper.statisticsStatInfo("click_batch_new_pad_btn", null);
                //保存到全局数据类
                padSimpleBeans.clear();
                padSimpleBeans.addAll(selectDevice);
                DeviceGlobalDataHolder.instance().setBatchOpDeviceBean(padSimpleBeans);
                // The limit is 50: with 51 pads, for example, only the toast is shown and the user
                // stays here to adjust the selection.
                if (padSimpleBeans.size() > 50) {
                    ToastHelper.show("批量更换机型最多支持50台设备");
                } else {
                    // Request code 5: a RESULT_OK from this screen closes the selector as well.
                    startActivityForResult(new Intent(this, ChangePadActivity.class), 5);
                }
                break;
            }
            case 7: {
                //转移云手机
                padSimpleBeans.clear();
                padSimpleBeans.addAll(selectDevice);
                // Type 7 caps the selection at 100 and returns the list to the caller under
                // PARAM_SELECTED_PADS instead of acting on it; 101 pads only show a toast.
                if (padSimpleBeans.size() > 100) {
                    ToastHelper.show("转移云手机最多支持100台设备");
                } else {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra(PARAM_SELECTED_PADS, padSimpleBeans);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 启动activity
     */
    public static Intent getStartIntent(Context context, int functionType) {
        // Convenience form with no preselected pads.
        return getStartIntent(context, functionType, null);
    }

    /**
     * 启动activity
     */
    public static Intent getStartIntent(Context context, int functionType, ArrayList<GroupPadDetailBean> selectedPads) {
        Intent intent = new Intent(context, BatchOpSelectPadsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt(PARAM_FUNCTION_TYPE, functionType);
        // A null or empty list adds no extra, which onCreate treats as no preselection.
        if (selectedPads != null && selectedPads.size() > 0) {
            extras.putParcelableArrayList(BatchOpSelectPadsActivity.PARAM_SELECTED_PADS, selectedPads);
        }
        intent.putExtras(extras);
        return intent;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                if (data != null && data.hasExtra("successList")) {
                    ArrayList<String> successList = data.getStringArrayListExtra("successList");
                    if (selectPadListFragment != null) {
                        // Entries named in successList are removed from the list so they cannot be
                        // submitted again.
                        selectPadListFragment.removeSelectedPads(successList);
                    }
                }
            } else if (requestCode == 5) {
                finish();
            }
        }

    }

    @Override
    public void getGroupSuccess(boolean isExist) {
        // The bottom toolbar is shown when the flag is true and hidden otherwise.
        if (isExist) {
            llBatchOp.setVisibility(View.VISIBLE);
        } else {
            llBatchOp.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTotalSelect(final int totalCnt, final int selected) {
        // View updates are skipped unless LifeCycleChecker reports the activity as still alive.
        if (!LifeCycleChecker.isActivitySurvival(this)) {
            return;
        }
        // The toolbar is made visible whenever a count arrives. For example, 3 selected shows
        // 已选择3台云手机 and enables the button, while 0 disables it.
        llBatchOp.setVisibility(View.VISIBLE);
        tvSelectedTip.setText(String.format("已选择%s台云手机", selected));
        if (selected == 0) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * 重启设备
     */
    private void showGroupRebootDialog(List<GroupPadDetailBean> padSimpleBeans) {
        DevRebootDialog dialog = new DevRebootDialog();
        // Confirming starts the loading dialog and the presenter's reboot; the outcome comes back
        // through batchOpRebootPadSuccess or batchOpRebootPadFault.
        dialog.setOnFunctionClickedListener(new DevRebootDialog.OnFunctionClickedListener() {
            @Override
            public void onRebootClicked() {
                StatisticsHelper.statisticsStatInfo("click_batch_reset_xx_pad_btn", null);
                showLoading();
                if (mPresenter != null) {
                    mPresenter.rebootDevices(padSimpleBeans);
                }
            }

            @Override
            public void onCustomServiceClicked() {

            }
        });
        if (dialog.isVisible()) {
            return;
        }
        // The title carries the count, e.g. 重启5台云手机 for five pads; a null list counts as zero.
        String title = String.format("重启%d台云手机", padSimpleBeans == null ? 0 : padSimpleBeans.size());
        openDialog(dialog, dialog.getArgumentsBundle(title));
    }

    /**
     * 重启成功
     */
    @Override
    public void batchOpRebootPadSuccess() {
        ToastHelper.show("云手机将在一分钟内完成重启，期间无法控制云手机");
        // Success closes the whole selector rather than refreshing the list.
        finish();
    }

    @Override
    public void batchOpRebootPadFault(String message) {
        ToastHelper.show("重启失败!");
        // Failure keeps the screen and the selection so the user can try again.
        stopLoading();
    }

    /**
     * 恢复出厂设置
     */
    private void resetFactoryPads(List paramList) {
        if (mPresenter != null) {
            showLoading();
            StatisticsHelper.statisticsStatInfo("click_batch_resume_factory_xx_pad_btn", null);
            mPresenter.resetDevices(paramList);
        }
    }

    /**
     * 恢复出厂设置
     */
    private void showResumeFactoryDialog(List<GroupPadDetailBean> padSimpleBeans) {
        CommonTimingDialog cwFactoryDialog = new CommonTimingDialog();
        // Listener type 1 routes the confirmation to invokeResumeFactory with the list passed in
        // here.
        cwFactoryDialog.setOkClickeListener(new DialogOkListener(this, padSimpleBeans, 1));
        if (cwFactoryDialog.isVisible()) {
            return;
        }
        // The highlighted line carries the count, e.g. 恢复3台云手机出厂设置 for three pads; a null list
        // counts as zero.
        String highlightString = String.format("恢复%d台云手机出厂设置", padSimpleBeans == null ? 0 : padSimpleBeans.size());
        Bundle bundle = cwFactoryDialog.getArgumentsBundle("恢复出厂设置", getResources().getString(R.string.device_will_reset_pad), "恢复出厂", highlightString, "取消", 5L);
        FragmentUtil.openDialog(getSupportFragmentManager(), cwFactoryDialog, bundle);
        BasicDialog.setDialogShow(true);
    }

    @Override
    public void batchOpResetPadSuccess() {
        ToastHelper.show("云手机将在一分钟内完成恢复出厂，期间无法控制云手机");
        finish();
    }

    @Override
    public void batchOpResetPadFault(String message) {
        ToastHelper.show("恢复出厂失败!");
        stopLoading();
    }

    @Override
    public void showSelectFaultTips() {
        // The message names the current function, e.g. 该云手机异常，暂不支持重启 for type 1.
        ToastHelper.show(String.format("该云手机异常，暂不支持%s", getFunctionName()));
    }

    /**
     * 显示等待弹窗
     */
    @Override
    public void showLoading() {
        // The isAdded check stops a second call from adding the same dialog fragment twice.
        if (loadingDialog != null && !loadingDialog.isAdded()) {
            openDialog(loadingDialog, null);
        }
    }

    /**
     * 隐藏等待弹窗
     */
    @Override
    public void stopLoading() {
        if (loadingDialog != null) {
            // In this class it is called from the two failure callbacks; the success callbacks
            // finish the activity instead.
            loadingDialog.dismiss();
        }
    }

    /**
     * A static nested class holding a weak reference, so a dialog that outlives the activity does
     * not keep it alive; a cleared reference turns the click into a no-op.
     */
    private static class DialogOkListener implements CommonTimingDialog.OkClickeListener {

        private WeakReference<BatchOpSelectPadsActivity> wrActivity;
        private List paramList;
        /**
         * Only type 1 (factory reset) leads to an action; any other value does nothing.
         */
        private int type;

        public DialogOkListener(BatchOpSelectPadsActivity activity, List paramList, int type) {
            wrActivity = new WeakReference<>(activity);
            this.paramList = paramList;
            this.type = type;
        }

        @Override
        public void onOkClicked() {
            BatchOpSelectPadsActivity activity = wrActivity.get();
            if (activity == null) {
                return;
            }
            switch (type) {
                case 1:
                    invokeResumeFactory(activity, paramList);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 恢复出厂点击确定
     */
    public static void invokeResumeFactory(BatchOpSelectPadsActivity activity, List paramList) {
        // Gives the static listener a single entry into the private resetFactoryPads.
        activity.resetFactoryPads(paramList);
    }
}
