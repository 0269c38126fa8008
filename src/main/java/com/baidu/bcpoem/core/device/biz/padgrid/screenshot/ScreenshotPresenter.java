/*
 * Runs periodic preview screenshots for the pad grid fragment. When getScreenshotConfigSuccess
 * receives a config, it starts a ScreenshotThread with the server interval. On its timer ticks,
 * that thread's looper calls checkScreenshotRequest, which picks eligible pads from the host
 * fragment and asks the model for either token screenshots or comma-joined code screenshots.
 * Results passed to getScreenshotSuccess and getScreenshotTokenSuccess are queued to the thread.
 * The thread then calls back getScreenshotImage, getScreenshotImageToken, retryGetScreenshotUrl or
 * setScreenshotGone. Lifecycle callbacks switch the thread's enable flag on and off, and mHandler
 * carries toast, hide and item-init work away from the screenshot thread.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.screenshot;

import android.os.Message;
import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.bean.ScreenshotBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotConfigBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotTaskBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotTokenBean;
import com.baidu.bcpoem.core.device.biz.padgrid.BasePadItem;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ScreenshotTask so the screenshot thread can call back into it; those callbacks run on
 * the thread's looper, not on mHandler's.
 */
public class ScreenshotPresenter extends BaseFragBizPresenter<PadGridListFragment, ScreenshotModel> implements BaseOuterHandler.IMsgCallback,
    ScreenshotThread.ScreenshotTask {

    private static final String TAG = "ScreenshotPresenter";

    /**
     * Created with the presenter and nulled in onDestroy; every use checks for null, so work sent
     * after destruction is dropped.
     */
    private BaseOuterHandler<ScreenshotPresenter> mHandler = new BaseOuterHandler<>(this);

    /**
     * Message codes read by handleMessage: 16 shows the one-time data usage toast, and 17 hides
     * every pad's screenshot.
     */
    public static final int MSG_SCREENSHOT_TOAST = 16;
    public static final int MSG_SCREENSHOT_GONE = 17;

    /**
     * Created lazily by the first startScreenshot and cleared in onDestroy. While it is null,
     * checkScreenshotRequest returns false and the result callbacks do nothing.
     */
    private ScreenshotThread screenshotThread;

    /**
     * 通过云机code获取云机的itempad
     */
    private BasePadItem getPadItemByPadCode(String padCode) {
        // Scans the host's current items linearly and matches padCode against each bean's instance
        // code. Returns null when the fragment is gone or the pad is no longer shown, because
        // results arrive after the grid may have changed.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return null;
        }
        List<BasePadItem> padItems = mHostFragment.getPadItems();
        for (BasePadItem padItem : padItems) {
            if (padItem == null) {
                continue;
            }
            GroupPadDetailBean padBean = padItem.getItemPad();
            if (padBean == null) {
                continue;
            }
            if (TextUtils.equals(padCode, padBean.getInstanceCode())) {
                return padItem;
            }
        }
        Rlog.d(TAG, "截图下载成功，但是当前已不是显示当初那个设备");
        return null;
    }

    private boolean isWifi() {
        return AbstractNetworkHelper.isWifi(mHostFragment.getContext());
    }

    /**
     * 正常模式下的pad初始化
     */
    public static void initNormalPadItem(ScreenshotPresenter helper, BasePadItem padItem, PadBean padBean) {
        // Static bridge used by the lambda posted from checkScreenshotRequest; it delegates to
        // initNormalPad.
        helper.initNormalPad(padItem, padBean);
    }

    private void initNormalPad(BasePadItem padItem, PadBean padBean) {
        // Checks the fragment again because the posted call runs later, possibly after the host is
        // destroyed.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        padItem.initNormalPad(padBean);
    }

    /**
     * 检测是否需要截图请求 //是否及时截图
     */
    @Override
    public boolean checkScreenshotRequest() {
        // Called by the screenshot thread on each tick. Its result picks the next delay there:
        // true waits the configured interval, false waits the 2 s default. Any exception is logged
        // and reported as false.
        Rlog.d(TAG, "needScreenshots:" + GlobalUtil.needScreenshots);
        try {
            // With the global switch off, nothing is requested and false is returned, so the
            // thread keeps polling every 2 s.
            if (GlobalUtil.needScreenshots) {
                if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
                    return false;
                }
                final List<BasePadItem> padItems = mHostFragment.getPadItems();
                if (screenshotThread == null) {
                    return false;
                }
                // A thread disabled by stopScreenshot still ticks; this check is what stops
                // requests while it is disabled.
                if (!screenshotThread.isEnable()) {
                    return false;
                }

                // Collects capturable pads. The skips below drop any pad that is under
                // maintenance, has pad status 0, is deep-restarting, is disabled (enable status
                // set and not "1"), or has recipient ack 0.
                List<PadBean> padBeans = new ArrayList<>();
                for (BasePadItem padItem : padItems) {
                    PadBean padBean = padItem.getItemPad();
                    if (null == padBean) {
                        continue;
                    }

                    // 如果维护中
                    if (1 == padBean.getMaintStatus()) {
                        continue;
                    }
                    if (padBean.getPadStatus() == 0) {
                        continue;
                    }
                    // 深度重启中
                    if (1 == padBean.getDepthRestartStatus()) {
                        continue;
                    }
                    // 已禁用
                    if (!(padBean.getEnableStatus() == null || TextUtils.equals(padBean.getEnableStatus(), "1"))) {
                        continue;
                    }
                    if (padBean.getRecipientAck() == 0) {
                        continue;
                    }

                    if (mHandler != null) {
                        // Each eligible pad's item is reinitialized through mHandler instead of
                        // being touched from the screenshot thread.
                        mHandler.post(() -> initNormalPadItem(ScreenshotPresenter.this, padItem, padBean));
                    }
                    // Example: on mobile data with networkSetting false, a toast message is queued
                    // for every eligible pad. handleMessage shows it only while trafficTips is
                    // still true and then stores false, so it appears once.
                    boolean wifiOnly = (boolean) CCSPUtil.get(mHostFragment.getContext(), "networkSetting", false);

                    if (!isWifi() && !wifiOnly) {
                        sendMessage(MSG_SCREENSHOT_TOAST, null);
                    }
                    // A pad without an instance code still goes through the init and toast steps
                    // above but is not requested.
                    if (!TextUtils.isEmpty(padBean.getInstanceCode())) {
                        padBeans.add(padBean);
                    }
                }
                requestScreenshot(padBeans);
                // True only when at least one pad was handed to requestScreenshot.
                return padBeans.size() > 0;
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return false;
    }

    /**
     * 静默截图请求
     */
    private void requestScreenshot(List<PadBean> padBeans) {
        // A null or empty list, or a missing model, means nothing is requested.
        if (padBeans == null) {
            return;
        }
        if (padBeans.size() == 0) {
            return;
        }
        if (mModel == null) {
            return;
        }

        // Splits pads by union type: type 0 codes go to the token request list, and every other
        // type is joined with commas. Example: A(0), B(1), C(2) give token list [A] and the string
        // "B,C".
        ArrayList<String> screenshotTokenPads = new ArrayList<>();
        String screenshotPads = "";
        for (int i = 0; i < padBeans.size(); i++) {
            if (padBeans.get(i).getUnionType() == 0) {
                screenshotTokenPads.add(padBeans.get(i).getInstanceCode());
            } else {
                if (TextUtils.isEmpty(screenshotPads)) {
                    screenshotPads = padBeans.get(i).getInstanceCode();
                } else {
                    screenshotPads = screenshotPads + "," + padBeans.get(i).getInstanceCode();
                }
            }
        }

        //新内核截图
        if (!screenshotTokenPads.isEmpty()) {
            mModel.getScreenshotToken(screenshotTokenPads);
        }
        //老内核截图
        if (!TextUtils.isEmpty(screenshotPads)) {
            mModel.get39Screenshot(screenshotPads);
        }
    }

    //发送消息
    private void sendMessage(int what, Object obj) {
        // Becomes a no-op once onDestroy has nulled the handler.
        if (mHandler == null) {
            return;
        }
        Message message = mHandler.obtainMessage();
        message.what = what;
        message.obj = obj;
        mHandler.sendMessage(message);
    }

    /**
     * 查询服务器配置的截图频率
     */
    public void getScreenshotConfig() {
        Rlog.d(TAG, "getScreenshotConfig");
        if (mModel == null) {
            return;
        }
        // getScreenshotConfigSuccess is where a returned config turns into startScreenshot.
        mModel.getScreenshotConfig();

    }

    /**
     * 查询服务器配置的截图频率成功
     */
    public void getScreenshotConfigSuccess(ScreenshotConfigBean screenshotConfigBean) {
        // A null config leaves the thread as it is.
        if (screenshotConfigBean != null) {
            startScreenshot(screenshotConfigBean.getInterval());
        }
    }

    /**
     * 截图任务信息列表信息返回
     */
    public void getScreenshotSuccess(List<ScreenshotBean> screenshotBeanList, String taskTime) {
        // Null becomes an empty list so the thread still gets a message; the thread turns an empty
        // list into the 6 s default interval.
        if (screenshotBeanList == null) {
            screenshotBeanList = new ArrayList<>();
        }
        if (screenshotThread != null) {
            screenshotThread.setConfigurationAndLoadScreenshot(screenshotBeanList);
        }
    }

    public void getScreenshotTokenSuccess(List<ScreenshotTokenBean> screenshotBeanList) {
        // The thread ignores an empty token list and leaves its interval unchanged.
        if (screenshotBeanList == null) {
            screenshotBeanList = new ArrayList<>();
        }
        if (screenshotThread != null) {
            screenshotThread.setConfigurationAndLoadScreenshotToken(screenshotBeanList);
        }
    }

    /**
     * 开始预览图后台截图
     */
    public void startScreenshot(int internal) {
        // Only the first call builds the thread and fixes its interval. Later calls only re-enable
        // it, so a different interval is not applied to a running thread.
        if (screenshotThread == null) {
            screenshotThread = new ScreenshotThread(this, internal);
            screenshotThread.start();
        }
        screenshotThread.setScreenEnable(true);
        Rlog.d(TAG, "start screenshot");
    }

    /**
     * 停止截图
     */
    public void stopScreenshot() {
        // Only clears the enable flag; the thread keeps running and ticks every 2 s without
        // requesting anything.
        if (screenshotThread != null) {
            screenshotThread.setScreenEnable(false);
        }
        Rlog.d(TAG, "stop screenshot");
    }


    @Override
    public ScreenshotModel getBizModel() {
        return new ScreenshotModel();
    }


    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the fragment is gone are dropped.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        switch (msg.what) {
            case MSG_SCREENSHOT_TOAST: {
                boolean show = (boolean) CCSPUtil.get(mHostFragment.getContext(), "trafficTips", true);
                if (show) {
                    CCSPUtil.put(mHostFragment.getContext(), "trafficTips", false);
                    ToastHelper.show("预览会消耗流量，可在设置中关闭流量");
                }
            }
            break;
            case MSG_SCREENSHOT_GONE: {
                onHideScreenshot();
            }
            break;
            default:

        }
    }

    /**
     * 隐藏截图
     */
    private void onHideScreenshot() {
        // Skips null items and hides every other item's screenshot; reached when the network rule
        // forbids loading.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        final List<BasePadItem> padItems = mHostFragment.getPadItems();
        for (BasePadItem padItem : padItems) {
            if (padItem == null) {
                continue;
            }
            padItem.hideScreenshot();
        }
    }


    @Override
    public void onDestroy() {
        // 销毁 异步处理消息处理器
        if (mHandler != null) {
            // Dropping queued messages and nulling the field turn later sendMessage calls and the
            // post in checkScreenshotRequest into no-ops.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        // 销毁 截图异步处理消息处理器
        if (screenshotThread != null) {
            // Quitting the looper ends run(), which then clears the thread's handler.
            screenshotThread.quit();
            screenshotThread = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Fetching the config on every resume is what re-enables a thread paused by onPause,
        // through startScreenshot.
        super.onResume();
        Rlog.d(TAG, "onResume");
        // 查截图配置
        getScreenshotConfig();
        // 开关关闭时停止截图
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            // When the host's switch is off, the thread is disabled even if it was running.
            if (!mHostFragment.getOnOff() && screenshotThread != null) {
                screenshotThread.setScreenEnable(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Rlog.d(TAG, "onPause");
        stopScreenshot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // Example: visible with 3 items fetches the config, which re-enables the thread. Hidden,
        // or visible with 0 items, stops the thread and skips the fetch.
        int size = mHostFragment.getPadItems().size();
        boolean checkScreenshot = true;
        if (!isVisibleToUser) {
            checkScreenshot = false;
            stopScreenshot();
        } else {
            if (size > 0) {
            } else {
                checkScreenshot = false;
                stopScreenshot();
            }
        }
        if (checkScreenshot) {
            getScreenshotConfig();
        }
    }

    @Override
    public void getScreenshotImage(String padCode, String url) {
        // Called from the screenshot thread. If the grid has changed since the request, the lookup
        // fails and the image is dropped.
        BasePadItem padItem = getPadItemByPadCode(padCode);
        if (padItem != null && isHostSurvival()) {
            padItem.getScreenshotImage(padCode, url);
        }

    }

    @Override
    public void setScreenshotGone() {
        sendMessage(MSG_SCREENSHOT_GONE, null);
    }

    @Override
    public void getScreenshotImageToken(ScreenshotTokenBean screenshotTokenBean) {
        // The same lookup, keyed by the token bean's instance code.
        BasePadItem padItem = getPadItemByPadCode(screenshotTokenBean.getInstanceCode());
        if (padItem != null && isHostSurvival()) {
            padItem.getScreenshotImageToken(screenshotTokenBean);
        }
    }

    @Override
    public void retryGetScreenshotUrl(List<ScreenshotTaskBean> screenshotTaskBeanList) {
        // Called from the screenshot thread with tasks whose retry count has already been raised
        // by one.
        mModel.getScreenshotPic(screenshotTaskBeanList);
    }


}
