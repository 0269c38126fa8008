/*
 * Stores and reads upload file groups in the uploading_file_group table through Room, where each
 * row is keyed by _id and also carries a userId and a filepath. The constructor only creates the
 * query holders and runs no SQL itself: one insert adapter, a delete adapter and an update adapter
 * that both match on _id, and four shared statements for targeted updates and a full wipe. Every
 * write method runs its work inside its own transaction, which commits only if the work returns
 * without throwing. Reads bind their arguments to a pooled query, map each cursor row into an
 * UploadingFileGroupEntity by column name, and then close the cursor and release the query whether
 * or not mapping fails. Every database method first asserts that it is not running inside a
 * suspending transaction.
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

import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileGroupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadFileGroupDao_Impl implements UploadFileGroupDao {
  // Database shared by every adapter and statement below; each write method opens and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE below for both the single-entity and the list overloads of
  // insertUploadFileGroup.
  private final EntityInsertionAdapter<UploadingFileGroupEntity> __insertionAdapterOfUploadingFileGroupEntity;

  // Deletes by _id alone, so only the id of the entity passed in matters; all its other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<UploadingFileGroupEntity> __deletionAdapterOfUploadingFileGroupEntity;

  // Rewrites every column of the row whose _id equals the entity's id; both updateUploadFileGroup
  // overloads use it.
  private final EntityDeletionOrUpdateAdapter<UploadingFileGroupEntity> __updateAdapterOfUploadingFileGroupEntity;

  // Sets the pad count on every row for one userId and filepath, which can be several rows; the _1
  // field below does the same for a single _id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadFileTotalPadCount;

  // Used by the int overload of updateUploadFileTotalPadCount, which matches rows on _id instead
  // of userId and path.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadFileTotalPadCount_1;

  // Changes only upLoadFileState on the row with the given _id and leaves the other columns as
  // they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadFileStatus;

  // Has no userId filter, so it empties the table for every user, not only the current one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUploadFileGroup;

  public UploadFileGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadingFileGroupEntity = new EntityInsertionAdapter<UploadingFileGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes through nullif and is bound as NULL, which lets SQLite choose the key
        // when _id is an integer primary key. A non-zero id such as 7 is written as given, and OR
        // REPLACE first deletes any row that conflicts with it on a unique column.
        return "INSERT OR REPLACE INTO `uploading_file_group` (`_id`,`filepath`,`filename`,`fileIcon`,`packageName`,`upLoadFileState`,`md5`,`totalPadCount`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadingFileGroupEntity value) {
        // Bind indexes 1 to 9 follow the column list in the query, so reordering one side without
        // the other writes values into the wrong columns. Nullable strings go through bindNull
        // because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getFilepath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilepath());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilename());
        }
        if (value.getFileIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileIcon());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        stmt.bindLong(6, value.getUpLoadFileState());
        if (value.getMd5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMd5());
        }
        stmt.bindLong(8, value.getTotalPadCount());
        stmt.bindLong(9, value.getUserId());
      }
    };
    this.__deletionAdapterOfUploadingFileGroupEntity = new EntityDeletionOrUpdateAdapter<UploadingFileGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `uploading_file_group` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadingFileGroupEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUploadingFileGroupEntity = new EntityDeletionOrUpdateAdapter<UploadingFileGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ROLLBACK means any constraint conflict aborts the statement and rolls back the whole
        // enclosing transaction. In the list overload, one bad entity therefore undoes the updates
        // made earlier in the same call.
        return "UPDATE OR ROLLBACK `uploading_file_group` SET `_id` = ?,`filepath` = ?,`filename` = ?,`fileIcon` = ?,`packageName` = ?,`upLoadFileState` = ?,`md5` = ?,`totalPadCount` = ?,`userId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadingFileGroupEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFilepath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilepath());
        }
        if (value.getFilename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilename());
        }
        if (value.getFileIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileIcon());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        stmt.bindLong(6, value.getUpLoadFileState());
        if (value.getMd5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMd5());
        }
        stmt.bindLong(8, value.getTotalPadCount());
        stmt.bindLong(9, value.getUserId());
        // The WHERE value is the same id bound at index 1, so the key itself never changes. An
        // entity whose id matches no row updates nothing.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfUpdateUploadFileTotalPadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update uploading_file_group set totalPadCount=? where userId=? and filepath=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadFileTotalPadCount_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update uploading_file_group set totalPadCount=? where _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadFileStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update uploading_file_group set upLoadFileState=? where _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUploadFileGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from uploading_file_group";
        return _query;
      }
    };
  }

  @Override
  public void insertUploadFileGroup(UploadingFileGroupEntity groupInfo) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns normally. If the insert
      // throws, endTransaction in finally rolls it back and the exception propagates to the
      // caller.
      __insertionAdapterOfUploadingFileGroupEntity.insert(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploadFileGroup(UploadingFileGroupEntity groupInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's _id, nothing is deleted, and this is not treated as an error.
      __deletionAdapterOfUploadingFileGroupEntity.handle(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploadFileGroups(List<UploadingFileGroupEntity> fileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the deletes share one transaction, so a failure partway through leaves every row in
      // place. An empty list commits an empty transaction.
      __deletionAdapterOfUploadingFileGroupEntity.handleMultiple(fileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadFileGroup(UploadingFileGroupEntity fileGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count returned by handle is discarded, so an entity that matched no row goes
      // unnoticed.
      __updateAdapterOfUploadingFileGroupEntity.handle(fileGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadFileTotalPadCount(long userId, int totalPadCount, String filePath) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. It is released in finally
    // after endTransaction, so it goes back to its holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadFileTotalPadCount.acquire();
    _stmt.bindLong(1, totalPadCount);
    _stmt.bindLong(2, userId);
    // A null filePath binds NULL, and because = never matches NULL in SQL, no row is updated.
    if (filePath == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, filePath);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so a userId and path that match nothing pass silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadFileTotalPadCount.release(_stmt);
    }
  }

  @Override
  public void updateUploadFileTotalPadCount(int id, int totalPadCount) {
    __db.assertNotSuspendingTransaction();
    // Example: id 5 with totalPadCount 3 binds 3 at index 1 and 5 at index 2, which sets
    // totalPadCount to 3 on row 5 only.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadFileTotalPadCount_1.acquire();
    _stmt.bindLong(1, totalPadCount);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadFileTotalPadCount_1.release(_stmt);
    }
  }

  @Override
  public void updateUploadFileStatus(int id, int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadFileStatus.acquire();
    // status is bound first and id second to follow the SET and WHERE placeholders; swapping them
    // would write to the wrong row.
    _stmt.bindLong(1, status);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadFileStatus.release(_stmt);
    }
  }

  @Override
  public void deleteAllUploadFileGroup() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound here, because the delete has no WHERE clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUploadFileGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUploadFileGroup.release(_stmt);
    }
  }

  @Override
  public List<UploadingFileGroupEntity> getAllUploadFileGroups(long userId) {
    final String _sql = "select * from uploading_file_group where userId=?";
    // The pooled query is sized for one argument to match the single placeholder; release in
    // finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are looked up by name, so the mapping holds whatever column order select *
      // returns. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfTotalPadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPadCount");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // getCount is used only to pre-size the list. An empty result gives an empty list, never
      // null.
      final List<UploadingFileGroupEntity> _result = new ArrayList<UploadingFileGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadingFileGroupEntity _item;
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpFileIcon;
        if (_cursor.isNull(_cursorIndexOfFileIcon)) {
          _tmpFileIcon = null;
        } else {
          _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final int _tmpTotalPadCount;
        _tmpTotalPadCount = _cursor.getInt(_cursorIndexOfTotalPadCount);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // The constructor takes path, name, icon, package, pad count and user id. The _id,
        // upLoadFileState and md5 values are not among its parameters, so they are applied through
        // setters right after.
        _item = new UploadingFileGroupEntity(_tmpFilepath,_tmpFilename,_tmpFileIcon,_tmpPackageName,_tmpTotalPadCount,_tmpUserId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUpLoadFileState;
        _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
        _item.setUpLoadFileState(_tmpUpLoadFileState);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _item.setMd5(_tmpMd5);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UploadingFileGroupEntity getUploadFileGroup(long userId, String path) {
    final String _sql = "select * from uploading_file_group where userId=? and filepath=?";
    // Two placeholders: userId at index 1 and path at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null path binds NULL, which = never matches, so the query finds no row and the method
    // returns null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfTotalPadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPadCount");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final UploadingFileGroupEntity _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows share this
      // userId and path, which one comes back is up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpFileIcon;
        if (_cursor.isNull(_cursorIndexOfFileIcon)) {
          _tmpFileIcon = null;
        } else {
          _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final int _tmpTotalPadCount;
        _tmpTotalPadCount = _cursor.getInt(_cursorIndexOfTotalPadCount);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result = new UploadingFileGroupEntity(_tmpFilepath,_tmpFilename,_tmpFileIcon,_tmpPackageName,_tmpTotalPadCount,_tmpUserId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUpLoadFileState;
        _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
        _result.setUpLoadFileState(_tmpUpLoadFileState);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _result.setMd5(_tmpMd5);
      } else {
        // When no row matches, the method returns null rather than an empty entity, so callers
        // must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUploadFileGroup(List<UploadingFileGroupEntity> fileGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list goes through the same INSERT OR REPLACE inside this one
      // transaction, so a failure on any one rolls back all inserts of the call.
      __insertionAdapterOfUploadingFileGroupEntity.insert(fileGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadFileGroup(List<UploadingFileGroupEntity> fileGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each entity, in list order, all inside this single
      // transaction.
      __updateAdapterOfUploadingFileGroupEntity.handleMultiple(fileGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UploadingFileGroupEntity getUploadFileGroup(int id) {
    // Uses the same mapping as the userId and path lookup but matches on _id. For example, id 3
    // returns the entity from row 3, or null if no row has that _id.
    final String _sql = "select * from uploading_file_group where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "fileIcon");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfUpLoadFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "upLoadFileState");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfTotalPadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPadCount");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final UploadingFileGroupEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpFileIcon;
        if (_cursor.isNull(_cursorIndexOfFileIcon)) {
          _tmpFileIcon = null;
        } else {
          _tmpFileIcon = _cursor.getString(_cursorIndexOfFileIcon);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final int _tmpTotalPadCount;
        _tmpTotalPadCount = _cursor.getInt(_cursorIndexOfTotalPadCount);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result = new UploadingFileGroupEntity(_tmpFilepath,_tmpFilename,_tmpFileIcon,_tmpPackageName,_tmpTotalPadCount,_tmpUserId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUpLoadFileState;
        _tmpUpLoadFileState = _cursor.getInt(_cursorIndexOfUpLoadFileState);
        _result.setUpLoadFileState(_tmpUpLoadFileState);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _result.setMd5(_tmpMd5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this DAO names no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
