package com.baidu.bcpoem.libcommon.uiutil;

import android.widget.TextView;

/**
 * Countdown for a "send SMS code again" button; the caller says what happens at the end
 * (afFinish).
 */
public abstract class SmsTimeCountUtil extends BaseTimeCountUtil {

    /**
     * Adds nothing to BaseTimeCountUtil; every argument is passed on as given.
     */
    public SmsTimeCountUtil(String type, String tiemName, TextView sendSmsButton, TextView smsTime, long millisInFuture, long countDownInterval) {
        super(type, tiemName, sendSmsButton, smsTime, millisInFuture, countDownInterval);
    }
}
