/*
 * Player surface that relays its own surface lifecycle to a SurfaceCallback and passes touch, key
 * and soft-keyboard input to listeners. The constructor runs init, which registers the view as its
 * holder's callback and builds one RFInputMethodConnection. The input method gets that connection
 * through onCreateInputConnection, and text it commits reaches the RFInputMethodCallBack given to
 * setCallBack. Key events reach keyEventCallBack first in dispatchKeyEvent. The normal dispatch
 * then delivers them to onKeyDown and onKeyUp, which hand them to the PlayerEventHandler.
 */
package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.baidu.bcpoem.base.listener.InputMethodKeyEventCallBack;
import com.baidu.bcpoem.base.listener.PlayerEventHandler;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * 播放器视图
 */
public class PlayerSurfaceView extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * Receives the surface lifecycle relayed by this view; surfaceChanged drops the pixel format
     * and passes only the new width and height.
     */
    public interface  SurfaceCallback{
        void surfaceCreated(SurfaceHolder holder);
        void surfaceChanged(SurfaceHolder holder, int width, int height);
        void surfaceDestroyed(SurfaceHolder holder);
    }
    private SurfaceHolder surfaceHolder;
    private SurfaceCallback callback;
    /**
     * The single connection handed to every input method session; it is created in init, so it is
     * non-null once a constructor has returned.
     */
    private RFInputMethodConnection connecttion;
    //输入法交互对象
    private InputMethodManager inputMethodManager;
    //输入法和性文字回调处理
    private  InputMethodKeyEventCallBack keyEventCallBack;
    public PlayerEventHandler getPlayerEventHandler() {
        return playerEventHandler;
    }

    public void setPlayerEventHandler(PlayerEventHandler playerEventHandler) {
        this.playerEventHandler = playerEventHandler;
    }

    private PlayerEventHandler playerEventHandler;
    
    /**
     * Being focusable lets the view receive key events and be a soft-input target, and
     * keep-screen-on holds the display awake while the view is shown.
     */
    private void init(Context context) {
        setKeepScreenOn(true);
        connecttion = new RFInputMethodConnection(this, false);
        inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setFocusable(true);
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }

    public PlayerSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public PlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return connecttion;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A callback is relayed only if it is already set, so a SurfaceCallback set after the
        // surface exists does not get this creation call.
        if(callback != null) callback.surfaceCreated(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if(callback != null) callback.surfaceChanged(holder, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if(callback != null) callback.surfaceDestroyed(holder);
    }

    /**
     * Always returns true, so the whole gesture, including move and up events, keeps coming to
     * this view even when no handler is set.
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
            // Passes the hardware scan code rather than keyCode, and consumes the event whether or
            // not a handler is set.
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

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before the normal dispatch, so each key reaches this callback and then also
        // onKeyDown or onKeyUp.
        if (keyEventCallBack != null){
            keyEventCallBack.onKeyEventCallBack(event);
        }
        return super.dispatchKeyEvent(event);
    }
    public void setSurfaceCallback(SurfaceCallback callback) {
        this.callback = callback;
    }
    public void hideInputMethod() {
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            Rlog.d("dispatchKeyEvent","hideInputMethod: manage!=null");
        }else {
            Rlog.d("dispatchKeyEvent","hideInputMethod: manage==null");
        }
    }
    public void showInputMethod() {
        if (inputMethodManager != null) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
            // hideInputMethod.
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            Rlog.d("dispatchKeyEvent","showInputMethod: manage!=null");
        }else {
            Rlog.d("dispatchKeyEvent","showInputMethod: manage==null");
        }
    }
    /**
     * The text callback goes into the shared connection. keyEventCallBack replaces any earlier one
     * and may be null to stop key notification.
     */
    public void setCallBack(RFInputMethodConnection.RFInputMethodCallBack callBack, InputMethodKeyEventCallBack keyEventCallBack) {
        if (connecttion != null) {
            connecttion.setCallBack(callBack);
        }
        this.keyEventCallBack=keyEventCallBack;
    }
}
