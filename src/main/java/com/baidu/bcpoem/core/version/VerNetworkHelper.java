/*
 * Tracks network changes while an installer download runs and turns them into download control and
 * user feedback. onStart(activity) registers a ConnectivityManager callback. Its events end in
 * handleNetWorkAvailable, which reads the current network type, refreshes the tip in
 * VersionDownloadDialog, and starts or stops the download through DownloadActionCallback; loss
 * events stop the download and poll for five seconds before reporting the loss. lastNetworkType
 * remembers the last accepted type, so a move from Wi-Fi to cellular pauses instead of resuming,
 * and checkNetTypeName records the last announced state so a toast is not repeated. UI work goes
 * through runOnMainThread, and onStop undoes onStart: it unregisters, cancels the timer, drops
 * pending main-thread work and releases the activity.
 */
package com.baidu.bcpoem.core.version;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.utils.NetworkUtil;
import com.baidu.bcpoem.core.version.ui.VersionDownloadDialog;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 用于在安装包下载位置处监听网络发生变化。
 */
public class VerNetworkHelper {

    public static final String TAG = "VerNetworkHelper";

    /**
     * These labels are compared with the value from AbstractNetworkHelper.getCurrentNetworkType in
     * handleNetWorkAvailable, and they must stay compile-time constants for that switch to
     * compile.
     */
    public static final String NETWORK_WIFI = "Wi-Fi";
    public static final String NETWORK_5G = "5G";
    public static final String NETWORK_4G = "4G";
    public static final String NETWORK_3G = "3G";
    public static final String NETWORK_2G = "2G";
    public static final String NETWORK_NO = "无";
    /**
     * 未知的网络类型
     */
    public static final String NETWORK_UNKNOWN = "未知";

    /**
     * Holds every subscription made by runOnMainThread, so onStop can drop main-thread work that
     * is still pending after the activity goes away.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Calls can repeat with the same request, e.g. stopDownload from onLosing and then again from
     * onLost.
     */
    public interface DownloadActionCallback {
        void startDownload();

        void stopDownload();
    }

    /**
     * Last type under which downloading was allowed. It is set on Wi-Fi, on cellular when not
     * coming from Wi-Fi, and on user confirmation; onStop does not clear it.
     */
    private String lastNetworkType;
    /**
     * Type last announced to or accepted by the user; toastNetTypeChange and handleNetWorkLostTip
     * skip their toast when it already matches.
     */
    private AtomicReference<String> checkNetTypeName;
    private VersionDownloadDialog versionDownloadDialog;
    private FragmentActivity activity;
    private DownloadActionCallback downloadActionCallback;
    private ConnectivityManager.NetworkCallback networkCallback;
    private BroadcastReceiver receiver;
    /**
     * Keeps the broadcast receiver from being registered or unregistered twice; only the old
     * listener methods change it.
     */
    private boolean receiverFlag;
    private ConnectivityManager connectivityManager;
    private CountDownTimer countDownTimer;

    /**
     * The dialog must be non-null because every tip method dereferences it; the activity arrives
     * later through onStart.
     */
    public VerNetworkHelper(VersionDownloadDialog versionDownloadDialog) {
        this.versionDownloadDialog = versionDownloadDialog;
        mCompositeDisposable = new CompositeDisposable();
        checkNetTypeName = new AtomicReference<>();
    }

    /**
     * 处理网络断开情况
     */
    private void handleNetWorkLost() {
        // 停止下载
        if (downloadActionCallback != null) {
            downloadActionCallback.stopDownload();
        }
        // The download is stopped on the calling thread at once, while the dialog update and toast
        // are posted to the main thread.
        runOnMainThread(this::handleNetWorkLostTip);
    }

    /**
     * Runs on the main thread via runOnMainThread; the Integer is only the value emitted by
     * subscribeVersion and is not read.
     */
    private void applyNetTip(String netTypeName, Integer aBoolean) {
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        versionDownloadDialog.setNetTip(netTypeName);
    }


    /**
     * Pauses in the UI by showing the continue button, which makes later handleNetWorkAvailable
     * calls return before restarting; the toast appears once per type, e.g. Wi-Fi to 4G toasts,
     * while a second 4G event does not.
     */
    private void toastNetTypeChange(String netTypeName, Integer aBoolean) {
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        versionDownloadDialog.setBtnContinueVisible(true);
        if (netTypeName.equals(checkNetTypeName.get())) {
            return;
        }
        checkNetTypeName.set(netTypeName);
        ToastHelper.show("检测到您已切换为4G/5G网络，已为您暂停下载");
    }

    /**
     * Loss counterpart: clears the tip, shows the continue button, and toasts only if the last
     * announced state is not already no-network; a Wi-Fi or cellular start in
     * handleNetWorkAvailable overwrites that state, so the next loss toasts again.
     */
    private void handleNetWorkLostTip(Integer integer) throws Exception {
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        versionDownloadDialog.setNetTip(null);
        versionDownloadDialog.setBtnContinueVisible(true);
        // 已经提示过了则不在弹提示信息
        if (NETWORK_NO.equals(checkNetTypeName.get())) {
            return;
        }
        checkNetTypeName.set(NETWORK_NO);
        Rlog.d("VerNetworkHelper", "当前无网络，已暂停下载。");
        ToastHelper.show("当前无网络，已暂停下载。");
    }

    /**
     * 提示已切换到流量网络，是否继续下载。
     */
    public void showFlowTipDialog(String networkType) {
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        // The dialog label widens 4G to "4G/5G"; other types are shown as passed, and nothing is
        // shown if the activity is gone.
        String type = networkType;
        if (NETWORK_4G.equals(networkType)) {
            type = "4G/5G";
        }
        MessageDialogConfig config = new MessageDialogConfig()
                .setContent(String.format("当前为%s网络，是否继续下载", type))
                .setBtnText1("取消")
                .setBtnText2("继续下载");
        new DialogHelper<>(DialogStyleUtils.getNoTitleStyleMessageDialog(activity, config), new MessageTemplate())
                .setListener1((dialog, view) -> dialog.dismiss())
                .setListener2(this::onFlowTipConfirmed).show(activity);
    }

    /**
     * Hiding the continue button and storing the current type as lastNetworkType makes
     * handleNetWorkAvailable take its non-Wi-Fi branch and call startDownload; e.g. last Wi-Fi and
     * now 4G, confirming sets last to 4G, so the branch resumes instead of pausing again.
     */
    private void onFlowTipConfirmed(BaseDialog baseDialog, View view) {
        baseDialog.dismiss();
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        versionDownloadDialog.setBtnContinueVisible(false);
        // 更新缓存的网络类型
        lastNetworkType = AbstractNetworkHelper.getCurrentNetworkType(activity.getApplicationContext());
        handleNetWorkAvailable();
    }

    /**
     * Polls for up to five seconds after a loss event, so a quick reconnect resumes through the
     * normal path before any loss is reported.
     */
    private void netCheckCountDownTime() {
        // Replacing a running poll keeps a single timer when loss events arrive close together.
        cancelNetCheckCountDownTime();
        // CountDownTimer posts its ticks to the Looper of the creating thread, so callers create
        // it through runOnMainThread; with a 5000 ms span and a 1000 ms interval it checks about
        // once a second, logging e.g. 4999 ms as 4s.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {//5s
            @Override
            public void onTick(long millisUntilFinished) {
                Rlog.d(TAG, "onTick=" + millisUntilFinished);
                Rlog.d(TAG, "检测一次网络，onTick=" + millisUntilFinished / 1000 + "s");
                if (!LifeCycleChecker.isActivitySurvival(activity)) {
                    // With the activity gone, polling stops without touching the dialog.
                    runOnMainThread(integer -> cancelNetCheckCountDownTime());
                    return;
                }
                boolean netAvailable = NetworkUtil.isNetworkAvailable(activity.getApplicationContext());
                Rlog.d(TAG, "netAvailable:" + netAvailable);
                if (netAvailable) {
                    // Network is back: polling stops and the normal type handling decides whether
                    // to resume or pause.
                    runOnMainThread(integer -> cancelNetCheckCountDownTime());
                    handleNetWorkAvailable();
                }
            }

            @Override
            public void onFinish() {
                Rlog.d(TAG, "结束倒计时：onFinish");
                // Only after the whole window passes without a network is the loss reported, which
                // stops the download and shows the no-network tip and toast.
                if (LifeCycleChecker.isActivitySurvival(activity)) {
                    boolean netAvailable = NetworkUtil.isNetworkAvailable(activity.getApplicationContext());
                    if (!netAvailable) {
                        handleNetWorkLost();
                    }
                }
                // Clearing the field lets the next poll start from nothing.
                runOnMainThread(integer -> cancelNetCheckCountDownTime());
            }
        };
        countDownTimer.start();
    }

    /**
     * 在后台线程发出一个事件，并在主线程交给 consumer 处理。
     */
    private void runOnMainThread(Consumer<Integer> consumer) {
        // subscribeVersion emits a single 1 on an io thread, and observeOn delivers it to consumer
        // on the Android main thread, so any thread can hand UI work here; exceptions thrown by
        // consumer, such as from handleNetWorkLostTip, reach logMainThreadError.
        Disposable disposable = Observable.<Integer>create(VerNetworkHelper::subscribeVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, VerNetworkHelper::logMainThreadError);
        // Tracking the disposable lets onStop's clear() cancel work not yet delivered.
        mCompositeDisposable.add(disposable);
    }

    public static void logMainThreadError(Throwable throwable) {
        Rlog.e(TAG, throwable.getMessage());
    }

    /**
     * The null check makes extra calls do nothing.
     */
    public void cancelNetCheckCountDownTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 网络状态改变后，触发处理的方法。
     */
    public void handleNetWorkAvailable() {
        // Shared decision point for the network callback, the poll timer, the broadcast receiver
        // and the confirm dialog.
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        String netType = AbstractNetworkHelper.getCurrentNetworkType(activity.getApplicationContext());
        Rlog.d(TAG, "网络类型：netType=" + netType);
        // The tip is refreshed for every type, even when the continue-button check below returns
        // early.
        runOnMainThread(integer -> applyNetTip(netType, integer));

        // A visible continue button means the download was paused for the user; within this class
        // only onFlowTipConfirmed hides it, so network events alone never resume such a download.
        boolean btnContinueVisible = versionDownloadDialog.btnContinueVisible();
        Rlog.d(TAG, "继续下载按钮显示状态：" + btnContinueVisible);
        if (btnContinueVisible) {
            return;
        }

        switch (netType) {
            case NETWORK_WIFI:
                lastNetworkType = netType;
                checkNetTypeName.set(netType);
                // 回到wifi继续下载
                if (downloadActionCallback != null) {
                    downloadActionCallback.startDownload();
                }
                break;
            case NETWORK_2G:
            case NETWORK_3G:
            case NETWORK_4G:
            case NETWORK_5G:
                // 如果之前为wifi，则当前网络切换为流量时，询问用户是否下载。
                if (NETWORK_WIFI.equals(lastNetworkType)) {
                    // Wi-Fi to cellular pauses, and toastNetTypeChange shows the continue button;
                    // lastNetworkType stays Wi-Fi, so each cellular event keeps pausing until the
                    // user confirms.
                    if (downloadActionCallback != null) {
                        downloadActionCallback.stopDownload();
                    }
                    runOnMainThread(integer -> toastNetTypeChange(netType, integer));
                    // 提示用户网络已切换到运营商网络，需要手动判断是否继续下载。
                } else {
                    // Cellular without a preceding Wi-Fi, e.g. last 4G or null, resumes directly
                    // and records the type.
                    lastNetworkType = netType;
                    checkNetTypeName.set(netType);
                    if (downloadActionCallback != null) {
                        downloadActionCallback.startDownload();
                    }
                }
                break;
            // No network: stop, then start the five-second poll on the main thread so the timer
            // gets a Looper.
            case NETWORK_NO:
                // 停止下载
                if (downloadActionCallback != null) {
                    downloadActionCallback.stopDownload();
                }
                runOnMainThread(integer -> netCheckCountDownTime());
                break;
            // Types outside these labels, such as NETWORK_UNKNOWN, change nothing beyond the tip.
            default:
        }
    }

    public void setDownloadActionCallback(DownloadActionCallback downloadActionCallback) {
        this.downloadActionCallback = downloadActionCallback;
    }

    /**
     * Null until a type is first accepted in handleNetWorkAvailable or onFlowTipConfirmed.
     */
    public String getNetworkType() {
        return lastNetworkType;
    }

    /**
     * Pair each call with onStop; the activity is kept for dialogs, lifecycle checks and the
     * connectivity service.
     */
    public void onStart(FragmentActivity activity) {
        Rlog.d(TAG, "开始网络状态监听");
        this.activity = activity;
        Rlog.d(TAG, "onStart");
        startNetworkStatusListener();
    }

    public void onStop() {
        Rlog.d(TAG, "onStop");
        stopNetworkStatusListener();
        cancelNetCheckCountDownTime();
        // clear() disposes pending posts but leaves the container usable for the next onStart.
        mCompositeDisposable.clear();
        if (null != checkNetTypeName) {
            // Resetting it lets the first tip of the next session toast again.
            checkNetTypeName.set("");
        }
        // Releasing the activity makes later lifecycle-checked work return early.
        activity = null;
        Rlog.d(TAG, "结束网络状态监听");
    }

    /**
     * Registers a callback with a request built without added settings; the framework delivers
     * these callbacks off the main thread, so UI work below goes through runOnMainThread.
     */
    private void startNetworkStatusListener() {
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        //注册网络变化监听
        networkCallback = new ConnectivityManager.NetworkCallback() {
            /***网络已连接***/
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                Rlog.d(TAG, "onAvailable:网络已连接");
                handleNetWorkAvailable();
            }

            /***网络断开中***/
            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                Rlog.d(TAG, "onLosing:网络断开");
                if (downloadActionCallback != null) {
                    downloadActionCallback.stopDownload();
                }
                // Losing and lost both stop at once and leave the verdict to the poll, so a drop
                // that recovers within five seconds resumes without a loss toast.
                runOnMainThread(integer -> netCheckCountDownTime());
            }

            /***网络已断开***/
            @Override
            public void onLost(Network network) {
                super.onLost(network);
                Rlog.d(TAG, "onLost:网络断开");
                if (downloadActionCallback != null) {
                    downloadActionCallback.stopDownload();
                }
                runOnMainThread(integer -> netCheckCountDownTime());
            }

            /***没有为请求找到合适的网络***/
            @Override
            public void onUnavailable() {
                super.onUnavailable();
                Rlog.d(TAG, "onUnavailable:未发现可用网络");
                // Reports the loss at once, without polling.
                handleNetWorkLost();
            }
        };
        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerNetworkCallback(request, networkCallback);

    }

    /**
     * Alternative listener based on the CONNECTIVITY_ACTION broadcast that makes the same
     * decisions as the callback path.
     */
    private void startOldNetworkStatusListener() {
        if (!LifeCycleChecker.isActivitySurvival(activity)) {
            return;
        }
        try {
            // The flag keeps a second call from registering another receiver.
            if (!receiverFlag) {
                receiverFlag = true;
                // 如果 receiver 没有实例化，先实例化
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context arg0, Intent arg1) {
                        String action = arg1.getAction();
                        //监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
                        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                            Rlog.d(TAG, "CONNECTIVITY_ACTION");
                            if (!LifeCycleChecker.isActivitySurvival(activity)) {
                                return;
                            }
                            // Broadcasts are delivered on the main thread, so the poll is started
                            // directly here instead of through runOnMainThread.
                            if (NetworkUtil.isNetworkAvailable(activity)) {
                                handleNetWorkAvailable();
                            } else {
                                //停止下载
                                if (downloadActionCallback != null) {
                                    downloadActionCallback.stopDownload();
                                }
                                netCheckCountDownTime();
                            }
                        }
                    }
                };
                //注册广播
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                activity.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            Rlog.e(TAG, e.getMessage());
        }
    }

    /**
     * The null check lets onStop run when registration never happened.
     */
    private void stopNetworkStatusListener() {
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            connectivityManager = null;
            networkCallback = null;
        }
    }

    /**
     * Unregistering needs the activity that registered the receiver, so this does nothing once
     * activity is null.
     */
    private void stopOldNetworkStatusListener() {
        if (activity == null) {
            return;
        }
        if (receiverFlag) {
            receiverFlag = false;
            if (receiver != null) {
                try {
                    activity.unregisterReceiver(receiver);
                    receiver = null;
                } catch (Exception e) {
                    Rlog.e(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Emits one value and never completes; the value only serves as a trigger.
     */
    public static void subscribeVersion(ObservableEmitter<Integer> emitter) {
        emitter.onNext(1);
    }

    /**
     * Click handler that only dismisses the dialog.
     */
    public static void onDialogButtonClick(BaseDialog baseDialog, View view) {
        baseDialog.dismiss();
    }

    /**
     * Static forwarder to a private tip method, passing the same arguments.
     */
    public static void updateNetTip(VerNetworkHelper helper, String netTypeName, Integer value) {
        helper.applyNetTip(netTypeName, value);
    }

    /**
     * Static forwarder to toastNetTypeChange, passing the same arguments.
     */
    public static void onLineNodesUpdated(VerNetworkHelper helper, String netTypeName, Integer value) {
        helper.toastNetTypeChange(netTypeName, value);
    }
}
