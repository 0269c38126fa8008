package com.baidu.bcpoem.libcommon.commonutil;

import android.content.Context;

import com.baidu.bcpoem.libcommon.aesc.Md5Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Appends the text (UTF-8) to the file, making the file and its folders when missing.
     */
    public static void writeTextToFile(String content, String filePath) {
        if (content == null || filePath == null) {
            return;
        }
        File file = new File(filePath);
        FileOutputStream out = null;
        try {
            // FileOutputStream fails with FileNotFoundException when the folder is missing, so the
            // folders are made first. A bare file name has no parent and is opened relative to the
            // working folder.
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Opened in append mode, so writing the same text twice stores it twice.
            out = new FileOutputStream(file, true);
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Empties the file (it stays in place).
     */
    public static void clearInfoForFile(String filePath) {
        File file = new File(filePath);
        // A missing file is left missing rather than created empty.
        if (!file.exists()) {
            return;
        }
        FileOutputStream out = null;
        try {
            // Opening without append already cuts the file to zero length; the empty write adds
            // nothing.
            out = new FileOutputStream(file, false);
            out.write(new byte[0]);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * The whole file as UTF-8 text; "" when it cannot be read.
     */
    public static String readString(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The bytes are decoded once at the end, so a multi-byte character split across two
            // 8192-byte reads is not broken.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Absolute path of the folder dir under the app's external files folder (its internal files
     * folder when there is no external storage), made when missing.
     */
    public static String getSpecifyFileForPath(Context context, String dir) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // dir may name nested folders; mkdirs makes them all. Its result is not checked, so the
        // path is returned even when the folder could not be made.
        File file = new File(base, dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Lower-case hex MD5 of the file's bytes; "" when it cannot be read.
     */
    public static String getFileMD5(File file) {
        return Md5Util.encode(file);
    }

    /**
     * Deletes the folder with everything in it (or the file).
     */
    public static void deleteDirectory(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            // File.delete fails on a folder that is not empty, so the children go first. listFiles
            // gives null when the folder cannot be listed, and the folder then stays.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDirectory(child);
                }
            }
        }
        file.delete();
    }

    /**
     * A failure to close is only printed, never thrown, so callers go on as if the write had
     * finished.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
