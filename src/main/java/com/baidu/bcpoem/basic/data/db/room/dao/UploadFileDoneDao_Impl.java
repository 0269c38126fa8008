/*
 * Maps UploadFileDoneEntity objects to and from rows of the upload_done_file table through one
 * RoomDatabase. The constructor builds four reusable statements against that database: an
 * insert-or-replace, a delete and an update that each match rows by taskId, and a standalone
 * delete by taskId. Every write method first asserts it is not inside a suspending transaction,
 * then runs its statement in a transaction that commits only if no exception escapes. The two read
 * methods select one user's rows ordered by createTime and copy each cursor row into a new entity,
 * closing the cursor and releasing the query in a finally block.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UploadFileDoneDao_Impl implements UploadFileDoneDao {
  /**
   * Database shared by all adapters and queries; every transaction and query in this class goes
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all twelve columns of an entity; both insertUpLoadTask overloads use it.
   */
  private final EntityInsertionAdapter<UploadFileDoneEntity> __insertionAdapterOfUploadFileDoneEntity;

  /**
   * Removes rows whose taskId equals the entity's taskId; no other field of the entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<UploadFileDoneEntity> __deletionAdapterOfUploadFileDoneEntity;

  /**
   * Rewrites every column of the row whose taskId matches the entity's taskId.
   */
  private final EntityDeletionOrUpdateAdapter<UploadFileDoneEntity> __updateAdapterOfUploadFileDoneEntity;

  /**
   * Delete-by-id statement reused through acquire and release, so a caller holding only a taskId
   * needs no entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUpLoadFile;

  public UploadFileDoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered in the order of the column list in the SQL, so the bind indexes
    // below must be kept in step with it when a column is added or moved.
    this.__insertionAdapterOfUploadFileDoneEntity = new EntityInsertionAdapter<UploadFileDoneEntity>(__db) {
      @Override
      public String createQuery() {
        // When the new row clashes with an existing row on a unique or primary key, SQLite deletes
        // the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `upload_done_file` (`createTimeStr`,`filepath`,`fileName`,`padCode`,`taskId`,`createTime`,`userId`,`fileIcon`,`status`,`unionType`,`uploadId`,`uploadStatusStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileDoneEntity value) {
        // A null text field is bound with bindNull, so a missing value is stored as SQL NULL.
        if (value.getCreateTimeStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreateTimeStr());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilepath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getPadCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPadCode());
        }
        // The numeric fields are bound with bindLong and no null check.
        stmt.bindLong(5, value.getTaskId());
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getUserId());
        if (value.getFileIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileIcon());
        }
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getUnionType());
        if (value.getUploadId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUploadId());
        }
        if (value.getUploadStatusStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUploadStatusStr());
        }
      }
    };
    // handleMultiple on this adapter runs the statement once per entity and adds up the affected
    // row counts.
    this.__deletionAdapterOfUploadFileDoneEntity = new EntityDeletionOrUpdateAdapter<UploadFileDoneEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches only on taskId, so every row with that taskId is removed whatever its other
        // columns hold.
        return "DELETE FROM `upload_done_file` WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileDoneEntity value) {
        stmt.bindLong(1, value.getTaskId());
      }
    };
    this.__updateAdapterOfUploadFileDoneEntity = new EntityDeletionOrUpdateAdapter<UploadFileDoneEntity>(__db) {
      @Override
      public String createQuery() {
        // taskId appears twice: placeholder 5 sets it and placeholder 13 picks the row, both from
        // the same getter, so the key is rewritten to its own value. OR ABORT makes a constraint
        // violation abort this statement with an exception. Example: an entity with taskId 42
        // overwrites all twelve columns of the row with taskId 42; if no row has 42, nothing
        // changes.
        return "UPDATE OR ABORT `upload_done_file` SET `createTimeStr` = ?,`filepath` = ?,`fileName` = ?,`padCode` = ?,`taskId` = ?,`createTime` = ?,`userId` = ?,`fileIcon` = ?,`status` = ?,`unionType` = ?,`uploadId` = ?,`uploadStatusStr` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileDoneEntity value) {
        if (value.getCreateTimeStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreateTimeStr());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilepath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getPadCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPadCode());
        }
        stmt.bindLong(5, value.getTaskId());
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getUserId());
        if (value.getFileIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileIcon());
        }
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getUnionType());
        if (value.getUploadId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUploadId());
        }
        if (value.getUploadStatusStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUploadStatusStr());
        }
        // The thirteenth placeholder is the WHERE taskId, bound after the twelve SET values.
        stmt.bindLong(13, value.getTaskId());
      }
    };
    // Same effect as the deletion adapter's statement, but bound from a bare taskId by
    // deleteUpLoadFile(long).
    this.__preparedStmtOfDeleteUpLoadFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from upload_done_file where taskId=? ";
        return _query;
      }
    };
  }

  @Override
  public void insertUpLoadTask(final UploadFileDoneEntity tasks) {
    // The assertion runs before beginTransaction, so a call made from inside a suspending
    // transaction fails before any database work starts.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached; an
    // exception from the insert skips it and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadFileDoneEntity.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUpLoadFile(final List<UploadFileDoneEntity> tasks) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the summed row count; an empty list deletes nothing and
      // returns 0.
      _total +=__deletionAdapterOfUploadFileDoneEntity.handleMultiple(tasks);
      __db.setTransactionSuccessful();
      // The count is computed before the finally block ends the transaction.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity update; the affected count from handle is discarded, so a missing row goes
   * unnoticed.
   */
  @Override
  public void updateUpLoadTask(final UploadFileDoneEntity tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadFileDoneEntity.handle(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUpLoadFile(final long taskId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released in the
    // finally block after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpLoadFile.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUpLoadFile.release(_stmt);
    }
  }

  /**
   * Batch insert: the adapter inserts each entity inside this one transaction, so on an exception
   * none of the list's rows are committed.
   */
  @Override
  public void insertUpLoadTask(final List<UploadFileDoneEntity> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadFileDoneEntity.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch update: each entity is matched by its own taskId within one transaction; the summed
   * count from handleMultiple is discarded.
   */
  @Override
  public void updateUpLoadTask(final List<UploadFileDoneEntity> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadFileDoneEntity.handleMultiple(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row for userId, oldest createTime first; a user with no rows gets an empty list,
   * not null.
   */
  @Override
  public List<UploadFileDoneEntity> getAllUpFileTask(final long userId) {
    final String _sql = "select * from upload_done_file where userId=? order by createTime asc";
    // The query object is acquired for one bound argument and must be released in the finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // null is passed as the cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are looked up by name because select * does not fix their order; each lookup
      // throws if the column is missing from the result.
      final int _cursorIndexOfCreateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStr");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfUploadStatusStr = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatusStr");
      // getCount sizes the list up front to the number of matched rows.
      final List<UploadFileDoneEntity> _result = new ArrayList<UploadFileDoneEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadFileDoneEntity _item;
        _item = new UploadFileDoneEntity();
        final String _tmpCreateTimeStr;
        // A NULL text column leaves the entity field null instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfCreateTimeStr)) {
          _tmpCreateTimeStr = null;
        } else {
          _tmpCreateTimeStr = _cursor.getString(_cursorIndexOfCreateTimeStr);
        }
        _item.setCreateTimeStr(_tmpCreateTimeStr);
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        _item.setFilepath(_tmpFilepath);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpPadCode;
        if (_cursor.isNull(_cursorIndexOfPadCode)) {
          _tmpPadCode = null;
        } else {
          _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
        }
        _item.setPadCode(_tmpPadCode);
        final long _tmpTaskId;
        // Integer columns are read directly with no NULL check.
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFileIcon;
        if (_cursor.isNull(_cursorIndexOfFileIcon)) {
          _tmpFileIcon = null;
        } else {
          _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
        }
        _item.setFileIcon(_tmpFileIcon);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpUnionType;
        _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
        _item.setUnionType(_tmpUnionType);
        final String _tmpUploadId;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUploadId = null;
        } else {
          _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        _item.setUploadId(_tmpUploadId);
        final String _tmpUploadStatusStr;
        if (_cursor.isNull(_cursorIndexOfUploadStatusStr)) {
          _tmpUploadStatusStr = null;
        } else {
          _tmpUploadStatusStr = _cursor.getString(_cursorIndexOfUploadStatusStr);
        }
        _item.setUploadStatusStr(_tmpUploadStatusStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UploadFileDoneEntity> getAllUpDoneCheckFileTask(final long userId) {
    // Same mapping as getAllUpFileTask, but rows whose status is 1 or 5 are left out; for example
    // rows with status 0, 1, 2 and 5 yield only the 0 and 2 rows, still ordered by createTime.
    final String _sql = "select * from upload_done_file where userId=? and status not in (1,5) order by createTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfCreateTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeStr");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPadCode = CursorUtil.getColumnIndexOrThrow(_cursor, "padCode");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUnionType = CursorUtil.getColumnIndexOrThrow(_cursor, "unionType");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfUploadStatusStr = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatusStr");
      final List<UploadFileDoneEntity> _result = new ArrayList<UploadFileDoneEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadFileDoneEntity _item;
        _item = new UploadFileDoneEntity();
        final String _tmpCreateTimeStr;
        if (_cursor.isNull(_cursorIndexOfCreateTimeStr)) {
          _tmpCreateTimeStr = null;
        } else {
          _tmpCreateTimeStr = _cursor.getString(_cursorIndexOfCreateTimeStr);
        }
        _item.setCreateTimeStr(_tmpCreateTimeStr);
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        _item.setFilepath(_tmpFilepath);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpPadCode;
        if (_cursor.isNull(_cursorIndexOfPadCode)) {
          _tmpPadCode = null;
        } else {
          _tmpPadCode = _cursor.getString(_cursorIndexOfPadCode);
        }
        _item.setPadCode(_tmpPadCode);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFileIcon;
        if (_cursor.isNull(_cursorIndexOfFileIcon)) {
          _tmpFileIcon = null;
        } else {
          _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
        }
        _item.setFileIcon(_tmpFileIcon);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpUnionType;
        _tmpUnionType = _cursor.getInt(_cursorIndexOfUnionType);
        _item.setUnionType(_tmpUnionType);
        final String _tmpUploadId;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUploadId = null;
        } else {
          _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        _item.setUploadId(_tmpUploadId);
        final String _tmpUploadStatusStr;
        if (_cursor.isNull(_cursorIndexOfUploadStatusStr)) {
          _tmpUploadStatusStr = null;
        } else {
          _tmpUploadStatusStr = _cursor.getString(_cursorIndexOfUploadStatusStr);
        }
        _item.setUploadStatusStr(_tmpUploadStatusStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the query is handed back only
      // after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every entity field maps straight to a text or integer column without a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
