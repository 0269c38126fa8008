/*
 * Click listener that drops rapid repeats: onNotDoubleClick runs only when more than 600 ms have
 * passed since the last accepted click.
 */
package com.baidu.bcpoem.libcommon.listener;

import android.view.View;

import java.util.Calendar;

/**
 * 防止用户重复点击，连续极短时间点击会导致操作前后不一致；
 */
public abstract class OnNotDoubleClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 600;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks don't move lastClickTime. With clicks at 1000, 1500 and 1700 ms, the 1500
        // click is dropped and the 1700 click passes (700 > 600).
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNotDoubleClick(v);
        }
    }

    public abstract void onNotDoubleClick(View v);
}
