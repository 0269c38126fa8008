/*
 * Tracks a pad code, a task ID and a retry count for a screenshot task. Its toString labels
 * padCode as instanceCode in the output.
 */
package com.baidu.bcpoem.core.device.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScreenshotTaskBean {

    private String padCode;
    private String taskId;
    private int    retryNum = 0;

    @Override
    public String toString() {
        return "ScreenshotTaskBean{" + "instanceCode='" + padCode + '\'' + ", taskId='" + taskId + '\'' + ", retryNum="
               + retryNum + '}';
    }
}
