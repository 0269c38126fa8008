package com.baidu.armvm.videorender;

import android.graphics.Rect;
import android.media.MediaFormat;
import android.view.MotionEvent;

/*
 * Stand-in for the stream SDK's video renderers: the hard-decode renderer. The decoder renders
 * straight into the view's surface; this keeps the video size and crop the decoder reports.
 */
public class HardRender extends VideoRenderer implements VideoRender {

    public interface Callback {
        boolean onTouchEvent(MotionEvent event, boolean isMouse);

        boolean isVideoChanged();

        int getVideoWidth();

        int getVideoHeight();

        void collectVideoRenderer();
    }

    public final int id;
    public volatile int videoWidth;
    public volatile int videoHeight;
    public final Rect crop = new Rect();
    public volatile String mimeType;

    public HardRender(int id) {
        this.id = id;
    }

    @Override
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    /** the decoder's output format: its size and crop */
    public void handlerFormat(MediaFormat format, String mime) {
        if (format == null) {
            return;
        }
        mimeType = mime;
        int width = format.containsKey(MediaFormat.KEY_WIDTH) ? format.getInteger(MediaFormat.KEY_WIDTH) : videoWidth;
        int height = format.containsKey(MediaFormat.KEY_HEIGHT) ? format.getInteger(MediaFormat.KEY_HEIGHT) : videoHeight;
        if (format.containsKey("crop-right") && format.containsKey("crop-bottom")) {
            int left = format.containsKey("crop-left") ? format.getInteger("crop-left") : 0;
            int top = format.containsKey("crop-top") ? format.getInteger("crop-top") : 0;
            crop.set(left, top, format.getInteger("crop-right") + 1, format.getInteger("crop-bottom") + 1);
            width = crop.width();
            height = crop.height();
        } else {
            crop.set(0, 0, width, height);
        }
        setVideoSize(width, height);
    }

    @Override
    public void release() {
        videoWidth = 0;
        videoHeight = 0;
    }
}
