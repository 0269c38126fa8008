package com.baidu.bcpoem.picturelib.config;

import android.text.TextUtils;

import java.util.Locale;

/**
 * MIME types of picked media and tests on them and on file paths.
 */
public final class PictureMimeType {

    public static final String MIME_TYPE_JPEG = "image/jpeg";
    public static final String MIME_TYPE_PNG = "image/png";
    public static final String MIME_TYPE_GIF = "image/gif";
    public static final String MIME_TYPE_WEBP = "image/webp";
    public static final String MIME_TYPE_BMP = "image/bmp";

    public static String ofJPEG() {
        return MIME_TYPE_JPEG;
    }

    public static String ofGIF() {
        return MIME_TYPE_GIF;
    }

    public static String ofWEBP() {
        return MIME_TYPE_WEBP;
    }

    public static String ofBMP() {
        return MIME_TYPE_BMP;
    }

    public static boolean isHasImage(String mimeType) {
        // Prefix test, so any subtype counts, for example image/x-ms-bmp or image/heic. A null
        // type gives false.
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isHasAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isHasGif(String mimeType) {
        return MIME_TYPE_GIF.equals(mimeType);
    }

    public static boolean isHasWebp(String mimeType) {
        return MIME_TYPE_WEBP.equals(mimeType);
    }

    public static boolean isHasBmp(String mimeType) {
        // Both names a bmp can be reported under.
        return MIME_TYPE_BMP.equals(mimeType) || "image/x-ms-bmp".equals(mimeType);
    }

    public static boolean isHasHttp(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http") || path.startsWith("https"));
    }

    public static boolean isContent(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }

    private static String lowerPath(String path) {
        // A null path matches no extension, so the path tests below answer false. Locale.ROOT
        // keeps the lowercasing the same on every device locale.
        return path == null ? "" : path.toLowerCase(Locale.ROOT);
    }

    public static boolean isUrlHasGif(String path) {
        return lowerPath(path).endsWith(".gif");
    }

    public static boolean isUrlHasWebp(String path) {
        return lowerPath(path).endsWith(".webp");
    }

    public static boolean isUrlHasImage(String path) {
        String p = lowerPath(path);
        // Only the extension is tested and case is ignored, so "A.JPG" counts. Anything after the
        // extension, as in "a.jpg?x=1", makes it fail.
        return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png") || p.endsWith(".gif")
                || p.endsWith(".webp") || p.endsWith(".bmp") || p.endsWith(".heic");
    }

    /**
     * The MIME type a file name's extension tells, image/jpeg when it tells none.
     */
    public static String getMimeTypeFromPath(String path) {
        // For example, "shot.PNG" gives image/png. ".heic", ".jpeg", no extension, or null all
        // give image/jpeg.
        String p = lowerPath(path);
        if (p.endsWith(".png")) {
            return MIME_TYPE_PNG;
        } else if (p.endsWith(".gif")) {
            return MIME_TYPE_GIF;
        } else if (p.endsWith(".webp")) {
            return MIME_TYPE_WEBP;
        } else if (p.endsWith(".bmp")) {
            return MIME_TYPE_BMP;
        }
        return MIME_TYPE_JPEG;
    }

    /**
     * ".jpg" style extension for a MIME type.
     */
    public static String getLastSourceSuffix(String mimeType) {
        // A null or unknown type gives ".jpg". image/x-ms-bmp gives ".bmp" through isHasBmp.
        if (MIME_TYPE_PNG.equals(mimeType)) {
            return ".png";
        } else if (MIME_TYPE_GIF.equals(mimeType)) {
            return ".gif";
        } else if (MIME_TYPE_WEBP.equals(mimeType)) {
            return ".webp";
        } else if (isHasBmp(mimeType)) {
            return ".bmp";
        }
        return ".jpg";
    }
}
