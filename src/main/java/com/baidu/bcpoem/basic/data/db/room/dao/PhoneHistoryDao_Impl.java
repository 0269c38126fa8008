/*
 * Implements PhoneHistoryDao over a RoomDatabase for the phone_history table. insert writes or
 * replaces one row, get lists every row with the highest id first, and
 * deletePhoneHistoryFromDatabase removes one row by id. The insert adapter and the delete
 * statement are built once in the constructor and reused on each call. Each write runs inside its
 * own database transaction, and each read borrows a pooled query that it hands back when done.
 * None of the methods may be called from inside a suspending Room transaction.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.baidu.bcpoem.basic.data.db.room.entity.PhoneHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneHistoryDao_Impl implements PhoneHistoryDao {
    private final RoomDatabase __db;
    // Binds an entity to the INSERT OR REPLACE below. nullif turns an id of 0 into NULL, so SQLite
    // assigns the key for that row. A nonzero id is written as given and replaces any row it
    // clashes with.
    private final EntityInsertionAdapter<PhoneHistoryEntity> __insertionAdapterOfPhoneHistoryEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeletePhoneHistoryFromDatabase;

    public PhoneHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhoneHistoryEntity = new EntityInsertionAdapter<PhoneHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `phone_history` (`id`,`phone`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PhoneHistoryEntity phoneHistoryEntity) {
                // Slot 1 is the id and slot 2 the phone. A null phone is bound as SQL NULL and not
                // as an empty string.
                statement.bindLong(1, phoneHistoryEntity.getId());
                if (phoneHistoryEntity.getPhone() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, phoneHistoryEntity.getPhone());
                }
            }
        };
        // One compiled delete statement is shared by all calls. deletePhoneHistoryFromDatabase
        // hands it out with acquire and back with release.
        this.__preparedStmtOfDeletePhoneHistoryFromDatabase = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from phone_history where id=?";
            }
        };
    }

    @Override
    public void insert(PhoneHistoryEntity obj) {
        // Fails fast when called from inside a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        try {
            this.__insertionAdapterOfPhoneHistoryEntity.insert(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<PhoneHistoryEntity> get() {
        // The query takes zero bind arguments. It must be released in the finally block below,
        // together with closing the cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM phone_history ORDER BY id DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            // Sized to the row count, so an empty table gives an empty list, never null.
            List<PhoneHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                PhoneHistoryEntity _item = new PhoneHistoryEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _item.setPhone(null);
                } else {
                    _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deletePhoneHistoryFromDatabase(int id) {
        this.__db.assertNotSuspendingTransaction();
        // The id is bound before the transaction starts. The statement is released in finally even
        // if the delete throws, so the next caller can reuse it. An id with no matching row
        // deletes nothing and raises no error.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePhoneHistoryFromDatabase.acquire();
        _stmt.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePhoneHistoryFromDatabase.release(_stmt);
        }
    }

    // Empty, since every column maps to a plain number or String and needs no type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
