/*
 * Records one upload task as a display row: file path and name, icon, target pad, user, task and
 * upload ids, a status code, and the creation time as both milliseconds and formatted text. Two
 * constructors copy from an UploadingFileEntity, one of them also taking a task id from a
 * TaskBeanDone, and both start at status 4. When unionType is 0, getUploadStatusStr turns status
 * into a label and stores it back into uploadStatusStr, so the label follows whatever status holds
 * when it is read.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.room.ColumnInfo;

import com.baidu.bcpoem.basic.bean.TaskBeanDone;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UploadFileDoneEntity implements Serializable {

    private boolean checked;//是否选中

    /**
     * getUploadStatusStr overwrites this whenever unionType is 0, so a value passed to
     * setUploadStatusStr survives only for other union types.
     */
    @ColumnInfo(name = "uploadStatusStr")
    private String uploadStatusStr;//显示用，上传的状态


    /**
     * 文件路径
     */
    @ColumnInfo(name = "filepath")
    private String filepath;

    /**
     * 文件名
     */
    @ColumnInfo(name = "fileName")
    private String fileName;

    /**
     * 文件图标
     */
    @ColumnInfo(name = "fileIcon")
    private String fileIcon;

    /**
     * 任务id
     */
    private long taskId = 0;

    /**
     * 创建时间 long
     */
    @ColumnInfo(name = "createTime")
    private long createTime = System.currentTimeMillis();

    /**
     * 创建时间 str
     */
    @ColumnInfo(name = "createTimeStr")
    private String createTimeStr;


    /**
     * 上传状态
     */
    @ColumnInfo(name = "status")
    private int status;

    /**
     * 记录上传来源
     */
    @ColumnInfo(name = "unionType")
    private int unionType;

    /**
     * The two copying constructors copy this from the source UploadingFileEntity; the
     * seven-argument constructor leaves it null.
     */
    @ColumnInfo(name = "uploadId")
    private String uploadId;

    @ColumnInfo(name = "userId")
    private long userId;

    /**
     * The copying constructors fill this with the source entity's getPadName() value.
     */
    @ColumnInfo(name = "padCode")
    private String padCode;

    /**
     * Starts at status 4, which getUploadStatusStr labels as uploading. createTimeStr is left null
     * because only the other constructors format it.
     */
    public UploadFileDoneEntity() {
        status = 4;
    }


    @Override
    public String toString() {
        return "UploadFileDoneEntity{" +
                "checked=" + checked +
                ", uploadStatusStr='" + uploadStatusStr + '\'' +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", filepath='" + filepath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", padCode='" + padCode + '\'' +
                ", taskId=" + taskId +
                ", createTime=" + createTime +
                ", userId=" + userId +
                ", fileIcon='" + fileIcon + '\'' +
                ", status=" + status +
                ", unionType=" + unionType +
                ", uploadId='" + uploadId + '\'' +
                '}';
    }

    /**
     * createTime comes from its field initializer and createTimeStr from a second clock read here.
     * The two can therefore differ by a few milliseconds and, near a second boundary, show
     * different seconds. unionType stays 0 and uploadId stays null.
     */
    public UploadFileDoneEntity(String filepath, String fileName, String padCode, long taskId, long userId, String fileIcon, int status) {
        this.filepath = filepath;
        this.fileName = fileName;
        this.padCode = padCode;
        this.taskId = taskId;
        this.userId = userId;
        this.fileIcon = fileIcon;
        this.status = status;
        // Formats the current moment as year-month-day hour:minute:second on a 24-hour clock, in
        // Locale.CHINA and the device's default time zone.
        createTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Copies identity fields from the in-progress entity. A null taskBeanDone leaves taskId at 0,
     * while a null entity throws NullPointerException on the first getter call.
     */
    public UploadFileDoneEntity(TaskBeanDone taskBeanDone, UploadingFileEntity entity) {
        status = 4;
        this.filepath = entity.getFilepath();
        this.fileName = entity.getFileName();
        this.padCode = entity.getPadName();
        if (taskBeanDone != null) {
            this.taskId = taskBeanDone.getTaskId();
        }
        this.userId = entity.getUserId();
        this.fileIcon = entity.getFileIcon();
        this.unionType = entity.getUnionType();
        this.uploadId = entity.getUploadId();
        createTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Makes the same copy as the two-argument constructor, except that taskId always stays 0.
     */
    public UploadFileDoneEntity(UploadingFileEntity entity) {
        status = 4;
        this.filepath = entity.getFilepath();
        this.fileName = entity.getFileName();
        this.padCode = entity.getPadName();
        this.userId = entity.getUserId();
        this.fileIcon = entity.getFileIcon();
        this.unionType = entity.getUnionType();
        this.uploadId = entity.getUploadId();
        createTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }


    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }


    public String getFileIcon() {
        return fileIcon;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getPadCode() {
        return padCode;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return taskId;
    }

    public int getUnionType() {
        return unionType;
    }

    public String getUploadId() {
        return uploadId;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }


    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setUploadStatusStr(String uploadStatusStr) {
        this.uploadStatusStr = uploadStatusStr;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Only when unionType is 0 does this recompute the label from status: 4 uploading, 6 install
     * failed, 2 upload failed, 5 install succeeded, 1 upload succeeded, -1 system error, and
     * anything else an empty string. For example, unionType 0 with status 5 stores and returns
     * 安装成功. For any other unionType it returns the stored value, which is null unless
     * setUploadStatusStr was called.
     */
    public String getUploadStatusStr() {
        if (unionType == 0) {
            switch (status) {
                case 4:
                    uploadStatusStr = "上传中";
                    break;
                case 6:
                    uploadStatusStr = "安装失败";
                    break;
                case 2:
                    uploadStatusStr = "上传失败";
                    break;
                case 5:
                    uploadStatusStr = "安装成功";
                    break;
                case 1:
                    uploadStatusStr = "上传成功";
                    break;
                case -1:
                    uploadStatusStr = "系统错误";
                    break;
                default:
                    uploadStatusStr = "";
                    break;
            }
        }
        return uploadStatusStr;
    }
}
