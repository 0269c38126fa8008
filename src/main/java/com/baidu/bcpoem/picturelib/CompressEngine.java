/*
 * Compresses picked images with Luban and reports each output path through a key-value callback
 * keyed by the source.
 */
package com.baidu.bcpoem.picturelib;

import android.content.Context;
import android.net.Uri;

import com.baidu.bcpoem.basic.DateUtil;
import com.baidu.bcpoem.picturelib.config.PictureMimeType;
import com.baidu.bcpoem.picturelib.engine.CompressFileEngine;
import com.baidu.bcpoem.picturelib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Compresses every source one at a time on AsyncTask.SERIAL_EXECUTOR (Luban). Each source reports
 * through the callback, with a null path on error.
 */
public class CompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Sources of at most 100 KB are kept; an empty source reports a single error with an empty
        // source string and queues nothing.
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(CompressEngine::createCompressFileName)
                .filter(CompressEngine::shouldCompress)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {
                            // The callback pairs the source string with the absolute path of the
                            // compressed file; a null callback is skipped.
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                })
                .launch();
    }

    /**
     * Keeps the source's extension from the last dot onward. For example "photo.png" gives ".png",
     * and a name without a dot falls back to ".jpg". That extension is appended to a "CMP_" name
     * from DateUtil.
     */
    public static String createCompressFileName(String suffix) {
        int start = suffix.lastIndexOf(".");
        if (start != -1) {
            suffix = suffix.substring(start);
        } else {
            suffix = ".jpg";
        }
        return DateUtil.getCreateFileName("CMP_") + suffix;
    }

    public static boolean shouldCompress(String sourcePath) {
        // True for any path that PictureMimeType does not mark as a GIF URL. A GIF-marked path is
        // still compressed when it is also marked as an image and has no http scheme.
        return (PictureMimeType.isUrlHasImage(sourcePath) && !PictureMimeType.isHasHttp(sourcePath))
                || !PictureMimeType.isUrlHasGif(sourcePath);
    }
}
