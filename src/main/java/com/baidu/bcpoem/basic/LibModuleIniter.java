/*
 * Opens the app's Room database through RFDatabase.getDatabase; any exception is printed and
 * written to the file log instead of being rethrown.
 */
package com.baidu.bcpoem.basic;

import android.app.Application;

import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.basic.data.db.room.database.RFDatabase;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

public class LibModuleIniter {

    public static void initDataBase(Application application){
        try {
            RFDatabase.getDatabase(application);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
            FileLogger.log2File("initDataBase exception:", e);
        }
    }

}
