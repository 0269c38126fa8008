/*
 * Drives the bind-phone screen's keyboard-related UI. A KeyBoardHelper reports the soft keyboard
 * opening and closing: on open, the content layout gets a top margin computed from whichever
 * button is active, and on close the margin returns to zero. Touches on either pager hide the soft
 * input, and text watchers toggle clear buttons. The verification-code view gates the confirm
 * button, and password focus comes back here through FocusChangeDispatcher with kind 0.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.keyboard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.activity.BindPhoneActivity;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

public class KeyBoardPresenter extends BaseActBizPresenter<BindPhoneActivity, BaseActBizModel> {

    private KeyBoardHelper boardHelper;

    public void initView() {
        boardHelper = new KeyBoardHelper(mHostActivity);
        boardHelper.onCreate();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);

        // Returning true consumes every touch, so the pager's own touch handling never runs; a
        // failure to hide the keyboard is only logged.
        mHostActivity.mPhoneNumPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    InputMethodUtil.hideActivitySoftInput(mHostActivity);
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                return true;
            }
        });
        mHostActivity.mVerificationCodePager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    InputMethodUtil.hideActivitySoftInput(mHostActivity);
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                return true;
            }
        });
        initListener();
    }

    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void onKeyBoardClose(int oldKeyBoardHeight) {
            // Callbacks can arrive after the activity has gone, so each returns early unless the
            // activity is alive and the needed views exist.
            if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
                return;
            }
            if (mHostActivity.mLayoutContent == null) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mHostActivity.mLayoutContent.getLayoutParams();
            // Layout params are written only when a shift is present, avoiding a needless
            // relayout.
            if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                mHostActivity.mLayoutContent.setLayoutParams(marginLayoutParams);
            }
        }

        @Override
        public void onKeyBoardPop(int keyBoardheight) {
            if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
                return;
            }
            if (mHostActivity.mLayoutContent == null || mHostActivity.mVerificationCodePager == null) {
                return;
            }
            // Reported heights under 250 are ignored, so smaller changes leave the margin as it
            // is.
            if (keyBoardheight < 250) {
                return;
            }
            // The button kept in view is Confirm while the verification-code pager is showing, and
            // Next otherwise.
            Button btnTmp = mHostActivity.mVerificationCodePager != null && mHostActivity.mVerificationCodePager.getVisibility() == View.VISIBLE ? mHostActivity.mBtnConfirm : mHostActivity.mBtnNext;
            int offsetSize = UIUtils.viewBottomDistanceKeyBoardSize(mHostActivity, btnTmp, keyBoardheight);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mHostActivity.mLayoutContent.getLayoutParams();
            // The offset is applied only when the margin is zero, so repeated pop events while
            // already shifted keep the first offset rather than changing it; onKeyBoardClose
            // resets it to zero.
            if (marginLayoutParams.topMargin == 0) {
                marginLayoutParams.topMargin = offsetSize;
            }
            mHostActivity.mLayoutContent.setLayoutParams(marginLayoutParams);
        }
    };

    private void initListener() {
        mHostActivity.mEtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setBackground runs on every edit. The clear button then shows for text that is
                // non-blank after trimming and hides for empty or whitespace-only text.
                mHostActivity.setBackground();
                if (mHostActivity.mEtPhoneNum.getText().toString().trim().length() > 0) {
                    mHostActivity.mDeleteName.setVisibility(View.VISIBLE);
                } else {
                    mHostActivity.mDeleteName.setVisibility(View.INVISIBLE);
                }
            }
        });
        mHostActivity.mVcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {
                // Any partial input clears the stored code and disables Confirm, and onComplete
                // stores the full code and re-enables it, so Confirm is enabled only while a
                // complete code is held.
                mHostActivity.mVerificationCode = "";
                mHostActivity.mBtnConfirm.setEnabled(false);
                mHostActivity.mBtnConfirm.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
            }

            @Override
            public void onComplete(String text) {
                mHostActivity.mVerificationCode = text;
                mHostActivity.mBtnConfirm.setEnabled(true);
                mHostActivity.mBtnConfirm.setBackgroundResource(R.drawable.basic_common_red_button_bg);
            }
        });
        mHostActivity.mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear-password button follows the same trimmed non-blank rule as the phone
                // field.
                if (mHostActivity.mEtPassword.getText().toString().trim().length() > 0) {
                    mHostActivity.mDeletePsd.setVisibility(View.VISIBLE);
                } else {
                    mHostActivity.mDeletePsd.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Kind 0 makes the dispatcher call back into onPasswordFocusChanged through
        // dispatchPasswordFocus.
        mHostActivity.mEtPassword.setOnFocusChangeListener(new FocusChangeDispatcher(this, 0));
    }

    /**
     * 密码框与按钮
     *
     * @param v
     * @param hasFocus
     */
    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        // The eye toggle stays visible while the field is focused; after focus leaves, it stays
        // only if the password is non-empty. This check uses untrimmed text, unlike the watchers,
        // so spaces alone keep it visible.
        if (mHostActivity.mEtPassword != null && mHostActivity.mPasswordIsVisible != null) {
            if (hasFocus) {
                mHostActivity.mPasswordIsVisible.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(mHostActivity.mEtPassword.getText().toString())) {
                    mHostActivity.mPasswordIsVisible.setVisibility(View.INVISIBLE);
                } else {
                    mHostActivity.mPasswordIsVisible.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // boardHelper is set only in initView, so onDestroy must follow initView or this call
        // throws NullPointerException.
        boardHelper.onDestory();
    }

    // Entry point used by FocusChangeDispatcher for the password field.
    public static void dispatchPasswordFocus(KeyBoardPresenter presenter, View v, boolean hasFocus) {
        presenter.onPasswordFocusChanged(v, hasFocus);
    }
}
