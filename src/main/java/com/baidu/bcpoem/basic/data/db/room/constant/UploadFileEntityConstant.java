/*
 * String flags and integer status codes for upload file records.
 */
package com.baidu.bcpoem.basic.data.db.room.constant;

public class UploadFileEntityConstant {
    /**
     * These flags are Strings, not ints, so compare them with equals.
     */
    public static final String AUTO="1";
    public static final String UN_AUTO="0";
    /**
     * 上传到服务器成功
     * */
    public static final int UPLOAD_SUCCESS_SERVER=0;
    /**
     * 上传到服务器成功
     * */
    public static final int UPLOAD_SUCCESS=1;
    /**
     * 上传到服务器失败
     * */
    public static final int UPLOAD_FAILURE=2;


    /**
     * 下载到设备中
     * */
    public static final int UPLOADING_TO_DEVICE =4;
    /**
     * 安装失败
     * */
    public static final int INSTALL_FAILURE=6;

    /**
     * 安装成功
     * */
    public static final int INSTALL_SUCCESS=5;
    /**
     * 等待
     * */
    public static final int WAIT=7;

    /**
     * PAUSE, UPLOADING and PARSED continue the codes at 8 to 10.
     */
    public static final int PAUSE=8;
    public static final int UPLOADING=9;
    public static final int PARSED=10;

}
