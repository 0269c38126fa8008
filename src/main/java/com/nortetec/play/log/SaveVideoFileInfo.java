/*
 * Dumps video data and numbered timing lines to files in a directory under external storage. The
 * first saveVideoToFile call made while no video file is open opens all four files and resets the
 * frame counters. Each later call appends the bytes to the video file and, unless isCSD is set,
 * writes an info line. The render and decode logs write only once that first video write has
 * opened their files. stopSaveVideo closes and nulls the handles, so the next video write reopens
 * everything; the text logs then start empty because FileWriter is opened without append. All
 * state is static and shared by every caller.
 */
package com.nortetec.play.log;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Writer;

public class SaveVideoFileInfo {
    private static final String LOG_TAG = "SaveVideoFileInfo";

    private static final boolean SAVE_A_V_DATA = true;
    private static final String SAVE_DATA_PATH = "/MCI/AV";
    private static final String SAVE_VIDEO_PATH = "/DecodeVideo.h264";
    private static final String SAVE_VIDEO_INFOPATH = "/DecodeVideoInfo.txt";
    private static final String SAVE_VIDEO_RENDER = "/DecodeVideoRender.txt";
    private static final String SAVE_VIDEO_DECODE = "/DecodeVideoDecode.txt";

    public static final int TYPE_ALL = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO_INFO = 3;
    public static final int TYPE_VIDEO_RENDER = 4;
    public static final int TYPE_VIDEO_DECODE = 5;

    private static RandomAccessFile mVideoSaveFile;
    private static FileWriter mVideoSaveInfo;
    private static FileWriter mVideoSaveRender;
    private static FileWriter mVideoSaveDecode;


    /**
     * Path is plain concatenation, so fileName must begin with a separator, as every SAVE_
     * constant does. All three counters are reset on every call. Exceptions are printed and
     * swallowed, leaving that handle null so its writers return early.
     */
    private static void createFile(String filePath,String fileName, int type)
    {
        if (fileName != null) {
            StringBuilder stringBuilder = new StringBuilder(filePath);
            stringBuilder.append(fileName);
            File dataFile = new File(stringBuilder.toString());
            mNumVideo = 0;
            mNumVideoRender = 0;
            mNumVideoDecode = 0;
            try {
                if (!dataFile.exists()) {
                   dataFile.createNewFile();
                }
                // TYPE_ALL and TYPE_AUDIO match no branch; the file is created but no handle is
                // kept.
                if (type == TYPE_VIDEO) {
                  mVideoSaveFile = new RandomAccessFile(dataFile, "rw");
                } else if (type == TYPE_VIDEO_INFO) {
                   mVideoSaveInfo = new FileWriter(dataFile);
                } else if (type == TYPE_VIDEO_RENDER) {
                    mVideoSaveRender = new FileWriter(dataFile);
                } else if (type == TYPE_VIDEO_DECODE) {
                    mVideoSaveDecode = new FileWriter(dataFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * mkdirs returns false both on failure and when the directory already exists, so the log line
     * alone does not tell which; the File is returned in either case.
     */
    public static File getPublicAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e(LOG_TAG, "Directory not created");
        }
        return file;
    }

    private static void openSaveDataFile()
    {
        // Directory is the external storage root plus SAVE_DATA_PATH, created if absent before the
        // four files are opened.
        StringBuilder stringPathBuilder =new StringBuilder( Environment.getExternalStorageDirectory().getPath());
        stringPathBuilder.append(SAVE_DATA_PATH);
        String dataPath = stringPathBuilder.toString();
        File dataPathFile = new File(dataPath);
        if(!dataPathFile.exists())
        {
            dataPathFile.mkdirs();
        }
        createFile(dataPath,SAVE_VIDEO_PATH,TYPE_VIDEO);
        createFile(dataPath,SAVE_VIDEO_INFOPATH,TYPE_VIDEO_INFO);
        createFile(dataPath,SAVE_VIDEO_RENDER,TYPE_VIDEO_RENDER);
        createFile(dataPath,SAVE_VIDEO_DECODE,TYPE_VIDEO_DECODE);
    }

    public static void saveVideoDecodeInfo()
    {
        if(mVideoSaveDecode == null)
        {
            return;
        }
        // Pre-increment makes the first line after opening read "num: 1"; lines end in CRLF and
        // are flushed per write, so they reach the file without a close.
        String string = new StringBuilder("num: ").append(++mNumVideoDecode).append("; timeStamp: ").append(System.currentTimeMillis()).append("\r\n").toString();
        try
        {
            mVideoSaveDecode.write(string);
            mVideoSaveDecode.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on the class; saveVideoToFile reaches it for each non-CSD write.
     */
    public static synchronized void  saveVideoInfo(String string)
    {
        if(mVideoSaveInfo == null)
        {
            return;
        }
        try
        {
          mVideoSaveInfo.write(string);
          mVideoSaveInfo.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reset to 0 by createFile and incremented before each logged line.
     */
    public static int mNumVideoRender;
    public static int mNumVideoDecode;

    public static void saveVideoRenderInfo() {
        if (mVideoSaveRender == null)
        {
            return;
        }
        String string = new StringBuilder("num: ").append(++mNumVideoRender).append("; timeStamp: ").append(System.currentTimeMillis()).append("\r\n").toString();
        try
        {
            mVideoSaveRender.write(string);
            mVideoSaveRender.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int mNumVideo;

    /**
     * Null bytes are ignored. With isCSD true the bytes are still written, but no info line is
     * logged and mNumVideo does not advance; size is only echoed as listSize.
     */
    public static void saveVideoToFile(byte[] bytes, boolean isCSD, int size) {

        if (SAVE_A_V_DATA) {

            if (bytes == null) {
                return;
            }

            if (mVideoSaveFile == null) {
                openSaveDataFile();
            }

            try {
                if(mVideoSaveFile != null) {

                    // Seeking to the current length makes each write an append, including onto
                    // content left from earlier runs, since "rw" does not truncate.
                    long  currentPos = mVideoSaveFile.length();
                    mVideoSaveFile.seek(currentPos);
                    mVideoSaveFile.write(bytes);

                    if (!isCSD) {
                        mNumVideo += 1;
                        // E.g. the third non-CSD write of 1200 bytes with size 4 logs "num: 3;
                        // length: 1200; timeStamp: <ms>; listSize: 4".
                        saveVideoInfo("num: " + mNumVideo + "; length: " + bytes.length + "; timeStamp: " + System.currentTimeMillis() + "; listSize: " + size + "\r\n");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each handle is nulled only after its close succeeds. Files are reopened only through
     * saveVideoToFile, and only when mVideoSaveFile is null.
     */
    public static void stopSaveVideo() {
        if (mVideoSaveFile != null) {
            try {
                mVideoSaveFile.close();
                mVideoSaveFile = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Writer infoWriter = mVideoSaveInfo;
        if (infoWriter != null) {
            try {
                infoWriter.close();
                mVideoSaveInfo = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(mVideoSaveRender != null)
        {
            try
            {
                mVideoSaveRender.close();
                mVideoSaveRender = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(mVideoSaveDecode != null)
        {
            try
            {
                mVideoSaveDecode.close();
                mVideoSaveDecode = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}
