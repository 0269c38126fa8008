package com.baidu.bcpoem.basic.data.db.room.database;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import s0.a_2;

public class MigrateSQL {
    /**
     * The version 1 to 2 schema changes: adds columns to the upload tables, with unionType
     * non-null and defaulting to 0 so existing rows stay valid.
     */
    public static void migrate1to2(a_2 database) {
        Rlog.d("MigrateSQL", "migrate1to2");
        database.h("alter table uploading_file add unionType INTEGER not null default 0");
        database.h("alter table upload_done_file add unionType INTEGER not null default 0");
        database.h("alter table upload_done_file  add column uploadStatusStr TEXT");
        database.h("alter table upload_done_file  add column uploadId TEXT");
        Rlog.d("MigrateSQL", "migrate1to2_complete");
    }
}
