/*
 * Puts a string on the system clipboard as a plain-text clip labelled "text". If the clipboard
 * service is unavailable, the call does nothing.
 */
package com.baidu.bcpoem.libcommon.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制到剪切板工具类。
 */
public class ClipboardUtil {
    public static void copy2Board(Context ctx, String txt) {
        ClipData clipData = ClipData.newPlainText("text", txt);
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(clipData);
        }
    }
}
