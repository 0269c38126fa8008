/*
 * Declares Room access to request_time_entity: an insert that replaces on conflict, and get, which
 * reads the row with the smallest lastRequestTime, or null.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.baidu.bcpoem.basic.data.db.room.entity.RequestTimeEntity;

@Dao
public interface RequestTimeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(RequestTimeEntity requestTimeEntity);

    @Query("SELECT * FROM request_time_entity ORDER BY lastRequestTime LIMIT 1")
    RequestTimeEntity get();
}
