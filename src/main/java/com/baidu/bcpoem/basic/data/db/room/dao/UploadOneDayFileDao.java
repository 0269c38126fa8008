/*
 * Declares the reads, inserts, updates and deletes for a table of upload file tasks, where updates
 * and deletes select rows by file path.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity;

import java.util.List;

/**
 * <p>file name: UploadOneDayFileDao.java</p>
 * <p>description：文件task上传接口</p>
 *
 */
public interface UploadOneDayFileDao {

    List<UploadFileEntity> getUpFileOneDayTask();

    void updateADayFileTask(String fpath, String fName, long fSize);

    void deleteADayFileTask(String path);

    void deleteADayFileTable();

    void insertADayFileListTask(List<UploadFileEntity> fileList);

    void insertADayFileTask(UploadFileEntity fileEntity);

}
