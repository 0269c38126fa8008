package com.baidu.bcpoem.libnetwork.okhttp.download.util;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileChecker {

    /**
     * True when the local file is already the whole download: with an MD5 given, the file's MD5
     * matches it; without one, the file's length is the known total length and all of it arrived.
     */
    public static boolean checkIfLocalFileSuccess(DownloadInfo downloadInfo) {
        File file = new File(downloadInfo.getFileLocalPath());
        if (!file.isFile()) {
            return false;
        }
        String md5 = downloadInfo.getMd5();
        // Compared ignoring case; when the file can't be read fileMd5 gives null and the check is
        // false.
        if (md5 != null && !md5.isEmpty()) {
            return md5.equalsIgnoreCase(fileMd5(file));
        }
        long total = downloadInfo.getTotalLength();
        // A total of 0 means the length is unknown, and then the file never counts as complete.
        return total > 0 && file.length() == total && downloadInfo.getAlreadyLength() == total;
    }

    private static String fileMd5(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte, 32 characters for an MD5.
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
