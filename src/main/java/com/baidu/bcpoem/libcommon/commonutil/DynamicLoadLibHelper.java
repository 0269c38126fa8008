/*
 * Extracts from a zip archive every non-directory entry whose name contains fileName + ".so",
 * writing each one to libDirectory/fileName.so and replacing any existing file. Because every
 * match targets that same output file, the last matching entry in the archive's order is the one
 * left on disk. The method returns false when the archive can't be opened or an entry can't be
 * opened, read or written. It returns true otherwise, including when no entry matches. The archive
 * is closed in the outer finally whatever the outcome.
 */
package com.baidu.bcpoem.libcommon.commonutil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * 解压zip文件
 */

public class DynamicLoadLibHelper {
    private static final String TAG = "zipFile";

    /**
     * 解压zip中的so文件 ---父目录下的父目录结构被抹平了
     *
     * @param loadZipFile  loadZipFile
     * @param libDirectory 解压后存储路径
     * @param fileName     so文件名，不含.so结尾
     * @return 出错返回false，否则返回true
     */
    public static boolean unZipDynamicLoadLib(File loadZipFile, String libDirectory, String fileName) {
        Enumeration<?> entries;
        Rlog.e(TAG, "new ZipFile1:");
        ZipFile zip = null;
        try {
            zip = new ZipFile(loadZipFile);
            Rlog.e(TAG, "new ZipFile2:");
            Rlog.e(TAG, "new 3:");
            entries = zip.entries();
            Rlog.e(TAG, "new 4:");
            Rlog.e(TAG, "new 5:");
            while (entries.hasMoreElements()) {
                Rlog.e(TAG, "new 6:");
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                byte[] buffer = new byte[1024];
                // Matching is by substring: fileName "foo" matches both "lib/arm64-v8a/libfoo.so"
                // and "foo.so.bak".
                if (entry.getName().contains(fileName + ".so")) {
                    // The entry's folder path is dropped, so the output is always
                    // libDirectory/fileName.so.
                    File realFile = new File(libDirectory, fileName + ".so");
                    if (realFile.exists()) {
                        realFile.delete();
                    }
                    // A failure here is only logged; the FileOutputStream below then creates the
                    // file or fails with FileNotFoundException, which returns false.
                    try {
                        realFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Rlog.e(TAG, "realFile.createNewFile():" + e.getMessage());
                    }
                    InputStream in;
                    try {
                        // This opens its own stream just to log available(); the copy below reads
                        // from a separate stream.
                        Rlog.e(TAG, zip.getInputStream(entry).available() + "  --------------");
                        in = new BufferedInputStream(zip.getInputStream(entry));
                    } catch (IOException e) {
                        Rlog.e(TAG, "new BufferedInputStream:" + e.getMessage());
                        // Returning here skips the remaining entries, but the outer finally still
                        // closes the zip.
                        return false;
                    }
                    FileOutputStream fileOut = null;
                    OutputStream out = null;
                    try {
                        int count;
                        fileOut = new FileOutputStream(realFile);
                        out = new BufferedOutputStream(fileOut);
                        // Copies in 1024-byte chunks, writing only the count each read filled; a
                        // 2500-byte entry writes 1024, 1024, then 452 bytes.
                        while ((count = in.read(buffer, 0, 1024)) != -1) {
                            out.write(buffer, 0, count);
                        }
                    } catch (FileNotFoundException e) {
                        Rlog.e(TAG, "new FileOutputStream:" + e.getMessage());
                        return false;
                    } catch (Exception e) {
                        Rlog.e(TAG, "read:" + e.getMessage());
                        return false;
                    } finally {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Closing out flushes its buffer and closes fileOut as well, so the later
                        // close of fileOut has no further effect.
                        try {
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        try {
                            if (fileOut != null) {
                                fileOut.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            Rlog.e(TAG, "new 7:");
            Rlog.e(TAG, "new 8:");
            return true;
        } catch (ZipException e1) {
            Rlog.e(TAG, "new ZipFile1:" + e1);
            return false;
        } catch (IOException e2) {
            Rlog.e(TAG, "new ZipFile:" + e2);
            return false;
        } finally {
            // 无论结果如何都关闭zip文件，关闭失败不影响返回值
            Rlog.e(TAG, "new 9:");
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    Rlog.e(TAG, "new 10:" + e.toString());
                    e.printStackTrace();
                }
            }
            Rlog.e(TAG, "new 11:");
        }
    }

}
