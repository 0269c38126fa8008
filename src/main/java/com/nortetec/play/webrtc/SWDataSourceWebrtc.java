/*
 * Plays a remote stream over WebRTC and reports its health. The constructor posts a message that
 * later creates the WebRtcClient; answer SDP and remote candidates that arrive first are held in
 * fields and replayed once the client exists. Client callbacks are routed by type into parsers
 * that fill a PerformanceBean, which is logged and passed to the listener as play info. ICE
 * connection starts a one-second stats poll through the handler. Static init and loadSo load the
 * native library once per process, either from the APK or through a network check with retries,
 * before WebRtcClient.init runs.
 */
package com.nortetec.play.webrtc;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.mciwebrtc.IceCandidate;
import com.baidu.armvm.mciwebrtc.VideoDecoder;
import com.baidu.armvm.mciwebrtc.VideoDecoderWrapper;
import com.baidu.armvm.videorender.webrtc.drawer.SurfaceViewRenderer;
import com.baidu.armvm.videorender.webrtc.widget.IView;
import com.baidu.armvm.videorender.webrtc.widget.WebRtcViewRender;
import com.facebook.imagepipeline.cache.PlayTracking;
import com.nortetec.base.PlayInitListener;
import com.nortetec.base.SWDataSourceListener;
import com.nortetec.base.SWPlayInfo;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.so.HandlerNetworkRequest;
import com.nortetec.base.uplog.AesUtils;
import com.nortetec.base.uplog.LogBean;
import com.nortetec.base.uplog.StatisticsHelper;
import com.nortetec.base.uplog.UploadUtils;
import com.nortetec.base.util.CommonUtils;
import com.nortetec.play.InitCallbackForwarder;
import com.nortetec.play.SWDataSource;
import com.nortetec.play.Util;
import com.nortetec.play.webrtc.bean.PerformanceBean;
import com.nortetec.play.webrtc.client.IWebRtc;
import com.nortetec.play.webrtc.client.WebRtcClient;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tracking.StreamStats;

import videosize.VideoSizeHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 流数据来源WebRtc
 */
public class SWDataSourceWebrtc extends SWDataSource implements IWebRtc, IView {

    private static final int ICE_RECONNECT_MAX_NUM = 3;

    private static final String TAG = "SWDataSourceWebrtc";

    public SurfaceViewRenderer mSurfaceViewRenderer;
    private WebRtcClient mWebRtcClient = null;
    /**
     * Sequence number of the client being created; it starts at 1 and rises on each re-creation,
     * and is carried in the create message's arg1.
     */
    private int createWebrtcClientNum = 1;

    private boolean isAudioPause;
    /**
     * Remote candidate JSON received before a client existed; it is replayed by
     * onCreateWebrtcClient and cleared once it has been applied or the client is stopped.
     */
    private String candidate = null;
    // MIME type of the video the stats reported last; the internal listener hears of each change
    private String lastMediaFormat = null;
    /**
     * Answer SDP kept for the same replay as candidate.
     */
    private String sdp = null;
    /**
     * Reset to zero by each local candidate and on stop.
     */
    private int iceReconnectNum = 0;
    // ice建立成功
    private boolean isIceConnected = false;
    // 是否拿到第一帧视频回调
    private volatile boolean isFirstVideoFrame;
    // 控制RTCStats打印频率
    private int saveLogNum = 10;
    // 性能上报打印频率
    private int savePerformanceLogNum = 1;
    /**
     * Created lazily by the first stats or play-info message and reused for every later report, so
     * values not present in a message keep their previous reading.
     */
    private PerformanceBean mPerformanceBean;
    /**
     * Supplies the remote UDP address used by changeRemoteCandidate and the P2P-to-TCP check in
     * handleDisconnect; cleared on stop.
     */
    private SWPlayInfo mSwPlayInfo;
    /**
     * Wall-clock time of the last decoded frame, or -1 so that the next frame records no interval.
     */
    private long lastReceiveFrameTime = 0;

    //是否有初始化连接库
    private static boolean sIsInitiated = false;

    /**
     * Matches a dotted IPv4 address whose four parts are each 0 to 255, followed by whitespace and
     * a decimal port, as they appear together inside a candidate line.
     */
    private static final String IPADDRESS_PATTERN =
            "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\s+\\d+";

    // 是否使用本地的so库
    private static Boolean sUseLocalSo = false;

    /**
     * @param surfaceViewRenderer 显示画面的容器
     * @param listener 播放异步回调
     */

    public SWDataSourceWebrtc(SurfaceViewRenderer surfaceViewRenderer, int businessType, SWDataSourceListener listener) {
        // Creation of the client is posted as a message instead of done inline, so signaling that
        // arrives before it runs is buffered in sdp and candidate.
        super(businessType, listener);
        this.mSurfaceViewRenderer = surfaceViewRenderer;
        isAudioPause = false;
        isErrCodeReport = false;

        Message msg = Message.obtain();
        msg.what = MAIN_HANDLER_CREATE_WEBRTC_CLIENT;
        msg.arg1 = createWebrtcClientNum;
        sendMessage(true, msg);
        // Only a WebRtcViewRender takes touch input, and it reports it back through this object's
        // IView methods.
        if (surfaceViewRenderer instanceof WebRtcViewRender) {
            ((WebRtcViewRender) surfaceViewRenderer).setITouch(this);
        }
    }

    @Override
    public void onVideoResolutionChanged(int videoW, int videoH, int rotation) {
        // Rotation is logged but not forwarded; the listener gets width and height only.
        SWLog.logInfo(TAG, "onVideoResolutionChanged videoW: " + videoW + ", videoH: " + videoH + ", rotation: " + rotation);
        // Stored as text, for example 1280 and 720 give "1280 x 720".
        LogBean.setResponseResolution(videoW + " x " + videoH);
        if (mListener != null) {
            mListener.onVideoSizeChanged(videoW, videoH);
        }
    }

    /**
     * touch event
     *
     * @param action_type     event action_type
     * @param num_active_actions num of Motion point
     * @param point_id        Motion ids
     * @param action_mask     Motion action
     * @param coordinate      Motion coordinate
     */
    @Override
    public void onTouchEvent(int action_type, int num_active_actions, int[] point_id, int[] action_mask, float[] coordinate) {
        int action = point_id[0];
        int motion = action_mask[0];
        HashMap<Integer, String> featureNames = SWLog.featureNames;
        // The touch is recorded through resetTime before it is sent on, so each touch passes
        // through it.
        resetTime(true);
        sendTouchEvent(action_type, num_active_actions, point_id, action_mask, coordinate);
    }

    @Override
    public void onTouchEvent(MotionEvent event, boolean isDragEnd) {
        // MotionEvents are converted by HandlerTouchEvent, which is given this source as the
        // object to send through.
        HandlerTouchEvent.handlerMotionEvent(event, isDragEnd, SWDataSourceWebrtc.this);
    }

    /**
     * 创建Webrtc连接，获取Webrtc数据
     *
     * @param num Webrtc编号
     */
    @Override
    public synchronized void onCreateWebrtcClient(int num) {
        // Locks the class as well as the instance, and stopWebrtcClient takes the same class lock,
        // so creation and teardown never overlap, even across instances.
        synchronized (SWDataSourceWebrtc.class) {
            SWLog.logDebug(TAG, "onCreateWebrtcClient num: " + num);
            // Without a surface no client is made and the buffered SDP and candidate stay pending.
            if (mSurfaceViewRenderer == null) {
                return;
            }
            if (mWebRtcClient == null) {
                mWebRtcClient = new WebRtcClient(this);
                // -1 makes the first decoded frame only set the timestamp; frames decoded at 1000
                // and then 1033 ms record an interval of 33.
                lastReceiveFrameTime = -1;
                mWebRtcClient.onCreate(CommonUtils.sApplication, new VideoDecoder.ClientCallback() {

                    @Override
                    public void onDecodedFrame() {
                        long curTime = System.currentTimeMillis();
                        if (lastReceiveFrameTime > 0) {
                            int sub = (int) (curTime - lastReceiveFrameTime);
                            PlayTracking.recordFrameInterval(sdkTrackingData, sub);
                        }
                        lastReceiveFrameTime = curTime;
                    }

                    @Override
                    public void onDecodedNotify(int code, String decodeType) {
                        // The decoder name is set from the first successful notification only;
                        // later ones never overwrite it.
                        if (code == 0 && baseInfo != null) {
                            if (TextUtils.isEmpty(baseInfo.decoderName)) {
                                baseInfo.decoderName = decodeType;
                            }
                        }
                    }
                });
                // Pending signaling is applied only after the surface and audio state are set, so
                // the answer is made on a fully configured client.
                if (mSurfaceViewRenderer != null) {
                    mWebRtcClient.setSurface(mSurfaceViewRenderer);
                }
                mWebRtcClient.setPauseAudio(isAudioPause);
                // A new client starts disconnected, so aAVTransReq refuses until its own ICE
                // reports connected.
                isIceConnected = false;
                if (!TextUtils.isEmpty(sdp)) {
                    onWebrtcSdp(sdp);
                }
                if (!TextUtils.isEmpty(candidate)) {
                    onWebrtcCandidate(candidate);
                }
            }
        }
    }

    /**
     * iceConnectState is connected: getState daley 1000
     */
    @Override
    public void onGetWebrtcState() {
        // Each run queues the next one after 1000 ms, and the loop ends once the client is gone or
        // stopped. Removing the pending message first keeps at most one poll queued when this is
        // also called from the ICE callback.
        if (mWebRtcClient != null && !mWebRtcClient.isStopOrError()) {
            mWebRtcClient.getStates();
            removeMessage(false, HANDLER_GET_WEBRTC_STATE);
            Message msg = Message.obtain();
            msg.what = HANDLER_GET_WEBRTC_STATE;
            sendMessageDelayed(false, msg, 1000);
        }
    }

    /**
     * sdk 获取的playinfo
     *
     * @param input_data input_data
     */
    @Override
    public void onGetWebrtcPlayInfo(String input_data) {
        if (!TextUtils.isEmpty(input_data)) {
            try {
                JSONObject object = new JSONObject(input_data);
                if (mPerformanceBean == null) {
                    mPerformanceBean = new PerformanceBean();
                }
                if (object.has("upRate")) {
                    long upRate = object.getLong("upRate");
                    mPerformanceBean.setuPRate(upRate);
                }
                // Business type 2 reports its round trip as "rtt", others as "delayTime"; either
                // value becomes the bean's rtt. Parse errors are printed and the message dropped.
                if (2 == mBusinessType) {
                    if (object.has("rtt")) {
                        int rtt = object.getInt("rtt");
                        mPerformanceBean.setRtt(rtt);
                    }
                } else {
                    if (object.has("delayTime")) {
                        int rtt = object.getInt("delayTime");
                        mPerformanceBean.setRtt(rtt);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  销毁当前连接并重新创建Webrtc连接
     */
    @Override
    public void onReCreateWebrtcClient() {
        // The old client is torn down first, which also clears buffered SDP and candidate, so none
        // of them carry over to the new connection.
        stopWebrtcClient();
        SWLog.logInfo(TAG, "onReCreateWebrtcClient start");
        Message msg = Message.obtain();
        msg.what = MAIN_HANDLER_CREATE_WEBRTC_CLIENT;
        // The number is incremented before being sent, so the second client is numbered 2.
        msg.arg1 = ++createWebrtcClientNum;
        sendMessage(true, msg);
        SWLog.logInfo(TAG, "onReCreateWebrtcClient end");
    }

    /**
     * @param ices candidate
     */
    @Override
    public void onIceCandidate(IceCandidate ices) {
        // A fresh local candidate means ICE is still gathering, so the reconnect count starts over
        // before the candidate is sent to signaling.
        iceReconnectNum = 0;
        SWLog.logInfo(TAG, "sendWebrtcCandidate");
        sendWebrtcCandidate(ices.sdpMid, ices.sdpMLineIndex, ices.sdp);
    }

    @Override
    public void handleDisconnect(int code, String msg) {
        // 加入if判断，处理需要P2P退化到tcp p2p的case
        if(autoTcp && Util.checkSupportP2P2TcpP2P(code, mSwPlayInfo)) {
            // 进行P2P到Tcp p2p的切换
            LogBean.setPauseErrCode(code);
            StatisticsHelper.upErrLog(10013, 1);
            SWLog.logInfo(TAG, "P2pChangeTcpP2p");
            if (null != internalListener) {
                internalListener.protocolModeChangeNotify("p2pChangeTcpP2p", "P2pChangeTcpP2p");
            }
            return;
        } else {
            boolean isNotify = true;
            if (null != internalListener) {
                // The internal listener can suppress the report by returning false;
                // isErrCodeReport records whether the error was actually reported.
                isNotify = internalListener.errCodeNotify(code);
            }
            isErrCodeReport = isNotify;
            if (null != mListener && isNotify) {
                mListener.onDisconnected(true, code, msg);
            }
            return;
        }

    }

    /**
     * webrtc之间重连
     * @param reconnectedTime
     * @param delayTime
     */
    @Override
    public void onReconnecting(int reconnectedTime, int delayTime) {
        // The listener is told before the client is destroyed; this method itself does not build a
        // new client.
        if (mListener != null) {
            mListener.onReconnecting(reconnectedTime, delayTime);
        }
        stopWebrtcClient();
    }

    /**
     * @param sdp answer sdp
     */
    @Override
    public synchronized void onWebrtcSdp(String sdp) {
        // The SDP is stored before the checks so that, with no client yet, onCreateWebrtcClient
        // can replay it; with a client it is cleared and used at once.
        this.sdp = sdp;
        SWLog.logDebug(TAG, "onWebrtcSdp len: " + sdp.length() + ", sdp: " + sdp);
        if (TextUtils.isEmpty(sdp)) {
            return;
        }
        if (mWebRtcClient != null) {
            this.sdp = null;
            mWebRtcClient.createAnswer(sdp);
        }
    }

    /**
     * @param answer candidate
     */
    @Override
    public synchronized void onWebrtcCandidate(String answer) {
        SWLog.logDebug(TAG, "onWebrtcCandidate candidate: " + answer);
        // Stored first for the same replay as onWebrtcSdp, then cleared once a client takes it, so
        // a malformed JSON that fails below is not retried.
        this.candidate = answer;
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        if (null != mWebRtcClient) {
            this.candidate = null;
            try {
                JSONObject jsonObject = new JSONObject(answer);
                String sdpMid = null;
                // Missing fields stay null or -1 and are still passed to IceCandidate.
                int sdpMLineIndex = -1;
                String candidate = null;
                if (jsonObject.has("sdpMid")) {
                    sdpMid = jsonObject.getString("sdpMid");
                }
                if (jsonObject.has("sdpMLineIndex")) {
                    sdpMLineIndex = jsonObject.getInt("sdpMLineIndex");
                }
                if (jsonObject.has("candidate")) {
                    candidate = jsonObject.getString("candidate");
                    // At API level 3 the address inside the candidate string is rewritten to the
                    // first remote UDP entry from the play info.
                    if (mApiLevel == 3) {
                        candidate = changeRemoteCandidate(candidate);
                    }
                }
                mWebRtcClient.addIceCandidate(new IceCandidate(sdpMid, sdpMLineIndex, candidate));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 多台实例中重新组装candidate中的ip地址，端口
     * @param candidate answer candidate
     * @return candidate
     */
    private String changeRemoteCandidate(String candidate) {
        // Returns the candidate unchanged if it is empty, if there is no play info, if no
        // address-and-port pair is found, or if the first remote entry is incomplete or has an
        // empty IP or a non-positive port.
        if (!TextUtils.isEmpty(candidate) && mSwPlayInfo != null) {
            Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);
            Matcher matcher = pattern.matcher(candidate);
            String channelIpPort = null;
            if (matcher.find()) {
                channelIpPort = matcher.group();
            }
            String newIp = null;
            int newPort = 0;
            String resource = candidate;
            if (!TextUtils.isEmpty(channelIpPort) && mSwPlayInfo != null) {
                SWPlayInfo.WebrtcRemoteList[] lists = mSwPlayInfo.getWebrtcRemoteLists();
                if (lists != null && lists.length > 0) {
                    // Only the first entry of the remote list is read.
                    SWPlayInfo.WebrtcRemoteList remoteList = lists[0];
                    if (remoteList != null && remoteList.isComplete && !TextUtils.isEmpty(remoteList.remoteUdpIp) && remoteList.remoteUdpPort > 0) {
                        newIp = remoteList.remoteUdpIp;
                        newPort = remoteList.remoteUdpPort;
                    }
                }
                if (!TextUtils.isEmpty(newIp) && newPort > 0) {
                    String newChannelIp = newIp + " " + newPort;
                    // All occurrences of the matched "ip port" text are replaced, and the rest of
                    // the candidate is kept; a candidate with port 50000 and a remote port of
                    // 40000 ends with the remote IP followed by 40000.
                    resource = candidate.replace(channelIpPort, newChannelIp);
                }
            }
            return resource;
        } else {
            return candidate;
        }
    }

    @Override
    public void onWebRtcCallBack(String type, final String input_data) {
        switch (type) {
            case "RTCStats":
                handlerWebrtcStatus(input_data);
                break;
            case "iceConnectState":
                // Other ICE states are ignored here; the stats poll begins only when
                // "iceConnectConnected" arrives.
                if ("iceConnectConnected".equals(input_data)) {
                    // ice 连接成功后，开始请求状态信息
                    if (baseInfo != null) {
                        // -1 is treated as "not yet connected", so only that value is turned into
                        // 0 and a later code set elsewhere is kept.
                        if (baseInfo.iceConnectCode == -1) {
                            baseInfo.iceConnectCode = 0;
                        }
                        // Time from baseInfo.startTime to connection; started at 1000 and
                        // connected at 1450 gives 450 ms, recorded only once.
                        long sdkPrepareTime = System.currentTimeMillis() - baseInfo.startTime;
                        if (baseInfo.iceConnectTime <= 0) {
                            baseInfo.iceConnectTime = sdkPrepareTime;
                        }
                    }
                    isIceConnected = true;
                    onGetWebrtcState();
                }
                break;
            case "answerSdp":
                String sdp = input_data;
                // At API level 4 each carriage return and line feed is replaced by a backslash
                // followed by r or n, so "a\r\n" becomes a, backslash, r, backslash, n, five
                // characters in all.
                if (mApiLevel == 4) {
                    // 需要对\r\n字符做转义
                    StringBuilder sdpBuilder = new StringBuilder();
                    char[] sdpChars = input_data.toCharArray();
                    for (int i = 0; i < sdpChars.length; i++) {
                        char sdpChar = sdpChars[i];
                        if (sdpChar == '\r') {
                            sdpBuilder.append("\\r");
                        } else if (sdpChar == '\n') {
                            sdpBuilder.append("\\n");
                        } else {
                            sdpBuilder.append(sdpChar);
                        }
                    }
                    sdp = sdpBuilder.toString();
                }
                SWLog.logDebug(TAG, "onWebRtcCallBack type: " + type + ", msg:length: " + sdp.length());
                // Only the length is logged; the full SDP goes to signaling.
                sendWebrtcSdp(sdp);
                break;
            case "CRWI":
                // RTT和帧率打印信息
                handlerCRWI(input_data);
                break;
            case "VideoReceiveStream":
                // 解码时延信息
                handlerVideoReceiveStream(input_data);
                break;
            default:
                break;
        }
    }


    private void handlerCRWI(String input_data) {
        if (!TextUtils.isEmpty(input_data)) {
            // VIDEO: A=20, mainCallerBw=0, vcnCallerBw=0, vcnCalleeBw=0, vcnMedianBw=0, rtt=22, fract=0 A: 0
            try {
                // For "..., rtt=22, fract=0" the substring from "rtt=" to the next comma is
                // "rtt=22", and dropping its first four characters leaves 22. If either marker is
                // missing, substring throws and the catch below drops the message.
                int startIndex = input_data.indexOf("rtt=");
                String rttSubStr = input_data.substring(startIndex);
                int endIndex = rttSubStr.indexOf(",");
                String rttStr = rttSubStr.substring(0, endIndex);
                String lastStr = rttStr.substring(4);
                int rtt = Integer.valueOf(lastStr);
                // The value is discarded if no stats message has created the bean yet.
                if (mPerformanceBean != null) {
                    mPerformanceBean.setRtt(rtt);
                }
                SWLog.logDebug(TAG, "handlerCRWI rtt: " + rtt);

            } catch (Exception e) {

            }
        }
    }

    private void handlerVideoReceiveStream(String input_data) {
        if (!TextUtils.isEmpty(input_data)) {
            // The stats object must be preceded by some text; a string that starts with "{ssrc:"
            // gives index 0 and is skipped.
            int jsonStartIndex = input_data.indexOf("{ssrc:");
            if (jsonStartIndex > 0) {
                // {ssrc: 1651958527, framesReceived: 101, framesDecoded: 94, framesRendered: 94, framesDropped: 5,totalAssemblyTimeMs: 1268, totalInterFrameDelay: 11.027, totalDecodeTime: 0.02034, timeBetweenJitterBufferChangesMs: 321, jitterBufferMs: 58, maxDecodeMs: 19, lastStatsLogMs: 600000,decode_ms: 18, targetDelayMs: 109, currentDelayMs: 8, minPlayoutDelayMs: 0, renderDelayMs: 10, interframeDelayMaxMs: 125, width: 864, height: 480,  decoder: MCI HW H264 Decoder, codecName: H264, output: iOS HW Render }
                String jsonDataStr = input_data.substring(jsonStartIndex);
                // 转化为json格式
                try {
                    // Only decode_ms is read from the parsed object; a string that cannot be
                    // parsed as JSON is printed and ignored.
                    JSONObject jsonObject = new JSONObject(jsonDataStr);
                    if (jsonObject.has("decode_ms")) {
                        int decodeMs = jsonObject.getInt("decode_ms");
                        // 解码时延
                        if (mPerformanceBean != null) {
                            mPerformanceBean.setDecodeTime(decodeMs);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void handlerWebrtcStatus(String input_data) {
        // The bean is created here too, so decoder and video stats are kept even before any play
        // info arrives.
        if (mPerformanceBean == null) {
            mPerformanceBean = new PerformanceBean();
        }
        if (TextUtils.isEmpty(input_data) || mPerformanceBean == null) {
            return;
        }
        try {
            // Until the first frame renders, raw stats are logged once every three calls; the
            // initial value 10 makes the very first call log at once, after which the count
            // restarts from 0.
            if (!isFirstVideoFrame) {
                saveLogNum ++;
                if (saveLogNum >= 3) {
                    SWLog.logInfo(TAG, "handlerWebrtcStatus info no video: " + input_data);
                    saveLogNum = 0;
                }
            }
            JSONObject object = new JSONObject(input_data);
            if (object.has("decoderImplementation")) {
                String decodeType = object.getString("decoderImplementation");
                if (baseInfo != null && baseInfo.streamStats != null) {
                    StreamStats stats = baseInfo.streamStats;
                    // The stream stats keep the first decoder name they see; baseInfo's decode
                    // type is updated on every message.
                    if (TextUtils.isEmpty(stats.decoderImplementation)) {
                        stats.decoderImplementation = decodeType;
                    }
                    if (!TextUtils.isEmpty(decodeType)) {
                        String mimeType;
                        String decodeTypeTemp;
                        // Any name containing "hevc" or "h265", in any case, counts as H.265;
                        // every other name is treated as H.264.
                        if (decodeType.toLowerCase().contains("hevc") || decodeType.toLowerCase().contains("h265")) {
                            decodeTypeTemp = "H265HardDecode";
                            mimeType = "video/hevc";
                        } else {
                            mimeType = "video/avc";
                            decodeTypeTemp = "H264HardDecode";
                        }
                        if (baseInfo != null) {
                            baseInfo.setDecodeType(decodeTypeTemp);
                        }
                        LogBean.setDecodeType(decodeTypeTemp);
                        // The internal listener is told only when the MIME type differs from the
                        // last one sent, so repeated stats do not notify again.
                        if (null != internalListener && !TextUtils.equals(mimeType, lastMediaFormat)) {
                            lastMediaFormat = mimeType;
                            internalListener.videoDecodeTypeNotify(mimeType);
                        }
                    }

                }

            }
            if (object.has("mediaType")) {
                String mediaType = object.getString("mediaType");
                if ("video".equals(mediaType)) {
                    if (object.has("packetsReceived")) {
                        // packetsReceived
                        long packets = object.getLong("packetsReceived");
                        mPerformanceBean.setTotalVideoPacketsReceived(packets);
                    }
                    if (object.has("packetsLost")) {
                        // packetsLost
                        long lostPackets = object.getLong("packetsLost");
                        mPerformanceBean.setTotalVideoPacketsLost(lostPackets);
                    }
                    if (object.has("framesReceived")) {
                        // framesReceived
                        long framesReceived = object.getLong("framesReceived");
                        mPerformanceBean.setTotalFramesReceived(framesReceived);
                        // framesDecoded and the nested framesDropped are read but not stored;
                        // framesDropped is stored by the check further down.
                        if (object.has("framesDecoded")) {
                            // framesDecoded
                            object.getLong("framesDecoded");
                            if (object.has("framesDropped")) {
                                // framesDropped
                                object.getLong("framesDropped");
                            }
                        }
                    }
                    if (object.has("frameWidth")) {
                        // frameWidth
                        int frameWidth = object.getInt("frameWidth");
                        mPerformanceBean.setWidth(frameWidth);
                    }
                    if (object.has("frameHeight")) {
                        // frameHeight
                        int frameHeight = object.getInt("frameHeight");
                        mPerformanceBean.setHeight(frameHeight);
                    }
                    if (object.has("framesDropped")) {
                        // framesDropped
                        long framesDropped = object.getLong("framesDropped");
                        mPerformanceBean.setTotalFramesDropped(framesDropped);
                    }
                    if (object.has("bytesReceived")) {
                        // bytesReceived
                        long totalFrameBytes = object.getLong("bytesReceived");
                        mPerformanceBean.setTotalBitRate(totalFrameBytes);
                    }
                    if (object.has("lastPacketReceivedTimestamp")) {
                        // lastPacketReceivedTimestamp
                        long lastFrameReceivedTime = (long) object.getDouble("lastPacketReceivedTimestamp");
                        mPerformanceBean.setLastPacketReceivedTimestamp(lastFrameReceivedTime);
                    }
                    // Without framesPerSecond the fps becomes 0 instead of keeping the last value;
                    // a fractional value is truncated, so 29.97 gives 29.
                    if (object.has("framesPerSecond")) {
                        // framesPerSecond
                        int fps = (int) object.getDouble("framesPerSecond");
                        mPerformanceBean.setFps(fps);
                    } else {
                        mPerformanceBean.setFps(0);
                    }
                    if (object.has("decoderImplementation")) {
                        // decoderImplementation
                        LogBean.setOmxMode(object.getString("decoderImplementation"));
                    }
                    // A full report, including the listener callback, is built only for video
                    // stats and only when a listener is set.
                    if (mListener != null && mPerformanceBean != null) {
                        // 获取swVideoDecoder avg decode time
                        if (VideoDecoderWrapper.sDecodeNum > 0 && VideoDecoderWrapper.sDecodeTimeMs > 0) {
                            int avgDecodeTime = VideoDecoderWrapper.sDecodeTimeMs / VideoDecoderWrapper.sDecodeNum;
                            mPerformanceBean.setDecodeTime(avgDecodeTime);
                            VideoDecoderWrapper.sDecodeNum = 0;
                            VideoDecoderWrapper.sDecodeTimeMs = 0;
                        }
                        String performanceStr = mPerformanceBean.toString();
                        // The counter starts at 1 and is reset to 0, so after the increment it is
                        // always at least 1 and the summary is logged on every report.
                        savePerformanceLogNum ++;
                        if (savePerformanceLogNum >= 1) {
                            // The logged rtt is half the stored value.
                            SWLog.logInfo("performance", "downRate:" + mPerformanceBean.getBitRate() + ", upRate:" + mPerformanceBean.getUpRate() + ", fps:" + mPerformanceBean.getFps() + ", rtt:" + mPerformanceBean.getRtt() / 2 + ", decodeTime:" + mPerformanceBean.getDecodeTime() + ", packetLost:" + mPerformanceBean.getPacketLost());
                            savePerformanceLogNum = 0;
                        }
                        LogBean.setNetDelay(UploadUtils.getNetDelay(performanceStr));
                        LogBean.setWidth(mPerformanceBean.getWidth());
                        LogBean.setHeight(mPerformanceBean.getHeight());
                        // Packet loss is kept as a string and only passed to tracking when it
                        // parses as a number.
                        if (Util.isDoubleOrFloat(mPerformanceBean.getPacketLost())) {
                            PlayTracking.setPacketLost(sdkTrackingData, Float.valueOf(mPerformanceBean.getPacketLost()));
                        }
                        PlayTracking.setPlayInfo(sdkTrackingData, performanceStr);
                        mListener.onPlayInfo(performanceStr);
                    }

                } else if ("audio".equals(mediaType)) {
                    if (object.has("packetsReceived")) {
                        // packetsReceived
                        long packets = object.getLong("packetsReceived");
                        mPerformanceBean.setTotalAudioPacketsReceived(packets);
                    }
                }
            }

        } catch (JSONException e) {
            SWLog.logException("handlerWebrtcStatus", e);
            SWLog.logError("handlerWebrtcStatus", input_data);
        } catch (NumberFormatException e) {
            SWLog.logException("handlerWebrtcStatus", e);
            SWLog.logError("handlerWebrtcStatus", input_data);
        }
    }

    /**
     * 初始化桌面连接库
     *
     * @param url        APIGateway地址
     * @param ak         appid
     * @param sk         appKey
     * @param is64bits   是否64位库
     * @param listener  初始化回调
     */
    public static void init(final Application context, int businessType, boolean supportCloudPhone, boolean isOversea, final String url, final String ak, final String sk, final Boolean is64bits, final PlayInitListener listener) {
        // Stored before loading so the library check and later client creation can use the
        // application.
        CommonUtils.sApplication = context;
        loadSo(context, url, ak, sk, is64bits, 1, null, new PlayInitListener() {
            @Override
            public void initCallBack(int code, String msg) {
                // WebRtcClient.init runs only after the library loaded successfully; the caller's
                // listener gets the result either way.
                if (code == 0 && context != null) {
                    //第二步Webrtc初始化
                    WebRtcClient.init(context);
                }
                if (listener != null) {
                    listener.initCallBack(code, msg);
                }
            }
        });
    }

    /**
     * Read by loadSo, so it must be set before init to take effect.
     */
    public static void setUseLocalSo(boolean bool) {
        sUseLocalSo = bool;
    }

    private static void loadSoResultCallback(int num, Boolean is64bits, Application context, String url, String ak, String sk, HandlerNetworkRequest handlerNetworkRequest, PlayInitListener listener, int errCode, String msg) {
        SWLog.logError(TAG, "initCallBack resultCode: " + errCode + ", msg: " + msg);
        // A load failure whose message contains "-11" is retried while num is below 3; since the
        // first call uses 1, at most three attempts are made.
        if (errCode == CommonErrCode.INIT_ERROR_LOAD_SO_FAILED && !TextUtils.isEmpty(msg) &&msg.contains("-11") && num < 3) {
            boolean use64Bit = is64bits;
            // If the message says a 64-bit library was found instead of a 32-bit one, the retry
            // requests 32-bit; otherwise it keeps the same choice.
            if (msg.contains("64-bit instead of 32-bit")) {
                use64Bit = false;
            }
            SWLog.logError(TAG, "using64Bitso : " + use64Bit);
            // The same HandlerNetworkRequest is passed on, so it is released only once the final
            // result is handled below.
            loadSo(context, url, ak, sk, use64Bit, num + 1, handlerNetworkRequest, listener);
            return;
        }
        if (0 != errCode) {
            StatisticsHelper.upErrLog(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, msg);
        } else {
            // Only success marks the library as initiated, so a failed load can be tried again by
            // a later init call.
            sIsInitiated = true;
        }
        if (listener != null) {
            listener.initCallBack(errCode, msg);
        }
        handlerNetworkRequest.release();
    }

    /**
     * 加载so库(支持单so)
     */
    public static void loadSo(final Application context, final String url, final String ak, final String sk, final Boolean is64bits, final int num, HandlerNetworkRequest handlerNetworkRequest1, final PlayInitListener listener) {
        final String loadWebrtcSoSuccessInfo = "load webrtc so!";
        // Once loaded, later calls report success at once without loading again.
        if (sIsInitiated) {
            if (listener != null) {
                listener.initCallBack(0, "webrtc Already initialized!");
            }
            return;
        }
        HandlerNetworkRequest handlerNetworkRequest = handlerNetworkRequest1;
        CommonUtils.sApplication = context;
        // Local mode loads the library bundled in the APK and skips the network check and its
        // retries.
        if (sUseLocalSo) {
            try {
                System.loadLibrary("jingle_peerconnection_mci_so");
            } catch (Throwable e) {
                e.printStackTrace();
                String errInfo = "errCode：-12, info: can't find so";
                // A random token is set before the error is uploaded.
                LogBean.setServerToken(AesUtils.getRandomPass(8));
                StatisticsHelper.upErrLog(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, errInfo);
                if (null != listener) {
                    listener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, errInfo);
                }
                return;
            }
            sIsInitiated = true;
            if (listener != null) {
                listener.initCallBack(0, loadWebrtcSoSuccessInfo);
            }
            return;
        }
        // The first attempt creates the request; retries reuse the one passed in.
        if (handlerNetworkRequest == null) {
            handlerNetworkRequest = new HandlerNetworkRequest();
        }

        // The forwarder is given every argument of this call and the attempt number, which is what
        // a retry through loadSoResultCallback needs.
        handlerNetworkRequest.checkLib(url, ak, sk, is64bits, false, 2, context, new InitCallbackForwarder(num, is64bits, context, url, ak, sk, handlerNetworkRequest, listener));
    }

    /**
     * 加载so结果回调入口
     */
    public static void onLoadSoResult(int num, Boolean is64bits, Application context, String url, String ak, String sk, HandlerNetworkRequest handlerNetworkRequest, PlayInitListener listener, int errCode, String msg) {
        loadSoResultCallback(num, is64bits, context, url, ak, sk, handlerNetworkRequest, listener, errCode, msg);
    }

    /**
     * 销毁Webrtc连接
     */
    private synchronized void stopWebrtcClient() {
        // Takes the same class lock as onCreateWebrtcClient, so a client cannot be destroyed while
        // another is being built.
        synchronized (SWDataSourceWebrtc.class) {
            if (null != mWebRtcClient) {
                SWLog.logInfo(TAG, "stopWebrtcClient start");
                mWebRtcClient.onDestroy();
                mWebRtcClient = null;
                SWLog.logInfo(TAG, "stopWebrtcClient end");
            }
            // Buffered signaling is cleared even when no client exists, so it cannot be replayed
            // into the next client.
            candidate = null;
            sdp = null;
        }
    }

    @Override
    public int aAVTransReq(int playtype) {
        SWLog.logInfo(TAG, "aAVTransReq playtype: " + playtype + ", isIceConnected: " + isIceConnected);
        // Before ICE connects the request is refused with -1 and the parent is not called.
        if (isIceConnected) {
            return super.aAVTransReq(playtype);
        }
        return -1;
    }

    @Override
    public void audioPauseOrResume(boolean isResume) {
        SWLog.logInfo(TAG, "audioPauseOrResume isResume: " + isResume);
        // Stored so that a client created later, and resume, apply the same audio setting.
        isAudioPause = isResume;
        if (mWebRtcClient != null) {
            mWebRtcClient.setPauseAudio(isResume);
        }
    }

    @Override
    public void pause() {
        if (mWebRtcClient != null) {
            // Passes false for both flags without changing isAudioPause.
            mWebRtcClient.setPauseAv(false, false);
        }
    }

    @Override
    public void resume() {
        if (mWebRtcClient != null) {
            // Restores video and reapplies the stored audio setting.
            mWebRtcClient.setPauseAv(isAudioPause, true);
        }
        // Frame timing restarts, so the pause is not recorded as one long frame interval.
        lastReceiveFrameTime = -1;
    }


    @Override
    public void onFirstFrameRendered() {
        SWLog.logInfo(TAG, "onFirstFrameRendered");
        isFirstVideoFrame = true;
        // The flag is read before being set below, so onRenderedFirstFrame reaches the listener
        // only on the first start, not after a stream switch.
        boolean recFirstFrame = Util.isFirstVideoReceive();
        if (mListener != null && !recFirstFrame) {
            // The size comes from the shared VideoSizeHolder, not from this source.
            VideoSizeHolder videoSize = VideoSizeHolder.Holder.INSTANCE;
            mListener.onRenderedFirstFrame(null, videoSize.frameWidth, videoSize.frameHeight);
        }
        Util.setIsFirstVideoReceive(true);
        if (null != internalListener) {
            // recFirstFrame, true:换流，false:首次起播
            internalListener.onFirstFrameRendered("firstVideoStream", "first frame", recFirstFrame);
        }
    }

    /**
     * 用于tear down播放
     */
    @Override
    public synchronized void stop() {
        SWLog.logInfo(TAG, "stop");
        stopWebrtcClient();
        // The play info is dropped, so candidates are no longer rewritten until setSwPlayInfo is
        // called again.
        mSwPlayInfo = null;
        iceReconnectNum = 0;
        isErrCodeReport = false;
        // Local teardown is done before the parent's stop runs.
        super.stop();
    }

    @Override
    public void setSwPlayInfo(SWPlayInfo swPlayInfo) {
        mSwPlayInfo = swPlayInfo;
    }
}
