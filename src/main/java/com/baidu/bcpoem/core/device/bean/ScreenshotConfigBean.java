/*
 * Holds four integer screenshot settings as plain Lombok-accessed fields, each 0 until set.
 */
package com.baidu.bcpoem.core.device.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScreenshotConfigBean {

    private int fullQuality;
    private int interval;
    private int pollInterval;
    private int scale;
}
