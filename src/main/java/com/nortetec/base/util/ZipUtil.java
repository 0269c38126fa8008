/*
 * Writes a file or folder tree into a zip archive: zipFolder opens the output file, hands the
 * source's parent directory and name to the recursive zipFiles, then finishes and closes the
 * archive. zipFiles copies each regular file into an entry named by its bare file name, so nested
 * files sit at the archive root: logs/a.txt and logs/sub/b.txt become entries a.txt and b.txt. An
 * empty directory is kept only as an entry ending in the separator.
 */
package com.nortetec.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import logging.SdkLog;

public class ZipUtil {

    private static final String TAG = "ZipUtil";


    public static void zipFolder(String srcFileString, String outFileName) throws Exception {
        ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(outFileName));
        File file = new File(srcFileString);
        SdkLog.debug(TAG,"---- "+file.getParent()+"==="+file.getAbsolutePath());
        // Splitting the path into parent plus name lets zipFiles rebuild each full path while
        // naming entries by name alone.
        zipFiles(file.getParent() + File.separator, file.getName(), outZip);
        // finish writes the archive's central directory; close then releases the output file.
        outZip.finish();
        outZip.close();
    }

    /**
     * 压缩文件
     *
     * @param folderString   父目录
     * @param fileString     当前文件名称
     * @param zipOutputSteam 压缩输出流
     * @throws Exception
     */
    private static void zipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) throws Exception {
        SdkLog.debug(TAG,"folderString:"+folderString+"\nfileString:"+fileString+"\n==========================");
        if (zipOutputSteam == null) {
            return;
        }
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            ZipEntry ze = new ZipEntry(fileString);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOutputSteam.putNextEntry(ze);
                byte[] buffer = new byte[4096];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
                zipOutputSteam.closeEntry();
            } finally {
                // The input file is closed in finally even when a read or write throws.
                inputStream.close();
            }
        } else {
            String fileList[] = file.list();
            if (fileList.length <= 0) {
                ZipEntry ze = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(ze);
                zipOutputSteam.closeEntry();
            }
            //如果是文件夹的话需要遍历文件夹
            for (int i = 0; i < fileList.length; i++) {
                zipFiles(folderString + fileString + "/", fileList[i], zipOutputSteam);
            }
        }
    }
}
