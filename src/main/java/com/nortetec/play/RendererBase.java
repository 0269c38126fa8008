/*
 * Base renderer whose hooks all do nothing, with createSurfaceTexture returning null, so a
 * subclass overrides whichever hooks it needs; mId defaults to 0.
 */
package com.nortetec.play;

import android.graphics.SurfaceTexture;

public abstract class RendererBase {

    public int mId = 0;

    public SurfaceTexture createSurfaceTexture() {
        return null;
    }

    public void onDrawFrame() {

    }

    public void requestRender(int size, int format, byte[] yPlane, byte[] uPlane, byte[] vPlane) {

    }

    public void onSurfaceChanged(int width, int height) {

    }

    public void release() {

    }
}
