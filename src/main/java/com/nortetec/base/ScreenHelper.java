/*
 * Maps a remote screen rotation onto the requested orientation of a local Activity, governed by
 * two static switches: a forced-landscape flag that makes setScreenOrientation do nothing, and a
 * game-rotate flag that picks sensor landscape over fixed landscape.
 */
package com.nortetec.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.nortetec.base.util.CommonUtils;

/**
 * Description: 屏幕旋转帮助类
 */
public class ScreenHelper {

    /**
     * While true, setScreenOrientation returns at once and leaves the current orientation
     * unchanged.
     */
    private static boolean sForceLandScape = false;
    private static boolean sGameRotate = false;

    public static synchronized void setForceLandScape(boolean forceLandScape) {
        ScreenHelper.sForceLandScape = forceLandScape;
    }

    public static synchronized void setScreenOrientation(Context context, int rotation) {
        if (sForceLandScape) {
            return;
        }

        // 只让Activity类型的进行屏幕翻转变更.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // When CommonUtils reports forced portrait, the activity is set to portrait
            // regardless of rotation.
            if (CommonUtils.getForcePortrait()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                // Even rotations such as 0 or 2 give portrait and odd ones such as 1 or 3 give
                // landscape; a negative odd value such as -1 leaves remainder -1 and also goes to
                // landscape.
                if (rotation % 2 == 0) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    // Sensor landscape lets the device turn between both landscape directions,
                    // while plain landscape fixes one of them.
                    if (sGameRotate) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            }
        }
    }

    public static void setGameRotate(boolean rotate) {
        sGameRotate = rotate;
    }
}
