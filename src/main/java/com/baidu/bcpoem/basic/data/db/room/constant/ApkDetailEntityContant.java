/*
 * Integer codes for an APK's download and install state; the numbers do not follow the order of a
 * download, so compare them for equality, not by size.
 */
package com.baidu.bcpoem.basic.data.db.room.constant;

public class ApkDetailEntityContant {

    //未下载
    public static final int NONE = -1;
    // 已安装
    public static final int INSTALLED = 100;
    //暂停
    public static final int PAUSE = 200;
    //正在下载中
    public static final int DOWNLOADING = 300;
    // 下载完成
    public static final int FINISHED = 400;
    // 下载失败
    public static final int FAILED= 404;
    // 下载远祖
    public static final int INITIALIZE = 500;
}
