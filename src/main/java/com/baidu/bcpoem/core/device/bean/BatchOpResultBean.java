/*
 * Carries one pad's outcome in a batch operation. Lombok generates the getters and setters, and
 * reset, reboot and renew each have a separate result text and status pair.
 */
package com.baidu.bcpoem.core.device.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BatchOpResultBean implements Serializable {

    private int functionType;
    private String padName;
    private int padId;
    private String padGrade;
    private String instanceCode;
    /**
     * Boxed Long, so it stays null until a task ID is assigned, unlike the primitive int fields,
     * which default to 0.
     */
    private Long taskId;//重置、重启任务ID

    private String resetResult;
    private int resetStatus;

    private String rebootResult;
    private int rebootStatus;

    private String renewResult;
    private int renewStatus;

}
