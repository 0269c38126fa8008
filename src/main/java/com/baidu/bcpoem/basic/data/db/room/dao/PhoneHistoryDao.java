/*
 * Room interface for the phone_history table: insert replaces a conflicting row, delete removes by
 * id, and get returns all rows with the highest id first.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.baidu.bcpoem.basic.data.db.room.entity.PhoneHistoryEntity;

import java.util.List;

@Dao
public interface PhoneHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PhoneHistoryEntity historyInfo);
    @Query("delete from phone_history where id =:id")
    void deletePhoneHistoryFromDatabase(int id);
    @Query("SELECT * FROM phone_history ORDER BY id DESC")
    List<PhoneHistoryEntity> get();
}
