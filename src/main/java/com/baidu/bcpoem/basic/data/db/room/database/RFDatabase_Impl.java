/*
 * Connects a Room database to ten SQLite tables: it creates, drops, empties and checks their
 * schema, and hands out one DAO instance per accessor, built on first use. Room calls
 * createOpenHelper when the database is first needed. The delegate inside it creates the tables on
 * a new file, compares existing tables with the expected layout, and sets up invalidation tracking
 * when the file opens. The DAO accessors share one lock (this) and volatile fields, so each DAO is
 * built at most once and then reused across threads. The same ten table names appear in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * so adding, removing or renaming a table means changing all five together.
 */
package com.baidu.bcpoem.basic.data.db.room.database;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.baidu.bcpoem.basic.data.db.room.dao.ApkDetailDao;
import com.baidu.bcpoem.basic.data.db.room.dao.ApkDetailDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.ClipboardDao;
import com.baidu.bcpoem.basic.data.db.room.dao.ClipboardDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.PhoneHistoryDao;
import com.baidu.bcpoem.basic.data.db.room.dao.PhoneHistoryDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.RequestTimeDao;
import com.baidu.bcpoem.basic.data.db.room.dao.RequestTimeDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadApkDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadApkDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileDoneDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileDoneDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileGroupDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileGroupDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadOneDayFileDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadOneDayFileDao_Impl;
import com.baidu.bcpoem.basic.data.db.room.dao.UserDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract DAO accessors and the table-setup hooks that RFDatabase inherits from
 * Room. All table knowledge Room needs at runtime is held in the methods below.
 */
public final class RFDatabase_Impl extends RFDatabase {

  /**
   * Each of the ten DAO fields starts null and is set once by its accessor. They are volatile so
   * the write made inside the synchronized block is seen by other threads on the unsynchronized
   * fast-path read.
   */
  private volatile ApkDetailDao _apkDetailDao;

  private volatile ClipboardDao _clipboardDao;

  private volatile PhoneHistoryDao _phoneHistoryDao;

  private volatile RequestTimeDao _requestTimeDao;

  private volatile UploadApkDao _uploadApkDao;

  private volatile UploadFileDao _uploadFileDao;

  private volatile UploadFileDoneDao _uploadFileDoneDao;

  private volatile UploadFileGroupDao _uploadFileGroupDao;

  private volatile UploadOneDayFileDao _uploadOneDayFileDao;

  private volatile UserDao _userDao;

  /**
   * Uses double-checked locking: the first read skips the lock once the DAO exists, and the lock
   * is taken only on the first calls.
   */
  @Override
  public ApkDetailDao apkDetailDao() {
    if (_apkDetailDao != null) {
      return _apkDetailDao;
    } else {
      // Every accessor locks on this, so first-time calls to different accessors briefly wait on
      // each other. Once the fields are set, the lock is not taken again.
      synchronized(this) {
        // The check is repeated because another thread may have built the DAO between the outer
        // check and getting the lock. Without it, two instances could be created and callers could
        // hold different ones.
        if(_apkDetailDao == null) {
          _apkDetailDao = new ApkDetailDao_Impl(this);
        }
        return _apkDetailDao;
      }
    }
  }

  /**
   * Empties every table, keeping the schema, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Runs all ten deletes in one transaction, so either every table is emptied or, if a delete
      // throws, none are. No foreign keys are declared (every foreign-key set below is empty), so
      // the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_bean`");
      _db.execSQL("DELETE FROM `request_time_entity`");
      _db.execSQL("DELETE FROM `upload_apk`");
      _db.execSQL("DELETE FROM `uploading_file`");
      _db.execSQL("DELETE FROM `upload_one_day_file`");
      _db.execSQL("DELETE FROM `phone_history`");
      _db.execSQL("DELETE FROM `clipboard`");
      _db.execSQL("DELETE FROM `user_info_room`");
      _db.execSQL("DELETE FROM `uploading_file_group`");
      _db.execSQL("DELETE FROM `upload_done_file`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached and rolls back otherwise. Because this is
      // in finally, the checkpoint and VACUUM below also run when a delete failed, before the
      // exception moves on to the caller.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction. In that case the rows are gone but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ClipboardDao clipboard() {
    if (_clipboardDao != null) {
      return _clipboardDao;
    } else {
      synchronized(this) {
        if(_clipboardDao == null) {
          _clipboardDao = new ClipboardDao_Impl(this);
        }
        return _clipboardDao;
      }
    }
  }

  /**
   * Lists the ten tables whose changes observers can watch. Both maps are empty because the schema
   * declares no FTS shadow tables and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_bean","request_time_entity","upload_apk","uploading_file","upload_one_day_file","phone_history","clipboard","user_info_room","uploading_file_group","upload_done_file");
  }

  /**
   * Builds the open helper that Room uses for every connection. The anonymous delegate decides
   * what happens when the file is created, upgraded, opened and validated.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version. A file at a lower version goes through
    // migrations, or through dropAllTables when destructive fallback is allowed. The string passed
    // after the delegate is the identity hash, which RoomOpenHelper compares with the value stored
    // in room_master_table when the file opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column is NOT NULL primary key without AUTOINCREMENT, so each row must carry its
        // own id. Inserting a second row with the same id conflicts instead of getting a new
        // number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_bean` (`id` INTEGER NOT NULL, `name` TEXT, `apkSize` TEXT, `icon` TEXT, `downloadUrl` TEXT, `apkVersion` TEXT, `updateTime` INTEGER, `content` TEXT, `packageName` TEXT, `downloadProgress` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The single column is also the primary key, so two rows with the same lastRequestTime
        // value conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `request_time_entity` (`lastRequestTime` INTEGER NOT NULL, PRIMARY KEY(`lastRequestTime`))");
        // With AUTOINCREMENT, SQLite assigns _id values that are never reused, even after the row
        // holding the largest _id is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_apk` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ApkName` TEXT, `ApkPackageName` TEXT, `ApkPath` TEXT, `ApkSize` TEXT, `iconDrawable` TEXT, `size` INTEGER NOT NULL, `isInstall` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uploading_file` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upLoadFileState` INTEGER NOT NULL, `filepath` TEXT, `filename` TEXT, `fileIcon` TEXT, `finishedSize` INTEGER NOT NULL, `padCode` TEXT, `padName` TEXT, `autoInstall` INTEGER NOT NULL, `packageName` TEXT, `md5` TEXT, `fileTrack` TEXT, `uploadUrl` TEXT, `userId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `padId` INTEGER NOT NULL, `unionType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_one_day_file` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filepath` TEXT, `fileName` TEXT, `fileSize` INTEGER NOT NULL)");
        // phone is nullable TEXT, and uniqueness comes only from the index created next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone` TEXT)");
        // The unique index makes a second insert of the same phone string conflict. NULL phones do
        // not conflict, since SQLite treats NULLs in a unique index as distinct, so several rows
        // may have a NULL phone.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_phone_history_phone` ON `phone_history` (`phone`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clipboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `create_time` INTEGER NOT NULL, `is_lock` INTEGER NOT NULL)");
        // Works like the phone index: a second row with identical content text conflicts, while
        // any number of NULL contents are allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_clipboard_content` ON `clipboard` (`content`)");
        // Here the key is the TEXT column userid, marked NOT NULL. Rows are identified by that
        // string, not by a row number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_room` (`username` TEXT, `password` TEXT, `userid` TEXT NOT NULL, `iconurl` TEXT, `nickname` TEXT, `create_time` INTEGER NOT NULL, PRIMARY KEY(`userid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uploading_file_group` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filepath` TEXT, `filename` TEXT, `fileIcon` TEXT, `packageName` TEXT, `upLoadFileState` INTEGER NOT NULL, `md5` TEXT, `totalPadCount` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // taskId is the primary key without AUTOINCREMENT, so rows are keyed by a value the caller
        // supplies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_done_file` (`createTimeStr` TEXT, `filepath` TEXT, `fileName` TEXT, `padCode` TEXT, `taskId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `fileIcon` TEXT, `status` INTEGER NOT NULL, `unionType` INTEGER NOT NULL, `uploadId` TEXT, `uploadStatusStr` TEXT, PRIMARY KEY(`taskId`))");
        // Room stores the schema's identity hash in this bookkeeping table. Later opens compare
        // the stored value against the hash passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites the same row each time, so the table
        // holds exactly one hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4acf8ab34bbbd102a5e4efc03106f9ef')");
      }

      // Used when a version change has no migration path and destructive fallback is allowed.
      // RoomOpenHelper then calls createAllTables, so the file ends up with the current schema and
      // no data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_bean`");
        _db.execSQL("DROP TABLE IF EXISTS `request_time_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_apk`");
        _db.execSQL("DROP TABLE IF EXISTS `uploading_file`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_one_day_file`");
        _db.execSQL("DROP TABLE IF EXISTS `phone_history`");
        _db.execSQL("DROP TABLE IF EXISTS `clipboard`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info_room`");
        _db.execSQL("DROP TABLE IF EXISTS `uploading_file_group`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_done_file`");
        // mCallbacks is null when no callbacks were registered on the builder. An index loop walks
        // the list in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, when the file did not exist before. It only forwards the
      // event to the registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first so the invalidation tracker and the callbacks below can
        // already use it.
        mDatabase = _db;
        // Sets up change tracking on this connection before user callbacks run. A callback that
        // writes during onOpen is then already seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // All trigger names are gathered first and the cursor is closed before any DROP runs. That
        // way no schema change happens while the cursor over sqlite_master is still open.
        final ArrayList<String> _triggers = new ArrayList<String>();
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        // drop leftover FTS content sync triggers before migrating
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped; any other trigger in the file is left
          // alone. DROP TRIGGER IF EXISTS keeps a name that has already vanished from causing an
          // error.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // No work is needed after migrations, because validation runs separately when the file
      // opens.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table in turn and compares it with what TableInfo.read
      // finds in the file. It returns at the first mismatch, with a message showing both layouts,
      // and reports success only after all ten tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, declared type, not-null flag, primary-key position (1 for the
        // key column, 0 for the rest) and default value. For example, id is INTEGER, not null, key
        // position 1, no default, matching the CREATE statement for app_bean.
        final HashMap<String, TableInfo.Column> _columnsAppBean = new HashMap<String, TableInfo.Column>(11);
        _columnsAppBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("apkSize", new TableInfo.Column("apkSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("apkVersion", new TableInfo.Column("apkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updateTime has not-null false because its CREATE column lacks NOT NULL. The CREATE
        // statement and this entry must change together, or the table fails validation on the next
        // open.
        _columnsAppBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppBean.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppBean = new TableInfo("app_bean", _columnsAppBean, _foreignKeysAppBean, _indicesAppBean);
        final TableInfo _existingAppBean = TableInfo.read(_db, "app_bean");
        // A mismatch does not throw here. It returns an invalid result, and RoomOpenHelper then
        // refuses to open the file with a message built from this text.
        if (!_infoAppBean.equals(_existingAppBean)) {
          return new RoomOpenHelper.ValidationResult(false, "app_bean(com.baidu.bcpoem.basic.data.db.room.entity.ApkDetailEntity).\n"
                  + " Expected:\n" + _infoAppBean + "\n"
                  + " Found:\n" + _existingAppBean);
        }
        // The key column lastRequestTime has position 1 because it is the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsRequestTimeEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsRequestTimeEntity.put("lastRequestTime", new TableInfo.Column("lastRequestTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestTimeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestTimeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestTimeEntity = new TableInfo("request_time_entity", _columnsRequestTimeEntity, _foreignKeysRequestTimeEntity, _indicesRequestTimeEntity);
        final TableInfo _existingRequestTimeEntity = TableInfo.read(_db, "request_time_entity");
        if (!_infoRequestTimeEntity.equals(_existingRequestTimeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "request_time_entity(com.baidu.bcpoem.basic.data.db.room.entity.RequestTimeEntity).\n"
                  + " Expected:\n" + _infoRequestTimeEntity + "\n"
                  + " Found:\n" + _existingRequestTimeEntity);
        }
        // Column names are compared exactly as written, so the capital letters in ApkName,
        // ApkPackageName, ApkPath and ApkSize must match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUploadApk = new HashMap<String, TableInfo.Column>(8);
        _columnsUploadApk.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadApk.put("ApkName", new TableInfo.Column("ApkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadApk.put("ApkPackageName", new TableInfo.Column("ApkPackageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadApk.put("ApkPath", new TableInfo.Column("ApkPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadApk.put("ApkSize", new TableInfo.Column("ApkSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadApk.put("iconDrawable", new TableInfo.Column("iconDrawable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadApk.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadApk.put("isInstall", new TableInfo.Column("isInstall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadApk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadApk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadApk = new TableInfo("upload_apk", _columnsUploadApk, _foreignKeysUploadApk, _indicesUploadApk);
        final TableInfo _existingUploadApk = TableInfo.read(_db, "upload_apk");
        if (!_infoUploadApk.equals(_existingUploadApk)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_apk(com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity).\n"
                  + " Expected:\n" + _infoUploadApk + "\n"
                  + " Found:\n" + _existingUploadApk);
        }
        // The map capacity of 17 equals the column count of uploading_file.
        final HashMap<String, TableInfo.Column> _columnsUploadingFile = new HashMap<String, TableInfo.Column>(17);
        _columnsUploadingFile.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("upLoadFileState", new TableInfo.Column("upLoadFileState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("fileIcon", new TableInfo.Column("fileIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("finishedSize", new TableInfo.Column("finishedSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("padCode", new TableInfo.Column("padCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("padName", new TableInfo.Column("padName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("autoInstall", new TableInfo.Column("autoInstall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("fileTrack", new TableInfo.Column("fileTrack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("uploadUrl", new TableInfo.Column("uploadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Entries are keyed by column name, so the order of these puts is free. Validation
        // compares by name, not by position in the CREATE statement.
        _columnsUploadingFile.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("padId", new TableInfo.Column("padId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFile.put("unionType", new TableInfo.Column("unionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadingFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadingFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadingFile = new TableInfo("uploading_file", _columnsUploadingFile, _foreignKeysUploadingFile, _indicesUploadingFile);
        final TableInfo _existingUploadingFile = TableInfo.read(_db, "uploading_file");
        if (!_infoUploadingFile.equals(_existingUploadingFile)) {
          return new RoomOpenHelper.ValidationResult(false, "uploading_file(com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity).\n"
                  + " Expected:\n" + _infoUploadingFile + "\n"
                  + " Found:\n" + _existingUploadingFile);
        }
        // The two keyed columns are filepath and fileName, with the capital N. Their spelling must
        // match the CREATE statement for upload_one_day_file exactly.
        final HashMap<String, TableInfo.Column> _columnsUploadOneDayFile = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadOneDayFile.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadOneDayFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadOneDayFile.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadOneDayFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadOneDayFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadOneDayFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadOneDayFile = new TableInfo("upload_one_day_file", _columnsUploadOneDayFile, _foreignKeysUploadOneDayFile, _indicesUploadOneDayFile);
        final TableInfo _existingUploadOneDayFile = TableInfo.read(_db, "upload_one_day_file");
        if (!_infoUploadOneDayFile.equals(_existingUploadOneDayFile)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_one_day_file(com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity).\n"
                  + " Expected:\n" + _infoUploadOneDayFile + "\n"
                  + " Found:\n" + _existingUploadOneDayFile);
        }
        // This is the first table with an index in its expected layout, so its index set is filled
        // rather than left empty.
        final HashMap<String, TableInfo.Column> _columnsPhoneHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsPhoneHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneHistory.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneHistory = new HashSet<TableInfo.Index>(1);
        // Expects a unique index on phone in ascending order, matching the CREATE UNIQUE INDEX
        // above. If the index were missing from the file, validation would fail here.
        _indicesPhoneHistory.add(new TableInfo.Index("index_phone_history_phone", true, Arrays.asList("phone"), Arrays.asList("ASC")));
        final TableInfo _infoPhoneHistory = new TableInfo("phone_history", _columnsPhoneHistory, _foreignKeysPhoneHistory, _indicesPhoneHistory);
        final TableInfo _existingPhoneHistory = TableInfo.read(_db, "phone_history");
        if (!_infoPhoneHistory.equals(_existingPhoneHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_history(com.baidu.bcpoem.basic.data.db.room.entity.PhoneHistoryEntity).\n"
                  + " Expected:\n" + _infoPhoneHistory + "\n"
                  + " Found:\n" + _existingPhoneHistory);
        }
        // The expected layout for clipboard follows the same pattern as phone_history: key column
        // id plus one unique index.
        final HashMap<String, TableInfo.Column> _columnsClipboard = new HashMap<String, TableInfo.Column>(4);
        _columnsClipboard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClipboard.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClipboard.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClipboard.put("is_lock", new TableInfo.Column("is_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClipboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClipboard = new HashSet<TableInfo.Index>(1);
        // The expected unique index must carry the same name as the one created,
        // index_clipboard_content.
        _indicesClipboard.add(new TableInfo.Index("index_clipboard_content", true, Arrays.asList("content"), Arrays.asList("ASC")));
        final TableInfo _infoClipboard = new TableInfo("clipboard", _columnsClipboard, _foreignKeysClipboard, _indicesClipboard);
        final TableInfo _existingClipboard = TableInfo.read(_db, "clipboard");
        if (!_infoClipboard.equals(_existingClipboard)) {
          return new RoomOpenHelper.ValidationResult(false, "clipboard(com.baidu.bcpoem.basic.data.db.room.entity.ClipboardEntity).\n"
                  + " Expected:\n" + _infoClipboard + "\n"
                  + " Found:\n" + _existingClipboard);
        }
        // The key column userid is TEXT with position 1. The other five columns have position 0.
        final HashMap<String, TableInfo.Column> _columnsUserInfoRoom = new HashMap<String, TableInfo.Column>(6);
        _columnsUserInfoRoom.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoom.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userid is the only TEXT primary key in the schema. Its not-null flag is true because the
        // CREATE statement declares NOT NULL.
        _columnsUserInfoRoom.put("userid", new TableInfo.Column("userid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoom.put("iconurl", new TableInfo.Column("iconurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoom.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoom.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoRoom = new TableInfo("user_info_room", _columnsUserInfoRoom, _foreignKeysUserInfoRoom, _indicesUserInfoRoom);
        final TableInfo _existingUserInfoRoom = TableInfo.read(_db, "user_info_room");
        if (!_infoUserInfoRoom.equals(_existingUserInfoRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_room(com.baidu.bcpoem.basic.data.db.room.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserInfoRoom + "\n"
                  + " Found:\n" + _existingUserInfoRoom);
        }
        // Capacity 9 equals the column count of uploading_file_group. The group table shares
        // several column names with uploading_file but is checked separately.
        final HashMap<String, TableInfo.Column> _columnsUploadingFileGroup = new HashMap<String, TableInfo.Column>(9);
        _columnsUploadingFileGroup.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFileGroup.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFileGroup.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFileGroup.put("fileIcon", new TableInfo.Column("fileIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFileGroup.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFileGroup.put("upLoadFileState", new TableInfo.Column("upLoadFileState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFileGroup.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFileGroup.put("totalPadCount", new TableInfo.Column("totalPadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingFileGroup.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadingFileGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadingFileGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadingFileGroup = new TableInfo("uploading_file_group", _columnsUploadingFileGroup, _foreignKeysUploadingFileGroup, _indicesUploadingFileGroup);
        final TableInfo _existingUploadingFileGroup = TableInfo.read(_db, "uploading_file_group");
        if (!_infoUploadingFileGroup.equals(_existingUploadingFileGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "uploading_file_group(com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileGroupEntity).\n"
                  + " Expected:\n" + _infoUploadingFileGroup + "\n"
                  + " Found:\n" + _existingUploadingFileGroup);
        }
        // In upload_done_file the key column taskId is not the first column of the CREATE
        // statement. This is fine, because validation matches columns by name.
        final HashMap<String, TableInfo.Column> _columnsUploadDoneFile = new HashMap<String, TableInfo.Column>(12);
        _columnsUploadDoneFile.put("createTimeStr", new TableInfo.Column("createTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("padCode", new TableInfo.Column("padCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // taskId is the key column, with position 1. The other eleven columns have position 0.
        _columnsUploadDoneFile.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("fileIcon", new TableInfo.Column("fileIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("unionType", new TableInfo.Column("unionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDoneFile.put("uploadStatusStr", new TableInfo.Column("uploadStatusStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadDoneFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadDoneFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadDoneFile = new TableInfo("upload_done_file", _columnsUploadDoneFile, _foreignKeysUploadDoneFile, _indicesUploadDoneFile);
        final TableInfo _existingUploadDoneFile = TableInfo.read(_db, "upload_done_file");
        if (!_infoUploadDoneFile.equals(_existingUploadDoneFile)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_done_file(com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity).\n"
                  + " Expected:\n" + _infoUploadDoneFile + "\n"
                  + " Found:\n" + _existingUploadDoneFile);
        }
        // Reached only when all ten tables matched. The null message signals that there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4acf8ab34bbbd102a5e4efc03106f9ef");
    // Builds the configuration for the lower-level SQLite helper from the context and name Room
    // was given. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    // Hooks RoomOpenHelper in as the SQLite callback, so create, upgrade and open events reach the
    // delegate above.
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory comes from the database configuration, so the concrete SQLite helper is whatever
    // the builder was set up to use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The schema declares no automatic migrations, so an empty list is returned. Any version change
   * relies on manually added migrations or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * No automatic migrations exist, so no spec classes are required and the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation asks for. Room uses this
   * to check that every needed type converter was supplied. Because the map is a HashMap, the
   * order of these puts has no effect.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ApkDetailDao.class, ApkDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestTimeDao.class, RequestTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadApkDao.class, UploadApkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadFileDao.class, UploadFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadFileGroupDao.class, UploadFileGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadFileDoneDao.class, UploadFileDoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadOneDayFileDao.class, UploadOneDayFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneHistoryDao.class, PhoneHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClipboardDao.class, ClipboardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Uses the same double-checked pattern as apkDetailDao, guarding _phoneHistoryDao. Callers share
   * one instance for the life of this database object.
   */
  @Override
  public PhoneHistoryDao phoneHistory() {
    if (_phoneHistoryDao != null) {
      return _phoneHistoryDao;
    } else {
      synchronized(this) {
        if(_phoneHistoryDao == null) {
          _phoneHistoryDao = new PhoneHistoryDao_Impl(this);
        }
        return _phoneHistoryDao;
      }
    }
  }

  /**
   * Builds RequestTimeDao_Impl at most once. The outer null check lets later calls return without
   * locking.
   */
  @Override
  public RequestTimeDao requestTimeDao() {
    if (_requestTimeDao != null) {
      return _requestTimeDao;
    } else {
      synchronized(this) {
        if(_requestTimeDao == null) {
          _requestTimeDao = new RequestTimeDao_Impl(this);
        }
        return _requestTimeDao;
      }
    }
  }

  /**
   * The lock on this is the same one the other accessors use, so the upload DAOs are created one
   * at a time on first use.
   */
  @Override
  public UploadApkDao uploadApkDao() {
    if (_uploadApkDao != null) {
      return _uploadApkDao;
    } else {
      synchronized(this) {
        if(_uploadApkDao == null) {
          _uploadApkDao = new UploadApkDao_Impl(this);
        }
        return _uploadApkDao;
      }
    }
  }

  /**
   * The inner null check stops a second UploadFileDao_Impl from replacing one already stored by
   * another thread.
   */
  @Override
  public UploadFileDao uploadFileDao() {
    if (_uploadFileDao != null) {
      return _uploadFileDao;
    } else {
      synchronized(this) {
        if(_uploadFileDao == null) {
          _uploadFileDao = new UploadFileDao_Impl(this);
        }
        return _uploadFileDao;
      }
    }
  }

  /**
   * Returns the cached _uploadFileDoneDao, which is built under the shared lock only when the
   * field is still null.
   */
  @Override
  public UploadFileDoneDao uploadFileDoneDao() {
    if (_uploadFileDoneDao != null) {
      return _uploadFileDoneDao;
    } else {
      synchronized(this) {
        if(_uploadFileDoneDao == null) {
          _uploadFileDoneDao = new UploadFileDoneDao_Impl(this);
        }
        return _uploadFileDoneDao;
      }
    }
  }

  /**
   * Builds UploadFileGroupDao_Impl with this database, so it shares the same open helper and
   * invalidation tracker as every other DAO.
   */
  @Override
  public UploadFileGroupDao uploadFileGroupDao() {
    if (_uploadFileGroupDao != null) {
      return _uploadFileGroupDao;
    } else {
      synchronized(this) {
        if(_uploadFileGroupDao == null) {
          _uploadFileGroupDao = new UploadFileGroupDao_Impl(this);
        }
        return _uploadFileGroupDao;
      }
    }
  }

  /**
   * Uses the same lazy, lock-once pattern as the other accessors. The volatile read returns the
   * stored instance on every later call.
   */
  @Override
  public UploadOneDayFileDao uploadOneDayFileDao() {
    if (_uploadOneDayFileDao != null) {
      return _uploadOneDayFileDao;
    } else {
      synchronized(this) {
        if(_uploadOneDayFileDao == null) {
          _uploadOneDayFileDao = new UploadOneDayFileDao_Impl(this);
        }
        return _uploadOneDayFileDao;
      }
    }
  }

  /**
   * Last of the ten accessors. _userDao is written only inside the synchronized block and read
   * outside it only through the volatile field.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
