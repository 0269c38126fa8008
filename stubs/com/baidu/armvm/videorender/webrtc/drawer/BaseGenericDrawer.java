package com.baidu.armvm.videorender.webrtc.drawer;

/*
 * Stand-in for the stream SDK's WebRTC video renderer (the maker's GL drawers): the callback its
 * drawers hand encoded frame data to.
 */
public class BaseGenericDrawer {

    public interface DataCallback {
        void writeBuffer(byte[] data, int length);
    }
}
