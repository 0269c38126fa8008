/*
 * Loads and shows the screenshot for one cloud-device grid item. A caller passes a token bean to
 * getScreenshotImageToken, which stores it and queues this object on a thread pool. run then
 * downloads and decodes the image on a pool thread and checks that the item view still shows the
 * same instance. It posts the outcome through the handler so the view is changed on the handler's
 * thread: a screenshot, the default pad display, or removal of the cached token after a failed
 * download. onPause drops a queued run that has not started, and onDestroy shuts the pool down and
 * drops the handler.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.screenshot;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.bean.ScreenshotTokenBean;
import com.baidu.bcpoem.core.device.biz.padgrid.ItemPadController;
import com.baidu.bcpoem.core.device.biz.padgrid.PadItemView;
import com.baidu.bcpoem.core.device.helper.ScreenshotThreadPool;
import com.baidu.bcpoem.libcommon.bean.BitmapResult;
import com.baidu.bcpoem.libcommon.bitmaputil.LocalImageHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * describe： 云机列表 截图Controller
 */

public class ItemScreenshotController extends ItemPadController implements BaseOuterHandler.IMsgCallback, Runnable {

    /**
     * Message codes read by handleMessage: 16 shows the one-time traffic toast and 17 hides the
     * screenshot view.
     */
    private static final int MSG_SCREENSHOT_TOAST = 16;//截图toast
    private static final int MSG_SCREENSHOT_GONE = 17;//截图view消失

    private final ThreadPoolExecutor executor;
    /**
     * Holds only the newest token bean, so a queued run reads whatever was set last, not
     * necessarily the bean of the call that queued it.
     */
    private final AtomicReference<ScreenshotTokenBean> tokenBeanAtomicReference;

    /**
     * Nulled in onDestroy; run and its callbacks check it before posting, so work that finishes
     * after destruction posts nothing.
     */
    private BaseOuterHandler<ItemScreenshotController> mHandler;

    public ItemScreenshotController(PadItemView padItemView) {
        super(padItemView);
        this.mHandler = new BaseOuterHandler<>(this);
        this.executor = ScreenshotThreadPool.createScreenshotThreadPool();
        this.tokenBeanAtomicReference = new AtomicReference<>();
    }

    @Override
    public void onResume() {
    }

    public void getScreenshotImage(String padCode,String token){
    }


    /**
     * 截图bitmap 加载中
     */
    private void onScreenshotBitmapLoading(final String instanceCode) {
        // Restores the default pad display only when the pad status is nonzero, the pad is not
        // under maintenance or deep restart, the instance code still matches, the enable status is
        // null or "1", and the user has operation rights.
        if (padItemView != null && padItemView.isSurvival()) {
            PadBean itemPad = padItemView.getItemPad();
            if (itemPad != null && itemPad.getPadStatus() != 0) {
                if (1 == itemPad.getMaintStatus()||1==itemPad.getDepthRestartStatus()) {// 维保中,不显示
                    return;
                }
                if (!TextUtils.equals(itemPad.getInstanceCode(), instanceCode)) {// 将请求的截图和跟当前床位不一致,不显示
                    return;
                }
                if(itemPad.getEnableStatus() !=null&&(!TextUtils.equals(itemPad.getEnableStatus(),"1"))){// 到期|过期 不显示
                    return;
                }
                if(itemPad.getRecipientAck()==0) {// 当前用户没有操作权,不操作
                    return;
                }
                padItemView.initNormalPad(itemPad);
            }
        }
    }

    /**
     * 截图bitmap 加载成功
     *
     * @param instanceCode
     * @param bitmap
     */
    private void onScreenshotBitmapReady(final String instanceCode, final Bitmap bitmap) {
        // Applies the same checks as the loading path except the recipient check; any exception
        // thrown while showing the bitmap is printed and swallowed.
        try {
            if (padItemView != null && padItemView.isSurvival()) {
                PadBean itemPad = padItemView.getItemPad();
                if (itemPad != null && itemPad.getPadStatus() != 0) {
                    if (1 == itemPad.getMaintStatus()||1==itemPad.getDepthRestartStatus()) {// 维保中,不显示
                        return;
                    }
                    if (!TextUtils.equals(itemPad.getInstanceCode(), instanceCode)) {// 将请求的截图和跟当前床位不一致,不显示
                        return;
                    }
                    if(itemPad.getEnableStatus() !=null&&(!TextUtils.equals(itemPad.getEnableStatus(),"1"))){// 到期|过期 不显示
                        return;
                    }
                    padItemView.showScreenshot(instanceCode, bitmap);
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 截图加载
     * @param screenshotTokenBean
     */
    public void getScreenshotImageToken(ScreenshotTokenBean screenshotTokenBean) {
        // The bean must be stored before execute, because run reads it from the reference rather
        // than receiving it as an argument.
        tokenBeanAtomicReference.set(screenshotTokenBean);
        executor.execute(this);
    }

    @Override
    public void onPause() {
        if (null != executor) {
            // Removes this task only while it is still waiting in the queue; a run already in
            // progress carries on to the end.
            executor.remove(this);
        }
    }

    @Override
    public void run() {
        // Runs on a pool thread, so view changes are only posted to the handler and never made
        // here.
        if (padItemView != null && padItemView.isSurvival()) {
            ScreenshotTokenBean screenshotTokenBean = tokenBeanAtomicReference.get();
            String downloadUrl = screenshotTokenBean.getScreenshotUrl();
            String instanceCode = screenshotTokenBean.getInstanceCode();
            String token = screenshotTokenBean.getScreenshotToken();
            //===detect,异步任务中 床位已更新,停止当前任务===
            PadBean currentPad = padItemView.getItemPad();
            // Skips the download when the item was rebound to another instance after the request
            // was queued.
            if (currentPad == null || !TextUtils.equals(instanceCode, currentPad.getInstanceCode())) {
                return;
            }
            BitmapResult bitmapResult = LocalImageHelper.readScreenshotFromUrl(downloadUrl,padItemView.getReadScreenshotSampleSize(),token);
            if (bitmapResult == null) {
                return;
            }
            Rlog.d("ItemScreenshotController", String.format("padCode %s,screenshotImgUrl %s ,bitmapResult %s", instanceCode, downloadUrl, bitmapResult));
            // On error code -1 the cached token is removed on the handler's thread, so the next
            // getScreenshotToken in ScreenshotModel finds the code missing from the shared list
            // and requests a new token.
            if (bitmapResult.getErrorCode() == -1) {// 请求失败,移除该云机缓存的截图token
                if (mHandler != null) {
                    mHandler.post(() -> removeByInstanceCode(instanceCode));
                }
                return;
            }
            Bitmap bitmap = bitmapResult.getBitmap();
            // checks whether the current cloud device view is still alive
            if (padItemView != null && padItemView.isSurvival()) {
                // checks whether the current cloud device may be replaced by another cloud device
                currentPad = padItemView.getItemPad();
                // Checks again after the download, because the view may have been rebound to
                // another instance or destroyed while the image was loading.
                if (currentPad == null || !TextUtils.equals(instanceCode, currentPad.getInstanceCode())) {
                    return;
                }
                // With no usable bitmap, the default display is restored only if the pad is not
                // under maintenance, has a grade name, has a nonzero status and is not in deep
                // restart.
                if (bitmap == null || bitmap.isRecycled()) {// 解析截图失败 || 本地截图不存在或者已回收
                    // 判空
                    PadBean itemPad = this.padItemView.getItemPad();
                    if (mHandler != null && itemPad != null) {
                        //维保中,不显示
                        if (1 == itemPad.getMaintStatus()) {
                            return;
                        }
                        if (itemPad.getGradeName() == null) {
                            return;
                        }
                        if (itemPad.getPadStatus() != 0&&1!=itemPad.getDepthRestartStatus()) {// 异步恢复云机默认画面
                            mHandler.post(() -> onScreenshotBitmapLoading(instanceCode));
                        }
                    }
                } else {
                    if (mHandler != null) {
                        mHandler.post(() -> onScreenshotBitmapReady(instanceCode, bitmap));
                    }
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if(padItemView == null){
            return;
        }
        switch (msg.what) {
            case MSG_SCREENSHOT_TOAST:
                // The flag lives in shared preferences and defaults to true; it is set to false on
                // first display, so the toast appears once per install.
                boolean isScreenshotTrafficTips = (boolean) CCSPUtil.get(SingletonHolder.application, "trafficTips", true);
                if (isScreenshotTrafficTips) {
                    CCSPUtil.put(SingletonHolder.application, "trafficTips", false);
                    ToastHelper.show("预览会消耗流量，可在设置中关闭流量");
                }
                break;
            case MSG_SCREENSHOT_GONE:
                padItemView.hideScreenshot();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        if (executor != null) {
            // shutdownNow interrupts a running task and drops queued ones; the pool then rejects
            // new work, so getScreenshotImageToken must not be called after this.
            executor.shutdownNow();
        }
        if (mHandler != null) {
            // Drops pending posted callbacks so none of them touch the view after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void removeByInstanceCode(String pad) {
        ThreadSafeListUtil.getInstance().removeByInstanceCode(pad);
    }

    // Entry points for the screenshot task posted to the pool.
    public void invokeScreenshotBitmapLoading(String instanceCode) {
        onScreenshotBitmapLoading(instanceCode);
    }

    public void invokeRemoveByInstanceCode(String instanceCode) {
        removeByInstanceCode(instanceCode);
    }
}
