/*
 * Abstract SQLiteOpenHelper base that adds synchronized insert, update, delete and query helpers.
 * Each helper opens the writable database, runs a single operation and closes the database in
 * finally, so every call reopens the connection. Locking on the instance keeps the helpers of one
 * instance from overlapping. Exceptions are caught and printed rather than rethrown: the write
 * helpers return -1, and a failed query simply skips the callback. Subclasses still supply
 * onCreate and onUpgrade.
 */
package com.baidu.bcpoem.libcommon.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseUtil extends SQLiteOpenHelper {

    public DatabaseUtil(Context context, String name, int version) {
        // A null CursorFactory selects the default cursor implementation.
        super(context, name, null, version);
    }

    /**
     * Returns the number of rows deleted. A null whereClause deletes every row, and -1 signals an
     * exception rather than zero matches.
     */
    public synchronized int deleteData(String table, String whereClause, String[] params) {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getWritableDatabase();
            int deleteCount = sqLiteDatabase.delete(table, whereClause, params);
            return deleteCount;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        // Reached only after an exception; finally has already closed the database.
        return -1;
    }


    public synchronized int updateDataBase(String table,ContentValues values,String whereClause, String[] params) {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getWritableDatabase();
            int updateCount = sqLiteDatabase.update(table,values,whereClause, params);
            return updateCount;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return -1;
    }

    /**
     * SQLiteDatabase.insert itself returns -1 on a failed insert, so -1 here covers both that case
     * and a caught exception.
     */
    public synchronized long insertDataBase(String table, ContentValues contentValues) {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getWritableDatabase();
            long insertId = sqLiteDatabase.insert(table, null, contentValues);
            return insertId;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return -1;
    }

    public synchronized void queryDataBase(String table, String[] projection, String whereClause, String[] params
            , String groupBy, String having, String orderBy,DataBaseCallBack callBack) {
        Cursor queryResult = null;
        SQLiteDatabase sqLiteDatabase = null;
        try {
            // Opens the writable database even though this helper only reads.
            sqLiteDatabase = getWritableDatabase();
            queryResult = sqLiteDatabase.query(table, projection, whereClause, params, groupBy, having, orderBy);
            if (callBack != null) {
                // The callback runs while the lock is held and before either close. Any exception
                // it throws is caught and printed below.
                callBack.onCallBack(queryResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed before its database, after the callback has returned.
            if (queryResult != null) {
                queryResult.close();
            }
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
    }
}
