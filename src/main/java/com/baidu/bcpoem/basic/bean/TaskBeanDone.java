package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * One pad task the server created for an uploaded file; its taskId keys the finished-upload row.
 */
public class TaskBeanDone implements Serializable {

    /**
     * The same id QueryTaskBean.taskId later carries to update this task's row.
     */
    private long taskId;
    private String padCode;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getPadCode() {
        return padCode;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }
}
