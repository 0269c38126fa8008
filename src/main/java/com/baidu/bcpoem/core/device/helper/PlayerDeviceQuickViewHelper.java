/*
 * Passes a new screen size to a PlayerDeviceQuickView and asks it to refresh its edge margins; it
 * does nothing when the view is null or either dimension is zero.
 */
package com.baidu.bcpoem.core.device.helper;

import com.baidu.bcpoem.core.device.widget.PlayerDeviceQuickView;

public class PlayerDeviceQuickViewHelper {

    private PlayerDeviceQuickViewHelper() {

    }

    public static void updateViewLocation(PlayerDeviceQuickView floatView, int screenWidth,
                                          int screenHeight) {
        if (floatView == null) {
            return;
        }
        if (screenWidth == 0 || screenHeight == 0) {
            return;
        }
        floatView.setScreenWidth(screenWidth);
        floatView.setScreenHeight(screenHeight);
        floatView.refreshFixDirectionMargin();
    }
}
