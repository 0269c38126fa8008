/*
 * Opens the SQLite file libnetwork.db at schema version 1 and creates its one table, downloadinfo,
 * which keeps a row per download with the user, URL, local path, md5, total length and bytes
 * already written.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * 操作的数据库表名
     */
    public static final String TABLE_NAME = "downloadinfo";

    private static final String DATABASE_NAME = "libnetwork.db";
    /**
     * With version 1 and an empty onUpgrade, raising this number would leave the existing table as
     * it is.
     */
    private static final int    DB_VERSION    = 1;

    /**
     * 数据库表的创建
     */
    private static final String CREATE_SQL = " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(_id integer primary key autoincrement, userId text, fileUrl text, fileLocalPath text, md5 text, totalLength integer, alreadyLength integer)";

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_SQL);
        } catch (SQLException e) {
            // A failed create is only printed, so the helper still opens and later table
            // operations fail instead.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }
}
