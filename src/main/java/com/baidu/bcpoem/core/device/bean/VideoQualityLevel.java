/*
 * Lists video quality settings, each bound to a fixed int level from 0 to 4 that getLevel returns.
 */
package com.baidu.bcpoem.core.device.bean;

/**
 * @Description:视频画质等级
 */
public enum VideoQualityLevel {
    /**
     * 高清
     */
    LEVEL_HD(0),
    /**
     * 普通
     */
    LEVEL_NORMAL(1),
    /**
     * 流畅
     */
    LEVEL_FAST(2),
    /**
     * 极速
     */
    LEVEL_EX_FAST(3),
    /**
     * 自动
     */
    LEVEL_AUTO(4),
    /**
     * This semicolon ends the constant list so the constructor and field can follow.
     */
    ;

    VideoQualityLevel(int level) {
        this.level = level;
    }

    private final int level;

    public int getLevel() {
        return level;
    }

}
