/*
 * Tracks one reboot, reset or new-device task while its status is polled. Each poll is counted
 * with incrementPollCount and the returned status is stored with setExecuteStatus. isCompleted and
 * isTimeout then decide whether polling should stop. A task counts as finished when its status is
 * exactly "success" or after 12 polls, whichever comes first. Timestamps are wall-clock
 * milliseconds, and lastPollTime changes only through its setter.
 */
package com.baidu.bcpoem.basic.bean;

/**
 * 重启任务Bean
 */
public class RebootTaskBean {
    
    /** 任务ID*/
    private long taskId;
    
    /** 宝例编码*/
    private String instanceCode;
    
    /** 执行状态*/
    private String executeStatus;
    
    /** 执行结果*/
    private String executeResult;
    
    /** 轮询次数*/
    private int pollCount;
    
    /** 创建时间*/
    private long createTime;
    
    /** 最后轮询时间*/
    private long lastPollTime;
    /** 操作类型: 0-重启 1-重置 2-一键新机*/
    private int taskType;

    /** 构造函数*/
    public RebootTaskBean(long taskId, String instanceCode) {
        // Starts the task in status "wait_execute" with zero polls and lastPollTime 0, and stamps
        // createTime with the current time. The type defaults to 0, which getTaskTypeDescription
        // names a reboot.
        this.taskId = taskId;
        this.instanceCode = instanceCode;
        this.executeStatus = "wait_execute";  // 初始状态
        this.pollCount = 0;
        this.createTime = System.currentTimeMillis();
        this.lastPollTime = 0;
        this.taskType = 0; // 默认为重启
    }
    
    /** 构造函数（支持任务类型）*/
    public RebootTaskBean(long taskId, String instanceCode, int taskType) {
        // Sets the same initial state as the two-argument constructor, but takes the type as
        // given. Values outside 0 to 2 are stored unchanged and only show up as "未知操作" in the
        // description.
        this.taskId = taskId;
        this.instanceCode = instanceCode;
        this.executeStatus = "wait_execute";  // 初始状态
        this.pollCount = 0;
        this.createTime = System.currentTimeMillis();
        this.lastPollTime = 0;
        this.taskType = taskType;
    }

    // Getters
    /** 获取执行结果*/
    public String getExecuteResult() {
        return executeResult;
    }

    /** 获取执行状态*/
    public String getExecuteStatus() {
        return executeStatus;
    }

    /** 获取宝例编码*/
    public String getInstanceCode() {
        return instanceCode;
    }

    /** 获取任务id*/
    public long getTaskId() {
        return taskId;
    }

    /** 获取创建时间*/
    public long getCreateTime() {
        return createTime;
    }

    /** 获取最后轮询时间*/
    public long getLastPollTime() {
        return lastPollTime;
    }

    /** 获取轮询次数*/
    public int getPollCount() {
        return pollCount;
    }
    
    /** 获取任务类型*/
    public int getTaskType() {
        return taskType;
    }

    // Setters
    /** 设置执行结果*/
    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    /** 设置任务id*/
    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /** 设置执行状态*/
    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus;
    }

    /** 设置宝例编码*/
    public void setInstanceCode(String instanceCode) {
        this.instanceCode = instanceCode;
    }

    /** 设置创建时间*/
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /** 设置最后轮询时间*/
    public void setLastPollTime(long lastPollTime) {
        this.lastPollTime = lastPollTime;
    }

    /** 设置轮询次数*/
    public void setPollCount(int pollCount) {
        this.pollCount = pollCount;
    }
    
    /** 设置任务类型*/
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
    
    /** 获取任务类型描述*/
    public String getTaskTypeDescription() {
        switch (taskType) {
            case 0:
                return "重启";
            case 1:
                return "重置";
            case 2:
                return "一键新机";
            default:
                return "未知操作";
        }
    }

    /** 增加轮询次数*/
    public void incrementPollCount() {
        this.pollCount++;
    }

    /** 判断任务是否完成或超时*/
    public boolean isCompleted() {
        // Uses an exact, case-sensitive match on "success", and a null status simply compares
        // false. Example: status "fail" after 12 polls gives true here and true from isTimeout.
        // Status "success" after 3 polls gives true here and false from isTimeout.
        return "success".equals(executeStatus) || pollCount >= 12;
    }

    /** 判断任务是否超时*/
    public boolean isTimeout() {
        // Differs from isCompleted only by excluding success, so a task that succeeds on its
        // twelfth poll counts as completed, not timed out.
        return pollCount >= 12 && !"success".equals(executeStatus);
    }

    /** 重定义toString方法*/
    @Override
    public String toString() {
        return "RebootTaskBean{" +
                "taskId=" + taskId +
                ", instanceCode='" + instanceCode + '\'' +
                ", executeStatus='" + executeStatus + '\'' +
                ", executeResult='" + executeResult + '\'' +
                ", pollCount=" + pollCount +
                ", createTime=" + createTime +
                ", lastPollTime=" + lastPollTime +
                ", taskType=" + taskType +
                '}';
    }
}
