package com.baidu.bcpoem.core;

public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.baidu.bcpoem.core";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String STATISTICS_HOST = "https://stats-host.example";
    public static final String HOST_ADDRESS = "https://api-host.example";
    public static final String SJ_HOST_ADDRESS = "https://stream-host.example";
    public static final String PAY_HOST = "https://api-host.example";
    public static final int VERSION_CODE = 103900;
    public static final String VERSION_NAME = "3.9.0";
}
