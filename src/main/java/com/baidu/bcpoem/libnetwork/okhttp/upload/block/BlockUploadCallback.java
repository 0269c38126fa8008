/*
 * Abstract hooks for a block upload. onStart and onProgress are called on the main thread by
 * MainBlockUpProgressRunnable, with onStart coming before the first progress. The ACTION_ and
 * BLOCK_UPLOAD_STATUS_ constants share the values 0 to 2, so an action code and a status code
 * cannot be told apart by value alone.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block;

import java.util.Map;

/**
 * 功能描述：分块上传回调信息
 */

public abstract class BlockUploadCallback {

    public static final int ACTION_NEXT = 0;
    public static final int ACTION_REPEAT = 1;
    public static final int ACTION_STOP = 2;
    public static final int ACTION_SUCCESS = 3;
    public static final int BLOCK_UPLOAD_STATUS_START = 0;
    public static final int BLOCK_UPLOAD_STATUS_END = 1;
    public static final int BLOCK_UPLOAD_STATUS_STOP= 2;

    /**
     * 分块任务开始，可能是第一次启动任务，也可能是在暂停任务后恢复启动。
     *
     * @param info
     */
    public void onStart(BlockUploadInfo info) {

    }

    /**
     * 文件上传进度回调
     *
     * @param info
     */
    public abstract void onProgress(BlockUploadInfo info);


    /**
     * 文件分块上传
     *
     * @param url
     * @param headers
     * @param info
     */
    public abstract int onHandleNextBlock(String url, Map<String, String> headers, BlockUploadInfo info);

    public abstract void onUploadBlockStatus(BlockUploadInfo info,int status);
}
