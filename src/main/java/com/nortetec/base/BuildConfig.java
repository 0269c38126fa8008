package com.nortetec.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.nortetec.base";
  public static final String BUILD_TYPE = "release";
  public static final String REQUEST_H265_URL = "https://platform.cloudphone.example/sdk/android/model-encode-type.html";
  public static final String MCI_SO_VERSION = "3.0.19";
  public static final String WEBRTC_SO_VERSION = "3.0.12";
  public static final boolean USE_SDK_MIC = true;
  public static final boolean USE_SDK_CAMERA = true;
  public static final String VERSION_CODE = "83";
  public static final String VERSION_NAME = "2.25.0";
}
