package com.baidu.bcpoem.basic.bean;

/**
 * The server's state of one file task: taskId keys the finished-upload row whose status it
 * updates.
 */
public class QueryTaskBean {

    /**
     * A long, like TaskBeanDone.taskId, so the two ids match without conversion.
     */
    private long taskId;
    /**
     * 0 when the answer has no status.
     */
    private int status;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
