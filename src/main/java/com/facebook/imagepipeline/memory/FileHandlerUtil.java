package com.facebook.imagepipeline.memory;

import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Small helpers of the video encoder and the players (not a fresco class): raw output files and
 * handler messages.
 */
public class FileHandlerUtil {
    private static final String TAG = "FileHandlerUtil";

    /** opens (creating it and its folder) a file to write raw stream data into; null if it can't */
    public static RandomAccessFile openFile(String path) {
        if (path == null) {
            return null;
        }
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            return new RandomAccessFile(file, "rw");
        } catch (IOException e) {
            Log.e(TAG, "open " + path, e);
            return null;
        }
    }

    /** appends the bytes to the file */
    public static void append(RandomAccessFile file, byte[] data) {
        if (file == null || data == null) {
            return;
        }
        try {
            file.seek(file.length());
            file.write(data);
        } catch (IOException e) {
            Log.e(TAG, "write", e);
        }
    }

    public static void close(RandomAccessFile file) {
        if (file == null) {
            return;
        }
        try {
            file.close();
        } catch (IOException e) {
            Log.e(TAG, "close", e);
        }
    }

    public static void removeMessages(Handler handler, int what) {
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    public static void sendEmptyMessage(Handler handler, int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    public static void sendEmptyMessageDelayed(Handler handler, int what, long delayMillis) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }
}
