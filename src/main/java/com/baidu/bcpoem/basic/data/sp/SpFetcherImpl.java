/*
 * A lazily created singleton that answers the login check from DataManager's access-token bean. It
 * clears login data by writing reset values through CCSPUtil.
 */
package com.baidu.bcpoem.basic.data.sp;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;

public class SpFetcherImpl implements SpFetcher {

	private static SpFetcherImpl sInstance;

	public static SpFetcherImpl instance() {
		// Double-checked creation: the outer test skips locking once the instance exists, and the
		// inner test keeps two threads that both saw null from creating two.
		if (sInstance == null) {
			synchronized (SpFetcherImpl.class) {
				if (sInstance == null) {
					sInstance = new SpFetcherImpl();
				}
			}
		}
		return sInstance;
	}

	private SpFetcherImpl() {
	}

	/***
	 * 是否未登录
	 */
	@Override
	public boolean isUserNotLogin() {
		// A null bean counts as not logged in, and any non-null bean counts as logged in.
		return DataManager.instance().getAccessTokenBean() == null;
	}

	/***
	 * 退出登录
	 */
	@Override
	public void deleteUser() {
		//清除 登录信息
		CCSPUtil.put(SingletonHolder.application, SPKeys.USERNAME_TAG, "");
		// CCSPUtil.put returns without writing when the context is null, so these resets do
		// nothing if SingletonHolder.application is unset.
		CCSPUtil.put(SingletonHolder.application, SPKeys.PASSWORD_TAG, "");
		// The user id is reset to a long 0 rather than an empty string, and the login type below
		// is reset to "-1".
		CCSPUtil.put(SingletonHolder.application, SPKeys.USER_ID_TAG, 0L);
		CCSPUtil.put(SingletonHolder.application, SPKeys.ACCESS_TOKEN_TAG, "");
		CCSPUtil.put(SingletonHolder.application, SPKeys.REFRESH_TOKEN_TAG, "");
		CCSPUtil.put(SingletonHolder.application, SPKeys.SESSION_ID_TAG, "");
		CCSPUtil.put(SingletonHolder.application, SPKeys.THIRD_OPEN_ID, "");
		CCSPUtil.put(SingletonHolder.application, SPKeys.USER_AVATAR_TAG, "");
		CCSPUtil.put(SingletonHolder.application, SPKeys.USER_NICKNAME_TAG, "");
		CCSPUtil.put(SingletonHolder.application, SPKeys.LOGIN_TYPE, "-1");
		CCSPUtil.put(SingletonHolder.application, SPKeys.USER_BIND_PHONE, "");
	}
}
