/*
 * Stores and loads upload-task rows of the uploading_file table through Room. UploadingFileEntity
 * objects are written by an insert-or-replace adapter and an update adapter, removed by a shared
 * delete statement, and read back by seven queries. Each query copies every cursor column onto a
 * fresh entity: six return lists and one returns a single entity or null. The constructor builds
 * the adapters and the delete statement once against the single RoomDatabase they all share. Each
 * DAO method first asserts that it is not running inside a suspending transaction. The write
 * methods wrap their work in a transaction that commits only if no exception escapes.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UploadFileDao over one RoomDatabase. Bind indices and cursor reads are positional or
 * name-based copies of the column lists in the SQL strings. Adding, removing or reordering a
 * column therefore means editing the SQL, both bind methods and every mapping block together.
 */
public final class UploadFileDao_Impl implements UploadFileDao {
    /**
     * Database that every statement, query and transaction here runs against. It is supplied by
     * the caller and handed to each adapter built in the constructor, so all of them work on the
     * same connection pool and transaction state.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole entity over the stored row with the same _id. Its query ends with a WHERE on
     * _id, so it binds one more value (18) than there are columns (17).
     */
    private final EntityDeletionOrUpdateAdapter<UploadingFileEntity> __updateAdapterOfUploadingFileEntity;

    /**
     * Writes new rows, replacing any row that collides on a unique or primary key. Both
     * insertUpLoadTask overloads use it.
     */
    private final EntityInsertionAdapter<UploadingFileEntity> __insertionAdapterOfUploadingFileEntity;

    /**
     * Reusable compiled delete statement keyed on padCode and filepath. Callers must acquire it
     * before use and release it afterwards; otherwise later calls compile a fresh statement
     * instead of reusing the cached one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUpLoadFile;

    /**
     * Builds the three write helpers against __db. They hold only the SQL text and the binding
     * logic, and the SQL is compiled the first time a statement is acquired, not here.
     */
    public UploadFileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter whose createQuery and bind must agree slot for slot; insert calls bind
        // once per entity before executing.
        this.__insertionAdapterOfUploadingFileEntity = new EntityInsertionAdapter<UploadingFileEntity>(__db) {
            @Override
            public String createQuery() {
                // The 17 columns listed here fix the order of the placeholders filled in bind
                // below. nullif(?, 0) turns an id of 0 into NULL, so an entity still holding id 0
                // is stored without an explicit key, and the table assigns one if _id is its
                // integer row key. An id of 7 stays 7, and because of OR REPLACE an existing row 7
                // is deleted and the new values are written in its place rather than raising a
                // conflict.
                return "INSERT OR REPLACE INTO `uploading_file` (`_id`,`upLoadFileState`,`filepath`,`filename`,`fileIcon`,`finishedSize`,`padCode`,`padName`,`autoInstall`,`packageName`,`md5`,`fileTrack`,`uploadUrl`,`userId`,`createTime`,`padId`,`unionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 17 placeholders from the entity's getters. Indices are 1-based and follow
            // the column list in createQuery.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    UploadingFileEntity value) {
                // Slot 1 feeds nullif in the SQL. Binding the raw id, including 0, is what lets
                // the statement choose between an auto-assigned key and an explicit one.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getUpLoadFileState());
                // Each String field takes its own branch so that a null field is stored as SQL
                // NULL via bindNull rather than being handed to bindString.
                if (value.getFilepath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFilepath());
                }
                if (value.getFilename() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFilename());
                }
                if (value.getFileIcon() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFileIcon());
                }
                // finishedSize is bound with bindLong as a long, so byte counts beyond the int
                // range are kept intact.
                statement.bindLong(6, value.getFinishedSize());
                if (value.getPadCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPadCode());
                }
                if (value.getPadName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPadName());
                }
                // autoInstall is stored as a plain integer with no null branch, since the getter
                // yields a primitive.
                statement.bindLong(9, value.getAutoInstall());
                if (value.getPackageName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPackageName());
                }
                if (value.getMd5() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getMd5());
                }
                if (value.getFileTrack() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFileTrack());
                }
                if (value.getUploadUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getUploadUrl());
                }
                // Slots 14 to 17 are userId, createTime, padId and unionType, matching the tail of
                // the column list. Reordering either side would shift values into the wrong
                // columns without any error from SQLite when the types are compatible.
                statement.bindLong(14, value.getUserId());
                statement.bindLong(15, value.getCreateTime());
                statement.bindLong(16, value.getPadId());
                statement.bindLong(17, value.getUnionType());
            }
        };
        // Update adapter; handle calls its bind for the entity and executes the UPDATE against the
        // row with that id.
        this.__updateAdapterOfUploadingFileEntity = new EntityDeletionOrUpdateAdapter<UploadingFileEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ROLLBACK means a constraint violation rolls back the whole enclosing
                // transaction, not just this statement, and raises an exception. The 17 SET slots
                // come first, and the WHERE key is slot 18.
                return "UPDATE OR ROLLBACK `uploading_file` SET `_id` = ?,`upLoadFileState` = ?,`filepath` = ?,`filename` = ?,`fileIcon` = ?,`finishedSize` = ?,`padCode` = ?,`padName` = ?,`autoInstall` = ?,`packageName` = ?,`md5` = ?,`fileTrack` = ?,`uploadUrl` = ?,`userId` = ?,`createTime` = ?,`padId` = ?,`unionType` = ? WHERE `_id` = ?";
            }

            // Same binding as the insertion adapter for slots 1 to 17, plus the key in slot 18.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    UploadingFileEntity value) {
                // Slots 1 to 17 mirror the insert binding exactly, so a change to one adapter's
                // column order must be copied to the other.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getUpLoadFileState());
                if (value.getFilepath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFilepath());
                }
                if (value.getFilename() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFilename());
                }
                if (value.getFileIcon() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFileIcon());
                }
                statement.bindLong(6, value.getFinishedSize());
                if (value.getPadCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPadCode());
                }
                if (value.getPadName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPadName());
                }
                statement.bindLong(9, value.getAutoInstall());
                if (value.getPackageName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPackageName());
                }
                if (value.getMd5() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getMd5());
                }
                if (value.getFileTrack() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFileTrack());
                }
                if (value.getUploadUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getUploadUrl());
                }
                statement.bindLong(14, value.getUserId());
                statement.bindLong(15, value.getCreateTime());
                statement.bindLong(16, value.getPadId());
                statement.bindLong(17, value.getUnionType());
                // Slot 18 is the WHERE key. Slots 1 and 18 both take getId(), so an entity with id
                // 7 yields SET _id = 7 ... WHERE _id = 7: the key is rewritten to itself. An id
                // with no stored row updates nothing, and the statement never inserts.
                statement.bindLong(18, value.getId());
            }
        };
        // Shared statement for the delete query, with two placeholders that deleteUpLoadFile binds
        // on each call.
        this.__preparedStmtOfDeleteUpLoadFile = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on both columns together, so every row with that padCode and filepath
                // pair is removed, however many there are. Rows with the same filepath on another
                // padCode survive, as do rows with the same padCode and another path.
                return "delete from uploading_file where padCode=? and filepath=?";
            }
        };
    }

    /**
     * Removes the upload rows for one padCode and filepath pair inside its own transaction. A null
     * argument is bound as SQL NULL, and since column = NULL is never true in SQL, a null padCode
     * or filepath deletes nothing, even rows whose column is NULL. The deleted-row count from
     * executeUpdateDelete is dropped, so callers cannot tell from here whether anything matched.
     */
    @Override
    public void deleteUpLoadFile(String padCode, String filepath) {
        // Room's check that this blocking method is not called from a context that inherits a
        // suspending transaction. It throws IllegalStateException there instead of running the
        // statement.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, or a new one if the cached one is in
        // use. Parameters are therefore bound fresh on every call.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteUpLoadFile.acquire();
        if (padCode == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, padCode);
        }
        if (filepath == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, filepath);
        }
        // The transaction begins only after binding. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, so the statement goes back for reuse only after
            // the transaction is closed. Both sit in finally, so an exception leaves neither the
            // transaction open nor the statement held.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteUpLoadFile.release(_stmt);
        }
    }

    /**
     * Returns every upload row for userId, oldest createTime first; rows with equal createTime
     * come back in no guaranteed order. For stored createTime values 300, 100 and 200, the list is
     * ordered 100, 200, 300. A user with no rows yields an empty list, never null.
     */
    @Override
    public List<UploadingFileEntity> getAllUpFileTask(long userId) {
        final String _sql = "select * from uploading_file where userId=? order by createTime asc";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It must be
        // released exactly once and not touched afterwards, which the finally block arranges.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Arguments are 1-based. userId is bound as a long, so the full range of the Java long
        // reaches the WHERE clause.
        _statement.bindLong(_argIndex, userId);
        this.__db.assertNotSuspendingTransaction();
        // The null second argument passes no cancellation signal, so the query cannot be cancelled
        // from here. The returned cursor is positioned before the first row.
        final Cursor _cursor = this.__db.query(_statement, null);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, for example after a schema change, instead of letting
            // a read use a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
            final int _cursorIndexOfFinishedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedSize");
            final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
            final int _cursorIndexOfPadName = CursorUtil.getColumnIndexOrThrow(_cursor, "padName");
            final int _cursorIndexOfAutoInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstall");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTrack");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
            final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
            // The list is presized to the cursor's row count, so filling it does not need to grow
            // the backing array.
            final List<UploadingFileEntity> _result = new ArrayList<UploadingFileEntity>(_cursor.getCount());
            // Because the cursor starts before the first row, the first moveToNext lands on row 0,
            // and an empty result skips the loop entirely.
            while (_cursor.moveToNext()) {
                final UploadingFileEntity _item;
                _item = new UploadingFileEntity();
                final int _tmpId;
                // Primitive columns such as _id and upLoadFileState have no null branch because
                // the entity stores them in primitive fields.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUpLoadFileState;
                _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
                _item.setUpLoadFileState(_tmpUpLoadFileState);
                final String _tmpFilepath;
                // String columns check isNull first, so SQL NULL becomes Java null on the entity
                // explicitly rather than depending on how getString treats NULL.
                if (_cursor.isNull(_cursorIndexOfFilepath)) {
                    _tmpFilepath = null;
                } else {
                    _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                }
                _item.setFilepath(_tmpFilepath);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final String _tmpFileIcon;
                if (_cursor.isNull(_cursorIndexOfFileIcon)) {
                    _tmpFileIcon = null;
                } else {
                    _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
                }
                _item.setFileIcon(_tmpFileIcon);
                final long _tmpFinishedSize;
                // finishedSize, userId and createTime are read with getLong; the other numeric
                // columns use getInt, matching the setter types and the bindLong writes.
                _tmpFinishedSize = _cursor.getLong(_cursorIndexOfFinishedSize);
                _item.setFinishedSize(_tmpFinishedSize);
                final String _tmpPadCode;
                if (_cursor.isNull(_cursorIndexOfPadCode)) {
                    _tmpPadCode = null;
                } else {
                    _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
                }
                _item.setPadCode(_tmpPadCode);
                final String _tmpPadName;
                if (_cursor.isNull(_cursorIndexOfPadName)) {
                    _tmpPadName = null;
                } else {
                    _tmpPadName = _cursor.getString(_cursorIndexOfPadName);
                }
                _item.setPadName(_tmpPadName);
                final int _tmpAutoInstall;
                _tmpAutoInstall = _cursor.getInt(_cursorIndexOfAutoInstall);
                _item.setAutoInstall(_tmpAutoInstall);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final String _tmpFileTrack;
                if (_cursor.isNull(_cursorIndexOfFileTrack)) {
                    _tmpFileTrack = null;
                } else {
                    _tmpFileTrack = _cursor.getString(_cursorIndexOfFileTrack);
                }
                _item.setFileTrack(_tmpFileTrack);
                final String _tmpUploadUrl;
                if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
                    _tmpUploadUrl = null;
                } else {
                    _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                }
                _item.setUploadUrl(_tmpUploadUrl);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpPadId;
                _tmpPadId = _cursor.getInt(_cursorIndexOfPadId);
                _item.setPadId(_tmpPadId);
                final int _tmpUnionType;
                _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
                _item.setUnionType(_tmpUnionType);
                // Each row produces a new entity, so the returned objects are not shared with any
                // other call or with the database.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, so the query object
            // returns to the pool only once nothing reads through it. If mapping throws, both
            // still run and the exception propagates.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one entity per distinct padCode among the user's rows. With select * and GROUP BY,
     * SQLite fills the non-grouped columns from one row of each group without saying which, so
     * filepath, state and the rest belong to an arbitrary task on that pad. With rows whose
     * padCode is A, A and B, the list has two entities, and all rows with NULL padCode collapse
     * into one group. There is no ORDER BY, so list order is not guaranteed.
     */
    @Override
    public List<UploadingFileEntity> getAllUpFileTaskGroupPadCode(long userId) {
        final String _sql = "select * from uploading_file where userId=? group by padCode";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
            final int _cursorIndexOfFinishedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedSize");
            final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
            final int _cursorIndexOfPadName = CursorUtil.getColumnIndexOrThrow(_cursor, "padName");
            final int _cursorIndexOfAutoInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstall");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTrack");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
            final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
            // Capacity here is the number of groups, not the number of raw rows for the user.
            final List<UploadingFileEntity> _result = new ArrayList<UploadingFileEntity>(_cursor.getCount());
            // The mapping below is the same column-by-column copy used by every list query in this
            // class, and a new column must be added to each of them.
            while (_cursor.moveToNext()) {
                final UploadingFileEntity _item;
                _item = new UploadingFileEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUpLoadFileState;
                _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
                _item.setUpLoadFileState(_tmpUpLoadFileState);
                final String _tmpFilepath;
                if (_cursor.isNull(_cursorIndexOfFilepath)) {
                    _tmpFilepath = null;
                } else {
                    _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                }
                _item.setFilepath(_tmpFilepath);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final String _tmpFileIcon;
                if (_cursor.isNull(_cursorIndexOfFileIcon)) {
                    _tmpFileIcon = null;
                } else {
                    _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
                }
                _item.setFileIcon(_tmpFileIcon);
                final long _tmpFinishedSize;
                _tmpFinishedSize = _cursor.getLong(_cursorIndexOfFinishedSize);
                _item.setFinishedSize(_tmpFinishedSize);
                final String _tmpPadCode;
                if (_cursor.isNull(_cursorIndexOfPadCode)) {
                    _tmpPadCode = null;
                } else {
                    _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
                }
                _item.setPadCode(_tmpPadCode);
                final String _tmpPadName;
                if (_cursor.isNull(_cursorIndexOfPadName)) {
                    _tmpPadName = null;
                } else {
                    _tmpPadName = _cursor.getString(_cursorIndexOfPadName);
                }
                _item.setPadName(_tmpPadName);
                final int _tmpAutoInstall;
                _tmpAutoInstall = _cursor.getInt(_cursorIndexOfAutoInstall);
                _item.setAutoInstall(_tmpAutoInstall);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final String _tmpFileTrack;
                if (_cursor.isNull(_cursorIndexOfFileTrack)) {
                    _tmpFileTrack = null;
                } else {
                    _tmpFileTrack = _cursor.getString(_cursorIndexOfFileTrack);
                }
                _item.setFileTrack(_tmpFileTrack);
                final String _tmpUploadUrl;
                if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
                    _tmpUploadUrl = null;
                } else {
                    _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                }
                _item.setUploadUrl(_tmpUploadUrl);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpPadId;
                _tmpPadId = _cursor.getInt(_cursorIndexOfPadId);
                _item.setPadId(_tmpPadId);
                final int _tmpUnionType;
                _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
                _item.setUnionType(_tmpUnionType);
                _result.add(_item);
            }
            // Empty when the user has no rows at all.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows for one padCode regardless of user, unlike getUpFileTasksByPadCode, which
     * also filters on userId. A null padCode binds NULL and matches nothing, because padCode =
     * NULL is never true. It therefore returns an empty list rather than the rows that have a NULL
     * padCode. Row order is not specified.
     */
    @Override
    public List<UploadingFileEntity> getPadCodeUpFileTask(String padCode) {
        final String _sql = "select * from uploading_file where padCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null and non-null arguments need different bind calls; either branch fills the single
        // slot, so the placeholder count stays one.
        if (padCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, padCode);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
            final int _cursorIndexOfFinishedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedSize");
            final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
            final int _cursorIndexOfPadName = CursorUtil.getColumnIndexOrThrow(_cursor, "padName");
            final int _cursorIndexOfAutoInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstall");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTrack");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
            final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
            // The list may hold rows of several users when they share the same padCode.
            final List<UploadingFileEntity> _result = new ArrayList<UploadingFileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadingFileEntity _item;
                _item = new UploadingFileEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUpLoadFileState;
                _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
                _item.setUpLoadFileState(_tmpUpLoadFileState);
                final String _tmpFilepath;
                if (_cursor.isNull(_cursorIndexOfFilepath)) {
                    _tmpFilepath = null;
                } else {
                    _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                }
                _item.setFilepath(_tmpFilepath);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final String _tmpFileIcon;
                if (_cursor.isNull(_cursorIndexOfFileIcon)) {
                    _tmpFileIcon = null;
                } else {
                    _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
                }
                _item.setFileIcon(_tmpFileIcon);
                final long _tmpFinishedSize;
                _tmpFinishedSize = _cursor.getLong(_cursorIndexOfFinishedSize);
                _item.setFinishedSize(_tmpFinishedSize);
                final String _tmpPadCode;
                if (_cursor.isNull(_cursorIndexOfPadCode)) {
                    _tmpPadCode = null;
                } else {
                    _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
                }
                _item.setPadCode(_tmpPadCode);
                final String _tmpPadName;
                if (_cursor.isNull(_cursorIndexOfPadName)) {
                    _tmpPadName = null;
                } else {
                    _tmpPadName = _cursor.getString(_cursorIndexOfPadName);
                }
                _item.setPadName(_tmpPadName);
                final int _tmpAutoInstall;
                _tmpAutoInstall = _cursor.getInt(_cursorIndexOfAutoInstall);
                _item.setAutoInstall(_tmpAutoInstall);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final String _tmpFileTrack;
                if (_cursor.isNull(_cursorIndexOfFileTrack)) {
                    _tmpFileTrack = null;
                } else {
                    _tmpFileTrack = _cursor.getString(_cursorIndexOfFileTrack);
                }
                _item.setFileTrack(_tmpFileTrack);
                final String _tmpUploadUrl;
                if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
                    _tmpUploadUrl = null;
                } else {
                    _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                }
                _item.setUploadUrl(_tmpUploadUrl);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpPadId;
                _tmpPadId = _cursor.getInt(_cursorIndexOfPadId);
                _item.setPadId(_tmpPadId);
                final int _tmpUnionType;
                _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
                _item.setUnionType(_tmpUnionType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads a single row by its _id, or returns null when no row has that id, so callers must
     * null-check the result. For id 7, it binds 7 and returns the entity for row 7. If several
     * rows matched, only the first one the cursor yields would be read.
     */
    @Override
    public UploadingFileEntity getUpFileTask(int id) {
        final String _sql = "select * from uploading_file where _id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id widens to a long for bindLong without any change in value.
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
            final int _cursorIndexOfFinishedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedSize");
            final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
            final int _cursorIndexOfPadName = CursorUtil.getColumnIndexOrThrow(_cursor, "padName");
            final int _cursorIndexOfAutoInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstall");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTrack");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
            final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
            final UploadingFileEntity _result;
            // moveToFirst returns false on an empty cursor, which is the branch that yields null.
            // Otherwise only this one row is mapped, with no loop.
            if (_cursor.moveToFirst()) {
                _result = new UploadingFileEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpUpLoadFileState;
                _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
                _result.setUpLoadFileState(_tmpUpLoadFileState);
                final String _tmpFilepath;
                if (_cursor.isNull(_cursorIndexOfFilepath)) {
                    _tmpFilepath = null;
                } else {
                    _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                }
                _result.setFilepath(_tmpFilepath);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _result.setFilename(_tmpFilename);
                final String _tmpFileIcon;
                if (_cursor.isNull(_cursorIndexOfFileIcon)) {
                    _tmpFileIcon = null;
                } else {
                    _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
                }
                _result.setFileIcon(_tmpFileIcon);
                final long _tmpFinishedSize;
                _tmpFinishedSize = _cursor.getLong(_cursorIndexOfFinishedSize);
                _result.setFinishedSize(_tmpFinishedSize);
                final String _tmpPadCode;
                if (_cursor.isNull(_cursorIndexOfPadCode)) {
                    _tmpPadCode = null;
                } else {
                    _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
                }
                _result.setPadCode(_tmpPadCode);
                final String _tmpPadName;
                if (_cursor.isNull(_cursorIndexOfPadName)) {
                    _tmpPadName = null;
                } else {
                    _tmpPadName = _cursor.getString(_cursorIndexOfPadName);
                }
                _result.setPadName(_tmpPadName);
                final int _tmpAutoInstall;
                _tmpAutoInstall = _cursor.getInt(_cursorIndexOfAutoInstall);
                _result.setAutoInstall(_tmpAutoInstall);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _result.setPackageName(_tmpPackageName);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _result.setMd5(_tmpMd5);
                final String _tmpFileTrack;
                if (_cursor.isNull(_cursorIndexOfFileTrack)) {
                    _tmpFileTrack = null;
                } else {
                    _tmpFileTrack = _cursor.getString(_cursorIndexOfFileTrack);
                }
                _result.setFileTrack(_tmpFileTrack);
                final String _tmpUploadUrl;
                if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
                    _tmpUploadUrl = null;
                } else {
                    _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                }
                _result.setUploadUrl(_tmpUploadUrl);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpPadId;
                _tmpPadId = _cursor.getInt(_cursorIndexOfPadId);
                _result.setPadId(_tmpPadId);
                final int _tmpUnionType;
                _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
                _result.setUnionType(_tmpUnionType);
            } else {
                // Absence is signalled by null rather than by an empty entity or an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the user's rows for one filepath; several can come back, for instance when the same
     * file is queued for different pads. A null filepath matches no row. The SQL takes userId
     * first and filepath second, the reverse of the method signature, so each bind names its slot
     * explicitly.
     */
    @Override
    public List<UploadingFileEntity> getUpFileTaskByFilepath(String filepath, long userId) {
        final String _sql = "select * from uploading_file where userId=? and filepath=?";
        // The slot count given to acquire must equal the number of placeholders in _sql, here two.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // _argIndex is assigned 2 rather than incremented, which keeps each binding's slot visible
        // at the call.
        _argIndex = 2;
        if (filepath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, filepath);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
            final int _cursorIndexOfFinishedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedSize");
            final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
            final int _cursorIndexOfPadName = CursorUtil.getColumnIndexOrThrow(_cursor, "padName");
            final int _cursorIndexOfAutoInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstall");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTrack");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
            final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
            // Every matching row appears, including repeats of the same user and path on different
            // pads.
            final List<UploadingFileEntity> _result = new ArrayList<UploadingFileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadingFileEntity _item;
                _item = new UploadingFileEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUpLoadFileState;
                _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
                _item.setUpLoadFileState(_tmpUpLoadFileState);
                final String _tmpFilepath;
                if (_cursor.isNull(_cursorIndexOfFilepath)) {
                    _tmpFilepath = null;
                } else {
                    _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                }
                _item.setFilepath(_tmpFilepath);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final String _tmpFileIcon;
                if (_cursor.isNull(_cursorIndexOfFileIcon)) {
                    _tmpFileIcon = null;
                } else {
                    _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
                }
                _item.setFileIcon(_tmpFileIcon);
                final long _tmpFinishedSize;
                _tmpFinishedSize = _cursor.getLong(_cursorIndexOfFinishedSize);
                _item.setFinishedSize(_tmpFinishedSize);
                final String _tmpPadCode;
                if (_cursor.isNull(_cursorIndexOfPadCode)) {
                    _tmpPadCode = null;
                } else {
                    _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
                }
                _item.setPadCode(_tmpPadCode);
                final String _tmpPadName;
                if (_cursor.isNull(_cursorIndexOfPadName)) {
                    _tmpPadName = null;
                } else {
                    _tmpPadName = _cursor.getString(_cursorIndexOfPadName);
                }
                _item.setPadName(_tmpPadName);
                final int _tmpAutoInstall;
                _tmpAutoInstall = _cursor.getInt(_cursorIndexOfAutoInstall);
                _item.setAutoInstall(_tmpAutoInstall);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final String _tmpFileTrack;
                if (_cursor.isNull(_cursorIndexOfFileTrack)) {
                    _tmpFileTrack = null;
                } else {
                    _tmpFileTrack = _cursor.getString(_cursorIndexOfFileTrack);
                }
                _item.setFileTrack(_tmpFileTrack);
                final String _tmpUploadUrl;
                if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
                    _tmpUploadUrl = null;
                } else {
                    _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                }
                _item.setUploadUrl(_tmpUploadUrl);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpPadId;
                _tmpPadId = _cursor.getInt(_cursorIndexOfPadId);
                _item.setPadId(_tmpPadId);
                final int _tmpUnionType;
                _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
                _item.setUnionType(_tmpUnionType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the user's rows on one padCode except those with the given filepath. The single
     * placeholder in not in (?) binds exactly one value, so it behaves like filepath <> ?. For
     * userId 5, padCode P and filepath /a, it yields user 5's rows on P whose path is anything but
     * /a. A string such as /a,/b is compared as one literal, not split into two paths. Rows whose
     * filepath is NULL are never returned, and a null filepath argument yields an empty list,
     * because NOT IN with a NULL operand is never true.
     */
    @Override
    public List<UploadingFileEntity> getUpFileTaskNotInFilepath(String padCode, String filepath,
            long userId) {
        final String _sql = "select * from uploading_file where userId =? and padCode = ? and filepath not in (?)";
        // Three slots, filled in SQL order: userId, then padCode, then filepath.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        if (padCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, padCode);
        }
        _argIndex = 3;
        // Binding NULL here empties the result, as described above, rather than disabling the path
        // filter.
        if (filepath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, filepath);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
            final int _cursorIndexOfFinishedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedSize");
            final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
            final int _cursorIndexOfPadName = CursorUtil.getColumnIndexOrThrow(_cursor, "padName");
            final int _cursorIndexOfAutoInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstall");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTrack");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
            final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
            // Holds only rows that passed all three conditions; an empty list means either no rows
            // on that pad or only rows with the excluded path.
            final List<UploadingFileEntity> _result = new ArrayList<UploadingFileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadingFileEntity _item;
                _item = new UploadingFileEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUpLoadFileState;
                _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
                _item.setUpLoadFileState(_tmpUpLoadFileState);
                final String _tmpFilepath;
                if (_cursor.isNull(_cursorIndexOfFilepath)) {
                    _tmpFilepath = null;
                } else {
                    _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                }
                _item.setFilepath(_tmpFilepath);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final String _tmpFileIcon;
                if (_cursor.isNull(_cursorIndexOfFileIcon)) {
                    _tmpFileIcon = null;
                } else {
                    _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
                }
                _item.setFileIcon(_tmpFileIcon);
                final long _tmpFinishedSize;
                _tmpFinishedSize = _cursor.getLong(_cursorIndexOfFinishedSize);
                _item.setFinishedSize(_tmpFinishedSize);
                final String _tmpPadCode;
                if (_cursor.isNull(_cursorIndexOfPadCode)) {
                    _tmpPadCode = null;
                } else {
                    _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
                }
                _item.setPadCode(_tmpPadCode);
                final String _tmpPadName;
                if (_cursor.isNull(_cursorIndexOfPadName)) {
                    _tmpPadName = null;
                } else {
                    _tmpPadName = _cursor.getString(_cursorIndexOfPadName);
                }
                _item.setPadName(_tmpPadName);
                final int _tmpAutoInstall;
                _tmpAutoInstall = _cursor.getInt(_cursorIndexOfAutoInstall);
                _item.setAutoInstall(_tmpAutoInstall);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final String _tmpFileTrack;
                if (_cursor.isNull(_cursorIndexOfFileTrack)) {
                    _tmpFileTrack = null;
                } else {
                    _tmpFileTrack = _cursor.getString(_cursorIndexOfFileTrack);
                }
                _item.setFileTrack(_tmpFileTrack);
                final String _tmpUploadUrl;
                if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
                    _tmpUploadUrl = null;
                } else {
                    _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                }
                _item.setUploadUrl(_tmpUploadUrl);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpPadId;
                _tmpPadId = _cursor.getInt(_cursorIndexOfPadId);
                _item.setPadId(_tmpPadId);
                final int _tmpUnionType;
                _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
                _item.setUnionType(_tmpUnionType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like getPadCodeUpFileTask but limited to one user: for userId 5 and padCode P, only user 5's
     * rows on P come back, in unspecified order. A null padCode matches nothing.
     */
    @Override
    public List<UploadingFileEntity> getUpFileTasksByPadCode(long userId, String padCode) {
        final String _sql = "select * from uploading_file where userId=? and padCode=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // userId is slot 1 even though it is also the first method parameter; padCode follows in
        // slot 2.
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        if (padCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, padCode);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
            final int _cursorIndexOfFinishedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedSize");
            final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
            final int _cursorIndexOfPadName = CursorUtil.getColumnIndexOrThrow(_cursor, "padName");
            final int _cursorIndexOfAutoInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstall");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTrack");
            final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
            final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
            // The list is presized to the matched row count.
            final List<UploadingFileEntity> _result = new ArrayList<UploadingFileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadingFileEntity _item;
                _item = new UploadingFileEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUpLoadFileState;
                _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
                _item.setUpLoadFileState(_tmpUpLoadFileState);
                final String _tmpFilepath;
                if (_cursor.isNull(_cursorIndexOfFilepath)) {
                    _tmpFilepath = null;
                } else {
                    _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                }
                _item.setFilepath(_tmpFilepath);
                final String _tmpFilename;
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null;
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                }
                _item.setFilename(_tmpFilename);
                final String _tmpFileIcon;
                if (_cursor.isNull(_cursorIndexOfFileIcon)) {
                    _tmpFileIcon = null;
                } else {
                    _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
                }
                _item.setFileIcon(_tmpFileIcon);
                final long _tmpFinishedSize;
                _tmpFinishedSize = _cursor.getLong(_cursorIndexOfFinishedSize);
                _item.setFinishedSize(_tmpFinishedSize);
                final String _tmpPadCode;
                if (_cursor.isNull(_cursorIndexOfPadCode)) {
                    _tmpPadCode = null;
                } else {
                    _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
                }
                _item.setPadCode(_tmpPadCode);
                final String _tmpPadName;
                if (_cursor.isNull(_cursorIndexOfPadName)) {
                    _tmpPadName = null;
                } else {
                    _tmpPadName = _cursor.getString(_cursorIndexOfPadName);
                }
                _item.setPadName(_tmpPadName);
                final int _tmpAutoInstall;
                _tmpAutoInstall = _cursor.getInt(_cursorIndexOfAutoInstall);
                _item.setAutoInstall(_tmpAutoInstall);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setPackageName(_tmpPackageName);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final String _tmpFileTrack;
                if (_cursor.isNull(_cursorIndexOfFileTrack)) {
                    _tmpFileTrack = null;
                } else {
                    _tmpFileTrack = _cursor.getString(_cursorIndexOfFileTrack);
                }
                _item.setFileTrack(_tmpFileTrack);
                final String _tmpUploadUrl;
                if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
                    _tmpUploadUrl = null;
                } else {
                    _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
                }
                _item.setUploadUrl(_tmpUploadUrl);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpPadId;
                _tmpPadId = _cursor.getInt(_cursorIndexOfPadId);
                _item.setPadId(_tmpPadId);
                final int _tmpUnionType;
                _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
                _item.setUnionType(_tmpUnionType);
                _result.add(_item);
            }
            // The returned list is a new ArrayList built from the cursor, so later database
            // changes do not alter it.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts one task, or replaces the row it collides with, inside its own transaction. For an
     * entity with id 0, the table chooses the key if _id is its integer row key. The adapter's
     * insert does not write that key back into the entity, so callers that need it must read the
     * row again, for example through getUpFileTaskByFilepath.
     */
    @Override
    public void insertUpLoadTask(UploadingFileEntity upLoadFile) {
        this.__db.assertNotSuspendingTransaction();
        // If the caller already opened a transaction, this one nests inside it, and the insert
        // becomes permanent only when the outer transaction commits.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUploadingFileEntity.insert(upLoadFile);
            // Reached only if insert did not throw; otherwise endTransaction discards the insert.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Overwrites the stored row whose _id equals the entity's id with all of the entity's fields.
     * The changed-row count returned by handle is ignored, so an entity whose id is not in the
     * table leads to no change and no insert. A constraint violation under OR ROLLBACK rolls back
     * and throws, and the finally block still calls endTransaction.
     */
    @Override
    public void updateUpLoadTask(UploadingFileEntity upLoadFile) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds through the update adapter, including the key in slot 18, and executes
            // the statement once for this entity.
            this.__updateAdapterOfUploadingFileEntity.handle(upLoadFile);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts or replaces every entity in the list within one transaction, so either all rows are
     * written or, if any insert throws, none are. Entities are written in list order. Two entities
     * with the same non-zero id leave the later one's values stored, because OR REPLACE overwrites
     * the earlier row. An empty list commits an empty transaction.
     */
    @Override
    public void insertUpLoadTask(List<UploadingFileEntity> upLoadFiles) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter acquires one compiled statement, rebinds and executes it for each
            // element, and releases it after the last one.
            this.__insertionAdapterOfUploadingFileEntity.insert(upLoadFiles);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Reports that this DAO needs no type converters: every column maps directly to a String, int
     * or long field of the entity.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
