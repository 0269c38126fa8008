package com.baidu.armvm.mciwebrtc;

/*
 * Stand-in for the stream SDK's renamed WebRTC (com.baidu.armvm.mciwebrtc, the maker's build of
 * org.webrtc backed by libjingle_peerconnection_mci_so; not served by any registry). Plain Java:
 * no media engine, no network; see PeerConnection for what the stand-in connection does.
 */
public class EglBase {
    public static final int[] CONFIG_PLAIN = new int[]{0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3038};

    /** the shared drawing context renderers and codecs are made with */
    public static class Context {
    }

    private Context context = new Context();

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        context = null;
    }
}
