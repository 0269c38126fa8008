/*
 * Screen where the user enters an authorization code to bind a phone device, built on the same
 * presenter and view interface as the activation screen. Submitting requires a non-empty trimmed
 * code and a checked terms box; it then shows a loading dialog and calls bindAuthorizationCode.
 * The presenter's answer arrives in bindAuthorizationCodeSuccess, bindAuthorizationCodeFail,
 * checkActivationCodeErrorCode or loginOut, each of which dismisses the loading dialog. The terms
 * link opens a web page, and the keyboard helper is created in inflateView and released in
 * onDestroy.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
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
 * 绑定手机设备
 */
public class AddAuthorizationPadFragment extends BaseMvpFragment<AddActivationPadPresenter> implements AddActivationPadView {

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
    @BindView(R.id.ll_agree_to_terms)
    public LinearLayout llAgreeToTerms;
    /**
     * Its checked state is the gate for submission in onViewClicked; nothing here sets it.
     */
    @BindView(R.id.cb_agree_to_terms)
    public CheckBox cbAgreeToTerms;

    private BaseTimeCountUtil time;
    /**
     * Trimmed code captured on tap; applyPad sends it and the error-code callback reports it.
     */
    private String activationCode;
    private LoadingDialog loadingDialog = new LoadingDialog();
    private KeyBoardHelper boardHelper;

    /**
     * Success order: set needRefreshPadList, toast, dismiss loading, hide the keyboard, finish the
     * activity, then open the main screen. There is no fragment-survival check here.
     */
    @Override
    public void bindAuthorizationCodeSuccess() {
        GlobalUtil.needRefreshPadList = true;
        ToastHelper.show("授权成功");
        stopLoading();
        if (getActivity() != null) {
            UIUtils.hideActivitySoftInput(getActivity());
        }
        super.finishActivity();
        GlobalJumpUtil.launchMainRefreshPad(this.mContext);
    }

    @Override
    public void bindAuthorizationCodeFail(String errorMessage) {
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        stopLoading();
        // Unlike the activation screen's failure path, the presenter's own message is shown
        // directly.
        ToastHelper.show(errorMessage);
    }

    @Override
    public void getDeviceListSuccess(DeviceBean bean) {

    }

    @Override
    public void checkActivationCodeSuccess(JSONObject jsonObject) {

    }

    @Override
    public void checkActivationCodeFail(String errorMsg) {

    }

    @Override
    public void getDeviceListFail(String msg) {

    }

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
        // Loading is dismissed before jumping to the logout flow so the dialog is not left
        // attached.
        stopLoading();
        ToastHelper.show(msg);
        GlobalJumpUtil.loginOut(mContext);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.transaction_fragment_authorization_pad_add;
    }

    // 初始化UI
    @Override
    public void inflateView(View rootView) {
        // onDestroy calls boardHelper without a null check, so this setup must run before the
        // fragment is destroyed.
        boardHelper = new KeyBoardHelper(getActivity());
        boardHelper.onCreate();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);

        mActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against text events after detach, when getResources would throw.
                if (getContext() == null || !isAdded()) {
                    return;
                }
                if (!LifeCycleChecker.isFragmentSurvival(AddAuthorizationPadFragment.this)) {
                    return;
                }
                // Any non-empty text enables the button, spaces included; a code of "  " is
                // trimmed on tap and rejected with the enter-code toast.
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
            // Heights below 250 are ignored; above that, the unchanged params are set again, which
            // just requests a layout pass.
            if (keyboardHeight < 250) {
                return;
            }
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mApply.getLayoutParams();
            mApply.setLayoutParams(mlp);
        }

        @Override
        public void onKeyBoardClose(int oldKeyboardHeight) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mApply.getLayoutParams();
            // Closing the keyboard restores the bottom margin to padding_double, in whole pixels.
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
        // The timer is cancelled only when one was assigned.
        if (time != null) {
            time.cancel();
        }
        boardHelper.onDestory();
    }


    @OnClick({R.id.apply, R.id.rl_up_down_show, R.id.tv_agree_to_terms})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any branch runs.
        if (ClickUtil.isFastDoubleClick()) return;
        // 申请设备弹窗
        if (view.getId() == R.id.apply) {
            activationCode = mActivationCode.getText().toString().trim();
            if (activationCode.isEmpty()) {
                ToastHelper.show("请输入授权码");
                return;
            }
            // 未同意授权协议时不提交
            if (!cbAgreeToTerms.isChecked()) {
                ToastHelper.show("请同意云手机授权协议!");
            } else {
                readyApplyPad();
            }
        } else if (view.getId() == R.id.rl_up_down_show) {
            mIvUpDownShow.setVisibility(View.INVISIBLE);
            mRlHintContent.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_agree_to_terms) {
            // Opens the authorization terms page at AppBuildConfig.authorizationUrl, passing
            // "auth_policy" as the extra argument.
            GlobalJumpUtil.launchWeb(this.mActivity, AppBuildConfig.authorizationUrl, "auth_policy");
        }
    }

    private void readyApplyPad() {
        // Loading is shown first so whichever callback answers can dismiss it.
        showLoading();
        applyPad();
    }

    private void applyPad() {
        if (mPresenter != null) {
            mPresenter.bindAuthorizationCode(activationCode);
        }
    }

    private void showLoading() {
        // Skips opening when the dialog fragment is already added, since adding it twice fails.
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
