/*
 * Declares the storage operations for UploadingFileGroupEntity groups: lookup by taskId or by
 * userId with padCode, listing per userId, and insert, update and delete of one group or a list.
 * Two narrower updates change only the total pad count or the status, and deleteAllUploadFileGroup
 * empties the table.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileGroupEntity;

import java.util.List;

/**
 * 上传文件分组
 */
public interface UploadFileGroupDao {

    UploadingFileGroupEntity getUploadFileGroup(int taskId);

    List<UploadingFileGroupEntity> getAllUploadFileGroups(long userId);

    UploadingFileGroupEntity getUploadFileGroup(long userId, String padCode);

    void insertUploadFileGroup(UploadingFileGroupEntity group);

    void insertUploadFileGroup(List<UploadingFileGroupEntity> group);

    void updateUploadFileGroup(UploadingFileGroupEntity group);

    void updateUploadFileTotalPadCount(long userId, int totalPadCount, String padCodes);

    void updateUploadFileTotalPadCount(int taskId, int totalPadCount);

    void updateUploadFileStatus(int taskId, int status);

    void updateUploadFileGroup(List<UploadingFileGroupEntity> group);

    void deleteUploadFileGroup(UploadingFileGroupEntity group);

    void deleteUploadFileGroups(List<UploadingFileGroupEntity> group);

    /**
     * 清空数据库表
     */
    void deleteAllUploadFileGroup();


}
