/*
 * Manages the floating menu dialogs of the play screen: the standard and "IOS" function menus for
 * portrait and landscape, the portrait and landscape "more" menus, and the professional more menu.
 * Each show method picks a dialog class from the rotation angle and, for the function menus, the
 * pad type. It builds the dialog's argument bundle from the host fragment's data holder, removes
 * any leftover fragment with the same tag, and opens the dialog through the host fragment. Every
 * dialog uses the single event handler made in onAttach as its click listener. setDialogRotation
 * sets flags that handleDialogDismiss reads to reopen the right menu at the new angle. Fps,
 * network speed and share state are pushed into the open dialogs, and pauseShare is saved per pad
 * code and passed to each new dialog.
 */
package com.baidu.bcpoem.core.device.biz.play.funcdialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;


import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.ui.DialogUtil;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.biz.play.PlayDataHolder;
import com.baidu.bcpoem.core.device.dialog.FloatMenuHorizontalDialog;
import com.baidu.bcpoem.core.device.dialog.FloatMenuHorizontalIOSDialog;
import com.baidu.bcpoem.core.device.dialog.FloatMenuMoreHorizontalDialog;
import com.baidu.bcpoem.core.device.dialog.FloatMenuMoreVerticalDialog;
import com.baidu.bcpoem.core.device.dialog.FloatMenuVerticalDialog;
import com.baidu.bcpoem.core.device.dialog.FloatMenuVerticalIOSDialog;
import com.baidu.bcpoem.core.device.dialog.ProfessionalMoreDialog;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.List;

public class FuncDialogManagePresenter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> {
    /**
     * Built in onAttach and set as the click listener on every dialog opened here, so no show
     * method may run before onAttach. Released in onDestroy.
     */
    private FuncDialogEventHandler mEventHandler;
    // 竖屏功能弹窗
    private FloatMenuVerticalDialog verticalDialog = null;
    // 横屏功能弹窗
    private FloatMenuHorizontalDialog horizontalDialog = null;


    /**
     * The IOS variants are chosen when the data holder's mPadType equals "IOS". Their argument
     * bundles take no pad grade. handleDialogDismiss does not clear these two references;
     * onHostFragmentFinish does.
     */
    private FloatMenuVerticalIOSDialog verticalIOSDialog =null;
    private FloatMenuHorizontalIOSDialog horizontalIOSDialog=null;

    // 更多竖屏功能弹窗
    private FloatMenuMoreVerticalDialog floatMenuMoreVerticalDialog = null;

    // 更多横屏功能弹窗
    private FloatMenuMoreHorizontalDialog floatMenuMoreHorizontalDialog = null;

    // 专业版更多弹窗
    private ProfessionalMoreDialog professionalMoreDialog = null;
    /**
     * The last fps value passed to setFps. A call carrying the same value skips every dialog
     * update. Because it starts at 0, a first reading of 0 is never forwarded.
     */
    private long fps = 0;

    /**
     * True when screen sharing is paused. It is set by setShareScreenState (any state other than
     * 1) or by updateSharePause, and every dialog built afterwards receives it in its argument
     * bundle.
     */
    private boolean pauseShare;
    /**
     * 控制功能弹窗再次弹出的标记
     */
    private boolean isNeedShowFuncAgain;
    /**
     * Set by setDialogRotation when a more dialog was resumed, and consumed by
     * handleDialogDismiss. isNeedShowFuncAgain is checked first, so when both flags are set only
     * the function menu reopens and this flag waits for the next dismissal.
     */
    private boolean isNeedShowMoreAgain;

    /**
     * 判断是否关闭共享，关闭分享返回ture
     */
    private boolean getShareSwitchOff() {
        // A free pad counts as share switched off whatever the control codes say.
        if (mHostFragment.dataHolder().padIsFree == 1) {
            return true;
        }
        ControlBean mControlBean = mHostFragment.dataHolder().mControlBean;
        List<String> controlCodeList = mHostFragment.dataHolder().controlCodeList;

        // Returns false (share on) only when the current control code equals some entry of
        // controlCodeList. A null bean, a null or empty list, or no match all return true.
        // Example: list ["A","B"] with code "B" gives false; with code "C" it gives true.
        if (mControlBean != null && controlCodeList != null && controlCodeList.size()>0) {
            for (String mCcList : controlCodeList) {
                if (mCcList != null && mCcList.equals(mControlBean.getControlCode())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据fragment的tag从FragmentManager中移除fragment
     *
     * @param activity
     * @param tag
     */
    private void removeFragmentByTag(FragmentActivity activity, String tag) {
        // Callers pass the dialog class's simple name as the tag, so a stale copy of the same
        // dialog class is removed before a new one opens. Any exception, such as a commit after
        // state was saved, is only printed, and the caller still opens the dialog.
        try {
            Fragment fmd = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fmd != null) {
                FragmentTransaction transaction = mHostFragment.getFragmentManager()
                        .beginTransaction();
                transaction.remove(fmd);
                transaction.commit();
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Reopen path used by handleDialogDismiss after a rotation. It does not check whether a dialog
     * is already shown, as showDefaultFunctionDialogs does. It returns without opening anything
     * while the switch-line dialog is up, and handleDialogDismiss still clears the reopen flag in
     * that case.
     */
    private void showDefaultFunctionDialogsAgain(FragmentActivity activity, int currentAngle, Integer isShowComment, boolean resetTimer, String remainingTime) {
        if (mHostFragment.isSwitchLineDialogShowing()) return;
        PlayDataHolder holder = mHostFragment.dataHolder();
        // Only 0 and 180 count as portrait. Every other angle, not only 90 and 270, takes the
        // landscape branch.
        if (currentAngle == 0 || currentAngle == 180) {
            //竖屏
            if (!TextUtils.isEmpty(holder.mPadType) && holder.mPadType.equals("IOS")){
                verticalIOSDialog = new FloatMenuVerticalIOSDialog();
                Bundle args=verticalIOSDialog
                        .getArgumentsBundle(holder.padName,remainingTime,
                                isShowComment, holder.isShareScreen, pauseShare,currentAngle);
                verticalIOSDialog.setFuncDialogOnClickListener(mEventHandler);
                removeFragmentByTag(activity, verticalIOSDialog.getClass().getSimpleName());
                mHostFragment.openDialog(mHostFragment, verticalIOSDialog, args);
            }else {
                verticalDialog = new FloatMenuVerticalDialog();
                Bundle args = verticalDialog.getArgumentsBundle(holder.padName, holder.mPadGrade,
                        remainingTime, isShowComment, holder.isShareScreen, pauseShare,currentAngle);
                verticalDialog.setFuncDialogOnClickListener(mEventHandler);
                removeFragmentByTag(activity, verticalDialog.getClass().getSimpleName());
                mHostFragment.openDialog(mHostFragment, verticalDialog, args);
            }

            // The menu timer restarts only when the caller asks for it.
            if (resetTimer) {
                mHostFragment.restartMenuTimer();
            }
        } else {
            //横屏
            if (!TextUtils.isEmpty(holder.mPadType) && holder.mPadType.equals("IOS")){
                horizontalIOSDialog = new FloatMenuHorizontalIOSDialog();
                Bundle args = horizontalIOSDialog
                        .getArgumentsBundle(holder.padName,remainingTime,
                                isShowComment, holder.isShareScreen, pauseShare,currentAngle);
                horizontalIOSDialog.setFuncDialogOnClickListener(mEventHandler);
                removeFragmentByTag(activity, horizontalIOSDialog.getClass().getSimpleName());
                mHostFragment.openDialog(mHostFragment, horizontalIOSDialog, args);
            }else {
                horizontalDialog = new FloatMenuHorizontalDialog();
                Bundle args = horizontalDialog.getArgumentsBundle(holder.padName, holder.mPadGrade
                        , remainingTime, isShowComment, holder.isShareScreen, pauseShare,currentAngle);
                horizontalDialog.setFuncDialogOnClickListener(mEventHandler);
                removeFragmentByTag(activity, horizontalDialog.getClass().getSimpleName());
                mHostFragment.openDialog(mHostFragment, horizontalDialog, args);
            }
            if (resetTimer) {
                mHostFragment.restartMenuTimer();
            }
        }
    }

    /**
     * Runs when a function dialog closes. The priority is reopen the function menu, else reopen
     * the more menu, else finish. Only the last branch tells the host that the menus are gone.
     * Each flag is cleared after its show call, so a reopen that is skipped is not retried.
     */
    public void handleDialogDismiss(FragmentActivity activity, int currentAngle, Integer isShowComment, boolean resetTimer, String remainingTime) {
        if (isNeedShowFuncAgain) {
            showDefaultFunctionDialogsAgain(activity, currentAngle, isShowComment, resetTimer, remainingTime);
            isNeedShowFuncAgain = false;
        } else if (isNeedShowMoreAgain) {
            showDefaultMoreFunctionDialog(activity, currentAngle, isShowComment, resetTimer);
            isNeedShowMoreAgain = false;
        } else {
            // Only the two non-IOS references are cleared. The others keep pointing at dismissed
            // dialogs, and the isResumed checks elsewhere filter those out.
            verticalDialog = null;
            horizontalDialog = null;
            mHostFragment.onFunctionDialogsDismiss();
        }
    }

    /**
     * Runs when the menu timer finishes. Only resumed dialogs are touched. Each menu plays its
     * hide animation, while the professional more dialog is dismissed outright.
     */
    public void hideDialogsAnimated() {
        Rlog.d("hiddenAnimator", "MenuTimer finish");
        if (verticalDialog != null && verticalDialog.isResumed()) {
            //竖屏功能弹框颜色背景
            verticalDialog.hiddenAnimator();
        }
        if (verticalIOSDialog != null && verticalIOSDialog.isResumed()) {
            //竖屏功能弹框颜色背景
            verticalIOSDialog.hiddenAnimator();
        }
        if (horizontalDialog != null && horizontalDialog.isResumed()) {
            //横屏功能弹框颜色背景
            horizontalDialog.hiddenAnimator();
        }
        if (horizontalIOSDialog != null && horizontalIOSDialog.isResumed()) {
            //横屏功能弹框颜色背景
            horizontalIOSDialog.hiddenAnimator();
        }
        if (floatMenuMoreVerticalDialog != null && floatMenuMoreVerticalDialog.isResumed()) {
            //更多竖屏功能弹框颜色背景
            floatMenuMoreVerticalDialog.hiddenAnimator();
        }
        if (floatMenuMoreHorizontalDialog != null && floatMenuMoreHorizontalDialog.isResumed()) {
            //更多横屏功能弹框颜色背景
            floatMenuMoreHorizontalDialog.hiddenAnimator();
        }
        if (professionalMoreDialog != null && professionalMoreDialog.isResumed()) {
            //专业版更多弹框
            professionalMoreDialog.dismiss();
        }
    }

    /**
     * Dismisses the more dialogs whether or not they are resumed. The references are kept, so
     * later calls that check only for null still reach these instances.
     */
    public void hideMoreDialogsByCancelShare() {
        if (floatMenuMoreHorizontalDialog != null) {
            //专业版 取消分享更新UI
            floatMenuMoreHorizontalDialog.dismiss();
        }
        if (floatMenuMoreVerticalDialog != null) {
            //专业版 取消分享更新UI
            floatMenuMoreVerticalDialog.dismiss();
        }
        if (professionalMoreDialog != null) {
            //专业版 取消分享更新UI
            professionalMoreDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The handler gets both the host fragment and this presenter. Creating it here, before any
        // dialog is shown, is what gives the listener a non-null value.
        mEventHandler = new FuncDialogEventHandler(mHostFragment, this);
    }

    @Override
    public void onDestroy() {
        // The null check covers an onDestroy that runs without a prior onAttach.
        if (mEventHandler != null) {
            mEventHandler.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Dismisses every tracked dialog and nulls its reference. After this, the fps, speed, rotation
     * and share updates find nothing to touch.
     */
    public void onHostFragmentFinish() {
        // 销毁功能弹窗
        if (verticalDialog != null) {
            verticalDialog.dismiss();
            verticalDialog = null;
        }
        if (horizontalDialog != null) {
            horizontalDialog.dismiss();
            horizontalDialog = null;
        }
        if (verticalIOSDialog != null) {
            verticalIOSDialog.dismiss();
            verticalIOSDialog = null;
        }
        if (horizontalIOSDialog != null) {
            horizontalIOSDialog.dismiss();
            horizontalIOSDialog = null;
        }
        if (floatMenuMoreVerticalDialog != null) {
            floatMenuMoreVerticalDialog.dismiss();
            floatMenuMoreVerticalDialog = null;
        }
        if (floatMenuMoreHorizontalDialog != null) {
            floatMenuMoreHorizontalDialog.dismiss();
            floatMenuMoreHorizontalDialog = null;
        }
        if (professionalMoreDialog != null) {
            professionalMoreDialog.dismiss();
            professionalMoreDialog = null;
        }
    }

    /**
     * Each resumed dialog is rotated in place if the new angle matches its orientation, and
     * otherwise plays its hide animation. Either way its reopen flag is set. Example: the portrait
     * menu is resumed and the angle becomes 90, so it animates out, and on dismissal
     * handleDialogDismiss opens the landscape menu. A plain 0-to-180 turn also sets the flag, so
     * the next dismissal reopens the menu instead of calling onFunctionDialogsDismiss.
     */
    public void setDialogRotation(int currentAngle, String remainingTime) {

        if (verticalDialog != null && verticalDialog.isResumed()) {
            if (currentAngle == 0 || currentAngle == 180) {
                verticalDialog.setRotation(currentAngle);
            } else {
                verticalDialog.hiddenAnimator();
            }
            isNeedShowFuncAgain = true;
        }
        if (verticalIOSDialog != null && verticalIOSDialog.isResumed()) {
            if (currentAngle == 0 || currentAngle == 180) {
                verticalIOSDialog.setRotation(currentAngle);
            } else {
                verticalIOSDialog.hiddenAnimator();
            }
            isNeedShowFuncAgain = true;
        }
        if (horizontalDialog != null && horizontalDialog.isResumed()) {
            if (currentAngle == 90 || currentAngle == 270) {
                //横屏模式
                horizontalDialog.setRotation(currentAngle);
            } else {
                horizontalDialog.hiddenAnimator();
            }
            isNeedShowFuncAgain = true;
        }
        if (horizontalIOSDialog != null && horizontalIOSDialog.isResumed()) {
            if (currentAngle == 90 || currentAngle == 270) {
                //横屏模式
                horizontalIOSDialog.setRotation(currentAngle);
            } else {
                horizontalIOSDialog.hiddenAnimator();
            }
            isNeedShowFuncAgain = true;
        }


        // The more dialogs follow the same rule but set isNeedShowMoreAgain. The professional more
        // dialog is not handled here.
        if (floatMenuMoreVerticalDialog != null && floatMenuMoreVerticalDialog.isResumed()) {
            if (currentAngle == 0 || currentAngle == 180) {
                floatMenuMoreVerticalDialog.setRotation(currentAngle);
            } else {
                floatMenuMoreVerticalDialog.hiddenAnimator();
            }
            isNeedShowMoreAgain = true;
        }
        if (floatMenuMoreHorizontalDialog != null && floatMenuMoreHorizontalDialog.isResumed()) {
            if (currentAngle == 90 || currentAngle == 270) {
                //横屏模式
                floatMenuMoreHorizontalDialog.setRotation(currentAngle);
            } else {
                floatMenuMoreHorizontalDialog.hiddenAnimator();
            }
            isNeedShowMoreAgain = true;
        }
    }

    /**
     * 实时更新fps到功能弹窗
     *
     * @param fps
     */
    public void setFps(long fps) {
        // 更新fps到功能弹窗
        if (verticalDialog != null && this.fps != fps && verticalDialog.isResumed()) {
            // Each of the four function dialogs updates only when it is non-null, resumed and the
            // value differs from the stored fps.
            verticalDialog.setFps(fps);
        }
        if (verticalIOSDialog != null && this.fps != fps && verticalIOSDialog.isResumed()) {
            verticalIOSDialog.setFps(fps);
        }
        if (horizontalDialog != null && this.fps != fps && horizontalDialog.isResumed()) {
            horizontalDialog.setFps(fps);
        }

        if (horizontalIOSDialog != null && this.fps != fps && horizontalIOSDialog.isResumed()) {
            horizontalIOSDialog.setFps(fps);
        }



        // Stored after the updates, so the comparisons above use the previous value. Example: a
        // call with 30 followed by another with 30 updates nothing the second time.
        this.fps = fps;
    }

    /**
     * Unlike setFps there is no change check, so every call reaches the resumed function dialogs.
     * The more dialogs never receive the speed.
     */
    public void setNetworkSpeed(int networkSpeed) {
        // 更新网速到功能弹窗
        if (verticalDialog != null && verticalDialog.isResumed()) {
            verticalDialog.setNetworkSpeed(networkSpeed);
        }
        if (verticalIOSDialog != null && verticalIOSDialog.isResumed()) {
            verticalIOSDialog.setNetworkSpeed(networkSpeed);
        }
        if (horizontalDialog != null && horizontalDialog.isResumed()) {
            horizontalDialog.setNetworkSpeed(networkSpeed);
        }

        if (horizontalIOSDialog != null && horizontalIOSDialog.isResumed()) {
            horizontalIOSDialog.setNetworkSpeed(networkSpeed);
        }
    }

    public void setScreenShareStatus() {
        // setShareScreen takes no argument, so each dialog refreshes from state it reads itself.
        // Only resumed more dialogs are refreshed.
        if (floatMenuMoreVerticalDialog != null && floatMenuMoreVerticalDialog.isResumed()) {
            //更多竖屏弹窗
            floatMenuMoreVerticalDialog.setShareScreen();
        }
        if (floatMenuMoreHorizontalDialog != null && floatMenuMoreHorizontalDialog.isResumed()) {
            //更多横屏弹窗
            floatMenuMoreHorizontalDialog.setShareScreen();
        }
        if (professionalMoreDialog != null && professionalMoreDialog.isResumed()) {
            //专业版更多弹窗
            professionalMoreDialog.setShareScreen();
        }
    }

    /**
     * 更新本地share pause状态
     * state 1 打开 0 关闭
     */
    public void setShareScreenState(int state) {
        // The preference key is "PAUSE_SHARE" followed by the pad code, so each pad keeps its own
        // pause state.
        String mPadCode = mHostFragment.dataHolder().mPadCode;
        LogHelper.logPrefixed("setShareScreenState:", state, "miniProgram");
        // With no context or no attached activity, false is stored for this pad and the method
        // returns. The pauseShare field and the dialogs are left unchanged.
        if (mContext == null || mHostFragment.getActivity() == null) {
            CCSPUtil.put(mContext, "PAUSE_SHARE" + mPadCode, false);//默认打开
            return;
        }
        // Any state other than 1 counts as paused. Example: 0 or 2 gives true, and 1 gives false.
        pauseShare = state != 1;//1打开0关闭
        CCSPUtil.put(mContext, "PAUSE_SHARE" + mPadCode, pauseShare);
        setScreenShareStatus();
        // A second refresh runs 500 ms later on the display layout's handler. It reaches all three
        // more dialogs whether or not they are resumed.
        mHostFragment.displayLayout.postDelayed(this::updateOtherDialogShareStatus, 500);
    }

    /**
     * shpwFunctionDialog
     *
     * @param currentAngle  currentAngle
     * @param isShowComment isShowComment
     */
    public void showDefaultFunctionDialogs(FragmentActivity activity, int currentAngle, Integer isShowComment, boolean resetTimer, String remainingTime) {
        PlayDataHolder holder = mHostFragment.dataHolder();
        // A shown dialog of either variant for the target orientation ends the call, whatever the
        // pad type. This keeps repeated calls from stacking menus. Unlike the reopen path, there
        // is no switch-line check.
        if (currentAngle == 0 || currentAngle == 180) {
            Rlog.d("dialogFragment", " dialogIsShowed 之前");
            if (DialogUtil.isDialogShowed(activity, verticalDialog)||DialogUtil.isDialogShowed(activity,verticalIOSDialog)) {
                Rlog.d("dialogFragment", " is showing");
                return;
            }
            if (!TextUtils.isEmpty(holder.mPadType) && holder.mPadType.equals("IOS")){
                verticalIOSDialog = new FloatMenuVerticalIOSDialog();
                Bundle args=verticalIOSDialog
                        .getArgumentsBundle(holder.padName,remainingTime,
                                isShowComment, holder.isShareScreen, pauseShare,currentAngle);
                verticalIOSDialog.setFuncDialogOnClickListener(mEventHandler);
                removeFragmentByTag(activity, verticalIOSDialog.getClass().getSimpleName());
                mHostFragment.openDialog(mHostFragment, verticalIOSDialog, args);
            }else {
                verticalDialog = new FloatMenuVerticalDialog();
                Bundle args = verticalDialog.getArgumentsBundle(holder.padName, holder.mPadGrade,
                        remainingTime, isShowComment, holder.isShareScreen, pauseShare,currentAngle);
                verticalDialog.setFuncDialogOnClickListener(mEventHandler);
                removeFragmentByTag(activity, verticalDialog.getClass().getSimpleName());
                mHostFragment.openDialog(mHostFragment, verticalDialog, args);
            }

            if (resetTimer) {
                mHostFragment.restartMenuTimer();
            }
        } else {
            if (DialogUtil.isDialogShowed(activity, horizontalDialog)||DialogUtil.isDialogShowed(activity,horizontalIOSDialog)) {
                Rlog.d("dialogFragment", " is showing");
                return;
            }
            if (!TextUtils.isEmpty(holder.mPadType) && holder.mPadType.equals("IOS")){
                horizontalIOSDialog = new FloatMenuHorizontalIOSDialog();
                Bundle args = horizontalIOSDialog
                        .getArgumentsBundle(holder.padName,remainingTime,
                                isShowComment, holder.isShareScreen, pauseShare,currentAngle);
                horizontalIOSDialog.setFuncDialogOnClickListener(mEventHandler);
                removeFragmentByTag(activity, horizontalIOSDialog.getClass().getSimpleName());
                mHostFragment.openDialog(mHostFragment, horizontalIOSDialog, args);
            }else {
                 horizontalDialog = new FloatMenuHorizontalDialog();
                Bundle args = horizontalDialog.getArgumentsBundle(holder.padName, holder.mPadGrade
                        , remainingTime, isShowComment, holder.isShareScreen, pauseShare,currentAngle);
                horizontalDialog.setFuncDialogOnClickListener(mEventHandler);
                removeFragmentByTag(activity, horizontalDialog.getClass().getSimpleName());
                mHostFragment.openDialog(mHostFragment, horizontalDialog, args);
            }

            if (resetTimer) {
                mHostFragment.restartMenuTimer();
            }
        }
    }

    public void showDefaultMoreFunctionDialog(FragmentActivity activity, int currentAngle, Integer isShowComment, boolean resetTimer) {
        // The share switch is evaluated once, before the orientation branch, and passed into the
        // bundle as closeShare.
        boolean closeShare = getShareSwitchOff();
        PlayDataHolder holder = mHostFragment.dataHolder();
        // The more menu has a single class per orientation with no IOS variant. The pad type is
        // instead passed inside the bundle, together with the grant, the pad code and the root
        // status.
        if (currentAngle == 0 || currentAngle == 180) {
            Rlog.d("dialogFragment", " dialogIsShowed 之前");
            if (DialogUtil.isDialogShowed(activity, floatMenuMoreVerticalDialog)) {
                Rlog.d("dialogFragment", " is showing");
                return;
            }
            floatMenuMoreVerticalDialog = new FloatMenuMoreVerticalDialog();
            Bundle args = floatMenuMoreVerticalDialog.getArgumentsBundle(holder.mPadType, holder.mPadGrade, holder.padGrant
                    , isShowComment, holder.isShareScreen, pauseShare, holder.mPadCode, currentAngle, closeShare, holder.rootStatus);
            floatMenuMoreVerticalDialog.setFuncDialogOnClickListener(mEventHandler);
            removeFragmentByTag(activity, floatMenuMoreVerticalDialog.getClass().getSimpleName());
            mHostFragment.openDialog(mHostFragment, floatMenuMoreVerticalDialog, args);
            if (resetTimer) {
                mHostFragment.restartMenuTimer();
            }
        } else {
            // Like the portrait branch, a landscape more dialog that is already shown ends the
            // call without restarting the timer.
            if (DialogUtil.isDialogShowed(activity, floatMenuMoreHorizontalDialog)) {
                Rlog.d("dialogFragment", " is showing");
                return;
            }
            floatMenuMoreHorizontalDialog = new FloatMenuMoreHorizontalDialog();
            Bundle args = floatMenuMoreHorizontalDialog.getArgumentsBundle(holder.mPadType, holder.mPadGrade, holder.padGrant
                    , isShowComment, holder.isShareScreen, pauseShare, holder.mPadCode, currentAngle, closeShare, holder.rootStatus);
            floatMenuMoreHorizontalDialog.setFuncDialogOnClickListener(mEventHandler);
            removeFragmentByTag(activity, floatMenuMoreHorizontalDialog.getClass().getSimpleName());
            mHostFragment.openDialog(mHostFragment, floatMenuMoreHorizontalDialog, args);
            if (resetTimer) {
                mHostFragment.restartMenuTimer();
            }
        }
    }

    /**
     * 显示专业版更多功能弹窗
     */
    public void showProfessionalMoreDialog(Integer isShowComment) {
        // Without a context nothing is opened. There is no already-shown check and no stale-tag
        // removal, so each call builds a new instance and overwrites the reference.
        if (mContext == null) {
            return;
        }
        PlayDataHolder holder = mHostFragment.dataHolder();
        //专业版更多指令弹窗
        professionalMoreDialog = new ProfessionalMoreDialog();
        professionalMoreDialog.setFuncDialogOnClickListener(mEventHandler);
        mHostFragment.openDialog(mHostFragment, professionalMoreDialog,
                professionalMoreDialog.getArgumentsBundle(holder.mPadGrade, holder.padGrant
                        , isShowComment, holder.isShareScreen, pauseShare, holder.mPadCode, getShareSwitchOff(), holder.rootStatus));
    }

    /**
     * Unlike setScreenShareStatus, this has no isResumed check, so dialogs that are dismissed but
     * still referenced are also asked to refresh.
     */
    public void updateOtherDialogShareStatus() {
        if (floatMenuMoreHorizontalDialog != null) {
            //专业版 取消分享更新UI
            floatMenuMoreHorizontalDialog.setShareScreen();
        }
        if (floatMenuMoreVerticalDialog != null) {
            //专业版 取消分享更新UI
            floatMenuMoreVerticalDialog.setShareScreen();
        }
        if (professionalMoreDialog != null) {
            //专业版 取消分享更新UI
            professionalMoreDialog.setShareScreen();
        }
    }

    /**
     * Only the field changes. Nothing is saved and no open dialog is refreshed, so the value shows
     * in the next argument bundle built.
     */
    public void updateSharePause(boolean pauseShare) {
        this.pauseShare = pauseShare;
    }
}
