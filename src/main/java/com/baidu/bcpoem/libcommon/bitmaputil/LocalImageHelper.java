package com.baidu.bcpoem.libcommon.bitmaputil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.baidu.bcpoem.libcommon.bean.BitmapResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LocalImageHelper {

    /**
     * 10 000 ms, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT = 10000;

    /**
     * Loads a screenshot image, decoded at 1/sampleSize of its size; the token goes in the
     * request's "token" header. Runs on the calling thread.
     */
    public static BitmapResult readScreenshotFromUrl(String url, int sampleSize, String token) {
        // An empty url counts as a failed request, and no connection is made.
        if (TextUtils.isEmpty(url)) {
            return new BitmapResult(BitmapResult.CODE_REQUEST_FAILED, null);
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // The header is sent only when a token is given.
            if (!TextUtils.isEmpty(token)) {
                connection.setRequestProperty("token", token);
            }
            int code = connection.getResponseCode();
            // Any non-2xx status is a failure, and the body is not read.
            if (code < 200 || code >= 300) {
                return new BitmapResult(BitmapResult.CODE_REQUEST_FAILED, null);
            }
            in = connection.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sampleSize below 1 is treated as 1 (full size). For example, 4 gives 1/4 of the
            // width and height, which is 1/16 of the pixels. The decoder rounds other values down
            // to a power of two.
            options.inSampleSize = Math.max(1, sampleSize);
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // This reports success even when decoding yields null, so callers must check the
            // bitmap.
            return new BitmapResult(BitmapResult.CODE_SUCCESS, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return new BitmapResult(BitmapResult.CODE_REQUEST_FAILED, null);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Writes an app icon as a PNG file at path.
     */
    public static void saveApkIcon(String path, Drawable icon) {
        if (TextUtils.isEmpty(path) || icon == null) {
            return;
        }
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is written as it is. Other drawables are drawn into a new
        // bitmap.
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            bitmap = ((BitmapDrawable) icon).getBitmap();
        } else {
            // Falls back to 96 x 96 when the drawable has no intrinsic size; a ColorDrawable, for
            // example, reports -1.
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 96;
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 96;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, w, h);
            icon.draw(canvas);
        }
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
