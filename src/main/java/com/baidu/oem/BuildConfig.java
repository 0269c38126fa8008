package com.baidu.oem;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.oemapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arm64_32";
  public static final int VERSION_CODE = 103900;
  public static final String VERSION_NAME = "3.9.0";
  public static final String CLIENTID = "2";
  public static final String MERCHANTID = "10028";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
