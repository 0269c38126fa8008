/*
 * Shortens a device name for display to a budget of 16 units, counting each char from space to 'z'
 * as one unit and every other char as two.
 */
package com.baidu.bcpoem.core.device.biz;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.PadBean;

/**
 * @Description: 设备相关工具类
 */
public class DeviceBizUtil {

    private static final int    MAX_PAD_NAME_LENGTH = 16;

    /**
     * @Description: 获取缩短云手机名称
     */
    public static String getShortPadName(PadBean padBean) {
        // A null bean or an empty name yields an empty string rather than null.
        if (null == padBean || TextUtils.isEmpty(padBean.getPadName())) {
            return "";
        }
        int characterCount = 0;
        int shortStringIndexEnd = 0;
        String padName = padBean.getPadName();
        char characterItem;
        for (int i = 0; i < padName.length(); i++) {
            characterItem = padName.charAt(i);
            if (characterItem >= ' ' && characterItem <= 'z') {
                // 英文字符统计一个
                characterCount++;
            } else {
                // 非英文字符统计两个
                characterCount+=2;
            }
            // Stops before the char that would pass 16; e.g. eight two-unit chars total exactly 16
            // and all stay, while a ninth would make 18 and is cut.
            if (characterCount > MAX_PAD_NAME_LENGTH) {
                break;
            }
            shortStringIndexEnd = i;
        }
        // The first char costs at most 2, so a non-empty name always keeps at least one char.
        return padName.substring(0, shortStringIndexEnd + 1);
    }
}
