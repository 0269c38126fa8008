/*
 * Records uncaught exceptions. init installs the singleton as the default handler and keeps the
 * previous one. uncaughtException then fills the shared infos map with app and device fields,
 * writes them with the stack trace to a timestamped log file when storage access is allowed, and
 * sends the same text to CrashService before handing off to the previous handler or killing the
 * process. Exceptions whose message contains the finalizer timeout text are not recorded; instead
 * the runtime daemon threads are stopped and restarted by reflection. saveLogInfo2File appends
 * free text under the same header to a named file.
 */
package com.baidu.bcpoem.basic.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.PermissionUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CrashHandler implements UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";

    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static CrashHandler instance;

    public FileOutputStream fos = null;
    /**
     * The handler that was the default before init; crashes are passed on to it after logging.
     */
    private UncaughtExceptionHandler mDefaultHandler;
    /**
     * Header written at the top of every log. collectDeviceInfo overwrites the same keys on each
     * call, so each key appears once and holds its newest value.
     */
    private ConcurrentHashMap<String, String> infos = new ConcurrentHashMap<>();
    /**
     * The pattern yields only digits and hyphens, so the formatted time can go straight into a
     * file name.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

    private CrashHandler() {
    }

    private boolean handleException(Throwable throwable) {
        // A null throwable is neither logged nor reported, though the caller still forwards it to
        // the previous handler.
        if (throwable == null) {
            return false;
        }
        // Device info is refreshed right before writing, so the header reflects the moment of the
        // crash.
        collectDeviceInfo(SingletonHolder.application);
        saveCatchInfo2File(throwable);
        return true;
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @SuppressLint("PrivateApi")
    private void reStartDaemons() {
        try {
            // java.lang.Daemons is an internal runtime class, so its static stop and start methods
            // are looked up and invoked by reflection; any failure, even an Error, is only
            // printed.
            Class cls = Class.forName("java.lang.Daemons");
            Method declaredMethod = cls.getMethod("stop", new Class[0]);
            Method declaredMethod2 = cls.getMethod("start", new Class[0]);
            declaredMethod.invoke(cls, new Object[0]);
            declaredMethod2.invoke(cls, new Object[0]);
        } catch (ClassNotFoundException e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (IllegalAccessException e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (NoSuchMethodException e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (InvocationTargetException e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    private String saveCatchInfo2File(Throwable throwable) {
        String fileName = null;
        // The header is one key=value line per map entry, in the map's iteration order, followed
        // by the stack trace text.
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : this.infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            stringBuffer.append(key);
            stringBuffer.append("=");
            stringBuffer.append(value);
            stringBuffer.append("\n");
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // printStackTrace already prints the Caused by sections, and this loop then prints each
        // cause's full trace again after the main one.
        for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        printWriter.close();
        stringBuffer.append(stringWriter.toString());
        FileOutputStream fileOutputStream = null;
        try {
            // Without storage permission no file is written and null is returned, but the report
            // to CrashService below still runs.
            if (PermissionUtil.canReadWriteSDCard(SingletonHolder.application)) {
                long currentTimeMillis = System.currentTimeMillis();
                // The epoch-millisecond suffix keeps two crashes in the same second from sharing a
                // file name.
                String name = "crash-" + this.formatter.format(new Date()) + "-" + currentTimeMillis + ".log";
                String filePath = getFilePath();
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // getFilePath ends in a slash, so the name is appended directly.
                File logFile = new File(filePath + name);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                // Opened without append, so a file that already has this name is overwritten.
                fileOutputStream = new FileOutputStream(logFile);
                fileOutputStream.write(stringBuffer.toString().getBytes("UTF-8"));
                // the file name is only returned when the log was written
                fileName = name;
            }
        } catch (Exception e) {
            Rlog.d("Exception", e.toString());
        } catch (Error e) {
            Rlog.d("Error", e.toString());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
            }
        }
        try {
            // The whole header and trace go to CrashService as the crash extra; a failure to start
            // it is only logged, so reporting cannot stop the handler.
            Intent intent = new Intent(SingletonHolder.application, CrashService.class);
            intent.putExtra("crash", stringBuffer.toString());
            SingletonHolder.application.startService(intent);
        } catch (Exception e) {
            Rlog.d("report Exception", e.toString());
        } catch (Error e) {
            Rlog.d("report Error", e.toString());
        }
        return fileName;
    }

    /**
     * Shows a toast when the file at path is missing; otherwise it reads the file line by line,
     * joining lines without separators.
     */
    private void sendCrashLog2PM(String path) {
        if (!new File(path).exists()) {
            ToastHelper.show("日志文件不存在！");
            return;
        }
        String content = null;
        FileInputStream fileInputStream = null;
        BufferedReader bufferedReader = null;
        try {
            fileInputStream = new FileInputStream(path);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, "UTF-8"));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                content = content + line;
            }
        } catch (FileNotFoundException e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (IOException e) {
            SystemPrintUtil.out(e.getMessage());
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    public void collectDeviceInfo(Context context) {
        // The CUID is read only after the user has agreed to the privacy terms; before that the
        // log records UNKNOWN.
        String uniqueCUID = SingletonHolder.agreePrivacy ? PhoneMessageUtil.getUniqueCUID(context) : "UNKNOWN";
        String versionName = AppBuildConfig.versionName;
        String versionCode = AppBuildConfig.versionCode + "";
        String merchantId = AppBuildConfig.merchantId;
        this.infos.put("versionName", versionName);
        this.infos.put("versionCode", versionCode);
        this.infos.put("versionSource", merchantId);
        this.infos.put("cuid", uniqueCUID);
        this.infos.put("crash_date_test", "" + System.currentTimeMillis());
        // Copies every field of android.os.Build into the map under its own name. The three ABI
        // arrays go through Arrays.toString because an array's own toString shows only its
        // identity. A field that cannot be read or holds null throws and is skipped.
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if ("SUPPORTED_ABIS".equals(field.getName()) || "SUPPORTED_32_BIT_ABIS".equals(field.getName()) || "SUPPORTED_64_BIT_ABIS".equals(field.getName())) {
                    this.infos.put(field.getName(), Arrays.toString((String[]) field.get(null)));
                } else {
                    this.infos.put(field.getName(), field.get(null).toString());
                }
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    public String getFilePath() {
        // External storage is used only when it is mounted and its root exists; otherwise the
        // app's private files directory is used. Both paths end in rootPath plus log/.
        boolean mounted = "mounted".equals(Environment.getExternalStorageState());
        boolean exists = Environment.getExternalStorageDirectory().exists();
        return (mounted && exists) ? Environment.getExternalStorageDirectory().getAbsolutePath() + SDCardUtil.rootPath + "log/" : SingletonHolder.application.getFilesDir().getAbsolutePath() + SDCardUtil.rootPath + "log/";
    }

    public void init() {
        // The current default is saved before being replaced so uncaughtException can chain to it.
        // init must run only once: a second call would store this handler as its own predecessor.
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Appends the current info header, the content and a CRLF to name plus .log in the log
     * directory, so repeated calls grow one file with a header per entry. Returns the file name,
     * or null if any step throws. No permission check is made here.
     */
    public String saveLogInfo2File(String name, String content) {
        String fileName;
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : this.infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            stringBuffer.append(key);
            stringBuffer.append("=");
            stringBuffer.append(value);
            stringBuffer.append("\n");
        }
        stringBuffer.append(content).append("\r\n");
        try {
            fileName = name + ".log";
            String filePath = getFilePath();
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            File logFile = new File(filePath + fileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // Opened in append mode, unlike crash logs.
            this.fos = new FileOutputStream(logFile, true);
            this.fos.write(stringBuffer.toString().getBytes("UTF-8"));
            this.fos.close();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
            return null;
        } finally {
            try {
                if (this.fos != null) {
                    this.fos.close();
                }
            } catch (IOException e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
        return fileName;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The main branch runs for everything except a non-empty message containing the finalizer
        // timeout text, so a null throwable or one without a message is still handled.
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage()) || !throwable.getMessage().contains("finalize() timed out after")) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            Throwable cause = throwable != null ? throwable.getCause() : null;
            while (cause != null) {
                cause = cause.getCause();
            }
            printWriter.close();
            handleException(throwable);
            // When a previous handler exists, it decides what happens next, and this handler does
            // not kill the process itself.
            if (this.mDefaultHandler != null) {
                this.mDefaultHandler.uncaughtException(thread, throwable);
                return;
            }
            try {
                // With no previous handler, it waits three seconds, restoring the interrupt flag
                // if woken early, and then kills its own process.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                SystemPrintUtil.out(e.getMessage());
                Thread.currentThread().interrupt();
            }
            Process.killProcess(Process.myPid());
            return;
        }
        // Finalizer timeouts are neither recorded nor forwarded; the daemons are restarted and the
        // method returns without killing the process.
        reStartDaemons();
    }
}
