/*
 * Declares a not-logged-in check and a call that clears the stored login.
 */
package com.baidu.bcpoem.basic.data.sp;

public interface SpFetcher {

	/**
	 * 是否未登陆
	 */
	boolean isUserNotLogin();

	void deleteUser();

}
