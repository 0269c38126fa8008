/*
 * Wraps android.util.Log so each console message is put in 「」 brackets and is dropped unless the
 * shared static logSwitch is on. Instances can also append timestamped entries to text files under
 * external storage. File writes go through WriteLogTask on the AsyncTask thread pool, so callers
 * return at once and the append happens later, under SDCardUtil.rootPath plus log/. logSwitch
 * starts false, so nothing is printed or written until setLogSwitch(true) is called.
 */
package com.baidu.bcpoem.libcommon.commonutil;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Rlog {

    /**
     * Static and unsynchronized; every method reads it, so flipping it affects console and file
     * output for all instances.
     */
    private static boolean logSwitch = false;  // main switch
    private Rlog.WriteLogTask logTask;
    /**
     * Per instance; writeLog is synchronized, which keeps calls on one instance from using this
     * SimpleDateFormat at the same time.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    public static void d(String tag, String msg) {
        if (logSwitch) {
            Log.d(tag, "「" + msg + "」");
        }
    }


    public static void e(String tag, String msg) {
        if (logSwitch) {
            Log.e(tag, "「" + msg + "」");
        }

    }

    public static void i(String tag, Class<?> cls, String msg) {
        if (logSwitch) {
            // Prefixes the simple class name, e.g. class Foo and msg hi give Foo「hi」.
            Log.i(tag, cls.getSimpleName() + "「" + msg + "」");
        }
    }

    public static void v(String tag, String msg) {
        if (logSwitch) {
            Log.v(tag, "「" + msg + "」");
        }
    }

    public static void w(String tag, String msg) {
        if (logSwitch) {
            Log.w(tag, "「" + msg + "」");
        }
    }

    /**
     * Appends to OemLog.txt; an entry is the call-time timestamp, three tabs, msg and two
     * newlines.
     */
    public synchronized void writeLog(String msg) {
        if (logSwitch) {
            // A new task is needed for each call because an AsyncTask runs only once; logTask
            // keeps just the latest one.
            logTask = new Rlog.WriteLogTask();
            // Tasks on THREAD_POOL_EXECUTOR may run in parallel, so entries can land in the file
            // in a different order than the calls.
            logTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, format.format(new Date()) + "\t\t\t" + msg + "\n\n", "OemLog.txt");
        }
    }

    public static void i(String tag, String msg) {
        if (logSwitch) {
            Log.i(tag, "「" + msg + "」");
        }
    }

    public synchronized void writeLog(String msg, String fileName) {
        if (logSwitch) {
            logTask = new Rlog.WriteLogTask();
            logTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, format.format(new Date()) + "\t\t\t" + msg + "\n\n", fileName);
        }

    }

    public static class WriteLogTask extends AsyncTask<String, Void, Void> {

        @Override
        public Void doInBackground(String... params) {
            // params[0] is the formatted entry and params[1] the file name, in the order writeLog
            // passes them.
            String msg = params[0];
            String fileName = params[1];
            String dir = SDCardUtil.rootPath + "log/" + fileName;
            File f = new File(Environment.getExternalStorageDirectory(), dir);
            FileOutputStream fout = null;
            try {
                if (!f.exists()) {
                    f.getParentFile().mkdirs();
                    f.createNewFile();
                }
                // Append mode keeps earlier entries.
                fout = new FileOutputStream(f, true);
                fout.write(msg.getBytes());
            } catch (FileNotFoundException e) {
                // Failures are only printed; the caller is never told.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fout != null) {
                    try {
                        fout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Returns the same value as isLogSwitch.
     */
    public static boolean getLogEnabled() {
        return logSwitch;
    }

    public static boolean isLogSwitch() {
        return logSwitch;
    }

    public static void setLogSwitch(boolean logSwitch) {
        Rlog.logSwitch = logSwitch;
    }
}
