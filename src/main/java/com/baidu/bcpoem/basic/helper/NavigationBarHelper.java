/*
 * Switches an activity into immersive fullscreen and back. hideBottomMenu first saves the decor
 * view's current visibility flags in one static field shared by all activities, then hides the
 * bars. showBottomMenu restores those saved flags, so the two are meant to be called as a pair,
 * hide first.
 */
package com.baidu.bcpoem.basic.helper;

import android.app.Activity;
import android.view.View;

import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

public class NavigationBarHelper {
    private static int mSystemUiVisibilityPortrait;

    public static void hideBottomMenu(Activity activity) {
        if(LifeCycleChecker.isActivitySurvival(activity)){
            View decorView = activity.getWindow().getDecorView();//获取DecorView
            if (null != decorView) {
                // Calling hide twice overwrites the saved flags with the hidden ones. Calling show
                // before any hide restores 0.
                mSystemUiVisibilityPortrait = decorView.getSystemUiVisibility();
                //沉浸式隐藏状态栏和导航栏
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    public static void showBottomMenu(Activity activity){
        if (LifeCycleChecker.isActivitySurvival(activity)) {
            View decorView = activity.getWindow().getDecorView();//获取DecorView
            if (null != decorView) {
                decorView.setSystemUiVisibility(mSystemUiVisibilityPortrait);
            }
        }
    }
}
