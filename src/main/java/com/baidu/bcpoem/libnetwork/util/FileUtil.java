package com.baidu.bcpoem.libnetwork.util;

import android.util.Base64;

import java.net.FileNameMap;
import java.net.URLConnection;

public class FileUtil {

    /**
     * Base64 text of the bytes (no line breaks).
     */
    public static String encodeByte(byte[] bytes) {
        // NO_WRAP: one line of text, without the line breaks the default flags insert.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Mime type by the file name's extension; "application/octet-stream" when unknown.
     */
    public static String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            // The lookup goes by extension only; the file itself is never opened.
            contentTypeFor = fileNameMap.getContentTypeFor(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }
}
