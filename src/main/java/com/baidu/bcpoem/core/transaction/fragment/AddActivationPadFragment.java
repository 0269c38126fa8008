/*
 * Screen where the user types an activation code to add a device and submits it to the presenter.
 * Typing enables or disables the apply button. A tap trims the code, asks for confirmation first
 * when CpuUtil.isCPUSupportPlay() is false, then shows a loading dialog and calls
 * checkActivationCodeGetPad. The presenter answers through the AddActivationPadView callbacks:
 * success sets the refresh flag, finishes the activity and opens the main screen, while failure,
 * error-code and logout paths dismiss the loading dialog and show a toast. The activationCode
 * field is set on click and read by applyPad and by the statistics reports in the callbacks.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.base.utils.ui.TextViewUtil;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.CpuUtil;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.presenter.AddActivationPadPresenter;
import com.baidu.bcpoem.core.transaction.presenter.impl.AddActivationPadPresenterImp;
import com.baidu.bcpoem.core.transaction.view.AddActivationPadView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * 绑定设备
 */
public class AddActivationPadFragment extends BaseMvpFragment<AddActivationPadPresenter> implements AddActivationPadView {

    /**
     * Built on each tap only when the CPU check fails; its OK button runs readyApplyPad, so
     * confirming is the only way the request is sent on that path.
     */
    private BasicDialog mApplyDialog;
    @BindView(R.id.activation_code)
    public EditText mActivationCode;
    @BindView(R.id.apply)
    public Button mApply;
    @BindView(R.id.progress)
    public ProgressBar mProgress;
    @BindView(R.id.iv_up_down_show)
    public ImageView mIvUpDownShow;
    @BindView(R.id.rl_hint_content)
    public RelativeLayout mRlHintContent;
    @BindView(R.id.tv_add_activation_code)
    public TextView mTvAddActivationCode;

    private BaseTimeCountUtil time;
    /**
     * Trimmed code captured at click time; applyPad and every callback's statistics report read
     * this field, so they log the submitted code rather than whatever the box holds later.
     */
    private String activationCode;
    /**
     * One instance for the fragment's whole life; showLoading checks isAdded before opening it,
     * and each result callback dismisses it.
     */
    private LoadingDialog loadingDialog = new LoadingDialog();

    private KeyBoardHelper boardHelper;

    @Override
    public void bindAuthorizationCodeSuccess() {

    }

    @Override
    public void bindAuthorizationCodeFail(String errorMessage) {

    }

    @Override
    public void getDeviceListSuccess(DeviceBean bean) {

    }

    /**
     * Success order matters: report, set needRefreshPadList, toast, dismiss loading, hide the
     * keyboard, finish the activity, then open the main screen. Unlike the failure callbacks, this
     * one has no fragment-survival check.
     */
    @Override
    public void checkActivationCodeSuccess(JSONObject jsonObject) {
        // 上报数据
        JSONObject params = new JSONObject();
        params.put("activationCode", activationCode);
        StatisticsHelper.statisticsStatInfo("click_activation_add_pad_success", params);

        GlobalUtil.needRefreshPadList = true;
        ToastHelper.show("激活成功");
        stopLoading();
        if (getActivity() != null) {
            UIUtils.hideActivitySoftInput(getActivity());
        }
        super.finishActivity();
        // 跳转到主页 并刷新设备列表
        GlobalJumpUtil.launchMainRefreshPad(this.mContext);
    }

    @Override
    public void checkActivationCodeFail(String errorMsg) {
        // Returns early once the fragment is no longer alive, because getResources on a detached
        // fragment throws IllegalStateException.
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        // 错误提示
        stopLoading();
        // Shows a fixed connection-failure string; errorMsg itself is not displayed.
        ToastHelper.show(getResources().getString(R.string.basic_connect_to_server_fail));
        // 上报数据
        JSONObject params = new JSONObject();
        params.put("activationCode", activationCode);
        StatisticsHelper.statisticsStatInfo("click_activation_add_pad_fail", params);
    }

    @Override
    public void getDeviceListFail(String msg) {

    }

    // 业务码错误
    @Override
    public void checkActivationCodeErrorCode(String msg, String activationCode) {
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        stopLoading();
        ToastHelper.show(msg);
        // 上报数据
        JSONObject params = new JSONObject();
        params.put("activationCode", this.activationCode);
        StatisticsHelper.statisticsStatInfo("click_activation_add_pad_fail", params);
    }

    @Override
    public void loginOut(String msg) {
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        stopLoading();
        ToastHelper.show(msg);
        // Dismisses loading before leaving so the dialog is not left attached when the logout jump
        // runs.
        GlobalJumpUtil.loginOut(mContext);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.transaction_fragment_activation_pad_add;
    }

    // 初始化UI
    @Override
    public void inflateView(View rootView) {
        // The helper is created here and released in onDestroy, which calls it without a null
        // check, so inflateView must run before the fragment is destroyed.
        boardHelper = new KeyBoardHelper(getActivity());
        boardHelper.onCreate();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);
        String line1 = this.getResources().getString(R.string.transaction_service_activation_code_add_1);
        String lineClick = AppBuildConfig.appName;
        String line2 = this.getResources().getString(R.string.transaction_service_activation_code_add_2);
        String line3 = this.getResources().getString(R.string.transaction_service_activation_code_add_3);
        StringBuffer buffer = new StringBuffer();
        // Builds line1 + appName + line2 + appName + line3, so the app name appears twice in the
        // hint text, which textIndent then lays out with the value 15.
        buffer.append(line1).append(lineClick).append(line2).append(lineClick).append(line3);
        TextViewUtil.textIndent(this.getContext(), mTvAddActivationCode, buffer.toString(), 15);

        mActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text events can arrive after the fragment detaches; without these guards,
                // getResources below would throw.
                if (getContext() == null || !isAdded()) {
                    return;
                }
                if (!LifeCycleChecker.isFragmentSurvival(AddActivationPadFragment.this)) {
                    return;
                }
                // Only a fully empty field disables the button. "   " enables it, but the click
                // handler trims it to "" and shows the enter-a-code toast instead of submitting.
                if (TextUtils.isEmpty(s.toString())) {
                    mApply.setBackground(getResources().getDrawable(R.drawable.base_bg_filley_gradual_gray_5dp));
                    mApply.setEnabled(false);
                } else {
                    mApply.setBackground(getResources().getDrawable(R.drawable.base_bg_primary));
                    mApply.setEnabled(true);
                }
            }
        });

    }

    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {

        @Override
        public void onKeyBoardPop(int keyboardHeight) {
            // Pop events reporting a height below 250 are ignored. Otherwise the button's current
            // params are set again unchanged, which only requests a new layout.
            if (keyboardHeight < 250) {
                return;
            }
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mApply.getLayoutParams();
            mApply.setLayoutParams(mlp);
        }

        @Override
        public void onKeyBoardClose(int oldKeyboardHeight) {
            // On close the bottom margin is reset to the padding_double dimension, converted to
            // whole pixels.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mApply.getLayoutParams();
            mlp.bottomMargin = (int) getResources().getDimension(R.dimen.padding_double);
            mApply.setLayoutParams(mlp);
        }
    };

    @Override
    public AddActivationPadPresenter initPresenter() {
        return new AddActivationPadPresenterImp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled only if one was assigned; boardHelper is released
        // unconditionally.
        if (time != null) {
            time.cancel();
        }
        boardHelper.onDestory();
    }


    @OnClick({R.id.apply, R.id.rl_up_down_show})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped here, in addition to the debouncing listener installed by
        // the view binding.
        if (ClickUtil.isFastDoubleClick()) return;
        // 申请设备弹窗
        if (view.getId() == R.id.apply) {
            activationCode = mActivationCode.getText().toString().trim();
            if (activationCode.isEmpty()) {
                ToastHelper.show("请输入激活码");
                return;
            }
            // CPU 不支持时先弹窗确认
            if (!CpuUtil.isCPUSupportPlay()) {
                String desc = getResources().getString(R.string.transaction_will_cpu_model_activation_pad);
                mApplyDialog = new BasicDialog();
                mApplyDialog.setOkClickListener(() -> readyApplyPad());
                if (LifeCycleChecker.isFragmentSurvival(this) && this.isAdded()) {
                    openDialog(this, mApplyDialog, mApplyDialog.getArgumentsBundle(11, desc, null,
                            null, null, "确定", "取消"));
                }
            } else {
                readyApplyPad();
            }
            // 上报数据
            JSONObject params = new JSONObject();
            params.put("activationCode", activationCode);
            // Reported on every accepted tap, including when the request still waits on the
            // confirmation dialog.
            StatisticsHelper.statisticsStatInfo("click_activation_add_pad_measure", params);
        } else if (view.getId() == R.id.rl_up_down_show) {
            // The reveal is one-way: the arrow is hidden and the hint shown, and no code here
            // hides it again.
            mIvUpDownShow.setVisibility(View.INVISIBLE);
            mRlHintContent.setVisibility(View.VISIBLE);
        }
    }

    private void readyApplyPad() {
        // Loading is shown before the request so the callbacks' stopLoading has a dialog to
        // dismiss.
        showLoading();
        applyPad();
    }

    private void applyPad() {
        if (mPresenter != null) {
            // Only the code is meaningful here; the other arguments are passed as empty strings
            // and 0.
            mPresenter.checkActivationCodeGetPad(activationCode, "", "", "", "", 0);
        }
    }

    private void showLoading() {
        // A DialogFragment already added cannot be added again, so a second call while it is
        // showing does nothing.
        if(loadingDialog != null && !loadingDialog.isAdded()){
            openDialog(this, this.loadingDialog, null);
        }
    }

    private void stopLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
