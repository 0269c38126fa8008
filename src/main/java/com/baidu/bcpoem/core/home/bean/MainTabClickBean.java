/*
 * Serializable holder for a user id and three click-time values, each time starting at 0 until its
 * setter is called.
 */
package com.baidu.bcpoem.core.home.bean;

import java.io.Serializable;

/**
 * 底部导航点击的数据类
 */
public class MainTabClickBean implements Serializable {

	/**
	 * Must stay unchanged for instances serialized earlier to keep deserializing into this class.
	 */
	private static final long serialVersionUID = -5794569590730313011L;

	private int useId;

	private long gameTradeClickTime = 0;

	private long gameClickTime = 0;

	private long taskClickTime = 0;

	public long getGameClickTime() {
		return gameClickTime;
	}

	public long getGameTradeClickTime() {
		return gameTradeClickTime;
	}

	public long getTaskClickTime() {
		return taskClickTime;
	}


	public int getUseId() {
		return useId;
	}

	public void setGameClickTime(long gameClickTime) {
		this.gameClickTime = gameClickTime;
	}

	public void setGameTradeClickTime(long gameTradeClickTime) {
		this.gameTradeClickTime = gameTradeClickTime;
	}

	public void setTaskClickTime(long taskClickTime) {
		this.taskClickTime = taskClickTime;
	}


	public void setUseId(int useId) {
		this.useId = useId;
	}
}
