/*
 * Static helpers: logPrefixed writes a debug log through Rlog.d, and failIfNotNull throws
 * ClassCastException for any non-null value.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public final class LogHelper {

  public static void logPrefixed(String tag, int index, String str) {
    // str goes first and tag plus index second; tag "p" with index 2 gives "p2".
    Rlog.d(str, tag + index);
  }

  public static void failIfNotNull(Object value) {
    if (value != null) {
      throw new ClassCastException();
    }
  }

}
