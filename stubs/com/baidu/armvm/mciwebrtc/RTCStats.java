package com.baidu.armvm.mciwebrtc;

/*
 * Stand-in for the stream SDK's renamed WebRTC (com.baidu.armvm.mciwebrtc, the maker's build of
 * org.webrtc backed by libjingle_peerconnection_mci_so; not served by any registry). Plain Java:
 * no media engine, no network; see PeerConnection for what the stand-in connection does.
 */
import java.util.Map;

public class RTCStats {
    private final long timestampUs;
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    public RTCStats(long timestampUs, String type, String id, Map<String, Object> members) {
        this.timestampUs = timestampUs;
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public Map<String, Object> getMembers() {
        return members;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    /** the stats as a JSON object (timestampUs, type, id and the members) */
    @Override
    public String toString() {
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("timestampUs", timestampUs);
            object.put("type", type);
            object.put("id", id);
            for (Map.Entry<String, Object> entry : members.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (org.json.JSONException ignored) {
        }
        return object.toString();
    }
}
