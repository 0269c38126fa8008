/*
 * Downloads an image from a URL in a task handed to RFThreadPool.runInPool, re-encodes it as PNG
 * into a timestamp-named file in the given directory, reports the outcome through
 * SaveResultCallback, and can register the file with the media store. The synchronized static
 * method only guards submitting the task. The download runs later, outside that lock, so calls
 * made close together can overlap. Callbacks are invoked from inside the submitted task, not from
 * the caller's frame.
 */
package com.baidu.bcpoem.libcommon.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.baidu.bcpoem.libcommon.RFThreadPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtil {

    /**
     * 保存网络图片到本地
     *
     * @param webImageUrl      网络图片链接
     * @param fileSaveDir      文件保存路径
     * @param saveResultCallback 保存结果回调
     * @param addToAlbum       是否保存到相册
     */
    public static synchronized void saveWebImage(final Context context, final String webImageUrl, final String fileSaveDir,
                                                 final SaveResultCallback saveResultCallback,
                                                 final boolean addToAlbum) {
        RFThreadPool.runInPool(new Runnable() {
            @Override
            public void run() {
                File folder = new File(fileSaveDir);
                // mkdir creates only the last path component, so a missing parent makes it fail.
                // The task then returns without invoking either callback.
                if (!folder.exists() && !folder.mkdir()) {
                    return;
                }

                // The name has second resolution (14 digits plus ".png"), so two saves in the same
                // second into one folder write the same file and the later one overwrites the
                // earlier.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                String fileName = format.format(new Date());
                fileName += ".png";
                File picFile = new File(folder, fileName);

                // Download from url
                try {
                    URL url = new URL(webImageUrl);
                    HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
                    // A connect timeout of zero means wait indefinitely. No read timeout is set
                    // either.
                    httpConn.setConnectTimeout(0);
                    httpConn.setDoInput(true);
                    httpConn.connect();
                    // decodeStream returns null for data it cannot decode. Turning that into an
                    // IOException routes it to onSavedFailed.
                    Bitmap bitmap = BitmapFactory.decodeStream(httpConn.getInputStream(), null, new BitmapFactory.Options());
                    if (null == bitmap) {
                        throw new IOException("Image decode failed");
                    }
                    FileOutputStream out = new FileOutputStream(picFile);
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    if (null != saveResultCallback) {
                        saveResultCallback.onSavedSuccess();
                    }
                } catch (FileNotFoundException e) {
                    if (null != saveResultCallback) {
                        saveResultCallback.onSavedFailed();
                    }
                    e.printStackTrace();
                } catch (IOException e) {
                    if (null != saveResultCallback) {
                        saveResultCallback.onSavedFailed();
                    }
                    e.printStackTrace();
                }

                // This step runs whether or not the download succeeded. If picFile was never
                // written, insertImage's FileNotFoundException is caught and only printed.
                if (addToAlbum) {
                    //添加进相册
                    try {
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), picFile.getAbsolutePath(), fileName, null);
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + picFile.getAbsolutePath())));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Each save invokes at most one of these methods, and none if the folder cannot be created.
     */
    public interface SaveResultCallback {
        void onSavedSuccess();

        void onSavedFailed();
    }

}
