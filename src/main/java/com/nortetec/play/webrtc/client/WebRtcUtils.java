package com.nortetec.play.webrtc.client;

import com.baidu.armvm.mciwebrtc.IceCandidate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the WebRTC client.
 */
public class WebRtcUtils {

    /** the local candidate as the JSON the cloud reads ({"sdpMid","sdpMLineIndex","candidate"}) */
    public static String getCandidate(IceCandidate candidate) {
        JSONObject object = new JSONObject();
        try {
            object.put("sdpMid", candidate.sdpMid);
            object.put("sdpMLineIndex", candidate.sdpMLineIndex);
            // The SDP line goes under "candidate". A null sdpMid leaves that key out, because put
            // with null removes it.
            object.put("candidate", candidate.sdp);
        } catch (JSONException ignored) {
        }
        return object.toString();
    }
}
