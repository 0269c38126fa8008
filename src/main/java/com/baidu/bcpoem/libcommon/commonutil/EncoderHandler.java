package com.baidu.bcpoem.libcommon.commonutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class EncoderHandler {

    /**
     * Lower-case hex digest of the file with the named algorithm ("MD5", "SHA" ...); null when it
     * cannot be read.
     */
    public static String digestForFile(File file, String algorithm) {
        // A null file, a missing path or a directory gives null without opening anything.
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            in = new FileInputStream(file);
            // The file is read in 8 KB chunks, so a large file is never held in memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // & 0xFF makes each byte unsigned, so it prints as exactly two hex digits. MD5,
                // for example, gives 32 characters.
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
