/*
 * A FrameLayout that stacks a TCP render view and a WebRTC render view at full size; a main-looper
 * handler shows one and hides the other according to the value given to setUsingSoftDecode. It
 * also holds a 1x1 TextureView registered with HandlerAV as a preview surface. A hidden edit text
 * raises a local soft keyboard at the last touch point and forwards typed text, plus delete and
 * enter as codes 14 and 28, to SdkViewCallback. The video size and orientation setters, together
 * with a posted measuring runnable, feed adjustVideoSize. Detaching drops both render views.
 */
package com.baidu.armvm.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.armvm.videorender.TcpVideoRender;
import com.baidu.armvm.videorender.webrtc.widget.WebRtcViewRender;
import com.nortetec.base.av.HandlerAV;
import com.nortetec.base.util.CommonUtils;
import com.nortetec.play.localinput.DeviceInputEditText;
import com.nortetec.play.localinput.LocalKeyboardHelper;

public class SdkView extends FrameLayout {

    public WebRtcViewRender webRtcView;
    public TcpVideoRender tcpView;
    public TextureView previewTexture;
    public MessageHandler handler;
    /**
     * Stays -1 until setUsingSoftDecode is called; 2 makes getSwDisplay return webRtcView, and any
     * other value returns tcpView.
     */
    public int softDecode = -1;
    /**
     * The video and view dimensions start at -1 and make adjustVideoSize do nothing until every
     * one has a usable value.
     */
    public int videoWidth = -1;
    public int videoHeight = -1;
    public int videoOrientation = -1;
    public int viewWidth = -1;
    public int viewHeight = -1;

    /**
     * These are the message codes for MessageHandler and equal the values passed to
     * setUsingSoftDecode; any other value is sent but ignored.
     */
    public static final int TCP_RENDER_SET = 1;
    public static final int WEBRTC_RENDER_SET = 2;

    public SdkView(Context context) {
        super(context);
        initViews(context);
    }

    public SdkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SdkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public SdkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public final void initViews(Context context) {
        webRtcView = new WebRtcViewRender(context.getApplicationContext());
        tcpView = new TcpVideoRender(context.getApplicationContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        webRtcView.setLayoutParams(params);
        tcpView.setLayoutParams(params);

        // tcpView is added first, so webRtcView is drawn above it whenever both are visible.
        addView(tcpView);
        addView(webRtcView);

        // The preview texture is only 1x1 so it exists for HandlerAV without covering the video.
        FrameLayout.LayoutParams zeroParams = new FrameLayout.LayoutParams(1, 1);
        previewTexture = new TextureView(context);
        previewTexture.setLayoutParams(zeroParams);
        addView(previewTexture);
        HandlerAV.setPreviewTextureView(previewTexture);


        inputEditText = new DeviceInputEditText(context);
        keyboardHelper = new LocalKeyboardHelper(inputEditText, new LocalKeyboardHelper.KeyboardInputCallback() {
            @Override
            public void commitText(String text) {
                if (callback != null) {
                    // Appending "" turns a null text into the string "null" rather than passing
                    // null on.
                    callback.onTextChanged(text + "");
                }
            }

            @Override
            public void sendKeyEvent(int code) {
                logging.SdkLog.debug("local_keyboard",String.valueOf(code));
                // Only delete and enter are forwarded, as 14 and 28; every other key code is
                // logged and dropped.
                switch (code) {
                    case KeyEvent.KEYCODE_DEL:
                        if (callback != null) {
                            callback.onKeyDown(14);
                        }
                        break;
                    case KeyEvent.KEYCODE_ENTER:
                        if (callback != null) {
                            callback.onKeyDown(28);
                        }
                        break;
                }
            }
        });

        // Both renders start hidden until a handler message selects one.
        tcpView.setVisibility(GONE);
        webRtcView.setVisibility(GONE);

        // Posting runs the measuring step after the views are laid out, when measured sizes are
        // real.
        tcpView.post(measureRunnable);
        webRtcView.post(measureRunnable);

        // The handler is tied to the main looper so visibility changes run on the UI thread,
        // whatever thread calls setUsingSoftDecode.
        handler = new MessageHandler(Looper.getMainLooper());
    }

    public final void adjustVideoSize() {
        /**
         * 强制竖屏时，按视频宽高比和方向调整当前显示视图的尺寸; a detached view has no display views left
         */
        if (tcpView != null && CommonUtils.getForcePortrait() && videoWidth > 0 && videoHeight > 0 && videoOrientation > -1 && viewWidth > 0 && viewHeight > 0) {
            // Resizes tcpView unless it is hidden and webRtcView is visible; if neither is
            // visible, tcpView is still resized.
            View target = tcpView;
            if (target.getVisibility() == View.VISIBLE) {
                target = tcpView;
            }else if (webRtcView.getVisibility() == View.VISIBLE) {
                target = webRtcView;
            }
            // Example: a 1280x720 video gives ratio 1.78. In a 1080x1920 portrait view with
            // orientation 0, the result is 1920x1080; orientation 1 swaps the view to 1920x1080 as
            // well. Any other orientation keeps the view size.
            float ratio = videoWidth / (1.0f * videoHeight);
            int newWidth = viewWidth;
            int newHeight = viewHeight;
            if (viewWidth < viewHeight) {
                if (videoOrientation == 0 && CommonUtils.getForcePortrait()) {
                    newWidth = (int) (viewWidth * ratio);
                    newHeight = viewWidth;
                }else if (videoOrientation == 1) {
                    newWidth = viewHeight;
                    newHeight = viewWidth;
                }
            } else {
                if (videoOrientation == 0 && CommonUtils.getForcePortrait()) {
                    // In a landscape view only the width changes: for a 1920x1080 view and the
                    // same video, it becomes 1080 * 1.78 = 1920.
                    newWidth = (int) (viewHeight * ratio);
                }
            }
            // The existing params object is changed in place, and setLayoutParams is then called
            // to request a new layout.
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            target.setLayoutParams(layoutParams);
        }
    }

    /**
     * 用于弹出本地软键盘的输入框
     */
    public DeviceInputEditText inputEditText;
    public LocalKeyboardHelper keyboardHelper;
    public int touchX = 0;
    public int touchY = 0;
    public SdkViewCallback callback;
    /**
     * Reads the TCP render's measured size and falls back to the WebRTC render's when either
     * dimension is below 1, then recomputes the video size.
     */
    public Runnable measureRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (tcpView != null) {
                    viewWidth = tcpView.getMeasuredWidth();
                    viewHeight = tcpView.getMeasuredHeight();
                }
                if (viewWidth < 1 || viewHeight < 1) {
                    if (webRtcView != null) {
                        viewWidth = webRtcView.getMeasuredWidth();
                        viewHeight = webRtcView.getMeasuredHeight();
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            adjustVideoSize();
        }
    };

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Passes the visibility on to whichever render softDecode selects; after detach,
        // getSwDisplay returns null and the check skips it.
        if (getSwDisplay() != null) {
            getSwDisplay().setVisibility(visibility);
        }
    }

    public void setSdkViewCallback(SdkViewCallback callback) {
        this.callback = callback;
    }

    public View getTcpView() {
        return tcpView;
    }

    public View getSwDisplay() {
        if (softDecode == 2){
            return webRtcView;
        }
        return tcpView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Records the last touch point so setLocalInputActive can place the edit text there; touch
        // handling itself is left to the superclass.
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        return super.onTouchEvent(event);
    }

    public final class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TCP_RENDER_SET:
                    // The null checks cover messages that arrive after detach has cleared the
                    // views; such messages do nothing.
                    if (tcpView != null) {
                        tcpView.setVisibility(VISIBLE);
                        if (webRtcView != null) {
                            webRtcView.setVisibility(GONE);
                        }
                    }
                    break;
                case WEBRTC_RENDER_SET:
                    if (webRtcView != null) {
                        webRtcView.setVisibility(VISIBLE);
                        if (tcpView != null) {
                            tcpView.setVisibility(GONE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike removeAll, this keeps previewTexture.
        removeAllViews();
        tcpView = null;
        webRtcView = null;
    }

    public void removeAll() {
        super.onDetachedFromWindow();
        removeAllViews();
        tcpView = null;
        webRtcView = null;
        previewTexture = null;
    }


    public void setUsingSoftDecode(int soft) {
        softDecode = soft;
        if (handler != null) {
            // The decode mode value doubles as the message code, so only 1 and 2 switch the
            // visible render.
            handler.sendEmptyMessage(soft);
        }
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // Each setter recomputes right away; nothing is resized until size, orientation and view
        // measurements are all known.
        adjustVideoSize();
    }

    public void setVideoOrientation(int orientation) {
        videoOrientation = orientation;
        adjustVideoSize();
    }

    public void setOrientation(int orientation) {
        // Dispatches on the runtime type of the selected render; a null display after detach
        // matches neither branch.
        if (getSwDisplay() instanceof TcpVideoRender) {
            ((TcpVideoRender) getSwDisplay()).setOrientation(orientation);
        }else if (getSwDisplay() instanceof WebRtcViewRender) {
            ((WebRtcViewRender) getSwDisplay()).setOrientation(orientation);
        }
    }

    public void setLocalInputActive(boolean active) {
        if (inputEditText != null) {
            if (active) {
                // The edit text is added only once; later activations just move it to the newest
                // touch point.
                if (inputEditText.getParent() == null) {
                    addView(inputEditText);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);
                params.leftMargin = touchX;
                params.topMargin = touchY;
                inputEditText.setLayoutParams(params);
                inputEditText.setEnabled(true);
                // The keyboard request is posted 100 ms later on the edit text's queue, after the
                // add and layout changes above.
                inputEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        keyboardHelper.showLocalKeyboard();
                    }
                }, 100);
            } else {
                // The keyboard is hidden before the edit text is detached from this view.
                keyboardHelper.hideSoftInput(SdkView.this);
                if (inputEditText.getParent() != null) {
                    removeView(inputEditText);
                }
            }
        }
    }



    /**
     * The callbacks are invoked from the keyboard helper's callback in initViews and only while a
     * callback has been set.
     */
    public interface SdkViewCallback {
        /**
         * inputEditText内容变化 ， 将变化量（+）回传
         * @param text
         */
        void onTextChanged(String text);

        /**
         * inputEditText的keyDown事件 ，14：退格，28：Enter键
         * @param key 14 或 28
         */
        void onKeyDown(int key);
    }
}
