/*
 * Implements ApkDetailDao on a RoomDatabase. One insertion adapter built in the constructor holds
 * the INSERT OR REPLACE statement and the rule for binding each entity field to its placeholder,
 * and saveApkDetail runs it inside a transaction. queryAll resolves each column index once, then
 * walks the cursor and copies every column into a new ApkDetailEntity, keeping SQL NULL as Java
 * null for the object-typed fields. Both methods call assertNotSuspendingTransaction before
 * touching the database.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.baidu.bcpoem.basic.data.db.room.entity.ApkDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApkDetailDao_Impl implements ApkDetailDao {
  // Database that runs every statement and owns the begin and end transaction calls.
  private final RoomDatabase __db;

  // Reused for every save; it prepares the insert once and binds one entity per call.
  private final EntityInsertionAdapter<ApkDetailEntity> __insertionAdapterOfApkDetailEntity;

  public ApkDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApkDetailEntity = new EntityInsertionAdapter<ApkDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below: id is 1 and downloadState is 11. OR
        // REPLACE deletes a row with a conflicting key and writes the new one whole, so fields are
        // not merged.
        return "INSERT OR REPLACE INTO `app_bean` (`id`,`name`,`apkSize`,`icon`,`downloadUrl`,`apkVersion`,`updateTime`,`content`,`packageName`,`downloadProgress`,`downloadState`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApkDetailEntity value) {
        // The id is bound as given with no nullif, so an id of 0 is stored as 0 rather than
        // letting the database pick a key as the clipboard insert does.
        stmt.bindLong(1, value.getId());
        // Each String field that may be null goes in as SQL NULL, so bindString is never handed a
        // null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getApkSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApkSize());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadUrl());
        }
        if (value.getApkVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApkVersion());
        }
        // updateTime is a Long object: null is stored as NULL, any other value is unboxed into
        // bindLong.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdateTime());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageName());
        }
        // downloadProgress and downloadState are primitives, so there is no null case to handle.
        stmt.bindLong(10, value.getDownloadProgress());
        stmt.bindLong(11, value.getDownloadState());
      }
    };
  }

  @Override
  public void saveApkDetail(final ApkDetailEntity apkEntity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfApkDetailEntity.insert(apkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ApkDetailEntity> queryAll() {
    // No ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM app_bean";
    // Pooled query object with zero bind arguments; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Indexes are looked up by name once before the loop; a missing column throws here instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfApkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "apkSize");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfApkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "apkVersion");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<ApkDetailEntity> _result = new ArrayList<ApkDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApkDetailEntity _item;
        _item = new ApkDetailEntity();
        final int _tmpId;
        // id comes back as int even though the insert binds it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpApkSize;
        if (_cursor.isNull(_cursorIndexOfApkSize)) {
          _tmpApkSize = null;
        } else {
          _tmpApkSize = _cursor.getString(_cursorIndexOfApkSize);
        }
        _item.setApkSize(_tmpApkSize);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _item.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpApkVersion;
        if (_cursor.isNull(_cursorIndexOfApkVersion)) {
          _tmpApkVersion = null;
        } else {
          _tmpApkVersion = _cursor.getString(_cursorIndexOfApkVersion);
        }
        _item.setApkVersion(_tmpApkVersion);
        // Using a Long keeps a NULL updateTime as null instead of turning it into 0.
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _item.setPackageName(_tmpPackageName);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
