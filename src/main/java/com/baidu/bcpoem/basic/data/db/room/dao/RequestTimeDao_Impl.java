/*
 * Implements RequestTimeDao over a RoomDatabase for request_time_entity, which this code reads and
 * writes only through its lastRequestTime column. insertOrUpdate runs an INSERT OR REPLACE inside
 * its own transaction, which rolls back if the insert throws. get reads back at most one row
 * through a pooled query. Both methods fail fast when called from inside a suspending Room
 * transaction.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.baidu.bcpoem.basic.data.db.room.entity.RequestTimeEntity;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestTimeDao_Impl implements RequestTimeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RequestTimeEntity> __insertionAdapterOfRequestTimeEntity;

    public RequestTimeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRequestTimeEntity = new EntityInsertionAdapter<RequestTimeEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `request_time_entity` (`lastRequestTime`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RequestTimeEntity requestTimeEntity) {
                // This is the only bound value, written as a long.
                statement.bindLong(1, requestTimeEntity.getLastRequestTime());
            }
        };
    }

    @Override
    public void insertOrUpdate(RequestTimeEntity requestTimeEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRequestTimeEntity.insert(requestTimeEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public RequestTimeEntity get() {
        // Ascending order with LIMIT 1 picks the smallest stored time. With rows 100 and 250, get
        // returns an entity holding 100.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM request_time_entity ORDER BY lastRequestTime LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        // Stays null when the table is empty, so callers must handle a null result.
        RequestTimeEntity requestTimeEntity = null;
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfLastRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRequestTime");
            if (_cursor.moveToFirst()) {
                requestTimeEntity = new RequestTimeEntity();
                requestTimeEntity.setLastRequestTime(_cursor.getLong(_cursorIndexOfLastRequestTime));
            }
            return requestTimeEntity;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty, since the single column is a plain long and needs no converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
