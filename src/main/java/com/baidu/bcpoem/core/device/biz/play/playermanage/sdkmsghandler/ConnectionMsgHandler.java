/*
 * Handles connection events from the cloud-phone player SDK for the play fragment. On connect it
 * reads the SDK's control mode, passes the control flag to the message manager, reports a play
 * statistic, resets the retry counter and tells the presenter. On disconnect it tells the
 * presenter, reports the failure, then on the main thread maps the error code to one outcome: a
 * toast and closing the fragment, a reconnect notice, a new session, a switch to the next control
 * node, or a bounded retry for new connect info. The control-node index and the retry count
 * persist across calls and are exposed through getters and setters.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler;


import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.base.utils.NetworkUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.core.device.biz.play.PlayUtil;
import com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerManagePresenter;
import com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerMsgManager;
import com.baidu.bcpoem.core.device.helper.MediaHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 连接相关类型的消息 处理器
 */
public class ConnectionMsgHandler extends BaseMsgHandler {

    private static final String TAG = "ConnectionMsgHandler";

    //控制节点索引
    private int controlNodeIndex = 0;

    //最大重试次数
    private static final int MAX_RETRY_COUNT = 3;

    //已重试次数
    private int retryCount = 0;

    /**
     * Receives the final control flag after a connect and the reconnecting notice for code 196621.
     */
    private PlayerMsgManager callbackManager;

    public ConnectionMsgHandler(SwPlayFragment hostFragment, PlayerManagePresenter presenter, PlayerMsgManager msgManager) {
        super(hostFragment, presenter);
        callbackManager = msgManager;
    }


    /**
     * 播放视图生命周期还存活时，获取 sessionId
     */
    public void getSessionId() {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        mPresenter.getSessionId();
    }



    /**
     * SDK 控制连接成功
     * @param control  true表示可以控制，false只能观看
     */
    public void onConnected(boolean control) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        Rlog.d(TAG, "MESSAGE_WHAT.ACCORDING_EVENT  shutDownLoading");
        //通过查询sdk的控制模式来返回的control字段 来作为是否可以操作的依据
        int controlMode = player.currentControlMode();
        LogHelper.logPrefixed("控制模式：",controlMode, TAG);
        // Mode 2 forces control to false and mode 1 forces it to true whatever the caller passed.
        // Any other mode keeps the argument.
        if (controlMode == 2) {//只有观看模式
            // The toast is posted on displayLayout with a 500 ms delay, so it runs on that view's
            // thread.
            mHostFragment.displayLayout.postDelayed(() -> ToastHelper.show("连接成功，开始观看云手机", mHostFragment.getDirection()), 500);
            control = false;
        } else if (controlMode == 1) {//有操作 关闭语音视频
            MediaHelper.stopAudioRecord();
            MediaHelper.stopVideoRecord();
            control = true;
        }
        callbackManager.setControl(control);
        PlayUtil.postPlayNum(mHostFragment.getActivity(),
                mHostFragment.dataHolder().mPadCode, "2",
                mHostFragment.dataHolder().mPadGrade, "", "");

        // 重置重试次数
        retryCount = 0;
        // Because retryCount was just reset, a later failure gets a full MAX_RETRY_COUNT attempts
        // again.
        mPresenter.onPlayerConnected();
    }

    /**
     * 播放器连接相关异常
     */
    public void onDisConnected(int code) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // The presenter is told first. The failure statistic follows, and the code-specific
        // handling runs last, through the main-thread scheduler.
        mPresenter.onPlayerConnectError(code);

        PlayUtil.gatherControlFail(mHostFragment.getActivity(),
                mHostFragment.dataHolder().mPadCode, "3",
                mHostFragment.dataHolder().mPadGrade, code, String.valueOf(code));
        runOnMainThread(emitter -> {
            controlFailHandle(code);
        });
    }

    //尝试获取新连接信息
    public void tryGetNewConnectInfo() {
        // retryCount is reset only in onConnected or by its setter. Starting from 0, the first
        // three calls request new connect info (count 1, 2, 3). The fourth call sees 3 and closes
        // the host instead.
        if (retryCount >= MAX_RETRY_COUNT) {
            finishHost();
            return;
        }
        retryCount ++;
        mPresenter.getNewConnectInfo();
    }


    //播放器连接异常
    public void onDisConnected(int code, String msg) {
        // This overload only checks that the fragment is alive and takes no further action.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }

    }


    /**
     * The emitter is ignored. The call simply delegates to controlFailHandle for the given
     * handler.
     */
    public static void subscribePlayerMessage(ConnectionMsgHandler handler, int code, ObservableEmitter<Object> emitter) {
        handler.controlFailHandle(code);
    }

    //控制失败功能处理函数
    @SuppressWarnings("all")
    private void controlFailHandle(int code) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        int direction = mHostFragment.getDirection();
        ControlBean controlBean = mHostFragment.dataHolder().mControlBean;

        // Without a network, every code ends in the same toast and the host closes before any
        // code-specific branch is tried.
        if (!NetworkUtil.isNetworkAvailable(SingletonHolder.application)) {
            ToastHelper.show("网络异常，请检查网络后重试", direction);
            finishHost();
            return;
        }

        // Branches are tested in order and the first match wins. This matters for 65539, which may
        // switch nodes before it reaches the retry branch.
        if (code == 196614) {//云手机没有操作，已经断开连接
            mHostFragment.onDisconnectedByNoAction();
        } else if (code == 196613) {
            ToastHelper.show("云手机被其他客户端控制，若非本人操作，请及时修改密码", direction);
            finishHost();
        } else if (code == 196616) {//该设备已被禁用
            ToastHelper.show("云手机已被禁用。错误码:" + code, direction);
            finishHost();
        } else if (code == 196617) {//连接云手机失败
            ToastHelper.show("连接云手机失败，请刷新当前界面重试。错误码:" + code, direction);
            finishHost();
        } else if (code == 196618) {//无法操作不属于你的云手机
            ToastHelper.show("无法控制不属于你的云手机。错误码:" + code, direction);
            finishHost();
        } else if (code == 196619) {//云手机已过期
            ToastHelper.show("控制失败，云手机已过期，请刷新当前界面。错误码:" + code, direction);
            finishHost();
        } else if (code == 196620) {//云手机出现故障
            ToastHelper.show("云手机出现故障。错误码:" + code, direction);
            finishHost();
        } else if (code == 196621) {
            callbackManager.onReconnecting();
        } else if (code == 196622) {//云手机正在维护中
            ToastHelper.show("云手机正在维护中，请关注维护通知。", direction);
            finishHost();
        } else if (code == 196623) {
            ToastHelper.show("控制失败，云手机授权已结束。错误码:" + code, direction);
            finishHost();
        } else if (code == 196626) {
            ToastHelper.show("云手机的剩余控制时间不足", direction);
            finishHost();
        } else if (code == 196668) {
            ToastHelper.show("连接云手机失败，请重连。错误码:" + code, direction);
            mPresenter.getNewSession();
        } else if (controlBean != null && controlBean.getControlList() != null && (controlNodeIndex < controlBean.getControlList().size() - 1 && (code == 262254 || code == 65539))) {
            controlNodeIndex ++;
            mHostFragment.stopPlay(false);
            // The player is stopped and re-initialised, and connect is attempted only if the
            // presenter reports a successful init. Otherwise no connection is started from here.
            mHostFragment.initPlayer(-1);
            if (mPresenter.isPlayerInitSuccess()) {
                mHostFragment.connect();
            }
        } else if (code == 10006 || code == 65522 || code == 196628 || code == 65539 || String.valueOf(code).startsWith("26")) {
            tryGetNewConnectInfo();
        } else if (code == 196653) {
            ToastHelper.show("服务器人数爆满，请稍后重试", direction);
            finishHost();
        } else {
            // Any code not matched above gets a generic failure toast with its number, and the
            // host closes.
            ToastHelper.show("连接云手机失败，请重连。错误码:" + code, direction);
            finishHost();
        }
    }

    private void finishHost() {
        mHostFragment.finish();
    }

    /**
     * The task is wrapped in an Observable and subscribed on the main-thread scheduler, and the result is
     * not kept.
     */
    private void runOnMainThread(ObservableOnSubscribe<Object> task) {
        // The task never emits or completes, and the returned subscription is discarded, so it
        // runs once on subscription and cannot be cancelled here.
        Observable.create(task)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public int getControlNodeIndex() {
        return controlNodeIndex;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Lets callers move the node pointer. The next node switch in controlFailHandle continues from
     * this value.
     */
    public void setControlNodeIndex(int controlNodeIndex) {
        this.controlNodeIndex = controlNodeIndex;
    }

    /**
     * Overwrites the counter that tryGetNewConnectInfo compares against MAX_RETRY_COUNT.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
