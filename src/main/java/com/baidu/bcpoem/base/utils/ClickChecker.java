package com.baidu.bcpoem.base.utils;

import android.view.View;

/**
 * Tells a click that follows the previous click on the same view too closely (a double tap).
 */
public class ClickChecker {

    private static final long MIN_INTERVAL = 500;
    private static final ClickChecker INSTANCE = new ClickChecker();

    private int lastViewId = View.NO_ID;
    private long lastClickTime;

    public static ClickChecker instance() {
        return INSTANCE;
    }

    public synchronized boolean tooFast(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        // Only a second click on the same id within 500 ms counts. Views without an id, and null,
        // share NO_ID and count as one view.
        boolean fast = id == lastViewId && now - lastClickTime < MIN_INTERVAL;
        lastViewId = id;
        lastClickTime = now;
        return fast;
    }
}
