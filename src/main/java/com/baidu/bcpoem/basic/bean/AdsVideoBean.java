/*
 * Carries one flag telling whether an attached video has finished caching; it is false until
 * setVideoLoaded(true) is called.
 */
package com.baidu.bcpoem.basic.bean;

/**
 * 附加的视频实体
 */
public class AdsVideoBean {
    /**标记视频是否缓存成功*/
    private boolean isVideoLoaded = false;

    public boolean isVideoLoaded() {
        return isVideoLoaded;
    }

    public void setVideoLoaded(boolean videoLoaded) {
        this.isVideoLoaded = videoLoaded;
    }
}
