package com.nortetec.base.http;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the screenshot files the cloud phone made: "paths" names them (comma separated)
 * under the base URL, "total" is how many there are.
 */
public class HttpUtils {
    private static final int TIMEOUT = 8000;

    public static void download(String baseUrl, String paths, int total, IHttp callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(baseUrl)) {
            callback.onGameScreenshotsFail("screenshot url is empty");
            return;
        }
        // Empty paths give one empty name, which downloads the base URL itself.
        String[] names = TextUtils.isEmpty(paths) ? new String[]{""} : paths.split(",");
        // A total of 0 or less takes every name; otherwise it caps them. For paths "a,b,c" with
        // total 2, only a and b are fetched.
        int count = total > 0 ? Math.min(total, names.length) : names.length;
        for (int i = 0; i < count; i++) {
            String name = names[i].trim();
            // A "/" is added only when the base lacks one.
            String url = name.isEmpty() ? baseUrl : (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + name;
            // Each URL is checked on its own, and a rejected one skips only that file.
            if (!SSRFCheckUtil.checkValidUrl(url)) {
                callback.onGameScreenshotsFail("url:" + url + " is not allowed by SSRF.");
                continue;
            }
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                // Redirects are not followed, so a redirect target never bypasses the check above.
                // A 3xx response is reported as a failure.
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(TIMEOUT);
                conn.setReadTimeout(TIMEOUT);
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    callback.onGameScreenshotsFail("download " + url + " failed: " + code);
                    continue;
                }
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    // read gives -1 at the end of the stream. The whole file is held in memory.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                    // The callback gets the name, or the full URL when the name is empty.
                    callback.onGameScreenshots(name.isEmpty() ? url : name, out.toByteArray());
                }
            } catch (Exception e) {
                callback.onGameScreenshotsFail("download " + url + " failed: " + e.getMessage());
            } finally {
                // The connection is closed after every file, whether it succeeded or failed.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
