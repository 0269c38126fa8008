/*
 * Enforces a minimum visible refresh time on an XRefreshView for a single-object request, then
 * stops it as a success or a failure. A pool task sleeps minLoadTime, sets mSleepOver and posts
 * message 1 if the load already ended; a load ending after that stops the view at once. Here fail
 * and success are public, so callers can end the refresh themselves. A reply at 200 ms with the
 * default 1000 ms stops the view at about 1000 ms.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

@SuppressLint("HandlerLeak")
public abstract class RefreshObjectObserver<T> extends ObjectObserver<T> {

	/**
	 * Must stay 1, because handleMessage ignores any other what value.
	 */
	public int			LOAD_OVER		= 1;

	/** 加载完毕 */
	private boolean		mLoadOver		= false;
	/** 最少加载时间完毕 */
	private boolean		mSleepOver		= false;
	/** 加载是否成功完毕 */
	private boolean		mLoadSuccess	= false;

	/** 加载页面最少的时间 默认1秒 */
	public static long	minLoadTime		= 1 * 1000;

	private XRefreshView	mXRefreshView;

	// 最少加载时间结束后在主线程停止刷新
	public Handler	handler	= new Handler() {
				@Override
				public void handleMessage(Message message) {
					super.handleMessage(message);
					if (message.what == 1) {
						if (isLoadSuccess()) {
								getXRefreshView().stopRefresh();
							} else {
								getXRefreshView().stopRefresh(false);
							}
					}
				}
			};

	public RefreshObjectObserver(String requestUrl, XRefreshView refreshView) {
		super(requestUrl);
		init(refreshView);
	}

	public RefreshObjectObserver(String requestUrl, XRefreshView refreshView, Class<T> cls) {
		super(requestUrl, cls);
		init(refreshView);
	}

	private void init(XRefreshView refreshView) {
		if (refreshView != null) {
			mXRefreshView = refreshView;
			RFThreadPool.runInPool(new Runnable() {
						@Override
						public void run() {
							// minLoadTime is static and shared, and it is read when this task
							// starts.
							SystemClock.sleep(minLoadTime);
							setSleepOver();
							if (isLoadOver()) {
									if (handler != null) {
											Message message = handler.obtainMessage();
											message.what = LOAD_OVER;
											handler.sendEmptyMessage(message.what);
										}
								}
						}
					});
		}
	}

	/**
	 * 加载失败
	 */
	public void fail() {
		// Being public, fail and success can be called without a server callback. Each call stops
		// the view again if mSleepOver is already set.
		mLoadOver = true;
		mLoadSuccess = false;
		if (mXRefreshView != null) {
			// 700 on failure versus 100 on success.
			mXRefreshView.setPinnedTime(700);
			if (mSleepOver) {
				Rlog.d("RefreshObserver", "RefreshObjectObserver stopRefresh false");
				mXRefreshView.stopRefresh(false);
			}
		}
	}

	/**
	 * 加载成功
	 */
	public void success() {
		mLoadOver = true;
		if (mXRefreshView != null) {
			mLoadSuccess = true;
			mXRefreshView.setPinnedTime(100);
			if (mSleepOver) {
				Rlog.d("RefreshObserver", "RefreshObjectObserver stopRefresh true");
				mXRefreshView.stopRefresh();
			}
		}
	}

	@Override
	public void onErrorCode(String errorCode) {
		Rlog.d("RefreshObserver", "RefreshObjectObserver onErrorCode");
		fail();
	}

	@Override
	public void onSuccess(T model) {
		Rlog.d("RefreshObserver", "RefreshObjectObserver onSuccess");
		success();
	}

	private boolean isLoadOver() {
		return mLoadOver;
	}

	private boolean isLoadSuccess() {
		return mLoadSuccess;
	}

	private void setSleepOver() {
		this.mSleepOver = true;
	}

	private XRefreshView getXRefreshView() {
		return mXRefreshView;
	}

}
