package com.redfinger.libvideorecord;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceView;

import java.util.List;

import app.video.VideoRecorderThread;

/*
 * Stand-in for the maker's video-record library: opens the camera (android.hardware.Camera) on
 * the surface and queues its NV21 preview frames for the running encoder
 * thread (VideoRecordManager.recorder).
 */
public class CameraManager {
    public static boolean supportAutoFocus = false;

    public Camera camera;
    public final Camera.AutoFocusCallback autoFocusCallback = (success, cam) -> VRLog.d("CameraManager", "autoFocus " + success);

    private final SurfaceView surfaceView;
    private final int previewWidth;
    private final int previewHeight;
    private final RecordCallbacks.CameraInitCallback callback;
    private final int outWidth;
    private final int outHeight;
    private final int facing;

    public CameraManager(SurfaceView surfaceView, int previewWidth, int previewHeight,
                         RecordCallbacks.CameraInitCallback callback, int outWidth, int outHeight, int facing) {
        this.surfaceView = surfaceView;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.callback = callback;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.facing = facing;
    }

    public void start() throws Exception {
        int id = findCamera();
        if (id < 0) {
            notifyInit(1);
            return;
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            // the camera service refuses an app without the permission
            notifyInit(2);
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!supportsSize(parameters.getSupportedPreviewSizes(), outWidth, outHeight)) {
            camera.release();
            camera = null;
            notifyInit(3);
            return;
        }
        parameters.setPreviewSize(outWidth, outHeight);
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        supportAutoFocus = focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
        camera.setParameters(parameters);
        if (surfaceView != null) {
            camera.setPreviewDisplay(surfaceView.getHolder());
        }
        camera.setPreviewCallback((data, cam) -> {
            VideoRecorderThread recorder = VideoRecordManager.InstanceHolder.INSTANCE.recorder;
            if (recorder != null && recorder.isRecording() && recorder.frameQueue != null && data != null) {
                recorder.frameQueue.add(data.clone());
            }
        });
        camera.startPreview();
        notifyInit(0);
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private int findCamera() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    private static boolean supportsSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return true;
        }
        for (Camera.Size size : sizes) {
            if (size.width == width && size.height == height) {
                return true;
            }
        }
        return false;
    }

    private void notifyInit(int flag) {
        if (callback != null) {
            callback.afterCameraInit(flag);
        }
    }
}
