package com.baidu.bcpoem.picturelib;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.baidu.bcpoem.basic.DateUtil;
import com.baidu.bcpoem.picturelib.config.PictureMimeType;
import com.baidu.bcpoem.picturelib.engine.CompressFileEngine;
import com.baidu.bcpoem.picturelib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import la.e_2;
import la.f_2;
import la.g_2;
import la.h_2;
import la.j;

/**
 * Compresses every source one at a time on AsyncTask.SERIAL_EXECUTOR. Each source reports through
 * the callback, with a null path on error.
 */
public class CompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {

        h_2.a_2 builder = new h_2.a_2(context);

        int index=-1;
        // Elements are read as Object, so String and File entries are handled too. Anything else
        // throws. index keeps each item's position in source.
        for(Object uri:source){
            index++;
            if (uri instanceof String) {
                String path = (String) uri;
                builder.f.add(new f_2(path, index));
            } else if (uri instanceof File) {
                File file = (File) uri;
                builder.f.add(new e_2(file, index));
            } else if (uri instanceof Uri) {
                builder.f.add(new g_2(builder, (Uri) uri, index));
            } else {
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            }
        }

        builder.b = 100;
        builder.c = CompressEngine::createCompressFileName;
        builder.e = CompressEngine::shouldCompress;
        builder.d = new j() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        };


        h_2 compressor = new h_2(builder);

        Context context1 = builder.a;
        ArrayList<la.c_2> arrayList = compressor.f;
        // An empty source reports a single error with an empty source string and queues nothing.
        if (arrayList == null || arrayList.size() == 0) {
            j listener = compressor.d;
            if (listener != null) {
                listener.onError("", new NullPointerException("image file cannot be null"));
            }
            return;
        }
        Iterator<la.c_2> iterator = compressor.f.iterator();
        while (iterator.hasNext()) {
            la.c_2 next = iterator.next();
            // Items run one after another in list order. Each is removed once queued, so the list
            // ends empty.
            AsyncTask.SERIAL_EXECUTOR.execute(new la.d_2(compressor, context1, next));
            iterator.remove();
        }
    }

    /**
     * Keeps the extension from the last dot, else uses .jpg. For example, "a/b.png" becomes CMP_
     * plus a generated name plus ".png".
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

    /**
     * A non-GIF path is always compressed. A GIF is compressed only when it counts as an image and
     * is not an http URL.
     */
    public static boolean shouldCompress(String sourcePath) {
        return (PictureMimeType.isUrlHasImage(sourcePath) && !PictureMimeType.isHasHttp(sourcePath))
                || !PictureMimeType.isUrlHasGif(sourcePath);
    }
}
