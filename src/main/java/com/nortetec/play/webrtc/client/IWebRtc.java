/*
 * Callback contract for a WebRTC client. It passes out local ICE candidates and string messages,
 * and the string constants name the message and stats types.
 */
package com.nortetec.play.webrtc.client;

import com.baidu.armvm.mciwebrtc.IceCandidate;

public interface IWebRtc {


    String TYPE_ICE_CONNECT_STATE = "iceConnectState";
    String TYPE_ICE_CONNECT_CONNECTED = "iceConnectConnected";
    String TYPE_ICE_CONNECT_FAILED = "iceConnectFailed";
    String TYPE_VIDEO_RECEIVE_INFO = "VideoReceiveStream";
    String TYPE_RTC_STATS = "RTCStats";
    String CRWI_INFO = "CRWI";
    String FPS_INFO = "fps";

    String TYPE_ANSWER_SDP = "answerSdp";
    String TYPE_ANSWER_CANDIDATE = "answerCandidate";
    void onIceCandidate(IceCandidate candidate);
    void onWebRtcCallBack(String msg, String responseMsg);
}
