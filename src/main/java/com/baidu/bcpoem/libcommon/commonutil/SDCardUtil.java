/*
 * Helpers for storage space checks and small file reads and writes. The space checks multiply the
 * StatFs block size by the available block count; isSdcardSizeOver turns size text such as 500M or
 * 1.5G into bytes and compares it with free external space. Most file helpers create missing files
 * or directories as needed and print stack traces instead of throwing, so callers see an empty
 * string or unchanged files on failure. rootPath is shared with Rlog, which builds its log file
 * paths from it.
 */
package com.baidu.bcpoem.libcommon.commonutil;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @class describe sdcard management class
 */
public class SDCardUtil {
    /**
     * Used only by saveFile for file names; it is per instance, and SimpleDateFormat is not
     * thread-safe, so one instance should not save from several threads at once.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    public static long getAvailableSDCardSize() {
        long size = 0;
        try {
            String sdcard = Environment.getExternalStorageDirectory().getPath();
            StatFs statFs = new StatFs(sdcard + "/");
            long blockSize = statFs.getBlockSize();
            long blocks = statFs.getAvailableBlocks();
            // The product is a long, so large volumes do not overflow int; any exception leaves
            // size at 0.
            size = blockSize * blocks;
        } catch (Exception e) {
        }
        return size;
    }

    /**
     * Checks the internal data partition, not external storage: true when at least 10 MiB
     * (10485760 bytes) is free.
     */
    public static boolean isEnoughMem() {
        boolean flag = false;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long blocks = statFs.getAvailableBlocks();
        long size = blockSize * blocks;
        long necessarySize = 10 * 1024 * 1024;

        if (size >= necessarySize) {
            flag = true;
        }
        return flag;
    }

    /**
     * Returns true when free external space is at most the parsed size, e.g. "2 m" becomes 2M, or
     * 2097152 bytes. Text with neither M nor G, or nothing before the unit, counts as 0, which
     * gives true only when free space is 0, including when the space query failed.
     */
    public static boolean isSdcardSizeOver(String size) {
        double mGrammeSize = 0;
        size = size.toUpperCase().replace(" ", "");
        if (size != null && size.contains("M")) {// M
            // Only the text before the first M is parsed, and an unparsable number there is caught
            // and treated as 0.
            String sizetarget = size.substring(0, size.indexOf("M"));
            if ("".equals(sizetarget)) {
                mGrammeSize = 0;
            } else {
                try {
                    double gramme = Double.parseDouble(sizetarget);
                    mGrammeSize = gramme * 1024 * 1024;
                } catch (Exception e) {
                    e.printStackTrace();
                    mGrammeSize = 0;
                }
            }
        } else if ((size == null ? 0 : size.indexOf("G")) != -1 && size != null) {// G
            String sizetarget = size.substring(0, size.indexOf("G"));
            if ("".equals(sizetarget)) {
                mGrammeSize = 0;
            } else {
                // In this branch an unparsable number is not caught, so NumberFormatException
                // reaches the caller.
                double gramme = Double.parseDouble(sizetarget);
                mGrammeSize = gramme * 1024 * 1024 * 1024;
            }
        }
        long mSize = getAvailableSDCardSize();
        if (mSize <= mGrammeSize) {
            return true;
        }
        return false;
    }

    /**
     * filePath and fileName are joined with no separator, so filePath must end in /. Parent
     * directories are not created; on failure the exception is printed and the File object is
     * still returned.
     */
    public static File makeFilePath(String filePath, String fileName) {
        File file = null;
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                // mkdir makes one level only; if the parent is missing, the directory is not
                // created and no error is raised.
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readFile(String filepath) {
        String sfefe_host = "";
        FileInputStream fis = null;

        try {
            File file = new File(filepath);
            if (!file.exists()) {
                return sfefe_host;
            }
            fis = new FileInputStream(file);
            // The buffer is sized from available() and filled by one read call; a missing file or
            // any error gives the empty string.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            sfefe_host = StringHelper.getString(buffer, "UTF-8");
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sfefe_host;
    }

    public static void writeTxtToFile(String strcontent, String filePath, String fileName, String end) {
        RandomAccessFile randomFile = null;
        String strFilePath = filePath + fileName;
        // Creates the file if it is absent; the check below also creates missing parent
        // directories and tries again.
        SDCardUtil.makeFilePath(filePath, fileName);
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // rwd mode writes content changes synchronously to the device on each update.
            randomFile = new RandomAccessFile(file, "rwd");
            // Overwrites from the start and truncates the file to the new content's length.
            // The end argument is never used.
            randomFile.seek(0);
            randomFile.write(strcontent.getBytes());
            randomFile.setLength(randomFile.getFilePointer());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (randomFile != null) {
                try {
                    randomFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param name file name prefix
     */
    public void saveFile(Context context, String arg, String name) {
        FileOutputStream fos = null;
        long time = System.currentTimeMillis();
        // e.g. name crash gives crash-<yyyy-MM-dd-HH-mm-ss>-<millis>.log; the millis part
        // separates names made within the same second.
        String filename = name + "-" + formatter.format(new Date()) + "-" + time + ".log";
        String dir = getFilePath(context, "log/");
        try {
            File file = new File(dir + filename);
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            // Opened without append, so an existing file with the same name is overwritten.
            fos = new FileOutputStream(file);
            fos.write(arg.getBytes());
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Public and mutable; Rlog and getFilePath read it at call time, so changing it moves where
     * later logs and files go.
     */
    public static String rootPath = "/BcpOem/";

    /**
     * @param subPath subdirectory below the root path
     *                returns the file storage path for that subdirectory
     */

    public static String getFilePath(Context context, String subPath) {
        // subPath is appended directly and should end with /, as in log/, because saveFile adds
        // the file name with no separator.
        String dir = rootPath + subPath;
        dir = FileUtils.getSpecifyFileForPath(context, dir);
        return dir;
    }

}
