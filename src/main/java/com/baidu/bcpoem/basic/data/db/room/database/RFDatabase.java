/*
 * Holds the app's single Room database, built lazily from user.db, and hands out its DAOs. On
 * first use getDatabase builds the instance under a class lock, registers the 1→2 migration and a
 * creation callback, and caches it in a volatile field. destroyInstance clears that cache, so the
 * next call builds the database again. If the build throws, the error is logged and null is
 * returned.
 */
package com.baidu.bcpoem.basic.data.db.room.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.basic.data.db.room.dao.ApkDetailDao;
import com.baidu.bcpoem.basic.data.db.room.dao.ClipboardDao;
import com.baidu.bcpoem.basic.data.db.room.dao.PhoneHistoryDao;
import com.baidu.bcpoem.basic.data.db.room.dao.RequestTimeDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadApkDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileDoneDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadFileGroupDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UploadOneDayFileDao;
import com.baidu.bcpoem.basic.data.db.room.dao.UserDao;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.ArrayList;

public abstract class RFDatabase extends RoomDatabase {

    private static final String TAG = "RFDatabase";

    /**
     * volatile so that a thread skipping the lock sees a fully built instance, as double-checked
     * locking requires.
     */
    private static volatile RFDatabase sInstance;

    /**
     * Any exception from the migration SQL is logged and swallowed; Room's schema check after the
     * migration then rejects the upgrade if a column is still missing.
     */
    private static Migration migrate1to2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            try {
                Rlog.e(TAG, "MIGRATION_1_2");
                FileLogger.log2File("MIGRATION_1_2");
                MigrateSQL.migrate1to2(db);
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
                FileLogger.log2File("execute migration sql 1_2 exception: ", e);
            }
        }
    };


    public static RFDatabase getDatabase(Context context) {
        // The first check skips the lock once the instance is built; the second check, under the
        // lock, stops two threads that both saw null from building twice.
        if (sInstance == null) {
            synchronized (RFDatabase.class) {
                if (sInstance == null) {
                    try {
                        FileLogger.log2File("RFDatabase instance initiation start...");
                        // The application context is used, so the cached database does not hold on
                        // to an Activity.
                        RoomDatabase.Builder<RFDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                                RFDatabase.class, "user.db");
                        // When no migration path covers a version change, Room drops and recreates
                        // the tables and their data is lost; the 1→2 upgrade goes through
                        // migrate1to2 instead.
                        builder.fallbackToDestructiveMigration();
                        // DAO calls may run on the main thread; without this Room throws when they
                        // do.
                        builder.allowMainThreadQueries();
                        builder.addMigrations(migrate1to2);
                        Callback callback = new Callback() {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                super.onCreate(db);
                                Rlog.e(TAG, "execute onCreate");
                            }
                        };
                        builder.addCallback(callback);
                        sInstance = builder.build();
                        FileLogger.log2File("RFDatabase instance initiation finished...");
                    } catch (Exception e) {
                        SystemPrintUtil.out(e.getMessage());
                        FileLogger.log2File("RFDatabase instance initiation exception: ", e);
                    }
                }
            }
        }
        return sInstance;
    }

    public abstract UserDao userDao();

    public abstract UploadFileDao uploadFileDao();

    public abstract UploadFileDoneDao uploadFileDoneDao();

    public abstract UploadApkDao uploadApkDao();

    public abstract ApkDetailDao apkDetailDao();

    public abstract UploadOneDayFileDao uploadOneDayFileDao();

    public abstract PhoneHistoryDao phoneHistory();

    public abstract RequestTimeDao requestTimeDao();

    public abstract ClipboardDao clipboard();

    public abstract UploadFileGroupDao uploadFileGroupDao();

    public void destroyInstance() {
        // Clears only the cached reference; the old instance is not closed here, and the next
        // getDatabase call builds a new one.
        sInstance = null;
    }

}
