/*
 * Declares Room operations on upload_file_uploading_entity: insert-or-replace of one or many
 * tasks, update, lookups by user, id, pad code and file path, and deletion by file path and pad
 * code.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;

import java.util.List;

@Dao
public interface UploadFileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpLoadTask(UploadingFileEntity uploadFileEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpLoadTask(List<UploadingFileEntity> pads);

    @Query("SELECT * FROM upload_file_uploading_entity where userId = :userId")
    List<UploadingFileEntity> getAllUpFileTask(long userId);

    /**
     * Returns one row per distinct padCode of this user. The other columns come from one row of
     * each group, and SQLite does not promise which one.
     */
    @Query("SELECT * FROM upload_file_uploading_entity where userId = :userId  GROUP BY padCode")
    List<UploadingFileEntity> getAllUpFileTaskGroupPadCode(long userId);

    @Query("SELECT * FROM upload_file_uploading_entity where id = :id")
    UploadingFileEntity getUpFileTask(int id);

    @Query("SELECT * FROM upload_file_uploading_entity where userId = :userId and padCode = :padCode")
    List<UploadingFileEntity> getUpFileTasksByPadCode(long userId,String padCode);

    /**
     * Rows are scoped by userId, so only this user's tasks with this path are returned.
     */
    @Query("SELECT * FROM upload_file_uploading_entity where userId = :userId and filePath = :filePath")
    List<UploadingFileEntity> getUpFileTaskByFilepath(String filePath, long userId);

    /**
     * Not limited by userId, so tasks of every user with this padCode are returned.
     */
    @Query("SELECT * FROM upload_file_uploading_entity where padCode =:padCode")
    List<UploadingFileEntity> getPadCodeUpFileTask(String padCode);

    /**
     * Both filePath and padCode must differ, so a task that shares either value is left out, as is
     * any row with NULL in either column. Parameters bind by name, so the signature's order need
     * not follow the query.
     */
    @Query("SELECT * FROM upload_file_uploading_entity where userId = :userId and filePath != :filePath and padCode !=:padCode")
    List<UploadingFileEntity> getUpFileTaskNotInFilepath(String filePath, String padCode, long userId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateUpLoadTask(UploadingFileEntity uploadFileEntity);

    /**
     * Not limited by userId, so a matching row of any user is removed.
     */
    @Query("DELETE FROM upload_file_uploading_entity where filePath = :filePath and padCode=:padCode")
    void deleteUpLoadFile(String filePath, String padCode);
}
