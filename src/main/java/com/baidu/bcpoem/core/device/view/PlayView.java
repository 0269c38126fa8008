/*
 * Contract between the play presenter and its screen. It consists mostly of commands, plus a few
 * queries the presenter reads back: dataHolder, getControlMode, supportP2p,
 * isSwitchLineDialogShowing and isPlayerNotReadyForScreenShare.
 */
package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.bean.VideoQualityLevel;
import com.baidu.bcpoem.core.device.biz.play.PlayDataHolder;
import com.baidu.bcpoem.core.device.presenter.PlayPresenter;

/**
 * The play screen as its presenters see it: the pad's data, the player's state, the dialogs and
 * the stream settings.
 */
public interface PlayView extends IBaseView<PlayPresenter> {
    void finish();

    void getCardBeanSuccess(PadBean padBean);

    void onInitLinesFailed(String code);

    void onPlayerConnected(boolean showSwitchTip);

    /**
     * One of two quality setters: this one takes a plain int level, the overload below a
     * VideoQualityLevel.
     */
    void setVideoQuality(int level);

    void showDefaultFunctionDialog();

    void setPlayerInitResult(boolean initSuccess);

    void setScreenShareStatus();

    void setShareScreenState(int screenState);

    void showFloatView();

    void showLocalKeyboard();

    void showSubmitInputStrDialog();

    void startAdvertisement();

    boolean supportP2p();

    void updateOtherDialogShareStatus();

    PlayDataHolder dataHolder();

    boolean getControlMode();

    boolean isSwitchLineDialogShowing();

    boolean isPlayerNotReadyForScreenShare(int shareVideoWidth);

    void connect();

    void onDialogClickQuality();

    void onDisconnectedByNoAction();

    void onFunctionDialogsDismiss();

    void onInitPlayDemoTimer();

    void onOutputClipper(String content);

    void onPlayerConnectFault(boolean isTimeout, int code);

    void onStopPlay();

    void onTransparentMsgReq(int type, String path, String remark);

    void quickCutSwitch(boolean next);

    void sendClipboardText2Sdk(String text);

    void setDialogFps(long fps);

    void setNetworkSpeed(int speed);

    void updateShareNumber(int number);

    void toastQualityChanged(int level);

    /**
     * Overload of setVideoQuality(int) taking the quality as a VideoQualityLevel instead of an
     * int.
     */
    void setVideoQuality(VideoQualityLevel vql);
}
