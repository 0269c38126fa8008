/*
 * Custom view that paints a supplied bitmap through a supplied matrix on top of its normal
 * content. It also forwards touch and key input to its nested PlayerEventHandler. The bitmap and
 * matrix are set from outside, and draw paints them only when both are present.
 */
package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * 云手机绘制角标是view 
 */
public class PlayerView extends View {

    //存储位图数据
    private Bitmap mRenderBitmap;
    //缩放矩阵
    private Matrix mPlayMatrix;
    private PlayerEventHandler playerEventHandler;
    public PlayerView(Context context) {
        super(context);
        setFocusable(true);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }
    
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The setters do not invalidate, so a new bitmap or matrix appears only after the next
        // redraw the caller triggers. A null paint draws with default settings.
        if (getPlayBitmap() != null && getPlayMatrix() != null) {  
            canvas.drawBitmap(getPlayBitmap(), getPlayMatrix(), null);
        }
    }

    public Bitmap getPlayBitmap() {
        return mRenderBitmap;
    }

    public Matrix getPlayMatrix() {
        return mPlayMatrix;
    }

    public void setPlayerEventHandler(PlayerEventHandler playerEventHandler) {
        this.playerEventHandler = playerEventHandler;
    }


    public void setPlayBitmap(Bitmap bitmap) {
        mRenderBitmap=bitmap;
    }
    public void setPlayMatrix(Matrix matrix) {
        mPlayMatrix=matrix;
    }

    /**
     * Consumes every touch so the full gesture keeps arriving here. The key methods below likewise
     * pass the scan code, not keyCode, and return true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (playerEventHandler != null){
            playerEventHandler.setOnTouchEvent(event);
        }
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (playerEventHandler != null){
            playerEventHandler.setOnKeyDown(event.getScanCode(),event);
        }
        return true;
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (playerEventHandler != null){
            playerEventHandler.setOnKeyUp(event.getScanCode(),event);
        }
        return true;
    }


    /**
     * Receives raw input from this view; the int given to the key methods is the event's scan
     * code.
     */
    public interface PlayerEventHandler{
        void setOnTouchEvent(MotionEvent event);
         void setOnKeyDown(int keyCode, KeyEvent event);
         void setOnKeyUp(int keyCode, KeyEvent event);
    }
}
