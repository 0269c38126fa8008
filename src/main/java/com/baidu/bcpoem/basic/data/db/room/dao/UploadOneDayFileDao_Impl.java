/*
 * Keeps the upload_one_day_file table of upload file tasks, where each row holds a path, a name
 * and a size. Inserts go through an INSERT OR REPLACE adapter, while updates and deletes use
 * shared statements that match on filepath, so every row with the same path is changed together.
 * The read returns all rows, with no filter. Each write runs in its own transaction that commits
 * only when the work returns without throwing, and each statement or pooled query is released in a
 * finally block.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadOneDayFileDao_Impl implements UploadOneDayFileDao {
  private final RoomDatabase __db;

  // Both insert methods go through this adapter, one for a single entity and one for a list.
  private final EntityInsertionAdapter<UploadFileEntity> __insertionAdapterOfUploadFileEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateADayFileTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteADayFileTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteADayFileTable;

  public UploadOneDayFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadFileEntity = new EntityInsertionAdapter<UploadFileEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so an entity not yet stored is inserted
        // without a fixed key. A non-zero id is written as given, and OR REPLACE removes any row
        // it conflicts with first.
        return "INSERT OR REPLACE INTO `upload_one_day_file` (`_id`,`filepath`,`fileName`,`fileSize`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileEntity value) {
        // Indexes 1 to 4 follow the column order _id, filepath, fileName, fileSize in the query;
        // null strings use bindNull.
        stmt.bindLong(1, value.getId());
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
        stmt.bindLong(4, value.getFileSize());
      }
    };
    this.__preparedStmtOfUpdateADayFileTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with this filepath gets the new name and size. Placeholders run fileName,
        // fileSize, filepath, which is why fpath is bound last even though it is the first
        // parameter.
        final String _query = "update upload_one_day_file set fileName=?, fileSize=? where filepath=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteADayFileTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that shares the path, not just one.
        final String _query = "delete from upload_one_day_file where filepath=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteADayFileTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no filter, so it clears the whole table.
        final String _query = "DELETE FROM upload_one_day_file";
        return _query;
      }
    };
  }

  @Override
  public void insertADayFileListTask(List<UploadFileEntity> fileList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list inserts share this one transaction, so one failing row rolls back the rest of the
      // call.
      __insertionAdapterOfUploadFileEntity.insert(fileList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertADayFileTask(UploadFileEntity fileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadFileEntity.insert(fileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateADayFileTask(String fpath, String fName, long fSize) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateADayFileTask.acquire();
    if (fName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, fName);
    }
    _stmt.bindLong(2, fSize);
    // A null fpath binds NULL, which = never matches, so nothing is updated.
    if (fpath == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, fpath);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so a path that matches no row is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateADayFileTask.release(_stmt);
    }
  }

  @Override
  public void deleteADayFileTask(String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteADayFileTask.acquire();
    // A null path deletes nothing, since filepath = NULL is never true in SQL.
    if (path == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteADayFileTask.release(_stmt);
    }
  }

  @Override
  public void deleteADayFileTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteADayFileTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteADayFileTable.release(_stmt);
    }
  }

  @Override
  public List<UploadFileEntity> getUpFileOneDayTask() {
    final String _sql = "select * from upload_one_day_file";
    // Zero arguments, because the query has no placeholders; the pooled query is still released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are found by name, and a missing one throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      // An empty table yields an empty list, not null.
      final List<UploadFileEntity> _result = new ArrayList<UploadFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadFileEntity _item;
        // Unlike the group entity, this one is created empty and filled entirely through setters,
        // one per column.
        _item = new UploadFileEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this DAO names no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
