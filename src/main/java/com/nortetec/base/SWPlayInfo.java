/*
 * Turns a cloud-device play response, given as JSON text, into one SWPlayInfo. The result holds
 * control addresses, WebRTC gateway and peer addresses, and video settings. parse picks between
 * two layouts: a body with a "code" key goes through InstanceInfoBean in parseSaasData, and any
 * other body is read key by key, with fixed defaults for missing optional keys. Callers then ask
 * checkControlInfoIsValid which transport has usable addresses and read the public fields or
 * getters. WebrtcRemoteList holds one peer's WebSocket, UDP and TCP endpoints, VideoLevel holds
 * one preset of encoder settings, and parse also hands any merchant app key to LogBean.
 */
package com.nortetec.base;

import android.text.TextUtils;
import android.util.Log;

import com.nortetec.base.bean.ControlBean;
import com.nortetec.base.bean.ControlInfoBean;
import com.nortetec.base.bean.InstanceInfoBean;
import com.nortetec.base.bean.RemoteBean;
import com.nortetec.base.uplog.LogBean;
import com.nortetec.base.util.CommonUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云机播放数据类
 */
public final class SWPlayInfo {
    public static final String TAG = "SWPlayInfo";

    /**
     * Maps the resolution text to a level from 1 to 4, matched case-insensitively against four
     * exact strings that include the spaces around the X. Empty, null or unmatched text gives 3.
     * For example "480 x 864" gives 2, while "480X864" matches nothing and gives 3.
     */
    private static int getResolutionLevelType(String resolutionRatio) {
        if (TextUtils.isEmpty(resolutionRatio))
            return 3;
        if ("720 X 1280".equalsIgnoreCase(resolutionRatio))  //高清
            return 1;
        else if ("480 X 864".equalsIgnoreCase(resolutionRatio)) //标清
            return 2;
        else if ("368 X 656".equalsIgnoreCase(resolutionRatio)) //高速
            return 3;
        else if ("288 X 512".equalsIgnoreCase(resolutionRatio)) //省流
            return 4;
        return 3;
    }


    /**
     * Returns null in three cases: the text is not a JSON object, the second layout has no padCode
     * or an empty one, or no TCP control address with a positive port is found. A failure while
     * reading the other required keys does not return null; it returns the partly filled object
     * with resultCode -1 and the exception text in errorInfo.
     */
    public static SWPlayInfo parse(String json) {
        JSONObject root = null;
        try {
            // Malformed text throws here, and the exception is only printed. root stays null, so
            // the method returns null just below.
            root = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (root == null)
            return null;
        // A top-level "code" key selects the other layout, whatever its value.
        if (root.has("code")) {
            return parseSaasData(json);
        } else {
            SWPlayInfo playInfo = new SWPlayInfo();
            // Set to 0 before any reading, so a fully read response keeps it; the catch at the end
            // overwrites it with -1.
            playInfo.resultCode = 0;
            String padCode = null;
            try {
                // getString throws when the key is absent, so a missing padCode also ends in the
                // null return below.
                padCode = root.getString("padCode");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(padCode))
                return null;
            playInfo.padCode = padCode;
            if (root.has("resolutionRatio")) {
                try {
                    String resolutionRatio = root.getString("resolutionRatio");
                    if (!TextUtils.isEmpty(resolutionRatio)) {
                        // The separator is space, X, space, so "720 X 1280" gives width 720 and
                        // height 1280. Text without that exact separator splits into one part, and
                        // width and height keep their defaults of 720 and 1280. A non-numeric part
                        // throws NumberFormatException, caught below, and any width already set
                        // stays.
                        String[] spstr = resolutionRatio.split(" X ");
                        if (spstr != null && spstr.length == 2) {
                            playInfo.width = Integer.valueOf(spstr[0]);
                            playInfo.height = Integer.valueOf(spstr[1]);
                        }
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject data = null;
                // Session and address keys may sit inside a "resultInfo" object or directly on the
                // root, but the video keys read further down always come from root.
                if (root.has("resultInfo"))
                    data = root.getJSONObject("resultInfo");
                else
                    data = root;

                // sessionId and controlList are both required: a missing key throws JSONException,
                // and the outer catch turns that into resultCode -1.
                playInfo.sessionId = data.getString("sessionId");
                // An absent userId is stored as -1, which differs from the field default of 0.
                if (data.has("userId"))
                    playInfo.userId = data.getInt("userId");
                else
                    playInfo.userId = -1;
                JSONArray array = data.getJSONArray("controlList");
                if (array != null && array.length() > 0) {
                    // Only the first control group and its first address are used; later entries
                    // are ignored.
                    JSONArray addressList = array.getJSONObject(0).getJSONArray("controlInfoList");
                    if (addressList != null && addressList.length() > 0) {
                        JSONObject oo = addressList.getJSONObject(0);
                        playInfo.controlIp = oo.getString("controlIp");
                        playInfo.controlPort = oo.getInt("controlPort");
                        if (oo.has("traceServer"))
                            playInfo.traceServer = oo.getString("traceServer");
                    }
                }
                // The whole WebRTC block is optional. Once webRtcControlList has an entry, though,
                // that entry must contain webRtcControlInfoList and gateway, or the read throws
                // into the outer catch.
                if (data.has("webRtcControlList")) {
                    JSONArray webControllList = data.getJSONArray("webRtcControlList");
                    if (webControllList != null && webControllList.length() > 0) {
                        JSONArray addressList = webControllList.getJSONObject(0).getJSONArray("webRtcControlInfoList");
                        if (addressList != null && addressList.length() > 0) {
                            JSONObject oo = addressList.getJSONObject(0);
                            playInfo.webRtcControlIp = oo.getString("controlIp");
                            playInfo.webRtcControlPort = oo.getInt("controlPort");
                            if (oo.has("traceServer"))
                                playInfo.webRtcTraceServer = oo.getString("traceServer");
                        }
                        JSONObject gw = webControllList.getJSONObject(0).getJSONObject("gateway");
                        if (gw != null) {
                            playInfo.webRtcGatewayIp = gw.getString("gatewayIp");
                            playInfo.webRtcGatewayPort = gw.getInt("gatewayPort");
                        }
                    }
                }
                //控制策略
                if (data.has("controlTactics")){
                    playInfo.controlTactics = data.getString("controlTactics");
                }
                if (data.has("merchantInfo")) {
                    JSONObject merchantInfo = data.getJSONObject("merchantInfo");
                    if (merchantInfo != null) {
                        if (merchantInfo.has("appkey")) {
                            // The merchant app key goes to LogBean's static setter, not into this
                            // object.
                            LogBean.setAppKey(merchantInfo.getString("appkey"));
                        }
                    }
                }
                //webrtc 模式信息
                if (data.has("webRtcMode")){
                    playInfo.webrtcMode = data.getString("webRtcMode");
                }

                if (data.has("remoteList")){
                    JSONArray remoteArray = data.getJSONArray("remoteList");
                    if (remoteArray != null && remoteArray.length() > 0){
                        int length = remoteArray.length();
                        // Each server entry gets its own slot, in server order, and every slot
                        // gets an object. Missing keys leave null addresses and zero ports, and
                        // checkIsComplete records whether enough endpoints were given.
                        WebrtcRemoteList [] lists = new WebrtcRemoteList[length];
                        for (int i = 0; i < length; i++){
                            WebrtcRemoteList remoteInfo = new WebrtcRemoteList();
                            JSONObject jo = remoteArray.getJSONObject(i);
                            if (jo != null){
                                if (jo.has("remoteWsIp"))
                                    remoteInfo.remoteWsIp = jo.getString("remoteWsIp");
                                if (jo.has("remoteUdpIp"))
                                    remoteInfo.remoteUdpIp = jo.getString("remoteUdpIp");
                                if (jo.has("remoteTcpIp"))
                                    remoteInfo.remoteTcpIp = jo.getString("remoteTcpIp");

                                if (jo.has("remoteTcpPort"))
                                    remoteInfo.remoteTcpPort = jo.getInt("remoteTcpPort");
                                if (jo.has("remoteWsPort"))
                                    remoteInfo.remoteWsPort = jo.getInt("remoteWsPort");
                                if (jo.has("remoteUdpPort"))
                                    remoteInfo.remoteUdpPort = jo.getInt("remoteUdpPort");

                                remoteInfo.checkIsComplete();
                            }
                            lists[i] = remoteInfo;
                        }
                        playInfo.webrtcRemoteLists = lists;
                    }
                }

                // The TCP control address is the one hard requirement of this layout. Without an
                // IP and a positive port the method returns null, before any of the video defaults
                // below are applied.
                if (TextUtils.isEmpty(playInfo.controlIp) || playInfo.controlPort <= 0)
                    return null;
                if (root.has("gameVideoQuality"))
                    playInfo.videoQuality = root.getInt("gameVideoQuality");
                // When gameTrialTime is present, playOnLineTime becomes 0 whatever the value. When
                // it is absent, playOnLineTime keeps the field default of 10000.
                if (root.has("gameTrialTime")) {
                    try {
                        Integer.parseInt(root.getString("gameTrialTime"));
                    } catch (Exception e1) {

                    }
                    playInfo.playOnLineTime = 0;
                }
                if (root.has("gameDownloadUrl"))
                    playInfo.gameDownloadUrl = root.getString("gameDownloadUrl");
                // Missing FPS and bitrate keys fall back to 30, 15 and 4096. These differ from the
                // field initializers 20, 15 and 1024, which objects from parseSaasData keep.
                if (root.has("maxFPS"))
                    playInfo.maxFPS = root.getInt("maxFPS");
                else
                    playInfo.maxFPS = 30;
                if (root.has("minFPS"))
                    playInfo.minFPS = root.getInt("minFPS");
                else
                    playInfo.minFPS = 15;
                if (root.has("bitrate"))
                    playInfo.bitrate = root.getInt("bitrate");
                else
                    playInfo.bitrate = 4096;

                // getResolutionLevelType yields 1 to 4 here, and 0 stands for an absent key.
                if (root.has("resolutionRatio")) {//分辨率{720 X 1280,480 X 864,368 X 656 ,288 X 512}
                    playInfo.resolutionLevel = getResolutionLevelType(root.getString("resolutionRatio"));
                } else {
                    playInfo.resolutionLevel = 0;
                }

                // Whichever value the two branches above chose, resolutionLevel ends up equal to
                // videoQuality. That is gameVideoQuality when given and otherwise the field
                // default 1, and the log line shows this final value.
                playInfo.resolutionLevel = playInfo.videoQuality;
                Log.d(TAG, "info.resolutionLevel : " + playInfo.resolutionLevel);
                // When their keys are missing, encodeType takes the H264 constant from
                // CommonUtils, GOP takes 45 and audio takes 1.
                if (root.has("encodeType"))
                    playInfo.encodeType = root.getInt("encodeType");
                else
                    playInfo.encodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                if (root.has("GOP"))
                    playInfo.gop = root.getInt("GOP");
                else
                    playInfo.gop = 45;
                if (root.has("isAudio"))
                    playInfo.playAudio = root.getInt("isAudio");
                else
                    playInfo.playAudio = 1;

                //appconfigs
                if (CommonUtils.isAllowDefaultVideoLevels()) {//如果支持默认等级
                    // A present, non-empty appConfigList supplies the presets from the server, and
                    // the method returns at once. A present but empty list fills neither branch,
                    // so videoLevels stays null.
                    if (root.has("appConfigList")) {
                        JSONArray appConfigArray = root.getJSONArray("appConfigList");
                        if (appConfigArray != null && appConfigArray.length() > 0) {
                            int length = appConfigArray.length(); //对应高清，标清，高速
                            // The array is sized by the server list, with at least three slots.
                            // Entries land by their "level" text rather than by list order: high
                            // goes to 0, medium to 1 and low to 2.
                            playInfo.videoLevels = new SWPlayInfo.VideoLevel[Math.max(length, 3)];
                            for (int i = 0; i < playInfo.videoLevels.length; i++) {
                                playInfo.videoLevels[0] = null;
                            }
                            // Every entry must carry all seven integer keys and a level, or the
                            // read throws into the outer catch with resultCode -1. An entry whose
                            // trimmed level is not high, medium or low is dropped, and a repeated
                            // level overwrites the earlier one. A level never seen leaves its slot
                            // null, and slots past index 2 always stay null. Example: entries
                            // medium and low give [null, medium, low].
                            for (int j = 0; j < length; j++) {
                                JSONObject jo = appConfigArray.getJSONObject(j);
                                VideoLevel temp = new VideoLevel();
                                temp.encodeType = jo.getInt("encodeType");
                                temp.width = jo.getInt("width");
                                temp.height = jo.getInt("height");
                                temp.maxFps = jo.getInt("maxFPS");
                                temp.minFps = jo.getInt("minFPS");
                                temp.bitrate = jo.getInt("bitrate");
                                temp.gop = jo.getInt("GOP");
                                String level = jo.getString("level");
                                if (level != null) {
                                    if ("high".equals(level.trim())) {
                                        // For the same preset, resolutionLevel counts 0 to 2 while
                                        // videoQuality counts 1 to 3: high is 0 and 1, medium 1
                                        // and 2, low 2 and 3.
                                        temp.resolutionLevel = 0;
                                        temp.videoQuality = 1;
                                        playInfo.videoLevels[0] = temp;
                                    } else if ("medium".equals(level.trim())) {
                                        temp.resolutionLevel = 1;
                                        temp.videoQuality = 2;
                                        playInfo.videoLevels[1] = temp;

                                    } else if ("low".equals(level.trim())) {
                                        temp.resolutionLevel = 2;
                                        temp.videoQuality = 3;
                                        playInfo.videoLevels[2] = temp;
                                    }
                                }
                            }
                            // Returns the same object as the normal exit below and skips the
                            // fallback branch.
                            return playInfo;
                        }
                    } else { //兼容一下appConfig字段未返回情况
                        // Builds three presets from the top-level values just read. They differ
                        // only in bitrate (4096, 2048 and 1024) and in their level numbers; the
                        // top-level bitrate is not used. Example: top-level width 480 and GOP 45
                        // give all three presets width 480 and GOP 45.
                        for (int j = 0; j < 3; j++) {
                            VideoLevel temp = new VideoLevel();
                            temp.encodeType = playInfo.encodeType;
                            temp.width = playInfo.width;
                            temp.height = playInfo.height;
                            temp.maxFps = playInfo.maxFPS;
                            temp.minFps = playInfo.minFPS;
                            temp.gop = playInfo.gop;
                            switch (j) {
                                case 0://高清
                                    temp.resolutionLevel = 0;
                                    temp.bitrate = 4096;
                                    temp.videoQuality = 1;
                                    break;
                                case 1://标清
                                    temp.resolutionLevel = 1;
                                    temp.bitrate = 2048;
                                    temp.videoQuality = 2;
                                    break;
                                case 2://高速
                                    temp.resolutionLevel = 2;
                                    temp.bitrate = 1024;
                                    temp.videoQuality = 3;
                                    break;
                            }
                            // The array is allocated on the first pass only, so slots 0 to 2 all
                            // land in one array.
                            if (playInfo.videoLevels == null) {
                                playInfo.videoLevels = new VideoLevel[3];
                            }
                            playInfo.videoLevels[j] = temp;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The partly filled object is still returned, so the caller can read resultCode -1
                // and the exception text. Fields set before the failure keep their values.
                playInfo.resultCode = -1;
                playInfo.errorInfo = e.toString();
                return playInfo;
            }
            return playInfo;
        }
    }


    /**
     * Reads the layout marked by a "code" key through InstanceInfoBean and copies its parts over,
     * returning null when that parser returns null. Only the first TCP and WebRTC control groups
     * and their first addresses are used. The video fields keep their field defaults because
     * nothing here sets them.
     */
    private static SWPlayInfo parseSaasData(String json) {
        InstanceInfoBean data = InstanceInfoBean.parse(json);
        SWPlayInfo playInfo = null;
        if (data != null) {
            playInfo = new SWPlayInfo();
            playInfo.setPadCode(data.getInstanceCode());
            playInfo.setSessionId(data.getSessionId());
            playInfo.setPackageName(data.getAppPackageName());
            // Each list is checked for size before index 0 is read, so an empty TCP list leaves
            // controlIp empty and controlPort 0.
            if (data.getTcpControlList().size() > 0 && data.getTcpControlList().get(0).getControlInfoList().size() > 0 ){
                playInfo.setControlIp(data.getTcpControlList().get(0).getControlInfoList().get(0).getControlIp());
                playInfo.setControlPort(data.getTcpControlList().get(0).getControlInfoList().get(0).getControlPort());
            }

            if (data.getWebRtcControlList().size() > 0 ){
                if (data.getWebRtcControlList().get(0).getControlInfoList().size() > 0){
                    playInfo.setWebRtcControlIp(data.getWebRtcControlList().get(0).getControlInfoList().get(0).getControlIp());
                    playInfo.setWebRtcControlPort(data.getWebRtcControlList().get(0).getControlInfoList().get(0).getControlPort());
                }
                // Without a gateway, the WebRTC gateway fields keep their empty defaults.
                if (data.getWebRtcControlList().get(0).getGateway() != null){
                    playInfo.setWebRtcGatewayIp(data.getWebRtcControlList().get(0).getGateway().getGatewayIp());
                    playInfo.setWebRtcGatewayPort(data.getWebRtcControlList().get(0).getGateway().getGatewayPort());
                }
            }

            playInfo.setWebrtcMode(data.getWebRtcMode());

            // A null remote list counts as empty and leaves webrtcRemoteLists null. A null entry
            // leaves a null slot at its index, so readers of the array must check each element.
            int listLength = data.getRemoteList() != null?data.getRemoteList().size():0;
            if (listLength > 0){
                WebrtcRemoteList [] lists = new WebrtcRemoteList[listLength];
                for (int i = 0; i < listLength; i++){
                    RemoteBean remote = data.getRemoteList().get(i);
                    if (remote != null){
                        WebrtcRemoteList remoteList = new WebrtcRemoteList();
                        remoteList.remoteWsIp = remote.getRemoteWsIp();
                        remoteList.remoteWsPort = remote.getRemoteWsPort();
                        remoteList.remoteUdpIp = remote.getRemoteUdpIp();
                        remoteList.remoteUdpPort = remote.getRemoteUdpPort();
                        remoteList.remoteTcpIp = remote.getRemoteTcpIp();
                        remoteList.remoteTcpPort = remote.getRemoteTcpPort();
                        remoteList.checkIsComplete();
                        lists[i] = remoteList;
                    }
                }
                playInfo.webrtcRemoteLists = lists;
            }

            // Replaces the default {"1","2","4"} with whatever the bean holds, since the setter
            // assigns it directly.
            playInfo.setStreamModeList(data.getStreamModeList());
            // Every non-null result of this path carries resultCode 0.
            playInfo.setResultCode(0);
        }
        return playInfo;
    }

    /**
     * @param controlType tcp p2p tcpP2P gw
     * @return whether the connection info for the given type is usable
     */
    public boolean checkControlInfoIsValid(String controlType) {
        // For the two peer types, only the first entry of webrtcRemoteLists is examined, and its
        // isComplete flag is not consulted. Any type other than the four listed names, null
        // included, gives false.
        boolean isValid = false;
        if("tcpP2P".equals(controlType) || "p2p".equals(controlType)){
            if (webrtcRemoteLists != null && webrtcRemoteLists.length > 0){
                WebrtcRemoteList list = webrtcRemoteLists[0];
                if (list != null){
                    if("tcpP2P".equals(controlType)){
                        if (!TextUtils.isEmpty(list.remoteTcpIp) && list.remoteTcpPort > 0){
                            isValid = true;
                        }
                    }else if ("p2p".equals(controlType)){
                        // p2p needs both the WebSocket and the UDP endpoint of that first entry,
                        // each with a non-empty IP and a positive port; the TCP fields play no
                        // part.
                        if (!TextUtils.isEmpty(list.remoteWsIp) && list.remoteWsPort > 0 && !TextUtils.isEmpty(list.remoteUdpIp) && list.remoteUdpPort > 0){
                            isValid = true;
                        }
                    }
                }
            }
        }else if ("gw".equals(controlType)){
            // gw needs both the gateway address and the WebRTC control address, each with a
            // non-empty IP and a positive port.
            if (TextUtils.isEmpty(webRtcGatewayIp) || webRtcGatewayPort <= 0 || TextUtils.isEmpty(webRtcControlIp)
                    || webRtcControlPort <= 0)
                isValid = false;
            else
                isValid = true;
        }else if("tcp".equals(controlType)){
            if (TextUtils.isEmpty(controlIp) || controlPort <= 0)
                isValid = false;
            else
                isValid = true;
        }
        return isValid;
    }

    /**
     * Callers see these initializers for any field a parse path leaves unset. The second-layout
     * parse replaces several of them with its own defaults.
     */
    public String padCode = "";
    public String controlIp = "";
    public int controlPort = 0;
    public String sessionId = "";
    public int userId = 0;
    public int videoQuality = 1;//{1,2,3}    高清1，标清2，高速3
    public long playOnLineTime = 10000;
    public int maxFPS = 20;
    public int minFPS = 15;
    public int bitrate = 1024;
    public int resolutionLevel = 0; //0 高清\1标清\2高速 (和videoquality一样)
    public int encodeType = 1;
    public int gop = 150;
    public int playAudio = 1;
    public String gameDownloadUrl = "";
    public String traceServer = "";

    /**
     * Stays -1 until a parse path succeeds. parse sets it to 0 on success and back to -1 when
     * reading the second layout fails.
     */
    public int resultCode = -1;
    public String errorInfo = "";

    public int width = 720;
    public int height = 1280;
    /**
     * Null unless parse builds presets. When present, indexes 0, 1 and 2 hold the high, medium and
     * low presets, and any slot may be null.
     */
    public VideoLevel[] videoLevels = null;


    public String webRtcControlIp = "";
    public int webRtcControlPort = 0;
    public String webRtcTraceServer = "";
    public String webRtcGatewayIp = "";
    public int webRtcGatewayPort = 0;
    /**
     * Null unless the response names a mode.
     */
    public String webrtcMode ;
    /**
     * Default stream modes. parseSaasData replaces them with the bean's list, while the other
     * layout leaves them as they are.
     */
    private String [] streamModeList = new String[]{"1","2","4"} ;

    /**
     * Null when the response has no remote list; otherwise one element per server entry, in server
     * order.
     */
    public WebrtcRemoteList[] webrtcRemoteLists ;

    /**
     * Filled only by the second-layout parse from the controlTactics key or through the setter;
     * packageName is filled only by parseSaasData or its setter.
     */
    private String controlTactics;
    private String packageName;

    public int getBitrate() {
        return bitrate;
    }

    public String getControlIp() {
        return controlIp;
    }

    public int getControlPort() {
        return controlPort;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getGameDownloadUrl() {
        return gameDownloadUrl;
    }

    public int getGop() {
        return gop;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxFPS() {
        return maxFPS;
    }

    public int getMinFPS() {
        return minFPS;
    }

    public String getPadCode() {
        return padCode;
    }

    public int getPlayAudio() {
        return playAudio;
    }

    public long getPlayOnLineTime() {
        return playOnLineTime;
    }

    public int getResolutionLevel() {
        return resolutionLevel;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTraceServer() {
        return traceServer;
    }

    public int getUserId() {
        return userId;
    }

    public VideoLevel[] getVideoLevels() {
        return videoLevels;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public int getWidth() {
        return width;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setControlIp(String controlIp) {
        this.controlIp = controlIp;
    }

    public void setControlPort(int controlPort) {
        this.controlPort = controlPort;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setGameDownloadUrl(String gameDownloadUrl) {
        this.gameDownloadUrl = gameDownloadUrl;
    }

    public void setGop(int gop) {
        this.gop = gop;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaxFPS(int maxFPS) {
        this.maxFPS = maxFPS;
    }

    public void setMinFPS(int minFPS) {
        this.minFPS = minFPS;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPlayAudio(int playAudio) {
        this.playAudio = playAudio;
    }

    public void setPlayOnLineTime(long playOnLineTime) {
        this.playOnLineTime = playOnLineTime;
    }

    public void setResolutionLevel(int resolutionLevel) {
        this.resolutionLevel = resolutionLevel;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTraceServer(String traceServer) {
        this.traceServer = traceServer;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoLevels(VideoLevel[] videoLevels) {
        this.videoLevels = videoLevels;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getControlTactics() {
        return controlTactics;
    }

    public void setControlTactics(String controlTactics) {
        this.controlTactics = controlTactics;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getWebrtcMode() {
        return webrtcMode;
    }

    public void setWebrtcMode(String webrtcMode) {
        this.webrtcMode = webrtcMode;
    }

    public String getWebRtcControlIp() {
        return webRtcControlIp;
    }

    public void setWebRtcControlIp(String webRtcControlIp) {
        this.webRtcControlIp = webRtcControlIp;
    }

    public int getWebRtcControlPort() {
        return webRtcControlPort;
    }

    public void setWebRtcControlPort(int webRtcControlPort) {
        this.webRtcControlPort = webRtcControlPort;
    }

    public String getWebRtcTraceServer() {
        return webRtcTraceServer;
    }

    public void setWebRtcTraceServer(String webRtcTraceServer) {
        this.webRtcTraceServer = webRtcTraceServer;
    }

    public String getWebRtcGatewayIp() {
        return webRtcGatewayIp;
    }

    public void setWebRtcGatewayIp(String webRtcGatewayIp) {
        this.webRtcGatewayIp = webRtcGatewayIp;
    }

    public int getWebRtcGatewayPort() {
        return webRtcGatewayPort;
    }

    public void setWebRtcGatewayPort(int webRtcGatewayPort) {
        this.webRtcGatewayPort = webRtcGatewayPort;
    }

    public WebrtcRemoteList[] getWebrtcRemoteLists() {
        return webrtcRemoteLists;
    }

    public void setWebrtcRemoteLists(WebrtcRemoteList[] webrtcRemoteLists) {
        this.webrtcRemoteLists = webrtcRemoteLists;
    }

    public String[] getStreamModeList() {
        return streamModeList;
    }

    public void setStreamModeList(String[] streamModeList) {
        this.streamModeList = streamModeList;
    }

    /**
     * Lists every field. Arrays go through Arrays.toString, so each VideoLevel and
     * WebrtcRemoteList entry prints by its own toString, and a null array prints as "null".
     */
    @Override
    public String toString() {
        return "SWPlayInfo{" +
                "padCode='" + padCode + '\'' +
                ", controlIp='" + controlIp + '\'' +
                ", controlPort=" + controlPort +
                ", userId=" + userId +
                ", videoQuality=" + videoQuality +
                ", playOnLineTime=" + playOnLineTime +
                ", maxFPS=" + maxFPS +
                ", minFPS=" + minFPS +
                ", bitrate=" + bitrate +
                ", resolutionLevel=" + resolutionLevel +
                ", encodeType=" + encodeType +
                ", gop=" + gop +
                ", playAudio=" + playAudio +
                ", gameDownloadUrl='" + gameDownloadUrl + '\'' +
                ", traceServer='" + traceServer + '\'' +
                ", resultCode=" + resultCode +
                ", errorInfo='" + errorInfo + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", videoLevels=" + Arrays.toString(videoLevels) +
                ", webRtcControlIp='" + webRtcControlIp + '\'' +
                ", webRtcControlPort=" + webRtcControlPort +
                ", webRtcTraceServer='" + webRtcTraceServer + '\'' +
                ", webRtcGatewayIp='" + webRtcGatewayIp + '\'' +
                ", webRtcGatewayPort=" + webRtcGatewayPort +
                ", webrtcMode='" + webrtcMode + '\'' +
                ", streamModeList=" + Arrays.toString(streamModeList) +
                ", webrtcRemoteLists=" + Arrays.toString(webrtcRemoteLists) +
                ", controlTactics='" + controlTactics + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    /**
     * One peer's endpoint set from the remote list. Ports stay 0 and addresses null until filled,
     * and isComplete changes only when checkIsComplete runs.
     */
    public static class WebrtcRemoteList{
        public String remoteWsIp;
        public String remoteUdpIp;
        public String remoteTcpIp;

        public int remoteTcpPort = 0;
        public int remoteWsPort = 0;
        public int remoteUdpPort = 0;

        public boolean isComplete; //是否完整

        @Override
        public String toString() {
            return "WebrtcRemoteList{" +
                    "remoteWsIp='" + remoteWsIp + '\'' +
                    ", remoteUdpIp='" + remoteUdpIp + '\'' +
                    ", remoteTcpIp='" + remoteTcpIp + '\'' +
                    ", remoteTcpPort=" + remoteTcpPort +
                    ", remoteWsPort=" + remoteWsPort +
                    ", remoteUdpPort=" + remoteUdpPort +
                    ", isComplete=" + isComplete +
                    '}';
        }

        /**
         * Resets isComplete, then sets it true in either of two cases: the WebSocket IP, UDP IP,
         * WebSocket port and TCP port are all present, or the TCP IP and UDP port are present. The
         * result is stored and returned. Example: setting only a TCP IP and a TCP port gives
         * false, since neither group is filled.
         */
        public boolean checkIsComplete(){
            isComplete = false;
            if ((!TextUtils.isEmpty(remoteWsIp) && !TextUtils.isEmpty(remoteUdpIp) && remoteWsPort > 0 && remoteTcpPort > 0)
                || (!TextUtils.isEmpty(remoteTcpIp) && remoteUdpPort > 0))
                isComplete = true;
            return isComplete;
        }
    }

    /**
     * One encoder preset; parse stores up to three of these in videoLevels, at the index given by
     * resolutionLevel 0 to 2.
     */
    public static class VideoLevel {
        public int encodeType;
        public int width;
        public int height;
        public int maxFps;
        public int minFps;
        public int bitrate;
        public int gop;

        public int resolutionLevel;
        public int videoQuality;
        public int maxDelay;
        public int minDelay;

        /**
         * Defaults before server values are copied in: H264, 720 by 1280, 30 and 15 FPS, bitrate
         * 2048 and GOP 150. Level, quality and both delays start at 0.
         */
        public VideoLevel() {
            encodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
            width = 720;
            height = 1280;
            maxFps = 30;
            minFps = 15;
            bitrate = 2048;
            gop = 150;

            resolutionLevel = 0;
            videoQuality = 0;
            maxDelay = 0;
            minDelay = 0;
        }

        /**
         * videoX becomes videoQuality, while resolutionLevel and both delays are fixed at 0.
         */
        public VideoLevel(int encodeType, int width, int height, int maxFps, int minFps, int bitrate, int gop, int videoX) {
            this.encodeType = encodeType;
            this.width = width;
            this.height = height;
            this.maxFps = maxFps;
            this.minFps = minFps;
            this.bitrate = bitrate;
            this.gop = gop;
            resolutionLevel = 0;
            videoQuality = videoX;
            maxDelay = 0;
            minDelay = 0;
        }


        /**
         * Sets every field; d1 fills maxDelay and d2 fills minDelay.
         */
        public VideoLevel(int encodeType, int width, int height, int maxFps, int minFps, int bitrate, int gop,
                          int level, int videoX, int d1, int d2) {
            this.encodeType = encodeType;
            this.width = width;
            this.height = height;
            this.maxFps = maxFps;
            this.minFps = minFps;
            this.bitrate = bitrate;
            this.gop = gop;
            resolutionLevel = level;
            videoQuality = videoX;
            maxDelay = d1;
            minDelay = d2;
        }

        public int getBitrate() {
            return bitrate;
        }

        public int getEncodeType() {
            return encodeType;
        }

        public int getGop() {
            return gop;
        }

        public int getHeight() {
            return height;
        }

        public int getMaxDelay() {
            return maxDelay;
        }

        public int getMaxFps() {
            return maxFps;
        }

        public int getMinDelay() {
            return minDelay;
        }

        public int getMinFps() {
            return minFps;
        }

        public int getResolutionLevel() {
            return resolutionLevel;
        }

        public int getVideoQuality() {
            return videoQuality;
        }

        public int getWidth() {
            return width;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public void setEncodeType(int encodeType) {
            this.encodeType = encodeType;
        }

        public void setGop(int gop) {
            this.gop = gop;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setMaxDelay(int maxDelay) {
            this.maxDelay = maxDelay;
        }

        public void setMaxFps(int maxFps) {
            this.maxFps = maxFps;
        }

        public void setMinDelay(int minDelay) {
            this.minDelay = minDelay;
        }

        public void setMinFps(int minFps) {
            this.minFps = minFps;
        }

        public void setResolutionLevel(int resolutionLevel) {
            this.resolutionLevel = resolutionLevel;
        }

        public void setVideoQuality(int videoQuality) {
            this.videoQuality = videoQuality;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Two presets are equal when width, height, max FPS, bitrate, GOP, quality, level and
         * encode type all match. minFps and the delays are not compared, so presets that differ
         * only there count as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof VideoLevel) {
                VideoLevel v = (VideoLevel) obj;
                if (v.width == width && v.height == height && v.maxFps == maxFps && v.bitrate == bitrate
                    && v.gop == gop && v.videoQuality == videoQuality && v.resolutionLevel == resolutionLevel
                    && v.encodeType == encodeType)
                    return true;
            }
            return false;
        }

        /**
         * Prints all eleven fields in a fixed order, including minFps and the two delays that
         * equals leaves out.
         */
        @Override
        public String toString() {
            return String.format("encodetype: %d, width: %d, height: %d, maxfps: %d, minfps: %d, " +
                            "bitrate: %d, gop: %d, resolutionLevel: %d, videoQuality: %d, maxDelay: %d, minDelay: %d",
                    encodeType, width, height, maxFps, minFps, bitrate, gop,
                    resolutionLevel, videoQuality, maxDelay, minDelay);
        }
    }

}
