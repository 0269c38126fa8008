/*
 * Table names and the database file name as string constants. The same literals appear inside the
 * DAO query strings, such as "clipboard" and "app_bean", so changing a constant here alone does
 * not change the table those queries use.
 */
package com.baidu.bcpoem.basic.data.db.room.constant;

public class DbTblName {
    /**
     * Database file name, kept beside the table names.
     */
    public static final String DB_USER="user.db";

    /**
     * クリップボード 表名
     * */
    public static final String TABLE_CLIPBOARD = "clipboard";

    /**
     * 最近の接続
     * */
    public static final String TABLE_PHONE_HISTORY = "phone_history";

    /**
     * ユーザー情報表名
     * */
    public static final String TABLE_USER_INFO_ROOM = "user_info_room";

    /**
     *  上传首页 上传文件表
     * */
    public static final String TABLE_UPLOAD_FILE="uploading_file";

    /**
     * 上传文件组表
     * */
    public static final String TABLE_UPLOAD_FILE_GROUP="uploading_file_group";

    /**
     * 上传文件历史记录表
     * */
    public static final String TABLE_UPLOAD_FILE_HISTORY="upload_file_history";

    /**
     * 上传完成的文件表
     * */
    public static final String TABLE_UPLOAD_DONE_FILE="upload_done_file";

    public static final String TABLE_REQUEST_TIME="request_time_entity";

    /**
     * ApkDetailDao and its implementation write this literal name directly in their SQL.
     */
    public static final String TABLE_APK_DETAIL="app_bean";

    /**
     * 上传过的应用安装卸载操作历史表
     * */
    public static final String TABLE_UPLOAD_APK="upload_apk";

    public static final String TABLE_UPLOAD_ONE_DAY_FILE="upload_one_day_file";

}
