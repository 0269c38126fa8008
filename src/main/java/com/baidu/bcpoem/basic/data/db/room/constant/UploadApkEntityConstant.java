/*
 * Two operation codes for uploaded APKs: 0 for install and 1 for uninstall.
 */
package com.baidu.bcpoem.basic.data.db.room.constant;

public class UploadApkEntityConstant {
    //安装
    public static final int INSTALL=0;
    //卸载
    public static final int UNINSTALL=1;
}
