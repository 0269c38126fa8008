/*
 * Lists what a pad grid cell asks of the screen that hosts it: timing values (bind and remind
 * intervals, remaining time, system time and a stored timestamp), navigation to play, purchase and
 * web pages, dialogs, paging and refreshing of the list, removal and update of single items, and
 * the PadAnimatorHelper the cell drives its animations through. Implementations decide all
 * behaviour; the interface fixes only the signatures.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.PadBean;

public interface PadGridCallback {
    long bindInterval();

    void clickManagePanel(BasePadItem padItem);

    void commitTransfer(PadBean itemPad);

    DeviceBean getDevice();

    PadAnimatorHelper getPadAnimatorHelper();

    boolean isItemResume();

    boolean isSurvival();

    void jump2Purchase(PadBean mPad,boolean isFreePad,boolean isRenew, String from);

    void jump2Web(String url, String title, boolean isAuto);

    void loadNextPager();

    void realJump2Play(PadBean mPad, long mPlayTime);

    void refreshData();

    long remainingTime();

    int remindCount();

    long remindInterval();

    void removePadItem(PadBean pad, int position);

    void setTimeStamp(long timeStamp);

    void showDialog(DialogFragment dialogFragment, Bundle args, String from);

    void showRecoveryDialog(PadBean itemPad);

    long systemTime();

    long timeStamp();

    void updatePadItemInfo(PadBean pad, int position);
}
