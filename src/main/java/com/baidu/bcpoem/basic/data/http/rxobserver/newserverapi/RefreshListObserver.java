/*
 * Keeps an XRefreshView's refresh indicator running for at least minLoadTime after construction,
 * then stops it as a success or a failure. A pool task sleeps, sets mSleepOver and, if the request
 * already finished, sends message 1 to handler. If the request finishes later, success or fail
 * stops the view directly. With the default 1000 ms, a reply at 300 ms stops the view at about
 * 1000 ms, and a reply at 1500 ms stops it at 1500 ms.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.List;

@SuppressLint("HandlerLeak")
public abstract class RefreshListObserver<T> extends ListObserver<T> {

	/**
	 * handleMessage acts only when what == 1, so this value must stay 1 for the delayed stop to
	 * happen.
	 */
	public int			loadOver		= 1;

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
	@SuppressLint("HandlerLeak")
	public Handler	handler			= new Handler() {
		// The no-argument Handler binds to the looper of the constructing thread, so the observer
		// must be built on the main thread for stopRefresh to run there.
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

	public RefreshListObserver(String requestUrl, XRefreshView refreshView) {
		super(requestUrl);
		init(refreshView);
	}

	public RefreshListObserver(String requestUrl, XRefreshView refreshView, Class<T> cls) {
		super(requestUrl, cls);
		init(refreshView);
	}

	private void init(XRefreshView refreshView) {
		if (refreshView != null) {
			mXRefreshView = refreshView;
			RFThreadPool.runInPool(new Runnable() {
				@Override
				public void run() {
					// minLoadTime is static, so a change applies to every instance whose task has
					// not yet started sleeping.
					SystemClock.sleep(minLoadTime);
					setSleepOver();
					if (isLoadOver()) {
						Message message = handler.obtainMessage();
						message.what = loadOver;
						if (handler != null) {
							handler.sendEmptyMessage(message.what);
						}
					}
				}
			});
		}
	}

	@Override
	public void onErrorCode(String errorCode) {
		Rlog.d("RefreshObjectObserver", "RefreshListObserver onErrorCode");
		fail();
	}

	private void fail() {
		mLoadOver = true;
		mLoadSuccess = false;
		Rlog.d("RefreshObserver", "RefreshListObserver onFail 1");
		if (mXRefreshView != null) {
			// Failure passes 700 to setPinnedTime and success passes 100. If the minimum time has
			// not passed, the pool task's message does the stop instead.
			mXRefreshView.setPinnedTime(700);
			if (mSleepOver) {
				Rlog.d("RefreshObserver", "RefreshListObserver stopRefresh false");
				mXRefreshView.stopRefresh(false);
			}
		}
	}

	@Override
	public void onSuccess(List<T> model) {
		Rlog.d("RefreshObserver", "RefreshListObserver onSuccess");
		success();
	}

	private void success() {
		mLoadOver = true;
		Rlog.d("RefreshObserver", "RefreshListObserver onSuccess1");
		if (mXRefreshView != null) {
			mLoadSuccess = true;
			mXRefreshView.setPinnedTime(100);
			if (mSleepOver) {
				Rlog.d("RefreshObserver", "RefreshListObserver stopRefresh");
				mXRefreshView.stopRefresh();
			}
		}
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
