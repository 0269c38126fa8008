/*
 * Switches a screen between a loading layout, its content and an error state with a refresh
 * button, keeping the loading layout up for at least minLoadTime milliseconds. starLoad resets
 * both flags, shows the loading views and starts a pool task that sleeps minLoadTime and then
 * posts to the handler, setting mSleepTime and sending SUCCESS if successLoad already recorded a
 * result. successLoad shows the content itself when the wait is over, otherwise only records
 * mSuccessLoad; handleMessage then shows the content and calls onSuccess. With the default 800 ms,
 * a success at 300 ms appears at about 800 ms, one at 1200 ms at once. stopLoad drops queued
 * messages and the recorded success.
 */
package com.baidu.bcpoem.libcommon.uiutil;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public abstract class LoadingUtils
{
    /**
     * Static, so changing it affects the next wait of every instance.
     */
    public static long minLoadTime = 800;
    /**
     * Must stay equal to the what value handleMessage tests for.
     */
    public int SUCCESS = 1;
    /**
     * The no-argument Handler constructor ties it to the Looper of the thread creating this
     * object; that thread must have one, and handleMessage's view work runs there.
     */
    public Handler handler = new Handler()
    {
        public void handleMessage(android.os.Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 1)
            {
                if (null != mContentLayout)
                {
                    mContentLayout.setVisibility(View.VISIBLE);
                }
                // mLoadLayout must be non-null; it is also used unchecked in starLoad(String),
                // successLoad and failureLoad.
                mLoadLayout.setVisibility(View.GONE);
                if (null != mBtnRefresh)
                {
                    mBtnRefresh.setVisibility(View.GONE);
                }
                onSuccess();
            }
        }
    };
    private View mLoadLayout;
    private View mContentLayout;
    private AVLoadingIndicatorView mAvi;
    private TextView mTextHintView;
    private TextView mBtnRefresh; //页面错误重新加载按钮
    private TextView mPagesNumberView; // 记录页面数	pagesNumber
    private String mTextHint;//加载提示内容
    /**
     * Written and read only on the handler's thread; the pool thread posts its part there.
     */
    private boolean mSuccessLoad = false;//服务器是否请求成功
    /**
     * Becomes true once the minimum time has passed; successLoad reads it to choose between
     * showing now and waiting.
     */
    private boolean mSleepTime = false;//是否超过最低显示时间
    private Thread thread;

    /**
     * Only this constructor sets mPagesNumberView; the others leave it null, and every use checks
     * for that.
     */
    public LoadingUtils(View mLoadLayout, View mContentLayout, TextView mTextHintView, AVLoadingIndicatorView mAvi, TextView mBtnRefresh,
                        TextView mPagesNumberView)
    {
        this.mLoadLayout = mLoadLayout;
        this.mContentLayout = mContentLayout;
        this.mTextHintView = mTextHintView;
        this.mAvi = mAvi;
        this.mBtnRefresh = mBtnRefresh;
        this.mPagesNumberView = mPagesNumberView;
    }

    public LoadingUtils(View mLoadLayout, View mContentLayout, TextView mTextHintView, AVLoadingIndicatorView mAvi, TextView mBtnRefresh)
    {
        this.mLoadLayout = mLoadLayout;
        this.mContentLayout = mContentLayout;
        this.mTextHintView = mTextHintView;
        this.mAvi = mAvi;
        this.mBtnRefresh = mBtnRefresh;
    }

    /**
     * Only this constructor sets a hint text, and it leaves mBtnRefresh null; starLoad() shows the
     * hint, or a default text when it is empty.
     */
    public LoadingUtils(View mLoadLayout, View mContentLayout, TextView mTextHintView, AVLoadingIndicatorView mAvi,
                        final String textHint)
    {
        this.mLoadLayout = mLoadLayout;
        this.mContentLayout = mContentLayout;
        this.mTextHintView = mTextHintView;
        this.mAvi = mAvi;
        mTextHint = textHint;
    }


    /**
     * Waits the minimum loading time on the pool, then shows a success that has already arrived.
     */
    private void waitMinLoadTime()
    {
        RFThreadPool.runInPool(new Runnable()
        {
            public void run()
            {
                try
                {
                    // 等待
                    Thread.sleep(minLoadTime);
                    // A task still sleeping posts this even after stopLoad; it then finds
                    // mSuccessLoad cleared and only sets mSleepTime.
                    handler.post(new Runnable()
                    {
                        public void run()
                        {
                            mSleepTime = true;
                            // Both flags are handled on the handler's thread, so a success is
                            // shown exactly once.
                            if (mSuccessLoad)
                            {
                                // 成功
                                if (null != handler)
                                {
                                    Message msg = handler.obtainMessage();
                                    msg.what = SUCCESS;
                                    // sendEmptyMessage sends a fresh message with the same what;
                                    // the obtained msg only supplies that value.
                                    handler.sendEmptyMessage(msg.what);
                                }
                            }
                        }
                    });
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                    // Restores the interrupt flag; no post follows, so mSleepTime stays false and
                    // a later success in this cycle is only recorded, never shown.
                    Thread.currentThread().interrupt();
                }
            }
        });
    }

    /**
     * 开始加载
     */
    public void starLoad(final String msg)
    {
        // Both flags are reset before the new wait starts, so a success recorded in an earlier
        // cycle is not shown early.
        mSleepTime = false;
        mSuccessLoad = false;
        mAvi.setIndicator("BallPulseIndicator");
        waitMinLoadTime();
        if (null != mContentLayout)
        {
            mContentLayout.setVisibility(View.GONE);
        }
        mLoadLayout.setVisibility(View.VISIBLE);
        if (null != mBtnRefresh)
        {
            mBtnRefresh.setVisibility(View.GONE);
        }
        if (null != mPagesNumberView)
        {
            mPagesNumberView.setVisibility(View.GONE);
        }
        mAvi.setVisibility(View.VISIBLE);
        mTextHintView.setVisibility(View.VISIBLE);
        mTextHintView.setText(msg);
    }

    /**
     * 开始加载
     */
    public void starLoad()
    {
        // Unlike starLoad(String), the text shown comes from the constructor's hint.
        mSleepTime = false;
        mSuccessLoad = false;
        mAvi.setIndicator("BallPulseIndicator");
        waitMinLoadTime();
        if (null != mAvi)
        {
            mAvi.setVisibility(View.VISIBLE);
        }
        mTextHintView.setVisibility(View.VISIBLE);
        if (null != mContentLayout)
        {
            mContentLayout.setVisibility(View.GONE);
        }
        if (null != mLoadLayout)
        {
            mLoadLayout.setVisibility(View.VISIBLE);
        }
        if (null != mBtnRefresh)
        {
            mBtnRefresh.setVisibility(View.GONE);
        }
        if (null != mPagesNumberView)
        {
            mPagesNumberView.setVisibility(View.GONE);
        }
        // A null or empty hint shows the default loading text.
        if (TextUtils.isEmpty(mTextHint))
        {
            mTextHintView.setText("正在加载...");
        }
        else
        {
            mTextHintView.setText(mTextHint);
        }
        if (null != mTextHintView)
        {
            mTextHintView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mTextHint))
            {
                mTextHintView.setText("正在加载...");
            }
            else
            {
                mTextHintView.setText(mTextHint);
            }
        }
    }

    /**
     * 请求成功
     */
    public void successLoad()
    {
        // When the wait is already over the content is shown here and onSuccess runs at once on
        // the caller's thread; the refresh button is left as it is.
        if (mSleepTime)
        {//超过显示加载最低时间
            mLoadLayout.setVisibility(View.GONE);
            if (null != mContentLayout)
            {
                mContentLayout.setVisibility(View.VISIBLE);
            }
            onSuccess();
            mSuccessLoad = false;
        }
        else
        {
            // Otherwise the result is kept for the pool task's post, which shows it once
            // minLoadTime has passed.
            mSuccessLoad = true;
        }
    }

    /**
     * 请求失败
     *
     * @param error 失败提示
     */
    public void failureLoad(String error)
    {
        if (null != mContentLayout)
        {
            mContentLayout.setVisibility(View.GONE);
        }
        mLoadLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the indicator's space in the layout while the error text replaces the
        // loading hint.
        mAvi.setVisibility(View.INVISIBLE);
        mTextHintView.setText(error);
        if (null != mBtnRefresh)
        {
            mBtnRefresh.setVisibility(View.VISIBLE);
        }
        if (null != mPagesNumberView)
        {
            mPagesNumberView.setVisibility(View.GONE);
        }
    }

    //加载成功回调
    public abstract void onSuccess();

    public void stopLoad()
    {
        //失败或退出页面
        if (null != handler)
        {
            // Drops a pending success message; the recorded success is cleared so the sleeping
            // pool task posts none later.
            handler.removeCallbacksAndMessages(null);
        }
        mSuccessLoad = false;
    }
}
