/*
 * Switches the bind-phone screen of BindPhoneActivity between its phone-number page and its
 * verification-code page, and handles the small input actions on those pages: clearing the phone
 * or password field, toggling password visibility and enabling the next button. Every method reads
 * and writes the host activity's views directly. Most of them first return early if the activity
 * is no longer alive. Which page is visible is held in view visibility, and backPressed reads that
 * visibility through getIsPhoneNumPager to decide what back does.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.pagemanager;

import android.text.InputType;
import android.view.View;


import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.activity.BindPhoneActivity;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

public class PageManagerPresenter extends BaseActBizPresenter<BindPhoneActivity, BaseActBizModel> {

    /**
     * 是否是第一次点击下一步
     */
    private boolean isFirstNext = true;

    public void deleteName() {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // Focus and cursor are placed in the phone field before it is emptied, so the user can
        // type a new number at once.
        mHostActivity.mEtPhoneNum.requestFocus();
        mHostActivity.mEtPhoneNum.setSelection(mHostActivity.mEtPhoneNum.length());
        mHostActivity.mEtPhoneNum.setText("");
    }

    public void setBackground() {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // Only a trimmed length of exactly 11 enables the button and turns it red. Ten or twelve
        // characters disable it and give it the brown background. Spaces inside the text count
        // toward the length, since trim removes only the ends.
        if (mHostActivity.mEtPhoneNum.getText().toString().trim().length() == 11) {
            mHostActivity.mBtnNext.setEnabled(true);
            mHostActivity.mBtnNext.setBackgroundResource(R.drawable.basic_common_red_button_bg);
        } else {
            mHostActivity.mBtnNext.setEnabled(false);
            mHostActivity.mBtnNext.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        }
    }

    public boolean getIsPhoneNumPager() {
        // Needs no liveness check, because a null phone page counts as not showing and the method
        // returns false.
        return mHostActivity.mPhoneNumPager == null ? false : (mHostActivity.mPhoneNumPager.getVisibility() == View.VISIBLE ? true : false);
    }

    public boolean backPressed() {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return false;
        }
        // The keyboard is hidden before any branch, so it closes whether or not back is consumed.
        InputMethodUtil.hideActivitySoftInput(mHostActivity);
        // On the code page, back is consumed by returning to the phone page. On the phone page it
        // returns false so the activity handles back itself, unless the activity is already
        // finishing, in which case it returns true.
        if (!getIsPhoneNumPager()) {
            isShowPhoneNumPager(true);
            return true;
        } else if (!mHostActivity.isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * Runs without a liveness check, so both page views must exist. Going back to the phone page
     * also clears the entered code, so a later return to the code page starts empty.
     */
    public void isShowPhoneNumPager(boolean isPhoneNumPager) {
        if (isPhoneNumPager) {
            mHostActivity.mPhoneNumPager.setVisibility(View.VISIBLE);
            mHostActivity.mVerificationCodePager.setVisibility(View.GONE);
            isFirstNext = true;
            mHostActivity.mVcivCode.clearCode();
        } else {
            mHostActivity.mPhoneNumPager.setVisibility(View.GONE);
            mHostActivity.mVerificationCodePager.setVisibility(View.VISIBLE);
            isFirstNext = false;
        }
    }

    public void deletePwd() {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // The visibility toggle icon is shown again while the password field is emptied.
        mHostActivity.mPasswordIsVisible.setVisibility(View.VISIBLE);
        mHostActivity.mEtPassword.setText("");
    }

    public void showPassword() {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // The visible state is recognised only by the exact input type set in the else branch. Any
        // other type, including the initial one, counts as hidden, so the first tap shows the
        // password.
        if (mHostActivity.mEtPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            //隐藏密码
            mHostActivity.mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mHostActivity.mPasswordIsVisible.setImageResource(R.drawable.user_icon_password_gone);
        } else {
            mHostActivity.mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ImageColorUtils.setImageThemeColor(mHostActivity.mPasswordIsVisible, R.drawable.user_icon_password_visible);
        }
        // The cursor is put back after the last character once the input type has changed.
        mHostActivity.mEtPassword.setSelection(mHostActivity.mEtPassword.getText().length());
    }
}
