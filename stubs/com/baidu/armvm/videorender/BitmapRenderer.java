package com.baidu.armvm.videorender;

import android.graphics.Bitmap;

/*
 * Stand-in for the stream SDK's video renderers: the soft-decode renderer. The native side draws
 * each frame into the bitmap it obtains here; TcpVideoRender shows that bitmap.
 */
public class BitmapRenderer extends VideoRenderer {
    private Bitmap bitmap;

    /** the frame bitmap of that size (kept while the size stays) */
    public synchronized Bitmap obtainBitmap(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public synchronized void release() {
        bitmap = null;
    }
}
