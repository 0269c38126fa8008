package com.baidu.armvm.videorender.webrtc.widget;

import android.view.MotionEvent;

/**
 * WebRtc 渲染相关接口回调类
 */
public interface IView {

    /**
     * Plain float constant; nothing in this interface reads it.
     */
    float FLOAT_MODULE = 1.0f;

    /**
     * 视频宽高变化时回调
     *
     * @param imgWidth    图像宽度
     * @param imgHeight   图像高度
     * @param orientation 方向
     */
    void onVideoResolutionChanged(int imgWidth, int imgHeight, int orientation);

    /**
     * 渲染层第一帧渲染完成时回调
     */
    void onFirstFrameRendered();

    /**
     * SurfaceView 触摸事件
     *
     * @param downX     触摸点 X 坐标
     * @param downY     触摸点 Y 坐标
     * @param ids       手指 ID
     * @param objects   附加数据
     * @param pressures 压力值
     */
    void onTouchEvent(int downX, int downY, int[] ids, final int[] objects, final float[] pressures);

    /**
     * SurfaceView 触摸事件
     *
     * @param motionEvent  系统回调的 MotionEvent 事件
     * @param isSpecialDev 渲染层根据方向设置与宽高得出的标志
     */
    void onTouchEvent(MotionEvent motionEvent, boolean isSpecialDev);
}
