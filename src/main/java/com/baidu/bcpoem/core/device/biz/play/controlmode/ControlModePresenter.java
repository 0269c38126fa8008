/*
 * Switches the host play fragment's controls between a default and a professional layout, with
 * every change made through views held by mHostFragment. showDefault lets the play layout fill its
 * content, while showProfessional hides the play mask, turns full content off and picks a control
 * set by pad type. Both end with the same watch-count rule: the counter is hidden when
 * isShareScreen is 0, shown when the mount state is null or 2, and otherwise left as it was.
 */
package com.baidu.bcpoem.core.device.biz.play.controlmode;

import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;

public class ControlModePresenter  extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> {

    private static final int MODE_DEFAULT = 0;
    private static final int MODE_PROFESSIONAL = 1;

    private int mControlMode = MODE_DEFAULT;

    public void showDefault() {
        mHostFragment.devicePlayLayout.setFullyContent(true);

        mHostFragment.mProfessionalWatchNum.setVisibility(View.GONE);
        // With a nonzero share flag and a mount state other than null or 2, neither branch touches
        // the normal counter, so it keeps its earlier visibility.
        if(mHostFragment.dataHolder().isShareScreen == 0){
            mHostFragment.mNormalWatchNum.setVisibility(View.GONE);
        }else{
            // The null test must come first, because the comparison with 2 unboxes the returned
            // value and would throw on null.
            if(mHostFragment.getMountState() == null || mHostFragment.getMountState() == 2){
                mHostFragment.mNormalWatchNum.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showProfessional() {
        mHostFragment.mMaskPlay.setVisibility(View.GONE);
        mHostFragment.devicePlayLayout.setFullyContent(false);
        mHostFragment.mNormalWatchNum.setVisibility(View.GONE);

        // Calling equals on the constant keeps a null mPadType from throwing; null and every other
        // type take the else branch.
        if ("IOS".equals(mHostFragment.dataHolder().mPadType)) {
            mHostFragment.ivProfessionalHome.setImageResource(R.drawable.device_icon_ios_professional_home);
            // The iOS set shows keyboard and reboot entries and hides more, recent tasks, back,
            // both volume buttons and the divider line.
            mHostFragment.mLLKeyboardProfessional.setVisibility(View.VISIBLE);
            mHostFragment.mLLRebootProfessional.setVisibility(View.VISIBLE);
            mHostFragment.mLLMoreProfessional.setVisibility(View.GONE);
            mHostFragment.mLayoutRecentTask.setVisibility(View.GONE);
            mHostFragment.mProfessionalBack.setVisibility(View.GONE);
            mHostFragment.mIvAddVoice.setVisibility(View.GONE);
            mHostFragment.mIvDelVoive.setVisibility(View.GONE);
            mHostFragment.vLine.setVisibility(View.GONE);
            mHostFragment.mIvProfessionalExit.setImageResource(R.drawable.device_icon_ios_professional_exit);
        } else {
            // This branch is the exact inverse of the iOS branch, so switching pad types never
            // leaves a stale control visible.
            mHostFragment.ivProfessionalHome.setImageResource(R.drawable.device_home_icon);
            mHostFragment.mLLKeyboardProfessional.setVisibility(View.GONE);
            mHostFragment.mLLRebootProfessional.setVisibility(View.GONE);
            mHostFragment.mLLMoreProfessional.setVisibility(View.VISIBLE);
            mHostFragment.mLayoutRecentTask.setVisibility(View.VISIBLE);
            mHostFragment.mProfessionalBack.setVisibility(View.VISIBLE);
            mHostFragment.mIvAddVoice.setVisibility(View.VISIBLE);
            mHostFragment.mIvDelVoive.setVisibility(View.VISIBLE);
            mHostFragment.vLine.setVisibility(View.VISIBLE);
            mHostFragment.mIvProfessionalExit.setImageResource(R.drawable.device_exit_icon);
        }

        if(mHostFragment.dataHolder().isShareScreen == 0){
            mHostFragment.mProfessionalWatchNum.setVisibility(View.GONE);
        }else{
            if(mHostFragment.getMountState() == null || mHostFragment.getMountState() == 2){
                mHostFragment.mProfessionalWatchNum.setVisibility(View.VISIBLE);
            }
        }
    }
}
