/*
 * Drives an XRefreshView so the refresh indicator stops only once the response has arrived and at
 * least minLoadTime has passed. A pool thread sleeps minLoadTime and sets mSleepOver, while the
 * result callbacks set mLoadOver. If the callback finishes second, it stops the view itself; if
 * the sleep finishes second, the pool thread posts a message and the handler stops the view
 * according to mLoadSuccess. mResultName decides which outcome counts as a success.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.libcommon.RFThreadPool;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * RxRefreshSubscribe
 */
public abstract class RxRefreshSubscribe extends BaseJSONObserver {
    // 抽取下退出的最小时间
    public static long minLoadTime = 1 * 1000;
    private XRefreshView mXRefreshView;
    private String mInterfaceName;
    private String mResultName;
    /**
     * Set by the result callbacks; read by the pool thread to decide whether to post the stop
     * message.
     */
    private boolean mLoadOver = false;
    /**
     * Must stay 1, because handleMessage checks for the literal 1.
     */
    public int loadOver = 1;
    private boolean mSleepOver = false;
    private boolean mLoadSuccess = false;

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that creates this observer.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // stopRefresh() shows the normal finish, and stopRefresh(false) shows a failed
                // load.
                if (mLoadSuccess) {
                    // 加载完成后正常提示
                    mXRefreshView.stopRefresh();
                } else {
                    mXRefreshView.stopRefresh(false);
                }
            }
        }
    };

    public RxRefreshSubscribe(XRefreshView xRefreshView, String resultName) {
        super();
        init(xRefreshView, resultName);
    }

    public RxRefreshSubscribe(String interfaceName, XRefreshView xRefreshView) {
        super(interfaceName);
        mInterfaceName = interfaceName;
        init(xRefreshView, "code");
    }

    private void init(XRefreshView xRefreshView, String resultName) {
        mResultName = resultName;
        if (xRefreshView != null) {
            mXRefreshView = xRefreshView;

            RFThreadPool.runInPool(new Runnable() {
                @Override
                public void run() {
                    // Runs off the constructing thread; if the load is not over yet, nothing is
                    // posted and the later callback stops the view, since mSleepOver is then true.
                    SystemClock.sleep(minLoadTime);
                    mSleepOver = true;
                    if (mLoadOver && handler != null) {
                        Message message = handler.obtainMessage();
                        message.what = loadOver;
                        handler.sendEmptyMessage(loadOver);
                    }

                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        // Passing null makes the base onError return at once, so none of its logging, messages or
        // statistics run; the error is handled only below.
        super.onError(null);

        // The no-argument onFail updates the flags and the view, then onFail(errorBean) goes to
        // the subclass with a short message.
        onFail();
        String errorMsg = "链接异常";
        if (e instanceof SocketTimeoutException) {
            errorMsg = "连接超时";
        } else if (e instanceof ConnectException) {
            errorMsg = "连接失败";
        }
        ErrorBean errorBean = new ErrorBean();
        errorBean.setResultCode(202);
        errorBean.setErrorMsg(errorMsg);
        onFail(errorBean);
    }

    @Override
    public void onErrorCode(JSONObject jsonObject) {
        // The base class routes both code 200/404 and a nonzero resultCode here; only code 200
        // counts as success.
        if (jsonObject == null)
            return;
        if (jsonObject.getIntValue("code") == 200) {
            onSuccess();
        } else {
            onErrorCode();
        }

    }

    public void onFail() {
        mLoadOver = true;
        mLoadSuccess = false;
        if (mXRefreshView != null) {
            // 加载失败无正常提示
            mXRefreshView.setPinnedTime(700);
            if (mSleepOver) {
                mXRefreshView.stopRefresh(false);
            }
        }

    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        onSuccess();
    }

    /**
     * With result name "code" the load counts as successful (pin time 100); with any other name it
     * counts as failed (pin time 700).
     */
    public void onSuccess() {
        mLoadOver = true;
        if (mXRefreshView != null) {
            if ("code".equals(mResultName)) {
                mLoadSuccess = true;
                // 加载完成后正常提示
                mXRefreshView.setPinnedTime(100);
            } else {
                mLoadSuccess = false;
                mXRefreshView.setPinnedTime(700);
            }
            if (mSleepOver) {
                mXRefreshView.stopRefresh();
            }
        }
    }

    /**
     * The success flag is the reverse of onSuccess, keyed on "resultCode". The direct stop here
     * always passes false, while the delayed stop in the handler picks by mLoadSuccess.
     */
    public void onErrorCode() {
        mLoadOver = true;
        if (mXRefreshView != null) {

            if ("resultCode".equals(mResultName)) {
                mLoadSuccess = false;
                // 加载失败无正常提示
                mXRefreshView.setPinnedTime(700);
            } else {
                mLoadSuccess = true;
                // 加载完成后正常提示
                mXRefreshView.setPinnedTime(100);
            }
            if (mSleepOver) {
                mXRefreshView.stopRefresh(false);
            }
        }
    }
}
