package com.baidu.bcpoem.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.biz.bindphone.bindphone.BindPhonePresenter;
import com.baidu.bcpoem.core.user.biz.bindphone.keyboard.KeyBoardPresenter;
import com.baidu.bcpoem.core.user.biz.bindphone.loading.LoadingPresenter;
import com.baidu.bcpoem.core.user.biz.bindphone.pagemanager.PageManagerPresenter;
import com.baidu.bcpoem.core.user.biz.bindphone.verifycode.VerifyCodePresenter;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

import java.util.Arrays;
import java.util.List;

/**
 * 绑定手机号：第一页输入手机号，第二页输入验证码与密码。页面逻辑由五个生命周期 presenter 分担。
 */
public class BindPhoneActivity extends BaseMvpActivity2 {

    /**
     * These start as empty strings, so reading them before any input gives "" and not null.
     */
    public String mPhoneNum = "";
    public String mVerificationCode = "";
    public String mPassword = "";

    public LinearLayout mLayoutContent;
    public LinearLayout mPhoneNumPager;
    public EditText mEtPhoneNum;
    public ImageView mDeleteName;
    public Button mBtnNext;
    public LinearLayout mVerificationCodePager;
    public VerificationCodeInputView mVcivCode;
    public EditText mEtPassword;
    public ImageView mDeletePsd;
    public ImageView mPasswordIsVisible;
    public Button mBtnConfirm;
    public TextView mTvAgreement;
    public View mLoadLayout;
    public TextView mLoadTv;
    public AVLoadingIndicatorView mLoadGifView;

    /**
     * The presenters are created with the activity, so they already exist when
     * getLifeCyclePresenters hands them to the base class.
     */
    private BindPhonePresenter mBindPhonePresenter = new BindPhonePresenter();
    private KeyBoardPresenter mKeyBoardPresenter = new KeyBoardPresenter();
    private LoadingPresenter mLoadingPresenter = new LoadingPresenter();
    private PageManagerPresenter mPageManagerPresenter = new PageManagerPresenter();
    private VerifyCodePresenter mVerifyCodePresenter = new VerifyCodePresenter();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BindPhoneActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.user_activity_bind_phone;
    }

    @Override
    public AbsPresenter initPresenter() {
        // There is no main presenter. All page logic lives in the lifecycle presenters.
        return null;
    }

    @Override
    public List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        // The list holds the same instances the activity calls directly, so both paths reach one
        // presenter each.
        return Arrays.asList(mBindPhonePresenter, mKeyBoardPresenter, mLoadingPresenter, mPageManagerPresenter, mVerifyCodePresenter);
    }

    @Override
    public void onBeforePresentersCreate() {
        // The presenters read the views in their initView, so they are looked up first.
        mLayoutContent = findViewById(R.id.layout_content);
        mPhoneNumPager = findViewById(R.id.phone_num_pager);
        mEtPhoneNum = findViewById(R.id.et_phone_num);
        mDeleteName = findViewById(R.id.delete_name);
        mBtnNext = findViewById(R.id.btn_next);
        mVerificationCodePager = findViewById(R.id.verification_code_pager);
        mVcivCode = findViewById(R.id.vciv_code);
        mEtPassword = findViewById(R.id.et_password);
        mDeletePsd = findViewById(R.id.delete_psd);
        mPasswordIsVisible = findViewById(R.id.password_is_visible);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mTvAgreement = findViewById(R.id.tv_agreement);
        mLoadLayout = findViewById(R.id.load_layout);
        mLoadTv = findViewById(R.id.load_tv);
        mLoadGifView = findViewById(R.id.load_gif_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter calls below use the view fields set in onBeforePresentersCreate, so they
        // must stay after super.onCreate.
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "绑定手机号");
        mLoadingPresenter.initView();
        mKeyBoardPresenter.initView();
        mBindPhonePresenter.initView();
        mVerifyCodePresenter.init();
        // The screen opens on the phone-number page.
        mPageManagerPresenter.isShowPhoneNumPager(true);
        setBackground();

        mDeleteName.setOnClickListener(v -> mPageManagerPresenter.deleteName());
        mDeletePsd.setOnClickListener(v -> mPageManagerPresenter.deletePwd());
        mPasswordIsVisible.setOnClickListener(v -> mPageManagerPresenter.showPassword());
        mBtnNext.setOnClickListener(this::onNextClick);
        mBtnConfirm.setOnClickListener(this::onConfirmClick);
        mTvAgreement.setOnClickListener(new DispatchClickListener(this, AppBuildConfig.userAgreementUrl, "用户使用协议", 0));
    }

    private void onNextClick(View view) {
        // A tap too soon after the previous one is dropped, so a double tap does not run
        // verifyCountDown twice.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        mVerifyCodePresenter.verifyCountDown();
    }

    private void onConfirmClick(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // verify runs before bindPhoneNum on the same tap. A quick second tap runs neither.
        mVerifyCodePresenter.verify();
        mBindPhonePresenter.bindPhoneNum();
    }

    @Override
    public void onBackPressed() {
        // When backPressed returns true, the press was handled there and the activity stays open.
        if (mPageManagerPresenter.backPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public void setBackground() {
        mPageManagerPresenter.setBackground();
    }

    public void startLoad(String loadMsg) {
        mLoadingPresenter.startLoad(loadMsg);
    }

    public void stopProgress() {
        mLoadingPresenter.stopProgress();
    }

    /**
     * Opens url in a web page titled title through GlobalJumpUtil.
     */
    public static void onAgreementLinkClicked(BindPhoneActivity activity, String url, String title, View view) {
        GlobalJumpUtil.launchWeb(activity, url, title);
    }
}
