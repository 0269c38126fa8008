/*
 * Shows a play session's network latency on a text view and a line-colour flag. On every call the
 * text is rewritten as the line's display name plus the delay in milliseconds. The delay is then
 * sorted into one of three levels. The icon, text colour and flag background are restyled only
 * when the level or the Wi-Fi state differs from the previous call. Those last-applied values are
 * kept in this instance between calls.
 */
package com.baidu.bcpoem.core.device.biz.play;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.helper.PadLineHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;

public class NetworkDelayHelper {
    /**
     * Last applied Wi-Fi state and level. mDelayed starts null, so the first call always styles
     * the views.
     */
    private boolean mIsWifi = false;
    private Delayed mDelayed;

    public void setNetworkInfo(@NonNull SwPlayFragment playFragment, int delayed, TextView delayText,
                               View lineFlag, String padLine) {
        if (delayText == null || lineFlag == null) {
            return;
        }
        boolean isWifi = AbstractNetworkHelper.isWifi(playFragment.getContext());
        // Caps the displayed value. A delay of 742 shows as "<line> 500ms", and 120 shows as
        // "<line> 120ms".
        if (delayed >= 500) {
            delayText.setText(String.format("%s 500ms", PadLineHelper.getInstance().getNameByLineName(padLine)));
        } else {
            delayText.setText(String.format("%s %sms", PadLineHelper.getInstance().getNameByLineName(padLine), delayed));
        }
        Delayed newDelay;
        // Up to 60 is SMOOTH, 61 to 130 is SLOW, and above 130 is BLOCK. For example, 95 gives
        // SLOW.
        if (delayed <= 60) {
            newDelay = Delayed.SMOOTH; //流畅
        } else if (delayed <= 130) {
            newDelay = Delayed.SLOW; //慢
        } else {
            newDelay = Delayed.BLOCK; //卡
        }
        // Repeated readings at the same level skip restyling. On Wi-Fi, 40 then 55 only changes
        // the text on the second call. State is stored before the isAdded checks, so a change seen
        // while detached is not applied again until the level or network changes.
        if (mDelayed != newDelay || mIsWifi != isWifi) {
            mDelayed = newDelay;
            mIsWifi = isWifi;

            switch (mDelayed) {
                case SMOOTH:
                    setNetworkIcon(playFragment, mIsWifi ? R.drawable.device_icon_network_wifi1
                            : R.drawable.device_icon_network_flow1, delayText);
                    // Resources are only read while the fragment is attached; the icon above
                    // applies the same check.
                    if (playFragment.isAdded()) {
                        //延迟60以内
                        delayText.setTextColor(playFragment.getResources().getColor(R.color.basic_delay_color_l));
                        lineFlag.setBackground(playFragment.getResources().getDrawable(R.drawable.device_bg_pad_line_04d1b5));
                    }
                    break;
                case SLOW:
                    setNetworkIcon(playFragment, mIsWifi ? R.drawable.device_icon_network_wifi2
                            : R.drawable.device_icon_network_flow2, delayText);
                    if (playFragment.isAdded()) {
                        //大于60ms小于的130表示卡
                        delayText.setTextColor(playFragment.getResources().getColor(R.color.basic_delay_color_m));
                        lineFlag.setBackground(playFragment.getResources().getDrawable(R.drawable.device_bg_pad_line_f5a623));
                    }
                    break;
                case BLOCK:
                    setNetworkIcon(playFragment, mIsWifi ? R.drawable.device_icon_network_wifi3
                            : R.drawable.device_icon_network_flow3, delayText);
                    if (playFragment.isAdded()) {
                        //大于130的表示极卡
                        delayText.setTextColor(playFragment.getResources().getColor(R.color.device_delay_color));
                        lineFlag.setBackground(playFragment.getResources().getDrawable(R.drawable.device_bg_pad_line_f98a8c));
                    }
                    break;
            }
        }
    }

    /**
     * Sets the icon as the text's left drawable. setCompoundDrawables needs the bounds already
     * set, so they are sized to the drawable's minimum width and height here.
     */
    private void setNetworkIcon(@NonNull SwPlayFragment playFragment, int resId, TextView delayText) {
        if (!playFragment.isAdded()) {
            return;
        }
        Drawable cellular = playFragment.getResources().getDrawable(resId);
        cellular.setBounds(0, 0, cellular.getMinimumWidth(), cellular.getMinimumHeight());
        delayText.setCompoundDrawables(cellular, null, null, null);
    }

    /**
     * Latency levels, from best to worst, that select the icon set and colours.
     */
    public enum Delayed {
        SMOOTH,
        SLOW,
        BLOCK
    }
}
