/*
 * Carries the result of one reboot status query: a task id, an instance code, and the execution
 * status and result strings. The four-argument constructor sets them all at once; after the
 * no-argument constructor they are set one by one through setters.
 */
package com.baidu.bcpoem.basic.bean;

/**
 * 重启状态查询响应Bean
 */
public class RebootStatusResponse {
    
    /** 宝例编码*/
    private String instanceCode;
    
    /** 执行状态*/
    private String executeStatus;
    
    /** 执行结果*/
    private String executeResult;
    /** 任务id*/
    private long taskId;

    /**
     * 默认构造函数
     */
    public RebootStatusResponse() {
    }

    /**
     * 构造函数
     *
     * @param taskId             任务id
     * @param instanceCode       宝例编码
     * @param executeStatus      执行状态
     * @param executeResult      执行结果
     */
    public RebootStatusResponse(long taskId, String instanceCode, String executeStatus, String executeResult) {
        // Arguments come in the order taskId, instanceCode, executeStatus, executeResult, which
        // differs from the field declaration order, so callers must pass the long id first.
        this.taskId = taskId;
        this.instanceCode = instanceCode;
        this.executeStatus = executeStatus;
        this.executeResult = executeResult;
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

    // Setters
    /** 设置执行结果*/
    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    /** 设置执行状态*/
    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus;
    }

    /** 设置宝例编码*/
    public void setInstanceCode(String instanceCode) {
        this.instanceCode = instanceCode;
    }

    /** 设置任务id*/
    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /** 重定义toString方法*/
    @Override
    public String toString() {
        // Builds a one-line debug string. A null string prints as null inside the quotes, and
        // taskId prints 0 when the no-argument constructor was used and setTaskId was never
        // called.
        return "RebootStatusResponse{" +
                "taskId=" + taskId +
                ", instanceCode='" + instanceCode + '\'' +
                ", executeStatus='" + executeStatus + '\'' +
                ", executeResult='" + executeResult + '\'' +
                '}';
    }
}
