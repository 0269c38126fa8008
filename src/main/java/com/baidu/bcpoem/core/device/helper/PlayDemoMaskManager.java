/*
 * Places transparent, clickable ImageView masks over a RelativeLayout, scaling positions and sizes
 * given on a 720x1280 reference grid to the current screen size. addMaskView builds one mask that
 * replaces any earlier one, setRootView attaches masks that have no parent yet, and upDateMaskView
 * rescales masks when the screen size changes. basicWidth and basicHeight are shared state that
 * mathX and mathY divide by, and the two public methods set them differently.
 */
package com.baidu.bcpoem.core.device.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.List;


public class PlayDemoMaskManager {
    private static final String TAG = "PlayDemoMaskManager";
    private Context context;
    private RelativeLayout mRootContain;
    private List<ImageView> maskList;
    /**
     * Reference size for mathX and mathY: 720x1280 after addMaskView, and the previous screen size
     * after upDateMaskView.
     */
    private int basicWidth = 720;
    private int basicHeight = 1280;
    private int screenWidth;
    private int screenHeight;

    public PlayDemoMaskManager(Context context, RelativeLayout mRootContain, int screenWidth,
                               int screenHeight) {
        this.context = context;
        this.mRootContain = mRootContain;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        maskList = new ArrayList<>();
        Rlog.d(TAG, "new PlayDemoMaskManager");
    }

    private int mathX(int x) {
        // Multiplying before dividing keeps integer precision: x=360, screenWidth=1080 and
        // basicWidth=720 give 360*1080/720=540; mathY works the same way.
        int gameX = x * screenWidth / basicWidth;
        LogHelper.logPrefixed("gameX:", gameX, TAG);
        return gameX;
    }

    private int mathY(int y) {
        int gameY = y * screenHeight / basicHeight;
        LogHelper.logPrefixed("gameY:", gameY, TAG);
        return gameY;
    }

    /**
     * The new mask replaces the list contents, and a mask that was already attached is removed
     * from mRootContain.
     */
    public void addMaskView(int x, int y, int width, int height) {
        Rlog.d(TAG, new StringBuilder("screenWidth:").append(screenWidth).toString());
        Rlog.d(TAG, "screenHeight:" + screenHeight);
        // Reset because an earlier upDateMaskView leaves the old screen size in these fields,
        // which would scale the new mask wrongly.
        basicWidth = 720;
        basicHeight = 1280;
        ImageView maskView = new ImageView(context);
        maskView.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(mathX(width), mathY(height));
        params.leftMargin = mathX(x);
        params.topMargin = mathY(y);
        maskView.setLayoutParams(params);
        if (maskList != null) {
            for (ImageView oldMask : maskList) {
                mRootContain.removeView(oldMask);
            }
            maskList.clear();
        } else {
            maskList = new ArrayList<>();
        }
        maskList.add(maskView);
        setRootView();
    }

    public void setRootView() {
        Rlog.d(TAG, "setRootView");
        if (null == maskList || maskList.size() <= 0) {
            return;
        }
        Rlog.d(TAG, new StringBuilder("maskList.size():").append(maskList.size()).toString());
        for (ImageView maskView : maskList) {
            Rlog.d(TAG, "1");
            // Only parentless masks are added, so calling setRootView again never attaches the
            // same view twice.
            if (null == maskView.getParent()) {
                Rlog.d(TAG, "2");
                // Setting a listener makes the view clickable, so taps on the transparent area are
                // consumed by the mask and do not reach the views under it.
                maskView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Rlog.d(TAG, "onClick");
                    }
                });
                Rlog.d(TAG, "addView:" + (mRootContain.getChildCount() - 1));
                // Index childCount-1 places the mask just below the last child, keeping that child
                // on top; with no children the index is -1, which addView treats as appending.
                mRootContain.addView(maskView, mRootContain.getChildCount() - 1);
            }
        }
    }

    /**
     * Rescales the existing masks from the previous screen size to the new one. After this call
     * the reference size is the old screen size; addMaskView resets it to 720x1280 before scaling.
     */
    public void upDateMaskView(int screenWidth, int screenHeight) {
        basicWidth = this.screenWidth;
        basicHeight = this.screenHeight;
        Rlog.d(TAG, new StringBuilder("basicWidth:").append(basicWidth).toString());
        Rlog.d(TAG, new StringBuilder().append("basicHeight:").append(basicHeight).toString());
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        Rlog.d(TAG, "screenWidth:" + screenWidth);
        Rlog.d(TAG, "screenHeight:" + screenHeight);
        // The new screen size is already stored at this point, so later addMaskView calls use it
        // even when no masks exist.
        if (null == maskList || maskList.size() <= 0) {
            return;
        }
        for (ImageView maskView : maskList) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) maskView.getLayoutParams();
            Rlog.d(TAG, new StringBuilder("ex width:").append(layoutParams.width).toString());
            Rlog.d(TAG, "ex height:" + layoutParams.height);
            Rlog.d(TAG, "ex leftMargin:" + layoutParams.leftMargin);
            Rlog.d(TAG, new StringBuilder().append("ex topMargin:").append(layoutParams.topMargin).toString());
            // Scales from the old size to the new one: a width of 540 going from a 1080-wide to a
            // 720-wide screen becomes 540*720/1080=360.
            layoutParams.width = mathX(layoutParams.width);
            layoutParams.height = mathY(layoutParams.height);
            layoutParams.leftMargin = mathX(layoutParams.leftMargin);
            layoutParams.topMargin = mathY(layoutParams.topMargin);
            maskView.setLayoutParams(layoutParams);
        }
    }
}
