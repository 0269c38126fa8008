/*
 * Requests cloud-device screenshots from the server and passes the results to the presenter.
 * get39Screenshot asks for one pad's screenshots directly. getScreenshot creates screenshot tasks,
 * and getScreenshotPic then waits the poll interval and fetches their results by task id.
 * getScreenshotToken answers from tokens cached in the shared ThreadSafeListUtil list and requests
 * only the missing ones. These three take a sequence number from one shared counter and keep their
 * Disposable under it until completion or error, trimming the store when it fills.
 * getScreenshotConfig sets static interval, quality and scale values that every instance shares.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.screenshot;

import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.bean.ScreenshotBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotConfigBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotInfoBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotTaskBean;
import com.baidu.bcpoem.core.device.bean.ScreenshotTokenBean;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ScreenshotModel extends BaseFragBizModel<ScreenshotPresenter> {

    public static final int DEFAULT_SCREENSHOT_INTERNAL = 600; // 默认截图间隔时间
    public static final int DEFAULT_SCREENSHOT_QUALITY = 10; // 默认截图质量
    public static final int DEFAULT_SCREENSHOT_SCALE = 0; // 默认截图缩放
    public static final int RETAINED_REQUEST_COUNT = 8; // 请求消息达到128个，则只保留最后8个
    public static final int MAX_DISPOSABLE_COUNT = 128; // 最大容量128个
    /**
     * SparseArray keeps its keys in ascending order, so index 0 always holds the lowest sequence
     * number; checkCapacity relies on this to drop the oldest requests first.
     */
    private SparseArray<Disposable> screenshotDisposableArray = new SparseArray<>(); // 请求序号 -> 订阅

    /**
     * 当请求消息达到了128个，则只保留最后8个
     *
     */
    private void checkCapacity(SparseArray<Disposable> disposableSparseArray) {
        // Example: with 128 entries, removeCount is 120, so the 120 lowest keys are disposed and
        // removed, leaving 8; the caller then puts the new entry, giving 9.
        if (disposableSparseArray.size() < MAX_DISPOSABLE_COUNT) {
            return;
        }

        int removeCount = disposableSparseArray.size() - RETAINED_REQUEST_COUNT;
        for (int i = 0; i < removeCount; i++) {
            // After each removeAt(0) the next lowest key shifts into index 0, so reading index 0
            // every pass walks the keys in order.
            Disposable disposable = disposableSparseArray.valueAt(0);
            removeSubscribe(disposable);
            disposableSparseArray.removeAt(0);
        }
    }

    /**
     * 获取云机截图
     *
     * @param padCode 请求的云机
     */
    public void get39Screenshot(final String padCode) {
        if (mContext == null) return;

        // The counter is shared by the three request methods. When it reaches Integer.MAX_VALUE it
        // resets to 0 and this request uses key 0; the next request gets key 1.
        int nextCount = 0;
        if (mScreenshotRequestCount == Integer.MAX_VALUE) {
            mScreenshotRequestCount = 0;
        } else {
            nextCount = ++mScreenshotRequestCount;
        }
        final int requestCount = nextCount;

        // The result is forwarded only while the presenter's host is alive; a logout response is
        // ignored here, whereas the other requests show a toast and log out.
        Disposable getScreenshot = DataManager.instance().get39Screenshot(padCode).subscribeWith(new ListObserver<ScreenshotBean>("screenshot", ScreenshotBean.class) {
            @Override
            public void onSuccess(List<ScreenshotBean> list) {
                if (mPresenter == null || !mPresenter.isHostSurvival()) {
                    return;
                }
                mPresenter.getScreenshotSuccess(list, padCode);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Completion and error both dispose and remove this request's entry, so finished
                // requests do not count toward the capacity limit.
                removeSubscribe(screenshotDisposableArray.get(requestCount));
                screenshotDisposableArray.remove(requestCount);
                Rlog.d("REMOVE_DISPOSABLE", "getScreenshot onComplete, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
            }

            @Override
            public void onErrorCode(String errorMsg) {
                removeSubscribe(screenshotDisposableArray.get(requestCount));
                screenshotDisposableArray.remove(requestCount);
                Rlog.d("REMOVE_DISPOSABLE", "getScreenshot onError, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
            }

            @Override
            public void onLoginOut(String errorMsg) {
            }
        });
        // Trimming runs before put, so the request just created can never be one of those dropped.
        addSubscribe(getScreenshot);
        checkCapacity(screenshotDisposableArray);
        screenshotDisposableArray.put(requestCount, getScreenshot);
        Rlog.d("REMOVE_DISPOSABLE", "getScreenshot put, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
    }

    /**
     * 获取截图
     *
     * @param padCodeList 请求的云机列表
     * @param sourceType  云机来源
     */
    public void getScreenshot(List<String> padCodeList, int sourceType) {
        if (mContext == null) return;
        int nextCount = 0;
        if (mScreenshotRequestCount == Integer.MAX_VALUE) {
            mScreenshotRequestCount = 0;
        } else {
            nextCount = ++mScreenshotRequestCount;
        }
        final int requestCount = nextCount;
        // Sends the current static quality and scale; the returned tasks go to getScreenshotPic
        // for the second step.
        Disposable getScreenshot = DataManager.instance().getScreenshot(padCodeList, sourceType, screenshotQuality.get(), screenshotScale.get()).subscribeWith(new ListObserver<ScreenshotTaskBean>("screenshot", ScreenshotTaskBean.class) {

            @Override
            public void onSuccess(List<ScreenshotTaskBean> list) {
                getScreenshotPic(list);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                removeSubscribe(screenshotDisposableArray.get(requestCount));
                screenshotDisposableArray.remove(requestCount);
                Rlog.d("REMOVE_DISPOSABLE", "getScreenshot onComplete, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
            }

            @Override
            public void onErrorCode(String errorMsg) {
                removeSubscribe(screenshotDisposableArray.get(requestCount));
                screenshotDisposableArray.remove(requestCount);
                Rlog.d("REMOVE_DISPOSABLE", "getScreenshot onError, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
            }

            @Override
            public void onLoginOut(String errorMsg) {
                ToastHelper.show(errorMsg);
                GlobalJumpUtil.loginOut(mContext);
            }
        });
        addSubscribe(getScreenshot);
        checkCapacity(screenshotDisposableArray);
        screenshotDisposableArray.put(requestCount, getScreenshot);
        Rlog.d("REMOVE_DISPOSABLE", "getScreenshot put, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
    }

    /**
     * A plain int, not atomic, and advanced by all three request methods. The static values below
     * are shared across instances and are rewritten by getScreenshotConfig.
     */
    private int mScreenshotRequestCount = 0;
    private static AtomicInteger getScreenshotUrlInternal= new AtomicInteger(DEFAULT_SCREENSHOT_INTERNAL);
    private static AtomicInteger screenshotQuality = new AtomicInteger(DEFAULT_SCREENSHOT_QUALITY);
    private static AtomicInteger screenshotScale = new AtomicInteger(DEFAULT_SCREENSHOT_SCALE);

    /**
     * 截图token就绪后回调presenter
     *
     * @param tokenlist
     */
    public void getScreenshotPicToken(List<ScreenshotTokenBean> tokenlist) {
        // An empty or null list never reaches the presenter.
        if (mContext == null || tokenlist == null || tokenlist.isEmpty()) {
            return;
        }
        mPresenter.getScreenshotTokenSuccess(tokenlist);
    }


    /**
     * 获取截图token
     *
     * @param padCodeList 请求的云机列表
     */
    public void getScreenshotToken(List<String> padCodeList) {
        if (mContext == null) return;
        int nextCount = 0;
        if (mScreenshotRequestCount == Integer.MAX_VALUE) {
            mScreenshotRequestCount = 0;
        } else {
            nextCount = ++mScreenshotRequestCount;
        }
        final int requestCount = nextCount;
        Rlog.d("getScreenshotToken", "getScreenshotToken, padCodes:" + padCodeList) ;
        // Going by how the result is used, it splits the codes into cached token beans (existing
        // items) and codes that have no token yet (non-existing codes).
        ThreadSafeListUtil.Result result = ThreadSafeListUtil.getInstance().getInstanceCodeStatus(padCodeList);

        if (result == null) return ;
        // When every code already has a cached token, no request is made, though the counter has
        // still advanced.
        if (result.getNonExistingCodes() == null || result.getNonExistingCodes().isEmpty()) {
            getScreenshotPicToken(result.getExistingItems());
            return;
        }

        Disposable getScreenshot = DataManager.instance().getScreenshotToken(result.getNonExistingCodes()).subscribeWith(new ObjectObserver<ScreenshotInfoBean>("screenshot", ScreenshotInfoBean.class) {
            @Override
            public void onSuccess(ScreenshotInfoBean screenshotInfoBean) {
                // New tokens go into the shared cache and are appended to the cached list, so the
                // presenter receives cached and new tokens together.
                if (screenshotInfoBean != null && screenshotInfoBean.getSuccessList() != null && !screenshotInfoBean.getSuccessList().isEmpty()) {
                    ThreadSafeListUtil.getInstance().addList(screenshotInfoBean.getSuccessList());
                    result.getExistingItems().addAll(screenshotInfoBean.getSuccessList());
                }
                getScreenshotPicToken(result.getExistingItems());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                removeSubscribe(screenshotDisposableArray.get(requestCount));
                screenshotDisposableArray.remove(requestCount);
                Rlog.d("REMOVE_DISPOSABLE", "getScreenshot onComplete, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
            }

            @Override
            public void onErrorCode(String errorMsg) {
                removeSubscribe(screenshotDisposableArray.get(requestCount));
                screenshotDisposableArray.remove(requestCount);
                // On error the presenter still receives the tokens that were already cached.
                getScreenshotPicToken(result.getExistingItems());
                Rlog.d("REMOVE_DISPOSABLE", "getScreenshot onError, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
            }

            @Override
            public void onLoginOut(String errorMsg) {
                ToastHelper.show(errorMsg);
                GlobalJumpUtil.loginOut(mContext);
            }

        });
        addSubscribe(getScreenshot);
        checkCapacity(screenshotDisposableArray);
        screenshotDisposableArray.put(requestCount, getScreenshot);
        Rlog.d("REMOVE_DISPOSABLE", "getScreenshot put, requestCount:" + requestCount + ", size:" + screenshotDisposableArray.size());
    }

    /**
     * 查询截图配置信息
     * <p>
     * 成功回调:getScreenshotConfigSuccess
     */
    public void getScreenshotConfig() {
        if (mContext == null) return;

        Disposable screenshotConfig = DataManager.instance().getScreenshotConfig().subscribeWith(new ObjectObserver<ScreenshotConfigBean>("getScreenshotConfig", ScreenshotConfigBean.class) {
            @Override
            public void onSuccess(ScreenshotConfigBean result) {
                if (result == null) {
                    Rlog.e("Screenshot", "getScreenshotConfig is null");
                    return;
                }
                // A null response or a non-positive interval keeps the previous values; only the
                // poll interval is stored, and it becomes the delay in getScreenshotPic.
                if (result.getInterval() <= 0 || result.getPollInterval() <= 0) {
                    return;
                }
                getScreenshotUrlInternal.set(result.getPollInterval());
                screenshotScale.set(result.getScale());
                screenshotQuality.set(result.getFullQuality());
                if (mPresenter != null) {
                    mPresenter.getScreenshotConfigSuccess(result);
                }
            }

            @Override
            public void onErrorCode(String errorMsg) {
                // Any error resets all three values to their defaults: 600 ms, quality 10, scale
                // 0.
                getScreenshotUrlInternal.set(DEFAULT_SCREENSHOT_INTERNAL);
                screenshotQuality.set(DEFAULT_SCREENSHOT_QUALITY);
                screenshotScale.set(DEFAULT_SCREENSHOT_SCALE);
            }

            @Override
            public void onLoginOut(String errorMsg) {
                ToastHelper.show(errorMsg);
                GlobalJumpUtil.loginOut(mContext);
            }
        });
        addSubscribe(screenshotConfig);
    }

    public void getScreenshotPic(final List<ScreenshotTaskBean> list) {
        try {
            // Blocks the calling thread for the poll interval (600 ms by default) before the input
            // is checked; an interrupt is rethrown unchecked.
            Thread.sleep(getScreenshotUrlInternal.get());
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        
        if (mContext == null || list == null || list.isEmpty()) {
            return;
        }
        
        List<String> taskIdList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ScreenshotTaskBean bean = list.get(i);
            taskIdList.add(bean.getTaskId());
        }
        Disposable getScreenshotInfo = DataManager.instance().getScreenshotInfo(taskIdList).subscribeWith(new ListObserver<ScreenshotBean>("screenshot", ScreenshotBean.class) {
            @Override
            public void onSuccess(List<ScreenshotBean> list1) {
                if (mPresenter == null || !mPresenter.isHostSurvival()) {
                    return;
                }
                // Copies the task id and retry count from the task with the same non-empty pad
                // code; if several tasks share a pad code, the last one wins. The empty pad code
                // passed on distinguishes this path from get39Screenshot.
                for (ScreenshotBean bean : list1) {
                    for (ScreenshotTaskBean bean1 : list) {
                        if (!TextUtils.isEmpty(bean.getPadCode()) && TextUtils.equals(bean.getPadCode(), bean1.getPadCode())) {
                            bean.setTaskId(bean1.getTaskId());
                            bean.setRetryNum(bean1.getRetryNum());
                        }
                    }
                }
                mPresenter.getScreenshotSuccess(list1,"");
            }

            @Override
            public void onErrorCode(String errorMsg) {

            }
        });
        // This request is registered only through addSubscribe and is not tracked in the sparse
        // array.
        addSubscribe(getScreenshotInfo);
    }

    @Override
    public void onDestroy() {
        // Resetting the counter lets a reused model start again at key 1.
        screenshotDisposableArray.clear();
        mScreenshotRequestCount = 0;
        super.onDestroy();
    }

}
