/*
 * Sizes the fragment's device play layout so the remote picture keeps a 720 by 1280 aspect ratio
 * inside the usable screen area. onCreateView adds a layout listener to the root view. When that
 * view's bottom edge moves after an earlier layout, handleLayoutChange calls scaleScreen and then
 * posts a re-layout of the play layout. scaleScreen resizes only when the stored
 * "fully_screen_show" flag is false. setScreenSizeByScale then fits the ratio either to the whole
 * screen or to the space left by the fragment's side menu, top menu and bottom bar.
 */
package com.baidu.bcpoem.core.device.biz.play.screenscale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

public class ScreenScalePresennter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> {

    /**
     * Reference resolution whose ratio, 720/1280 = 0.5625, is the only one scaleScreen passes in.
     */
    private static final int SCALE_WIDTH = 720;
    private static final int SCALE_HEIGHT = 1280;

    /**
     * 渲染画面视图大小
     */
    private void setScreenSizeByScale(int width, int height) {
        if (mHostFragment.devicePlayLayout != null) {
            int screenWidth = DisplayUtil.getScreenWidth(SingletonHolder.application);
            // Usable height is the height reported with virtual keys, less the virtual bar height.
            int screenHeight = UIUtils.getScreenHeightWithVirtualKeyboard(SingletonHolder.application) - UIUtils.getVirtualBarHeight(SingletonHolder.application);
            Rlog.d("screen_size", "VirtualBarHeight=" + UIUtils.getVirtualBarHeight(SingletonHolder.application) + "_");
            // Width-to-height ratio of the picture; with the constants above this is 0.5625.
            float ratioWidth = (float) width / height;
            ViewGroup.LayoutParams params = mHostFragment.devicePlayLayout.getLayoutParams();
            if (mHostFragment.devicePlayLayout.isFullyContent()) {
                // A screen whose ratio is at or below the picture's is width-bound. For example,
                // 1080x2200 gives 0.49 <= 0.5625, so the width is 1080 and the height is
                // 1080/0.5625 = 1920. A 1200x1600 screen (0.75) is height-bound and gets height
                // 1600 and width 900.
                if (((float) screenWidth / screenHeight) <= ratioWidth) {
                    params.width = screenWidth;
                    params.height = (int) (screenWidth / ratioWidth);
                } else {
                    params.height = screenHeight;
                    params.width = (int) (screenHeight * ratioWidth);
                }
            } else {
                int topMenuWidth = mHostFragment.devicePlayLayout.getBroadsideMenuWidth();
                int topMenuHeight = mHostFragment.devicePlayLayout.getTopMenuHeight();
                int bottomHeight = mHostFragment.devicePlayLayout.getBottomBarHeight();

                // Fits the ratio into the area left after the side menu and the top and bottom
                // bars. Those sizes are then added back, so the layout spans its menus around the
                // fitted picture.
                screenWidth -= topMenuWidth;
                screenHeight = screenHeight - topMenuHeight - bottomHeight;
                if (((float) screenWidth / screenHeight) <= ratioWidth) {
                    params.width = screenWidth + topMenuWidth;
                    params.height = (int) (screenWidth / ratioWidth + topMenuHeight + bottomHeight);
                } else {
                    params.height = screenHeight + topMenuHeight + bottomHeight;
                    params.width = (int) (screenHeight * ratioWidth + topMenuWidth);
                }
            }
            Rlog.d("screen_size", "screenWidth=" + screenWidth
                    + ",screenHeight=" + screenHeight
                    + ",params.width=" + params.width
                    + ",params.height=" + params.height + "");
            mHostFragment.devicePlayLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.onCreateView(inflater, rootView, savedInstanceState);
        initLayoutChangeListener(rootView);
    }


    private void initLayoutChangeListener(View rootView) {
        rootView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                handleLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * 重新布局画面视图
     */
    private void requestDevicePlayLayout() {
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mHostFragment.devicePlayLayout != null) {
            mHostFragment.devicePlayLayout.requestLayout();
        }
    }

    /**
     * Static entry point that forwards to the private instance handler for callers holding a
     * presenter.
     */
    public static void handleLayoutChange(ScreenScalePresennter presenter, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        presenter.handleLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    private void handleLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Acts only when the bottom edge really moved and there was an earlier bottom. An
        // oldBottom of 0, as on a view's first layout, is skipped.
        if (bottom != oldBottom && oldBottom != 0) {
            if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mHostFragment.devicePlayLayout != null) {
                scaleScreen();
                // The re-layout is posted so that it runs after the current layout pass rather
                // than inside this listener.
                mHostFragment.devicePlayLayout.post(() -> requestDevicePlayLayout());
            }
        }
    }

    /**
     * 根据720*1280渲染比例设置画面信息
     */
    public void scaleScreen() {
        // Defaults to true, so the 720x1280 sizing applies only after false has been stored under
        // this key.
        boolean isScale = (boolean) CCSPUtil.get(mContext, "fully_screen_show", true);
        if (!isScale) {
            setScreenSizeByScale(SCALE_WIDTH, SCALE_HEIGHT);
        }
    }

}
