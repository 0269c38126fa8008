/*
 * Drives a countdown that swaps a send button for a time label: each tick hides and disables the
 * button and shows the remaining time followed by tiemName, and onFinish restores the button with
 * the text given to setText, then calls the subclass's afFinish.
 */
package com.baidu.bcpoem.libcommon.uiutil;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;


import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;

/**
 * 倒计时定时器
 */
public abstract class BaseTimeCountUtil extends CountDownTimer
{
    public static String SECOND = "second";
    public static String PROBABLY = "probably";
    /**
     * Set only by onFinish; cancelling the timer leaves it false.
     */
    public Boolean isFinish = false;
    private String type;
    private TextView sendSmsButton;
    private TextView smsTime;
    private String textcontent;
    private String tiemName;

    /**
     * @param millisInFuture    总时间
     * @param countDownInterval 间隔时间
     * @param sendSmsButton     触发时间弹出的View
     */
    public BaseTimeCountUtil(String type, String tiemName, TextView sendSmsButton, TextView smsTime, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.sendSmsButton = sendSmsButton;
        this.smsTime = smsTime;
        this.type = type;
        this.tiemName = tiemName;
    }

    @Override
    public void onFinish()
    {
        isFinish = true;
        if (null != smsTime)
        {
            smsTime.setVisibility(View.GONE);
        }
        if (null != sendSmsButton)
        {
            sendSmsButton.setVisibility(View.VISIBLE);
            // Shows whatever setText last stored, or null if it was never called.
            sendSmsButton.setText(textcontent);
            sendSmsButton.setClickable(true);
        }
        else if (null != smsTime)
        {
            // With no button the final text goes to the time label, which was set to GONE just
            // above.
            smsTime.setText(textcontent);
        }
        afFinish();
    }

    public void setText(String textcontent)
    {
        this.textcontent = textcontent;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        if (null != sendSmsButton)
        {
            sendSmsButton.setClickable(false);
            sendSmsButton.setVisibility(View.GONE);
        }
        if (null != smsTime)
        {
            smsTime.setVisibility(View.VISIBLE);
        }
        String time = "";
        // type must be non-null; any value other than PROBABLY shows whole seconds.
        if (type.equals(PROBABLY))
        {
            time = TimeUtil.getProbablyDate(millisUntilFinished / 1000);
        }
        else
        {
            // Integer division truncates: 59400 ms left shows 59.
            time = millisUntilFinished / 1000 + "";
        }
        if (null != smsTime)
        {
            smsTime.setText(new StringBuilder(time).append(tiemName).toString());
        }
    }

    public abstract void afFinish();
}
