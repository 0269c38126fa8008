/*
 * Repositions a PlayerFloatView for a new screen size. It stores the size on the view, pulls the
 * view's margins back inside the screen, then snaps it flush to the nearest edge and records that
 * edge through setAlignWindow. The layout params must be RelativeLayout params for the cast.
 */
package com.baidu.bcpoem.core.device.helper;

import android.widget.RelativeLayout;


import com.baidu.bcpoem.base.widget.PlayerFloatView;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public class PlayerFloatViewHelper {

    private PlayerFloatViewHelper() {

    }

    public static void updateFloatViewLocation(PlayerFloatView floatView, int screenWidth,
                                               int screenHeight) {
        if (floatView == null) {
            return;
        }
        if (screenWidth == 0 || screenHeight == 0) {
            return;
        }
        floatView.setScreenWidth(screenWidth);
        floatView.setScreenHeight(screenHeight);
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) floatView.getLayoutParams();
        // Clamps so the view ends at least 10 pixels inside the right and bottom borders before an
        // edge is chosen.
        if (lp.leftMargin > (screenWidth - floatView.getFloatViewControlWidth() - 10)) {
            lp.leftMargin = screenWidth - floatView.getFloatViewControlWidth() - 10;
        }
        if (lp.topMargin > (screenHeight - floatView.getFloatViewControlHeight() - 10)) {
            lp.topMargin = screenHeight - floatView.getFloatViewControlHeight() - 10;
        }
        int distanceToBottom = screenHeight - floatView.getFloatViewControlHeight() - lp.topMargin;
        int distanceToRight = screenWidth - floatView.getFloatViewControlWidth() - lp.leftMargin;
        // The nearest edge wins: within the half the view sits in, the left or right gap is
        // compared with the top or bottom gap. Example: screen 1080x1920, view 100x100, leftMargin
        // 900, topMargin 50. The view is in the right half, distanceToBottom is 1770 and
        // distanceToRight is 80; 80 is not at most 50, so the view snaps to the top with topMargin
        // 0.
        int rightHalf = screenWidth / 2;
        // align values: 1 top, 2 bottom, 3 left, 4 right
        if (lp.leftMargin <= rightHalf) {
            if (lp.topMargin <= distanceToBottom) {
                if (lp.leftMargin <= lp.topMargin) {
                    lp.leftMargin = 0;
                    floatView.setAlignWindow(3);
                } else {
                    lp.topMargin = 0;
                    floatView.setAlignWindow(1);
                }
            } else {
                if (lp.leftMargin <= distanceToBottom) {
                    lp.leftMargin = 0;
                    floatView.setAlignWindow(3);
                } else {
                    floatView.setAlignWindow(2);
                    // Snapping to the bottom or right sets the margin to screen size minus view
                    // size, so the view ends flush with that edge instead of keeping the 10-pixel
                    // gap from the clamp.
                    lp.topMargin = screenHeight - floatView.getFloatViewControlHeight();
                }
            }
        } else {
            if (lp.topMargin <= distanceToBottom) {
                if (distanceToRight <= lp.topMargin) {
                    floatView.setAlignWindow(4);
                    lp.leftMargin = screenWidth - floatView.getFloatViewControlWidth();
                } else {
                    floatView.setAlignWindow(1);
                    lp.topMargin = 0;
                }
            } else {
                if (distanceToRight <= distanceToBottom) {
                    floatView.setAlignWindow(4);
                    lp.leftMargin = screenWidth - floatView.getFloatViewControlWidth();
                } else {
                    floatView.setAlignWindow(2);
                    lp.topMargin = screenHeight - floatView.getFloatViewControlHeight();
                }
            }
        }
        Rlog.d("PlayerFloatViewHelper",
                new StringBuilder("leftMargin=").append(lp.leftMargin).append(",topMargin=")
                        .append(lp.topMargin).append(",screenHeight=").append(screenHeight).append(
                        ",screenWidth=").append(screenWidth).toString());
        floatView.setLayoutParams(lp);
    }
}
