package com.baidu.armvm.mciwebrtc;

/*
 * Stand-in for the stream SDK's renamed WebRTC (com.baidu.armvm.mciwebrtc, the maker's build of
 * org.webrtc backed by libjingle_peerconnection_mci_so; not served by any registry). Plain Java:
 * no media engine, no network; see PeerConnection for what the stand-in connection does.
 */
public class DefaultVideoDecoderFactory {
    public final EglBase.Context eglContext;
    public final VideoDecoder.ClientCallback clientCallback;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext, VideoDecoder.ClientCallback clientCallback) {
        this.eglContext = eglContext;
        this.clientCallback = clientCallback;
    }

    /** a frame came out of the decoder after that many ms */
    void frameDecoded(int decodeTimeMs) {
        VideoDecoderWrapper.sDecodeNum++;
        VideoDecoderWrapper.sDecodeTimeMs += decodeTimeMs;
        if (clientCallback != null) {
            clientCallback.onDecodedFrame();
        }
    }
}
