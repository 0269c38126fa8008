/*
 * Static helpers for screen and system-bar sizes, showing, hiding and detecting the soft keyboard,
 * touch hit-testing and button press styling. Several size helpers return 0 instead of throwing,
 * either for a null context or when a lookup fails. The only shared state is lastClickTime, which
 * isFastDoubleClick uses across every caller in the process. setButtonSelectStyle relies on
 * isTouchPointInView with raw screen coordinates.
 */
package com.baidu.bcpoem.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.lang.reflect.Method;

/**
 * 系统UI操作工具类
 */
public class UIUtils {
    /**
     * Time of the last click accepted by isFastDoubleClick, in epoch milliseconds, shared by all
     * callers.
     */
    private static long lastClickTime;

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null)
            return 0;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取屏幕高度(带虚拟按键)
     */
    public static int getScreenHeightWithVirtualKeyboard(Context context){
        if (context == null) {
            return 0;
        }

        // 获取手机实际分辨率
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        Class<?> c;
        int heightPX = 0;
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // getRealMetrics is called through reflection; any failure is printed and 0 is
            // returned.
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            heightPX = dm.heightPixels;
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }

        return heightPX;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null)
            return 0;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null)
            return 0;
        int statusBarHeight = 0;
        // Looks up the framework's status bar dimension by name; the result is 0 if the platform
        // has no such resource.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取虚拟按键栏高度
     */
    public static int getVirtualBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        int vh = 0;

        // 获取手机实际分辨率
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class<?> c;
        try {
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // Real height minus the app display height. For example, 2340 - 2200 gives 140 pixels;
            // on failure the result stays 0.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }

        return vh;
    }

    /**
     * 当前界面隐藏输入法
     */
    public static void hideActivitySoftInput(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // A focused view is needed for its window token; with none, nothing is hidden.
                View view = activity.getCurrentFocus();
                if (view != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 快速点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: a click at 1000 ms is accepted and stored, and one at 1400 (gap 400) is
        // rejected and not stored. A later click at 1700 (gap 700) is then accepted. A gap of 0 or
        // a backward clock change is also accepted.
        if (0 < timeD && timeD < 600) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断键盘是否弹起
     */
    public static boolean isSoftShowing(Activity context) {
        //获取当屏幕内容的高度
        int screenHeight = context.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        // The visible frame's bottom rises when the keyboard covers the window. With a height of
        // 1800 the cut-off is 1200, so a bottom of 1000 counts as showing.
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //若 可见区域bottom坐标 < 屏幕3分之2位置则判断软件盘是显示的，反之则隐藏
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * 判断点击事件的触摸点是否在某一个view内部
     */
    public static boolean isTouchPointInView(View view, float x, float y) {
        if (view == null)
            return false;
        int[] location = new int[2];
        // Uses screen coordinates, so x and y must be raw screen positions such as getRawX and
        // getRawY. Edges count as inside, and the measured size is used.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();

        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * 显示输入法
     */
    public static void showActivitySoftInput(Context context, final View v) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && v != null) {
                // Nothing happens if v is null or the manager is missing; exceptions are only
                // printed.
                inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 根据给定的view，获取view距离底部键盘的距离
     * 屏幕高度减去view底部位置再减去键盘高度，结果小于等于0时返回该值(view底部被键盘遮挡的距离)，否则返回0
     *
     * @param distance 键盘高度distance
     */
    public static int viewBottomDistanceKeyBoardSize(Context context, View v, int distance) {
        int type = 0;

        if (v == null || context == null) {
            return 0;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int bottom = location[1] + v.getHeight();
        // Example: a screen of 2000, a view bottom of 1500 and a keyboard of 600 give -100, the
        // overlap returned as a negative number. Any positive gap returns 0.
        int distanceB = getScreenHeight(context) - bottom - distance;
        if (distanceB <= 0) {
            type = distanceB;
        } else {
            type = 0;
        }
        return type;
    }


    /***
     * 设置按钮点击和松开时候的样式
     */
    public static void setButtonSelectStyle(final TextView btn, final int normalColor, final int pressColor) {
        btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN, and a move that stays inside the view, show pressColor. Any other
                // action, such as up or cancel, or a move outside the view, restores normalColor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btn.setTextColor(btn.getResources().getColor(pressColor));
                } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    btn.setTextColor(btn.getResources().getColor(normalColor));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (UIUtils.isTouchPointInView(v, event.getRawX(), event.getRawY())) {
                        btn.setTextColor(btn.getResources().getColor(pressColor));
                    } else {
                        btn.setTextColor(btn.getResources().getColor(normalColor));
                    }
                }else {
                    btn.setTextColor(btn.getResources().getColor(normalColor));
                }
                // Returns false so the button's own click handling still receives the events.
                return false;
            }
        });
    }
}
