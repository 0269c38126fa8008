/*
 * Implements UploadApkDao over a RoomDatabase for the upload_apk table. One insertion adapter
 * serves both insert overloads, and four shared delete statements are reused, one per delete
 * method. Each write wraps its statement in a transaction that rolls back if the statement throws.
 * getAllUpApkList reads every row into new entities, mapping each nullable text column to null or
 * a String and mapping size and isInstall to numbers. All methods refuse to run inside a
 * suspending Room transaction.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadApkDao_Impl implements UploadApkDao {
    private final RoomDatabase __db;
    // Writes all eight columns in the order listed in its INSERT, and bind must keep that same
    // order.
    private final EntityInsertionAdapter<UploadApkEntity> __insertionAdapterOfUploadApkEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByFileName;
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;
    // Statement for the one-argument deleteUpLoadFile.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUpLoadFile;
    // Statement for the deleteUpLoadFile overload that also matches isInstall.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUpLoadFile_1;

    public UploadApkDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUploadApkEntity = new EntityInsertionAdapter<UploadApkEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an _id of 0 into NULL, letting SQLite choose the key for a new row.
                // A nonzero _id is written as given and, on a clash, replaces the existing row.
                return "INSERT OR REPLACE INTO `upload_apk` (`_id`,`ApkName`,`ApkPackageName`,`ApkPath`,`ApkSize`,`iconDrawable`,`size`,`isInstall`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UploadApkEntity uploadApkEntity) {
                // Slots 1 to 8 follow the column list: _id, then the five text columns, then size
                // and isInstall.
                statement.bindLong(1, uploadApkEntity.getId());
                if (uploadApkEntity.getApkName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, uploadApkEntity.getApkName());
                }
                if (uploadApkEntity.getApkPackageName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, uploadApkEntity.getApkPackageName());
                }
                if (uploadApkEntity.getApkPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, uploadApkEntity.getApkPath());
                }
                // ApkSize is bound as text, while size in slot 7 is bound as a long.
                if (uploadApkEntity.getApkSize() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, uploadApkEntity.getApkSize());
                }
                if (uploadApkEntity.getIconDrawable() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, uploadApkEntity.getIconDrawable());
                }
                // size and isInstall are read through primitive getters here, so they are never
                // bound as NULL.
                statement.bindLong(7, uploadApkEntity.getSize());
                statement.bindLong(8, uploadApkEntity.getIsInstall());
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM upload_apk";
            }
        };
        this.__preparedStmtOfDeleteUpLoadFile = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The lowercase apkPackageName still resolves to the ApkPackageName column,
                // because SQLite compares identifiers without regard to case.
                return "DELETE FROM upload_apk where apkPackageName = ?";
            }
        };
        this.__preparedStmtOfDeleteUpLoadFile_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM upload_apk where apkPackageName = ? and isInstall=?";
            }
        };
        this.__preparedStmtOfDeleteByFileName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // apkName resolves to the ApkName column in the same case-insensitive way.
                return "DELETE FROM upload_apk where apkName = ? and isInstall=?";
            }
        };
    }

    @Override
    public void insertUpApk(UploadApkEntity uploadApkEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUploadApkEntity.insert(uploadApkEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertUpApk(List<UploadApkEntity> pads) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds and executes each list element in turn. If any element throws, the
            // whole batch rolls back and none is kept. An empty list commits an empty transaction.
            this.__insertionAdapterOfUploadApkEntity.insert(pads);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteTable() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTable.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteTable.release(_stmt);
        }
    }

    @Override
    public void deleteUpLoadFile(String apkPackageName) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteUpLoadFile.acquire();
        // A null package name binds NULL. Because apkPackageName = NULL is never true in SQL, that
        // call removes no rows.
        if (apkPackageName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, apkPackageName);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteUpLoadFile.release(_stmt);
        }
    }

    @Override
    public void deleteUpLoadFile(String apkPackageName, int isInstall) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteUpLoadFile_1.acquire();
        if (apkPackageName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, apkPackageName);
        }
        // isInstall must match exactly. A call with isInstall 1 leaves the same package's rows
        // whose isInstall is 0.
        _stmt.bindLong(2, isInstall);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteUpLoadFile_1.release(_stmt);
        }
    }

    @Override
    public void deleteByFileName(String apkName, int isInstall) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByFileName.acquire();
        // As with package names, a null file name binds NULL and matches no row.
        if (apkName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, apkName);
        }
        _stmt.bindLong(2, isInstall);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByFileName.release(_stmt);
        }
    }

    @Override
    public List<UploadApkEntity> getAllUpApkList() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM upload_apk", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            // getColumnIndexOrThrow throws if a column is absent, so a table lacking any of these
            // eight names fails before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfApkName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApkName");
            int _cursorIndexOfApkPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "ApkPackageName");
            int _cursorIndexOfApkPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ApkPath");
            int _cursorIndexOfApkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "ApkSize");
            int _cursorIndexOfIconDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDrawable");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfIsInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstall");
            // Sized to the row count, so an empty table gives an empty list.
            List<UploadApkEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UploadApkEntity _item = new UploadApkEntity();
                // _id is read with getInt, although the insert binds it as a long.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfApkName)) {
                    _item.setApkName(null);
                } else {
                    _item.setApkName(_cursor.getString(_cursorIndexOfApkName));
                }
                if (_cursor.isNull(_cursorIndexOfApkPackageName)) {
                    _item.setApkPackageName(null);
                } else {
                    _item.setApkPackageName(_cursor.getString(_cursorIndexOfApkPackageName));
                }
                if (_cursor.isNull(_cursorIndexOfApkPath)) {
                    _item.setApkPath(null);
                } else {
                    _item.setApkPath(_cursor.getString(_cursorIndexOfApkPath));
                }
                if (_cursor.isNull(_cursorIndexOfApkSize)) {
                    _item.setApkSize(null);
                } else {
                    _item.setApkSize(_cursor.getString(_cursorIndexOfApkSize));
                }
                if (_cursor.isNull(_cursorIndexOfIconDrawable)) {
                    _item.setIconDrawable(null);
                } else {
                    _item.setIconDrawable(_cursor.getString(_cursorIndexOfIconDrawable));
                }
                // size is read as a long and isInstall as an int, matching how bind wrote them.
                _item.setSize(_cursor.getLong(_cursorIndexOfSize));
                _item.setIsInstall(_cursor.getInt(_cursorIndexOfIsInstall));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty, since every column is a primitive or a String and needs no converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
