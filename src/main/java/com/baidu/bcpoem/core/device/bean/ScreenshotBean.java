/*
 * Describes one screenshot task result, with Lombok generating the getters and setters.
 */
package com.baidu.bcpoem.core.device.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScreenshotBean {

    /**
     * Gson fills this field from either the "url" or the "screenshotImgUrl" JSON key.
     */
    @SerializedName(value = "url", alternate = {"screenshotImgUrl"})
    private String url;

    /**
     * 云设备编码
     */
    private String padCode;

    /**
     * 截图任务ID
     */
    private String taskId;
    /**
     * 任务状态
     */
    private int taskStatus;
    /**
     * 截图频率
     */
    private int screenFrequency;

    /**
     * Explicitly starts at 0, and nothing in this class changes it.
     */
    private int retryNum = 0;
}
