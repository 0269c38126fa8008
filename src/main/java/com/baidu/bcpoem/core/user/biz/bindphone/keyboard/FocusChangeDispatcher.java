/*
 * Forwards a view's focus changes to one of two handlers chosen by kind. Kind 0 casts target to
 * KeyBoardPresenter and calls its static password-focus entry point; any other kind casts target
 * to RestorePasswordActivity and updates that activity's fields in place.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.keyboard;

import android.text.TextUtils;
import android.view.View;

import com.baidu.client.activity.RestorePasswordActivity;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    /**
     * Must match target's type, or the cast in onFocusChange throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public FocusChangeDispatcher(Object instance, int kind) {
        this.kind = kind;
        this.target = instance;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                KeyBoardPresenter.dispatchPasswordFocus((KeyBoardPresenter) target, v, hasFocus);
                break;

            default:
                RestorePasswordActivity activity = (RestorePasswordActivity) target;
                if (activity.mPasswordText != null && activity.mPasswordVisible != null) {
                    // Focus on the password clears the code view's focus flag; losing it sets the
                    // flag and hides the toggle only for empty text.
                    if (hasFocus) {
                        activity.mVcivCode.setIsHasFocus(false);
                        activity.mPasswordVisible.setVisibility(View.VISIBLE);
                    } else {
                        activity.mVcivCode.setIsHasFocus(true);
                        if (TextUtils.isEmpty(activity.mPasswordText.getText().toString())) {
                            activity.mPasswordVisible.setVisibility(View.INVISIBLE);
                        } else {
                            activity.mPasswordVisible.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }
}
