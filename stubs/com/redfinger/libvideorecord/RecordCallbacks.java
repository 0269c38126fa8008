package com.redfinger.libvideorecord;

/*
 * Stand-in for the maker's video-record library: the callbacks of its camera start.
 */
public class RecordCallbacks {

    public interface CameraInitCallback {
        void beforeCameraInit();

        /** 0 = camera started, 1 = failed, 2 = no permission, 3 = the asked size is not supported */
        void afterCameraInit(int flag);
    }
}
