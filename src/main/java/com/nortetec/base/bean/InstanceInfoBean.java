package com.nortetec.base.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection info of a cloud phone in the {"code", "data": {...}} form: its control nodes
 * (TCP and WebRTC), direct endpoints and stream modes.
 */
public class InstanceInfoBean {
    private String instanceCode;
    private String sessionId;
    private String appPackageName;
    private String webRtcMode;
    private final List<ControlBean> tcpControlList = new ArrayList<>();
    private final List<ControlBean> webRtcControlList = new ArrayList<>();
    private final List<RemoteBean> remoteList = new ArrayList<>();
    private String[] streamModeList;

    /** null when the text is no JSON or has no "data" object */
    public static InstanceInfoBean parse(String json) {
        try {
            // Any exception, even one thrown after some fields are set, returns null, so a partly
            // filled bean never escapes.
            JSONObject data = new JSONObject(json).optJSONObject("data");
            if (data == null) {
                return null;
            }
            InstanceInfoBean bean = new InstanceInfoBean();
            // The JSON key is "padCode", but it is stored as instanceCode.
            bean.instanceCode = data.optString("padCode", "");
            bean.sessionId = data.optString("sessionId", "");
            bean.appPackageName = data.optString("appPackageName", "");
            bean.webRtcMode = data.optString("webRtcMode", "");
            JSONArray controls = data.optJSONArray("controlList");
            if (controls != null) {
                for (int i = 0; i < controls.length(); i++) {
                    JSONObject control = controls.optJSONObject(i);
                    // Entries that aren't objects are skipped here and in the WebRTC list below.
                    if (control != null) {
                        bean.tcpControlList.add(ControlBean.parse(control, "controlInfoList"));
                    }
                }
            }
            JSONArray webControls = data.optJSONArray("webControlList");
            if (webControls != null) {
                for (int i = 0; i < webControls.length(); i++) {
                    JSONObject control = webControls.optJSONObject(i);
                    if (control != null) {
                        bean.webRtcControlList.add(ControlBean.parse(control, "webControlInfoList"));
                    }
                }
            }
            JSONArray remotes = data.optJSONArray("remoteList");
            if (remotes != null) {
                for (int i = 0; i < remotes.length(); i++) {
                    JSONObject remote = remotes.optJSONObject(i);
                    // Unlike the control lists, a non-object entry keeps a null slot, so index i
                    // matches the JSON array. Callers must null-check the elements.
                    bean.remoteList.add(remote == null ? null : RemoteBean.parse(remote));
                }
            }
            JSONArray modes = data.optJSONArray("streamModeList");
            if (modes != null) {
                // streamModeList stays null when the key is absent, and is an empty array when the
                // list is empty. Non-string entries come back as their text.
                bean.streamModeList = new String[modes.length()];
                for (int i = 0; i < modes.length(); i++) {
                    bean.streamModeList[i] = modes.optString(i);
                }
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    public String getInstanceCode() {
        return instanceCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getWebRtcMode() {
        return webRtcMode;
    }

    /**
     * This getter and the list getters below return the live lists.
     */
    public List<ControlBean> getTcpControlList() {
        return tcpControlList;
    }

    public List<ControlBean> getWebRtcControlList() {
        return webRtcControlList;
    }

    public List<RemoteBean> getRemoteList() {
        return remoteList;
    }

    public String[] getStreamModeList() {
        return streamModeList;
    }
}
