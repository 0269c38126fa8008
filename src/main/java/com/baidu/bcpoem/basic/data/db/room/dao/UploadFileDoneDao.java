/*
 * Declares Room operations on upload_file_done: insert, update and delete of one or many entities,
 * a per-user listing, and a per-user listing limited to rows whose fileMd5 is 1.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;

import java.util.List;

@Dao
public interface UploadFileDoneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpLoadTask(UploadFileDoneEntity uploadFileEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpLoadTask(List<UploadFileDoneEntity> pads);

    //查找所有上传文件有关的数据
    @Query("SELECT * FROM upload_file_done where userId = :userId")
    List<UploadFileDoneEntity> getAllUpFileTask(long userId);

    /**
     * Matches the id column directly, so no entity object is needed.
     */
    @Query("DELETE FROM upload_file_done where id = :_id")
    void deleteUpLoadFile(long _id);

    /**
     * Deletes each given entity by its primary key and returns how many rows were actually
     * removed; entities with no matching row add nothing to the count.
     */
    @Delete
    int deleteUpLoadFile(List<UploadFileDoneEntity> pads);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateUpLoadTask(UploadFileDoneEntity uploadFileEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateUpLoadTask(List<UploadFileDoneEntity> pads);

    //查找所有上传文件有关的数据检查md5
    @Query("SELECT * FROM upload_file_done where fileMd5 = 1 and  userId= :userId")
    List<UploadFileDoneEntity> getAllUpDoneCheckFileTask(long userId);
}
