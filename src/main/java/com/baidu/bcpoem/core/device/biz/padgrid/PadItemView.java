/*
 * Declares the view side of a single pad cell, for the code that loads and updates that pad. Its
 * methods fall into groups: set-up for each pad state (normal, offline, maintaining, disabled,
 * deep restart, transfer obstacle), screenshot handling from token and image fetch through show
 * and hide, the refresh interval and timer, notices and dialogs, navigation to play, purchase, web
 * and app update, and result callbacks for pad updates, renewals and control entry checks.
 * getItemPad and getItemPosition let callers read back which pad and list position the view
 * currently holds.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotTokenBean;

public interface PadItemView {
    boolean isItemResume();

    void getPadInfoByUserPadId(String editUserPadName);

    void initDisabledPad(PadBean mPad);

    void realJump2Play(PadBean mPad, long mPlayTime);

    boolean isSurvival();

    void showDialog(DialogFragment dialogFragment, Bundle args, String from);

    void jump2Purchase(PadBean mPad,boolean isFreePad, boolean isRenew, String assetType);

    void getScreenshotImageToken(ScreenshotTokenBean mScreenshotTokenBean);

    void resetRenovateInterval();

    void showNoticeView(int type, String text);

    void initMaintainingPad(PadBean mPad);

    void initNormalPad(PadBean mPad);

    void hideScreenshot();

    void stopRenovateTimer();

    void initDepthRestart(PadBean mPad);

    void jump2Web(String inviteAuthUrlWeb, String userInviteTitle, boolean isAuto);

    void initTransferObstacle(PadBean mPad);

    void setInvalidDevice(boolean isInvalidDevice);

    void setRenovatePadInterval(long padRenovateInterval);

    void setPadAuthorityTerminate(String userPadId);

    void initOfflinePad(PadBean mPad);

    void needUpdateApp(String updateUrl, long mNewVersion, boolean isForceUpdate);

    void setExpireLogic();

    void checkTimedAbnormalRenovate();

    void setNoticeViewGone();

    void showScreenshot(String imgPath, Bitmap bitmap);

    void onEnterControlCheckSuccess(int pos,boolean isFreePad);

    int getReadScreenshotSampleSize();

    void setTimeStamp(long syncTimeStamp);

    void updatePadItemInfo(PadBean mPad, int pos);

    // 处理pad状态信息
    void processPadUpdateInfo(PadBean pad,boolean mSupportGoodPiracy,boolean updateRenovateTime);

    PadBean getItemPad();

    void setPadRecycle(String userPadId);

    void getScreenshotImage(String accessUrl, String localPath);

    void setPadAuthState(String userPadId, boolean isAuth);

    int getItemPosition();

    void onPadClick(PadBean itemPad, boolean isPlayAvailable);

    void renewalPadSuccess(String remainDaysTip);

    void renewalPadFail(String remainDaysTip);

    /**
     * Carries the same two flags as processPadUpdateInfo together with the error code of the
     * update request.
     */
    void onUpdatePadInfoResult(long errorCode,boolean mSupportGoodPiracy,boolean updateRenovateTime);
}
