package com.redfinger.libvideorecord;

import app.video.VideoRecorderThread;

/*
 * Stand-in for the maker's video-record library: the settings and parts of the one camera
 * recording (camera, encoder thread, where the encoded frames go).
 */
public class VideoRecordManager {
    public CameraManager cameraManager;
    public VideoRecorderThread recorder;
    public VideoFrameCallback encodeDataRecv;
    public RecordCallbacks.CameraInitCallback cameraInitCallback;
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public int outVideoWidth = 1280;
    public int outVideoHeight = 720;
    public int frameRate = 20;
    public int cameraFacing = 0;

    public static class InstanceHolder {
        public static final VideoRecordManager INSTANCE = new VideoRecordManager();
    }
}
