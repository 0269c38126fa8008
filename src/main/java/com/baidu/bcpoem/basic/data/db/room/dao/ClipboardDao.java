/*
 * Room interface for the clipboard table: an insert that replaces conflicts, updates and deletes
 * selected by id or by content, and reads ordered by create_time. Statements selected by content
 * act on every row with equal text.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.baidu.bcpoem.basic.data.db.room.entity.ClipboardEntity;

import java.util.List;

@Dao
public interface ClipboardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertClipoard(ClipboardEntity entity);
    /**
     * Selects by content, so every duplicate entry receives the new time.
     */
    @Query("update clipboard set create_time=:create_time where content=:content")
    void updateClipoardTime(String content,long create_time);
    @Query("update clipboard set content=:content where id=:id")
    void updateClipboardContent(int id,String content);
    @Query("update clipboard set is_lock=:is_lock where id=:id")
    void updateClipboardLookStatus(int id,int is_lock);
    @Query("delete from clipboard where id=:id")
    void deleteClipboardById(int id);
    @Query("delete from clipboard where content=:content")
    void deleteClipboardFromDatabase(String content);
    @Query("SELECT * FROM clipboard ORDER BY create_time DESC")
    List<ClipboardEntity> queryClipoardAll();
    /**
     * Returns a single entity even when several rows share the same content.
     */
    @Query("SELECT * FROM clipboard where content=:content")
    ClipboardEntity getClipboardByContent(String content);

    /**
     * 删除 未锁住的 剪切板
     * */
    @Query("DELETE FROM clipboard where is_lock!=1")
    void deleteClipoardTable();
}
