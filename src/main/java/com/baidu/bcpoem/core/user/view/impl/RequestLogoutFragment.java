/*
 * Drives a three-step account-removal screen for the phone number given at construction.
 * inflateView loads the database fetcher, masks and shows the number, and watches the code field,
 * while currentStep picks which of the three step layouts switchStep shows. Pressing the first
 * button sends the typed SMS code to the presenter through requestLogout, and the
 * RequestLogoutView callbacks then drive the screen: registerSuccess sets an OK result and moves
 * to step 2, getSMSSuccess starts a resend countdown, and the fail callbacks only show toasts.
 * Later buttons move to step 3, go back to step 1, or finish the activity.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.presenter.RequestLogoutPresenterImp;
import com.baidu.bcpoem.core.user.view.RequestLogoutView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.LoadingUtils;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class RequestLogoutFragment extends BaseMvpFragment<RequestLogoutPresenterImp> implements RequestLogoutView {
    private static final String TAG = "RequestLogoutFragment";
    @BindView(R.id.next_step1)
    public Button btNextStep1;
    @BindView(R.id.next_step_cancle)
    public Button btNextStepCancle;
    @BindView(R.id.next_step_commit)
    public Button btNextStepCommit;
    @BindView(R.id.next_step_success)
    public Button btNextStepSuccess;
    @BindView(R.id.user_logout_hint)
    public EditText etLogoutHint;
    @BindView(R.id.ll_logout_step1)
    public LinearLayout llLogoutStep1;
    @BindView(R.id.ll_logout_step2)
    public LinearLayout llLogoutStep2;
    @BindView(R.id.ll_logout_step3)
    public LinearLayout llLogoutStep3;
    @BindView(R.id.user_count_down)
    public TextView tvCountDown;
    @BindView(R.id.user_logout_phone)
    public TextView tvLogoutPhone;
    /**
     * Countdown created by getSMSSuccess and cancelled in onDestroy so it stops along with the
     * fragment.
     */
    private BaseTimeCountUtil time;
    private String password;
    private String defaultUserName = "";
    private String username;
    private LoadingUtils loadingUtils;
    private List<UserEntity> savedUsers;
    private String experimentalCode;
    private KeyBoardHelper boardHelper;
    /**
     * Step that switchStep shows: 1 at start and after cancel, 2 after registerSuccess, 3 after
     * the commit button.
     */
    private int currentStep = 1;
    /**
     * Read only when initPresenter builds the presenter, so setIsFromThirClientAuthLogin must run
     * before that to have any effect.
     */
    private boolean isFromThirdClientAuthLogin = false;
    private DbFetcher dbFetcher;
    private String mPhoneNum;

    /**
     * Keeps the number for initView, which does the only check on it.
     */
    public RequestLogoutFragment(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    private void initView() {
        statisticsRegisterPageInfo();
        // Shows step 1 first, since currentStep starts at 1.
        switchStep();
        // An empty number, or one of 10 characters or fewer, ends the screen with a toast; a
        // longer one is masked at indices 3 to 6, so 12345678901 becomes 123****8901.
        if (TextUtils.isEmpty(mPhoneNum) || mPhoneNum.length() <= 10) {
            ToastHelper.show("获取手机号失败");
            finishActivity();
        } else {
            StringBuilder sb = new StringBuilder(mPhoneNum);
            sb.replace(3, 7, "****");
            tvLogoutPhone.setText(sb.toString());
        }
    }

    private void requestLogout() {
        String captcha = etLogoutHint.getText().toString();
        // An empty code is rejected with a toast before the presenter is called, even though
        // initListener already disables the button while the field is empty.
        if (TextUtils.isEmpty(captcha)) {
            ToastHelper.show("请输入验证码");
            return;
        }
        UIUtils.hideActivitySoftInput(getActivity());
        mPresenter.requestLogout(captcha);
    }

    private void switchStep() {
        // Exactly one layout is visible for steps 1 to 3; any other value leaves the current
        // visibility untouched.
        switch (currentStep) {
            case 1:
                llLogoutStep1.setVisibility(View.VISIBLE);
                llLogoutStep2.setVisibility(View.GONE);
                llLogoutStep3.setVisibility(View.GONE);
                break;
            case 2:
                llLogoutStep1.setVisibility(View.GONE);
                llLogoutStep2.setVisibility(View.VISIBLE);
                llLogoutStep3.setVisibility(View.GONE);
                break;
            case 3:
                llLogoutStep1.setVisibility(View.GONE);
                llLogoutStep2.setVisibility(View.GONE);
                llLogoutStep3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSMSSuccess() {
        UIUtils.hideActivitySoftInput(getActivity());
        ToastHelper.show("短信发送成功");
        // Greys out and disables the label so it cannot be tapped to resend while the countdown
        // runs.
        tvCountDown.setTextColor(getResources().getColor(R.color.basic_text_copy));
        tvCountDown.setEnabled(false);
        time = new BaseTimeCountUtil(BaseTimeCountUtil.SECOND, "秒后可重新获取", tvCountDown, tvCountDown, 60000, 1000) {
            @SuppressLint("ResourceAsColor")
            @Override
            public void afFinish() {
                // unbind in the binding class sets tvCountDown to null, so the finish callback
                // checks it before restoring the accent colour, showing and re-enabling the label
                // and setting the resend text.
                if (tvCountDown != null) {
                    tvCountDown.setTextColor(getResources().getColor(R.color.base_app_common_color));
                    tvCountDown.setVisibility(View.VISIBLE);
                    tvCountDown.setEnabled(true);
                    tvCountDown.setText("重新发送");
                }
            }
        };
        time.start();

    }

    @Override
    public void inflateView(View view) {
        dbFetcher = DataManager.instance().dbFetcher();
        // initListener still runs after initView even when initView has called finishActivity for
        // a bad number.
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // time is only set once getSMSSuccess has run, hence the null check.
        if (time != null) {
            time.cancel();
        }
    }

    @OnClick({R.id.next_step1, R.id.next_step_commit, R.id.next_step_cancle, R.id.next_step_success, R.id.user_count_down})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps; the binding class also wraps these views in a debouncing
        // listener.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int vID = view.getId();
        if (vID == R.id.next_step1) {
            requestLogout();
        } else if (vID == R.id.next_step_commit) {
            // Commit jumps to step 3, and cancel returns to step 1.
            currentStep = 3;
            switchStep();
        } else if (vID == R.id.next_step_cancle) {
            currentStep = 1;
            switchStep();
        } else if (vID == R.id.next_step_success) {
            finishActivity();
        } else if (vID == R.id.user_count_down) {
            getSmsCaptchAgain();
        }
    }

    @Override
    public void registerSuccess(JSONObject returnObj) {
        // Sets RESULT_OK for the hosting activity before step 2 is shown.
        setActivityResult(Activity.RESULT_OK);
        currentStep = 2;
        switchStep();
    }

    /**
     * 统计注册账号页面详情信息
     */
    public void statisticsRegisterPageInfo() {
        // Gathers display metrics and SIM operator details into one JSON object and reports it
        // under the RegisterActivity label.
        String metrics = PhoneMessageUtil.getMetrics(getActivity());
        String simOperatorInfo = PhoneMessageUtil.getPhoneSimOperator(mContext);
        JSONObject statisticsInfo = new JSONObject();
        statisticsInfo.put("metrics", metrics);
        statisticsInfo.put("simOperatorInfo", simOperatorInfo);
        StatisticsHelper.statisticsStatInfo("RegisterActivity", statisticsInfo);
    }

    @Override
    public RequestLogoutPresenterImp initPresenter() {
        return new RequestLogoutPresenterImp(isFromThirdClientAuthLogin);
    }

    /**
     * @param colorId:       来自 res/values/colors.xml
     * @param clickListener: 点击监听
     */
    private ClickableSpan getClickableSpan(final int colorId, final View.OnClickListener clickListener) {
        // Clicks are dropped when too fast or when clickListener is null; drawing uses the given
        // colour resource with no underline and no shadow.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(colorId));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

    }

    private void getSmsCaptchAgain() {
        // Requests a fresh SMS code; the label that triggers this is only enabled again once
        // afFinish has run.
        mPresenter.getSMSWhileRegister();
    }

    private void initListener() {
        etLogoutHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the first-step button only while the code field holds text, and disables
                // it again when the field is emptied.
                String phoneText = etLogoutHint.getText().toString();
                if (phoneText.length() > 0) {
                    btNextStep1.setEnabled(true);
                } else {
                    btNextStep1.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void endLoad() {
        // No loading view is shown on this screen, so there may be nothing to end.
        if (loadingUtils != null) {
            loadingUtils.successLoad();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.user_fragment_logout;
    }

    @Override
    public void getSMSErrorCode(String codeMessage) {
        ToastHelper.show(codeMessage);
    }

    @Override
    public void getSMSFail(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void registerFail(String message) {
        ToastHelper.show(message);
    }

    public void setIsFromThirClientAuthLogin(boolean b) {
        isFromThirdClientAuthLogin = b;
    }
}
