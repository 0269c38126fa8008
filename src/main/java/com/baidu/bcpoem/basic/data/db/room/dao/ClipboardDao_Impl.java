/*
 * Implements ClipboardDao on a RoomDatabase with one insertion adapter and six
 * SharedSQLiteStatement objects, each built once in the constructor around a fixed SQL string.
 * Every write method binds its arguments to an acquired shared statement, runs it inside a
 * transaction, then ends the transaction and releases the statement in finally so the next call
 * can reuse it. The two reads take a pooled RoomSQLiteQuery, map cursor columns into
 * ClipboardEntity objects, and close the cursor and release the query in finally.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.baidu.bcpoem.basic.data.db.room.entity.ClipboardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipboardDao_Impl implements ClipboardDao {
  private final RoomDatabase __db;

  // Reused for every insert; binds one entity per call.
  private final EntityInsertionAdapter<ClipboardEntity> __insertionAdapterOfClipboardEntity;

  // Each shared statement wraps one SQL string; acquire hands out the compiled statement and
  // release returns it, so every acquire below is paired with a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateClipoardTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClipboardContent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClipboardLookStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClipboardById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClipboardFromDatabase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClipoardTable;

  public ClipboardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClipboardEntity = new EntityInsertionAdapter<ClipboardEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key; any other id is
        // used as given. Example: an entity with id 0 becomes a new row, while one with id 7
        // replaces row 7.
        return "INSERT OR REPLACE INTO `clipboard` (`id`,`content`,`create_time`,`is_lock`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClipboardEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        // create_time and is_lock are primitives, bound with no null check.
        stmt.bindLong(3, value.getCreate_time());
        stmt.bindLong(4, value.getIsLock());
      }
    };
    this.__preparedStmtOfUpdateClipoardTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL puts create_time first and content second, the reverse of the method's
        // arguments; the bind indexes follow the SQL.
        final String _query = "update clipboard set create_time=? where content=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClipboardContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // content is placeholder 1 and id is 2, the reverse of the method's parameter order.
        final String _query = "update clipboard set content=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClipboardLookStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // is_lock is placeholder 1 and id is 2.
        final String _query = "update clipboard set is_lock=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClipboardById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from clipboard where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClipboardFromDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from clipboard where content=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClipoardTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments; only rows whose is_lock is exactly 1 are kept.
        final String _query = "DELETE FROM clipboard where is_lock!=1";
        return _query;
      }
    };
  }

  @Override
  public void insertClipoard(final ClipboardEntity entity) {
    __db.assertNotSuspendingTransaction();
    // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClipboardEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateClipoardTime(final String content, final long create_time) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens; the statement goes back in finally whether or
    // not the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClipoardTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, create_time);
    _argIndex = 2;
    // A null content binds NULL, and content=NULL is never true in SQL, so a null argument updates
    // no rows.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned, so a content with no match goes unreported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClipoardTime.release(_stmt);
    }
  }

  @Override
  public void updateClipboardContent(final int id, final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClipboardContent.acquire();
    int _argIndex = 1;
    // A null content writes SQL NULL into the row with that id.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClipboardContent.release(_stmt);
    }
  }

  @Override
  public void updateClipboardLookStatus(final int id, final int is_lock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClipboardLookStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, is_lock);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClipboardLookStatus.release(_stmt);
    }
  }

  @Override
  public void deleteClipboardById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClipboardById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClipboardById.release(_stmt);
    }
  }

  @Override
  public void deleteClipboardFromDatabase(final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClipboardFromDatabase.acquire();
    int _argIndex = 1;
    // As in updateClipoardTime, a null content matches no rows and deletes nothing.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClipboardFromDatabase.release(_stmt);
    }
  }

  @Override
  public void deleteClipoardTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClipoardTable.acquire();
    __db.beginTransaction();
    try {
      // Clears every unlocked entry in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClipoardTable.release(_stmt);
    }
  }

  @Override
  public List<ClipboardEntity> queryClipoardAll() {
    // Rows with equal create_time come back in no fixed order.
    final String _sql = "SELECT * FROM clipboard ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      // An empty table gives an empty list, not null.
      final List<ClipboardEntity> _result = new ArrayList<ClipboardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClipboardEntity _item;
        _item = new ClipboardEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpCreate_time;
        // Read as long to match the bindLong used on insert.
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setIsLock(_tmpIsLock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ClipboardEntity getClipboardByContent(final String content) {
    final String _sql = "SELECT * FROM clipboard where content=?";
    // One bind argument, the content.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final ClipboardEntity _result;
      // Only the first matching row is mapped; further duplicates are ignored, and no match
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new ClipboardEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
        final int _tmpIsLock;
        _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        _result.setIsLock(_tmpIsLock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
