/*
 * Runs its own Looper and drives periodic screenshot checks through ScreenshotHandler, which calls
 * back into a ScreenshotTask held weakly. run() builds the handler and queues the first tick. Each
 * tick asks the task whether pads were requested and reschedules itself after the configured
 * interval on true, or after 2 s on false. The public setters post result lists to the handler so
 * they are handled on this thread, which then asks the task to load images, retry failed tasks or
 * hide screenshots. Setter calls made before run() has built the handler, or after quit(), are
 * dropped.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.screenshot;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.bean.ScreenshotBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotTaskBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotTokenBean;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 截图，异步处理
 */
public class ScreenshotThread extends Thread {

    public static final String TAG = "ScreenshotThread";

    /**
     * 没有配置截图频率时的默认截图频率，6秒(毫秒)
     */
    private final static int DEFAULT_SCREENSHOT_FREQUENCY = 6 * 1000;

    /**
     * 默认截图间隔，2秒(毫秒)
     */
    private final static int DEFAULT_SCREENSHOT_SLEEP = 2000;

    private ScreenshotHandler handler;
    /**
     * Static, so the value from the most recently constructed thread is shared by every instance;
     * 0 lets the server list decide the interval.
     */
    private static int screenshotInternal;
    /**
     * Read by the presenter through isEnable; starts true, so a new thread is enabled.
     */
    private boolean enable = true;
    private final ScreenshotTask screenshotTask;

    public ScreenshotThread(ScreenshotTask screenshotTask, int internal) {
        this.screenshotTask = screenshotTask;
        screenshotInternal = internal;
    }

    @Override
    public void run() {
        // The looper must be prepared on this thread before the handler is bound to it; the first
        // tick is queued with no delay.
        Looper.prepare();
        handler = new ScreenshotHandler(Looper.myLooper(), screenshotTask, screenshotInternal);
        handler.sendEmptyMessage(ScreenshotHandler.MESSAGE_SCREENSHOT_CALC_TIMING);
        Looper.loop();
        // Reached only after the looper quits.
        release();
    }

    private void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void clear() {
        if (handler != null) {
            // Removing a pending clear first keeps at most one queued.
            handler.removeMessages(ScreenshotHandler.MESSAGE_CLEAR);
            handler.sendEmptyMessage(ScreenshotHandler.MESSAGE_CLEAR);
        }
    }

    public void quit() {
        if (handler != null) {
            // Looper.quit discards messages that are still queued.
            handler.getLooper().quit();
        }
    }

    public void setConfigurationAndLoadScreenshot(List<ScreenshotBean> screenshotBeanList) {
        if (handler != null) {
            // Replaces any not-yet-handled list of the same kind, so only the newest result is
            // processed.
            handler.removeMessages(ScreenshotHandler.MESSAGE_CONFIG_AND_GET_SCREENSHOT);
            Message message = handler.obtainMessage();
            message.what = ScreenshotHandler.MESSAGE_CONFIG_AND_GET_SCREENSHOT;
            message.obj = screenshotBeanList;
            handler.sendMessage(message);
        }
    }

    public void setConfigurationAndLoadScreenshotToken(List<ScreenshotTokenBean> screenshotTokenBeanList) {
        if (handler != null) {
            handler.removeMessages(ScreenshotHandler.MESSAGE_CONFIG_AND_GET_SCREENSHOT_TOKEN);
            Message message = handler.obtainMessage();
            message.what = ScreenshotHandler.MESSAGE_CONFIG_AND_GET_SCREENSHOT_TOKEN;
            message.obj = screenshotTokenBeanList;
            handler.sendMessage(message);
        }
    }
    public void setScreenEnable(boolean enable) {
        // Changes only this field and removes pending MESSAGE_ENABLE messages. The tick loop keeps
        // running, and the presenter's isEnable check turns each tick into one without requests.
        if (this.enable == enable) {
            return;
        }
        this.enable = enable;
        if(handler != null){
            handler.removeMessages(ScreenshotHandler.MESSAGE_ENABLE);
        }
    }

    public boolean isEnable() {
        return this.enable;
    }

    public static int getScreenshotInternal() {
        return screenshotInternal;
    }

    /**
     * Handles every message on the thread's looper; sleep, the enabled flag and the arrays are
     * changed only from handleMessage, the constructor and the methods handleMessage calls.
     */
    public static class ScreenshotHandler extends Handler {

        /**
         * 计算截取时长
         */
        public static final int MESSAGE_SCREENSHOT_CALC_TIMING = 0;

        /**
         * 清理服务
         */
        public static final int MESSAGE_CLEAR = 2;

        /**
         * 截图可用性 子线程自己控制，是否截图由主线程检查
         */
        public static final int MESSAGE_ENABLE = 3;

        /**
         * 配置和开始获取截图
         */
        public static final int MESSAGE_CONFIG_AND_GET_SCREENSHOT = 4;


        public static final int MESSAGE_CONFIG_AND_GET_SCREENSHOT_TOKEN = 5;

        /**
         * Weak so the handler does not keep the task alive. Once the task is collected, every
         * message is ignored and the tick loop stops, because nothing reschedules it.
         */
        private final WeakReference<ScreenshotTask> weakReference;

        /**
         * 存储当前队列中的待截图的pad及截取的时间
         */
        private final SparseArray<ConcurrentHashMap<String, String>> sparseArray = new SparseArray<>();
        private final SparseIntArray timeArray = new SparseIntArray();
        /**
         * 截图间隔时间（毫秒）
         */
        private int sleep = DEFAULT_SCREENSHOT_FREQUENCY / 3;
        /**
         * 是否截图服务可用
         */
        private boolean mIsScreenshotEnabled = true;

        public ScreenshotHandler(Looper looper, ScreenshotTask screenshotTask, int screenshotInternal) {

            super(looper);
            weakReference = new WeakReference<>(screenshotTask);
            if (screenshotInternal > 0) {
                this.sleep = screenshotInternal;
            }
        }

        /**
         * Example: on Wi-Fi this is always true; on mobile data it is true only when
         * networkSetting is false.
         */
        private boolean checkScreenshotNetwork() {
            //不是wifi模式，并且流量按钮关闭的情况下不予截图
            return isWifi() || !(boolean) CCSPUtil.get(SingletonHolder.application, "networkSetting", false);
        }

        /**
         * 配置服务端截图频率2
         */
        private void configServerScreenshotFrequency2(ScreenshotTask screenshotTask, List<ScreenshotBean> screenshotBeanList) {
            // An empty list falls back to 6 s and loads nothing.
            if (screenshotBeanList.size() == 0) {
                sleep = DEFAULT_SCREENSHOT_FREQUENCY;
                return;
            }
            // Sorts ascending by frequency, so index 0 holds the smallest. Example: frequencies
            // 5000 and 3000 with a static interval of 0 give sleep 3000, a static interval of 4000
            // gives 4000, and a smallest frequency of 0 gives 2000.
            Collections.sort(screenshotBeanList, (screenshotBean1, screenshotBean2) -> screenshotBean1.getScreenFrequency() - screenshotBean2.getScreenFrequency());
            if (getScreenshotInternal() != 0) {
                sleep = getScreenshotInternal();
            } else {
                sleep = screenshotBeanList.get(0).getScreenFrequency();
                if (sleep == 0) {
                    sleep = DEFAULT_SCREENSHOT_SLEEP;
                }
            }
            // The interval is updated before the network check, so it applies even when loading is
            // refused and screenshots are hidden.
            if (!checkScreenshotNetwork()) {
                screenshotTask.setScreenshotGone();
                return;
            }
            ArrayList<ScreenshotTaskBean> restartTaskList = new ArrayList<>();
            for (ScreenshotBean screenshotBean : screenshotBeanList) {
                // Entries that are null or have no pad code are skipped.
                if (screenshotBean == null || TextUtils.isEmpty(screenshotBean.getPadCode())) continue;
                // 任务状态6且重试不足3次时重新获取
                if (screenshotBean.getTaskStatus() == 6 && screenshotBean.getRetryNum() < 3) {
                    // Example: status 6 with retry count 2 is resent with 3. When it comes back
                    // with 3 it falls to the else branch, and its URL is loaded if present.
                    ScreenshotTaskBean screenshotTaskBean = new ScreenshotTaskBean();
                    screenshotTaskBean.setTaskId(screenshotBean.getTaskId());
                    screenshotTaskBean.setPadCode(screenshotBean.getPadCode());
                    screenshotTaskBean.setRetryNum(screenshotBean.getRetryNum() + 1);
                    restartTaskList.add(screenshotTaskBean);
                } else {
                    String screenshotUrl = screenshotBean.getUrl();
                    String padCode = screenshotBean.getPadCode();
                    if (!TextUtils.isEmpty(screenshotUrl)) {
                        screenshotTask.getScreenshotImage(padCode, screenshotUrl);
                    }
                }
            }
            // Retries go out as one batch after all direct loads.
            if (restartTaskList.size() > 0) {
                screenshotTask.retryGetScreenshotUrl(restartTaskList);
            }
        }

        private void configServerScreenshotToken(ScreenshotTask screenshotTask, List<ScreenshotTokenBean> screenshotBeanList) {
            // Unlike the plain list, an empty token list leaves the interval unchanged.
            if (screenshotBeanList.size() == 0) {
                return;
            }
            if (!checkScreenshotNetwork()) {
                screenshotTask.setScreenshotGone();
                return;
            }
            for (ScreenshotTokenBean screenshotBean : screenshotBeanList) {
                if (screenshotBean == null) continue;
                screenshotTask.getScreenshotImageToken(screenshotBean);
            }
        }

        private void resetTiming() {
            // Cancels the pending tick and restores the 2 s interval. After MESSAGE_CLEAR no tick
            // is pending until another one is scheduled.
            removeMessages(MESSAGE_SCREENSHOT_CALC_TIMING);
            sparseArray.clear();
            timeArray.clear();
            sleep = DEFAULT_SCREENSHOT_FREQUENCY / 3;
        }


        private void sendScreenshotCalcTiming(boolean start) {
            removeMessages(MESSAGE_SCREENSHOT_CALC_TIMING);
            // true waits the current sleep; false waits the fixed 2 s.
            if (start) {
                sendEmptyMessageDelayed(MESSAGE_SCREENSHOT_CALC_TIMING, sleep);
            } else {
                sendEmptyMessageDelayed(MESSAGE_SCREENSHOT_CALC_TIMING, DEFAULT_SCREENSHOT_SLEEP);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            final ScreenshotTask screenshotTask = weakReference.get();
            if (screenshotTask == null) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_SCREENSHOT_CALC_TIMING: {
                    // When the handler-level flag is off, the task is not asked and the next tick
                    // waits the full interval.
                    sendScreenshotCalcTiming(mIsScreenshotEnabled ? screenshotTask.checkScreenshotRequest() : true);
                    Rlog.d(TAG, "MESSAGE_CALC_TIME");
                    break;
                }
                case MESSAGE_CLEAR: {
                    resetTiming();
                    Rlog.d(TAG, "MESSAGE_CLEAR");
                    break;
                }
                case MESSAGE_ENABLE: {
                    // Expects a Boolean in obj. Enabling resets the timing, so the first tick
                    // comes 2 s later; disabling removes the pending tick and halts the loop until
                    // it is enabled again.
                    mIsScreenshotEnabled = (Boolean) msg.obj;
                    if (mIsScreenshotEnabled) {
                        resetTiming();
                        sendScreenshotCalcTiming(true);
                    } else {
                        removeMessages(MESSAGE_SCREENSHOT_CALC_TIMING);
                    }
                    Rlog.d(TAG, "MESSAGE_ENABLE");
                }
                break;
                case MESSAGE_CONFIG_AND_GET_SCREENSHOT: {
                    configServerScreenshotFrequency2(screenshotTask, (List<ScreenshotBean>) msg.obj);
                    Rlog.d(TAG, "MESSAGE_CONFIG_AND_GET_SCREENSHOT");
                }
                break;
                case MESSAGE_CONFIG_AND_GET_SCREENSHOT_TOKEN: {
                    configServerScreenshotToken(screenshotTask, (List<ScreenshotTokenBean>) msg.obj);
                    Rlog.d(TAG, "MESSAGE_CONFIG_AND_GET_SCREENSHOT_TOKEN");
                }
                break;
                default:
                    break;
            }
        }

        private boolean isWifi() {
            return AbstractNetworkHelper.isWifi(SingletonHolder.application);
        }
    }

    /**
     * Implemented by the presenter; the handler calls each method on the screenshot thread.
     */
    public interface ScreenshotTask {
        /**
         * Returns whether any pads were requested, which chooses between the configured interval
         * and the 2 s retry.
         */
        boolean checkScreenshotRequest();

        void getScreenshotImage(String padCode, String url);

        void getScreenshotImageToken(ScreenshotTokenBean screenshotTokenBean);

        void setScreenshotGone();

        void retryGetScreenshotUrl(List<ScreenshotTaskBean> screenshotTaskBeanList);
    }
}
