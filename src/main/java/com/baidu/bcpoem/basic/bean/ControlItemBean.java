/*
 * Holds per-user count limits for cloud phones, SDK-discovered phones, real-time tasks and
 * resource applications. The setters store any int without a range check, and each limit reads 0
 * until it is set.
 */
package com.baidu.bcpoem.basic.bean;

/**
 * 云手机个数限制
 */
public class ControlItemBean {

    /**
     * Unlike the fields below, this limit has no description; like them, it defaults to 0.
     */
    private int discoverLimit;
    //SDK云手机可设置的个数上限（发现云手机）
    private int sdkDiscoverLimit;
    //可以新建任务个数(实时任务)
    private int taskLimit;
    //可申请资源个数(资源申请)
    private int trialLimit;

    public int getDiscoverLimit() {
        return discoverLimit;
    }

    public int getSdkDiscoverLimit() {
        return sdkDiscoverLimit;
    }

    public int getTaskLimit() {
        return taskLimit;
    }

    public int getTrialLimit() {
        return trialLimit;
    }

    /**
     * Stored as given, with no check against sdkDiscoverLimit or for negative values.
     */
    public void setDiscoverLimit(int discoverLimit) {
        this.discoverLimit = discoverLimit;
    }

    public void setSdkDiscoverLimit(int sdkDiscoverLimit) {
        this.sdkDiscoverLimit = sdkDiscoverLimit;
    }

    public void setTaskLimit(int taskLimit) {
        this.taskLimit = taskLimit;
    }

    public void setTrialLimit(int trialLimit) {
        this.trialLimit = trialLimit;
    }
}
