/*
 * Receives the Cursor from DatabaseUtil.queryDataBase, valid only during onCallBack.
 */
package com.baidu.bcpoem.libcommon.data.database;

import android.database.Cursor;

public interface DataBaseCallBack {
    void onCallBack(Cursor result);
}
