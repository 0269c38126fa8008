/*
 * Holds the fully qualified class names of service components, and an empty receiver list, as
 * constant arrays.
 */
package com.baidu.bcpoem.basic.helper.anr;

public class OemComponentInfo {
    public static final String[] SERVICES = new String[]{
            "com.baidu.sdk.device.service.ClipboardService",
            "com.baidu.basic.global.KeepAliveService"
    };
    public static final String[] RECEIVERS = new String[]{

    };
}
