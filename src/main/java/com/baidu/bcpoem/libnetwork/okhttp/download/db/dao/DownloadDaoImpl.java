/*
 * Keeps downloadinfo rows in step with DownloadInfo objects through one process-wide instance that
 * holds a DBHelper and two database handles opened on first use. The handles stay open between
 * calls until closeDatabase clears both. Rows are matched on fileUrl, fileLocalPath and md5, with
 * a null md5 stored and matched as the empty string, and also on userId except in updateOrInsert.
 * Every failure is printed and swallowed, so callers get 0, the object they passed or the rows
 * read so far, never an exception.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.db.DBHelper;
import com.baidu.bcpoem.libnetwork.util.NLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 表downloadinfo的增删改查
 */
public class DownloadDaoImpl implements DownloadDao {
    private static volatile DownloadDaoImpl sInstance;              // 懒汉式单例模式

    private DownloadDaoImpl(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Double-checked locking on the volatile field builds the instance once; the Context from the
     * first call is the one kept, and later callers' contexts are ignored.
     */
    public static DownloadDaoImpl getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DownloadInfo.class) {
                if (sInstance == null) {
                    // The application context is kept, so the long-lived singleton holds no
                    // Activity or other short-lived context.
                    sInstance = new DownloadDaoImpl(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * Both handles are closed and set to null, so a later call opens the database again.
     */
    @Override
    public void closeDatabase() {
        // If the first close throws, the second close and the nulling are skipped and both fields
        // stay set.
        try {
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            if (writableDatabase != null) {
                writableDatabase.close();
            }
            readableDatabase = null;
            writableDatabase = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized int delete(DownloadInfo downloadInfo) {
        int effectedRows = 0;
        // A null md5 is turned into the empty string so it matches rows that updateOrInsert wrote
        // with a null md5.
        String[] whereArgs = new String[]{downloadInfo.getFileUrl(), downloadInfo.getFileLocalPath(), downloadInfo.getMd5() != null ? downloadInfo.getMd5() : "", downloadInfo.getUserId()};
        try {
            if (writableDatabase == null) {
                writableDatabase = dbHelper.getReadableDatabase();
            }
            // Returns the number of rows removed; the table has no unique constraint, so this can
            // be more than 1.
            effectedRows = writableDatabase.delete(DBHelper.TABLE_NAME, "fileUrl = ? and fileLocalPath = ? and md5 = ? and userId = ?", whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return effectedRows;
    }

    @Override
    public synchronized DownloadInfo query(DownloadInfo downloadInfo) {
        Cursor cursor = null;
        String[] whereArgs = new String[]{downloadInfo.getFileUrl(), downloadInfo.getFileLocalPath(), downloadInfo.getMd5() != null ? downloadInfo.getMd5() : "", downloadInfo.getUserId()};
        try {
            if (readableDatabase == null) {
                readableDatabase = dbHelper.getReadableDatabase();
            }
            cursor = readableDatabase.query(DBHelper.TABLE_NAME, null, "fileUrl = ? and fileLocalPath = ? and md5 = ? and userId = ?", whereArgs, null, null, null);
            // Each matching row is copied into the same object, so with several matches the last
            // row read wins; with no match the caller's object comes back with only the fields it
            // already had.
            while (cursor.moveToNext()) {
                handleSingleQueryResult(cursor, downloadInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return downloadInfo;
    }


    @Override
    public List<DownloadInfo> queryAll(String userId) {
        // A null id becomes the empty string, so null and "" both select the rows whose userId is
        // the empty string.
        userId = userId == null ? "" : userId;
        Cursor cursor = null;
        String[] whereArgs = new String[]{userId};
        List<DownloadInfo> downloadInfoL = new ArrayList<>();
        try {
            if (readableDatabase == null) {
                readableDatabase = dbHelper.getReadableDatabase();
            }
            cursor = readableDatabase.query(DBHelper.TABLE_NAME, null, "userId = ?", whereArgs, null, null, null);
            while (cursor.moveToNext()) {
                // Each row gets a new DownloadInfo, so the list entries share no state.
                downloadInfoL.add(handleSingleQueryResult(cursor, new DownloadInfo()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return downloadInfoL;
    }

    @Override
    public synchronized void updateOrInsert(DownloadInfo downloadInfo) {
        ContentValues values = new ContentValues();
        values.put("userId", downloadInfo.getUserId());
        values.put("fileUrl", downloadInfo.getFileUrl());
        values.put("fileLocalPath", downloadInfo.getFileLocalPath());
        values.put("md5", downloadInfo.getMd5() != null ? downloadInfo.getMd5() : "");
        values.put("totalLength", downloadInfo.getTotalLength());
        values.put("alreadyLength", downloadInfo.getAlreadyLength());
        // The update condition has no userId, so a row for the same URL, path and md5 is taken
        // over and its userId replaced with this one.
        String[] whereArgs = new String[]{downloadInfo.getFileUrl(), downloadInfo.getFileLocalPath(), downloadInfo.getMd5() != null ? downloadInfo.getMd5() : ""};
        try {
            if (writableDatabase == null)
                writableDatabase = dbHelper.getReadableDatabase();
            int updateRows = writableDatabase.update(DBHelper.TABLE_NAME, values, "fileUrl = ? and fileLocalPath = ? and md5 = ?", whereArgs);
            // Only when no row was updated is a new row inserted; a row id of -1 marks a failed
            // insert, which is only logged.
            if (updateRows == 0) {
                long rowId = writableDatabase.insert(DBHelper.TABLE_NAME, null, values);
                if (rowId == -1)
                    NLog.e("NetworkManager", "insert downloadinfo failed: fileUrl=" + downloadInfo.getFileUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理单条记录的填充
     *
     * @param cursor       查询结果
     * @param downloadInfo 待填充的下载缓存的对象
     * @return 填充完成后的下载缓存的对象
     */
    private DownloadInfo handleSingleQueryResult(Cursor cursor, DownloadInfo downloadInfo) {
        // Columns are found by name, so their order in the table does not matter; the lengths are
        // read as long to hold sizes over 2 GB.
        String userId = cursor.getString(cursor.getColumnIndex("userId"));
        String fileUrl = cursor.getString(cursor.getColumnIndex("fileUrl"));
        String fileLocalPath = cursor.getString(cursor.getColumnIndex("fileLocalPath"));
        String md5 = cursor.getString(cursor.getColumnIndex("md5"));
        long totalLength = cursor.getLong(cursor.getColumnIndex("totalLength"));
        long alreadyLength = cursor.getLong(cursor.getColumnIndex("alreadyLength"));
        downloadInfo.setUserId(userId);
        downloadInfo.setFileUrl(fileUrl);
        downloadInfo.setFileLocalPath(fileLocalPath);
        downloadInfo.setMd5(md5);
        downloadInfo.setTotalLength(totalLength);
        downloadInfo.setAlreadyLength(alreadyLength);
        return downloadInfo;
    }

    /**
     * Shared by every method of the singleton; only closeDatabase sets the two handles back to
     * null.
     */
    private DBHelper dbHelper = null;
    private SQLiteDatabase readableDatabase = null;
    private SQLiteDatabase writableDatabase = null;


}
