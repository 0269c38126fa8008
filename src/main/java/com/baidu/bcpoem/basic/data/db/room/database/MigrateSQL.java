/*
 * Upgrades the upload tables from schema 1 to 2 by adding four columns in place, with a log line
 * before and after.
 */
package com.baidu.bcpoem.basic.data.db.room.database;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class MigrateSQL {
    public static void migrate1to2(SupportSQLiteDatabase database) {
        Rlog.d("MigrateSQL", "migrate1to2");
        // unionType is NOT NULL, so it needs a default, and existing rows get 0; if any statement
        // throws, the later ones are skipped.
        database.execSQL("alter table uploading_file add unionType INTEGER not null default 0");
        database.execSQL("alter table upload_done_file add unionType INTEGER not null default 0");
        database.execSQL("alter table upload_done_file  add column uploadStatusStr TEXT");
        database.execSQL("alter table upload_done_file  add column uploadId TEXT");
        Rlog.d("MigrateSQL", "migrate1to2_complete");
    }
}
