/*
 * Holds the Chinese display strings for the home screen's bottom tabs and for the trading
 * section's options, as public constants for other classes to show or compare.
 */
package com.baidu.bcpoem.core.home.helper;

public class MainConstants {
    // ------------------------------ 底部tab标题----------------------------
    public static final String PAD = "云手机";
    public static final String ME = "我的";
    public static final String TASK = "福利";
    public static final String TRANSACTION = "交易";
    public static final String DISCOVER = "发现";
    public static final String SERVICE = "客服";
    // ------------------------------ 交易--------------------------------
    public static final String SELECT_PURCHASE = "购买云手机";
    public static final String SELECT_ACTIVATION = "激活云手机";
    public static final String USE_ACTIVATION = "使用激活码";
}
