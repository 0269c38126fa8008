/*
 * Lists the actions a function dialog may ask its host to carry out, from navigation keys, exit
 * and screen sharing to upload, reboot, clipboard, pad and line switching, and quality.
 */
package com.baidu.bcpoem.core.device.biz.play.funcdialogs;

public interface FuncDialogOnClickListener {
    void doBack();

    void doHome();

    void doCallKeyboard();

    void doTask();

    void doMore();

    void doExit();

    void doScreenShare();

    void onChangeToProfessionalMode();

    void toUpload();

    void reBoot();

    void root();

    void clickScreenShare();

    float[] getFloatViewPosition();

    void jumpToCustomService();

    void onDismiss();

    void showClipboard();

    void onClickShowSwitchPadList();

    void onClickShowPadLine();

    void showQuality();
}
