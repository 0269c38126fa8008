/*
 * Room interface for the app_bean table: a save that replaces a conflicting row instead of
 * failing, and a read of all rows in no fixed order.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.baidu.bcpoem.basic.data.db.room.entity.ApkDetailEntity;

import java.util.List;

@Dao
public interface ApkDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveApkDetail(ApkDetailEntity apkEntity);

    @Query("SELECT * FROM app_bean")
    List<ApkDetailEntity> queryAll();
}
