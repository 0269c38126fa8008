/*
 * Wraps a WebRTC peer connection that answers a remote offer and plays the incoming stream on a
 * SurfaceViewRenderer, reporting progress through an IWebRtc callback. The static init must run
 * first; then onCreate builds the EGL context, the factory and the connection in that order, and
 * setSurface attaches the renderer that onAddStream later feeds. createAnswer drives the
 * offer/answer exchange through nested SdpObserver callbacks, while addIceCandidate and the
 * onIceCandidate callback carry candidates in each direction. All of it shares the isStopOrError
 * flag: reportError or stop sets it, and later entry points check it and skip their work once it
 * is set.
 */
package com.nortetec.play.webrtc.client;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.mciwebrtc.AudioTrack;
import com.baidu.armvm.mciwebrtc.BuiltinAudioDecoderFactoryFactory;
import com.baidu.armvm.mciwebrtc.BuiltinAudioEncoderFactoryFactory;
import com.baidu.armvm.mciwebrtc.Camera1Enumerator;
import com.baidu.armvm.mciwebrtc.Camera2Enumerator;
import com.baidu.armvm.mciwebrtc.CameraEnumerator;
import com.baidu.armvm.mciwebrtc.CameraVideoCapturer;
import com.baidu.armvm.mciwebrtc.DataChannel;
import com.baidu.armvm.mciwebrtc.DefaultVideoDecoderFactory;
import com.baidu.armvm.mciwebrtc.DefaultVideoEncoderFactory;
import com.baidu.armvm.mciwebrtc.EglBase;
import com.baidu.armvm.mciwebrtc.IceCandidate;
import com.baidu.armvm.mciwebrtc.MciHandlerException;
import com.baidu.armvm.mciwebrtc.MediaConstraints;
import com.baidu.armvm.mciwebrtc.MediaStream;
import com.baidu.armvm.mciwebrtc.PeerConnection;
import com.baidu.armvm.mciwebrtc.PeerConnectionFactory;
import com.baidu.armvm.mciwebrtc.RTCStats;
import com.baidu.armvm.mciwebrtc.RTCStatsCollectorCallback;
import com.baidu.armvm.mciwebrtc.RTCStatsReport;
import com.baidu.armvm.mciwebrtc.RendererCommon;
import com.baidu.armvm.mciwebrtc.RtpReceiver;
import com.baidu.armvm.mciwebrtc.SdpObserver;
import com.baidu.armvm.mciwebrtc.SessionDescription;
import com.baidu.armvm.mciwebrtc.VideoCapturer;
import com.baidu.armvm.mciwebrtc.VideoDecoder;
import com.baidu.armvm.mciwebrtc.VideoTrack;
import com.baidu.armvm.mciwebrtc.EglBaseProvider;
import com.baidu.armvm.videorender.webrtc.drawer.SurfaceViewRenderer;
import com.baidu.armvm.videorender.webrtc.drawer.GlDrawerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class WebRtcClient {

    private final static String TAG = "WebRtcClient";
    public static int sTestErrorCode = -1;
    private EglBase eglBase;
    public EglBase.Context eglBaseContext;
    /**
     * Set by stop and by the first reportError, and cleared only by onCreate. While it is true,
     * createAnswer, addIceCandidate, getStates, the pause setters and the ICE state callback skip
     * their work, so a stopped or failed session stays inert until onCreate runs again.
     */
    private boolean isStopOrError;
    private Context context;
    public PeerConnectionFactory peerConnectionFactory;
    public PeerConnection peerConnection;
    private SurfaceViewRenderer surfaceViewRendererRemote;
    /**
     * Static, so constructing another WebRtcClient replaces the callback for every instance, and
     * onDestroy on any instance clears it for all; each path that uses it checks it for null
     * first.
     */
    private static IWebRtc iWebRtc;
    private AudioTrack mAudioTrack;
    private VideoTrack mVideoTrack;
    /**
     * Passed straight to setEnabled, so true means the track plays and false silences it. It is
     * stored so that a value set before the track exists is applied in onAddStream; the default of
     * true plays both tracks.
     */
    private boolean mPauseAudio = true;
    private boolean mPauseVideo = true;


    public WebRtcClient(IWebRtc webRtc) {
        iWebRtc = webRtc;
    }
    /**
     * Builds the connection from the factory made in onCreate. It returns after only logging when
     * the factory is missing or the session has already stopped, leaving peerConnection unchanged.
     */
    private void createPeerConnection()
    {


        if (peerConnectionFactory == null || isStopOrError) {
            SWLog.c(TAG, "PeerConnection factory is not created");
            return;
        }

      // The ICE server list is empty, so no STUN or TURN server is configured and only locally
      // gathered candidates are used; with TCP candidates disabled, those are UDP only.
      ArrayList<PeerConnection.IceServer> listIceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(listIceServers);
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfig.enableCpuOveruseDetection = true;

        rtcConfig.suspendBelowMinBitrate = true;
        rtcConfig.audioJitterBufferFastAccelerate = true;
        rtcConfig.audioJitterBufferMaxPackets = 20;


        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, new PeerConnection.Observer() {

            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {

                SWLog.f(TAG, "onSignalingChange "+signalingState);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                // Only FAILED/CLOSED and CONNECTED produce a callback; NEW, CHECKING, COMPLETED
                // and DISCONNECTED are only logged. Because stop sets isStopOrError before
                // disposing the connection, a CLOSED state caused by stop is ignored here rather
                // than reported as an error.
                try {
                    SWLog.f(TAG, "onIceConnectionChange "+iceConnectionState+", isStoped: "+isStopOrError);
                    if (!isStopOrError) {
                        String msg = null;
                        if (PeerConnection.IceConnectionState.FAILED == iceConnectionState ||
                                PeerConnection.IceConnectionState.CLOSED == iceConnectionState ) {
                            // reportError sets isStopOrError, yet the message below is still sent
                            // because the check above already passed. A later FAILED or CLOSED
                            // then hits that check, so the host gets iceConnectFailed at most once
                            // per session.
                            reportError(null, "ICE connection failed.");
                            msg = "iceConnectFailed";
                        } else if(PeerConnection.IceConnectionState.CONNECTED == iceConnectionState){
                            msg = "iceConnectConnected";
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            if (iWebRtc != null) {
                                iWebRtc.onWebRtcCallBack("iceConnectState", msg);
                            }
                        }
                    }
                }catch (Exception e){
                    // Exceptions thrown inside the callbacks are handed to the global
                    // MciHandlerException handler, when one is registered, together with a label
                    // naming the callback. The other callback catch blocks below repeat this
                    // pattern, and none of them sets isStopOrError.
                    MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                    if (null != webrtcException) {
                        webrtcException.jniCallJavaException(e, "WebRtcClient.createPeerConnection.onIceConnectionChange");
                    }

                }

            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                SWLog.f(TAG, "onIceConnectionReceivingChange "+b);
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                SWLog.f(TAG, "onIceGatheringChange "+iceGatheringState);
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                try {
                    SWLog.f(TAG, "onIceCandidate");
                    // Each local candidate goes out twice: as a string built by
                    // WebRtcUtils.getCandidate under the key answerCandidate, and as the raw
                    // IceCandidate object.
                    if (iWebRtc != null && iceCandidate != null) {
                        iWebRtc.onWebRtcCallBack("answerCandidate", WebRtcUtils.getCandidate(iceCandidate));
                        iWebRtc.onIceCandidate(iceCandidate);
                    }
                }catch (Exception e){
                    MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                    if (null != webrtcException) {
                        webrtcException.jniCallJavaException(e, "WebRtcClient.createPeerConnection.onIceCandidate");
                    }
                }

            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] candidates) {
                try {

                    SWLog.f(TAG, "onIceCandidatesRemoved");
                    peerConnection.removeIceCandidates(candidates);
                }catch (Exception e){
                    MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                    if (null != webrtcException) {
                        webrtcException.jniCallJavaException(e, "WebRtcClient.createPeerConnection.onIceCandidatesRemoved");
                    }
                }
            }

            @Override
            public void onAddStream(MediaStream mediastream) {
                try {

                    SWLog.f(TAG, "onAddStream");
                    // Detaches the renderer from a previously received video track before
                    // switching, so a second stream does not leave the old track drawing into the
                    // same surface.
                    if (mVideoTrack != null) {
                        mVideoTrack.removeSink(surfaceViewRendererRemote);
                    }
                    // Only the first video track and the first audio track are used; a stream with
                    // three video tracks attaches just index 0. Their enabled state comes from the
                    // stored pause flags, so a setPauseAv call made before the stream arrived
                    // takes effect here.
                    if (mediastream.videoTracks.size() > 0) {
                        SWLog.f(TAG, "videoTracks.size=" + mediastream.videoTracks.size());
                        mVideoTrack = mediastream.videoTracks.get(0);
                        mVideoTrack.addSink(surfaceViewRendererRemote);
                        mVideoTrack.setEnabled(mPauseVideo);
                    }
                    if (mediastream.audioTracks.size() > 0) {
                        SWLog.f(TAG, "audioTracks.size=" + mediastream.audioTracks.size());
                        mAudioTrack = mediastream.audioTracks.get(0);
                        mAudioTrack.setEnabled(mPauseAudio);
                    }
                }catch (Exception e){
                    MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                    if (null != webrtcException) {
                        webrtcException.jniCallJavaException(e, "WebRtcClient.createPeerConnection.onAddStream");
                    }
                }
            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {

                try {

                    SWLog.f(TAG, "onRemoveStream");
                    // Assumes the stream has at least one video track; an empty list makes get(0)
                    // throw, and that exception lands in the catch below.
                    mediaStream.videoTracks.get(0).removeSink( surfaceViewRendererRemote);
                }catch (Exception e){
                    MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                    if (null != webrtcException) {
                        webrtcException.jniCallJavaException(e, "WebRtcClient.createPeerConnection.onRemoveStream");
                    }
                }

            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {


            }

            @Override
            public void onRenegotiationNeeded() {

                SWLog.f(TAG, "onRenegotiationNeeded");
            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

                SWLog.f(TAG, "onAddTrack ");
            }

            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState newState) {

                // Only FAILED is acted on: it sets isStopOrError through reportError, so later
                // guarded calls do nothing. Other states are ignored.
                if(newState == PeerConnection.PeerConnectionState.FAILED) {
                    reportError(null, "DTLS connection failed.");
                }
            }
        });

    }

    /**
     * Both codec factories share eglBaseContext, so onCreate must assign it before calling this;
     * the decoder factory also receives the caller's ClientCallback.
     */
    private PeerConnectionFactory createPeerConnectionFactory(VideoDecoder.ClientCallback clientCallback){

        DefaultVideoEncoderFactory videoEncoderFactory = new DefaultVideoEncoderFactory(eglBaseContext,true,true);
        DefaultVideoDecoderFactory videoDecoderFactory = new DefaultVideoDecoderFactory(eglBaseContext,clientCallback);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        options.disableEncryption = true;
        options.disableNetworkMonitor = true;
        options.networkIgnoreMask = 1;
        PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder().setVideoEncoderFactory(videoEncoderFactory).setOptions(options)
            .setAudioEncoderFactoryFactory(new BuiltinAudioEncoderFactoryFactory())
            .setAudioDecoderFactoryFactory(new BuiltinAudioDecoderFactoryFactory())
            .setVideoDecoderFactory(videoDecoderFactory);
        builder.setOptions(null);
        return builder.createPeerConnectionFactory();
    }
    /**
     * Scans device names in enumerator order and returns the first camera whose facing matches
     * frontFace and whose capturer could be created. A matching device that yields null is skipped
     * and the scan continues. It returns null when nothing matches, including when the list is
     * empty. For example, names [back0, front1] with frontFace true return front1's capturer.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator cameraEnumerator, boolean frontFace) {
        final String[] deviceNames = cameraEnumerator.getDeviceNames();
        if (frontFace) {
            int i = 0;
            for (int len = deviceNames.length; i < len; i++) {
                String deviceName = deviceNames[i];
                if (cameraEnumerator.isFrontFacing(deviceName)) {
                    CameraVideoCapturer videoCapturer = cameraEnumerator.createCapturer(deviceName, null);
                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        } else {
            int i = 0;
            for ( int len = deviceNames.length; i < len; ++i) {
                String deviceName = deviceNames[i];
                if (!cameraEnumerator.isFrontFacing(deviceName)) {
                    CameraVideoCapturer videoCapturer = cameraEnumerator.createCapturer(deviceName, null);
                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        }
        return null;
    }
    private VideoCapturer createVideoCapturer(boolean frontFace) {
        // Prefers the Camera2 API when the context reports support and otherwise falls back to
        // Camera1. It uses the context stored by onCreate, so onCreate has to run first.
        if (Camera2Enumerator.isSupported(context)) {
            return createCameraCapturer(new Camera2Enumerator(context), frontFace);
        } else {
            return createCameraCapturer(new Camera1Enumerator(true), frontFace);
        }
    }


    //启动SDK服务
    public static void init(Context context) {
        // Initializes the WebRTC library for the whole process; it has to run before onCreate
        // builds a PeerConnectionFactory.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
    }

    /**
     * Only the first error after onCreate is forwarded, because the flag is set before the handler
     * runs and later calls return at once. The exception argument is null when the failure comes
     * from a state callback rather than a throw.
     */
    private void reportError(Exception e, String message) {
        if (!isStopOrError) {
            isStopOrError = true;
            MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
            if (null != webrtcException) {
                webrtcException.jniCallJavaException(e, message);
            }
        }
    }

    /**
     * Resets isStopOrError so that a client stopped earlier can be rebuilt. The EGL base must
     * exist before the factory because both codec factories take its context, and the factory must
     * exist before createPeerConnection. Only a throw from createPeerConnection is caught and
     * reported; a failure while building the factory propagates to the caller.
     */
    public void onCreate(Context context, VideoDecoder.ClientCallback callback) {

        this.isStopOrError = false;
        this.context = context;
        eglBase = EglBaseProvider.create();
        eglBaseContext = eglBase.getEglBaseContext();
        peerConnectionFactory = createPeerConnectionFactory(callback);
        try {
            createPeerConnection();
        } catch (Exception e) {
            reportError(e,"Failed to create peer connection");
        }
    }

    /**
     * stop disposes the connection, factory and EGL base first. The renderer's EGL resources are
     * released afterwards, and the remaining references are dropped, including the static callback
     * shared by all instances.
     */
    public void onDestroy() {

        this.stop();

        if (surfaceViewRendererRemote != null) {
            surfaceViewRendererRemote.eglRenderer.release();
            surfaceViewRendererRemote = null;
        }
        mAudioTrack = null;
        mVideoTrack = null;
        eglBaseContext = null;
        context = null;
        iWebRtc = null;
        SWLog.f(TAG, "onDestroy");
    }

    /**
     * Needs eglBaseContext from onCreate, so call it after onCreate, and before the remote stream
     * arrives if the first frames are to reach this view. An IllegalStateException from init is
     * printed, and configuration continues.
     */
    public void setSurface(SurfaceViewRenderer surfaceViewRendererRemote) {
        try {
            surfaceViewRendererRemote.init(eglBaseContext, null, EglBase.CONFIG_PLAIN, new GlDrawerFactory());
        }catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
        surfaceViewRendererRemote.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        surfaceViewRendererRemote.setKeepScreenOn(true);

        this.surfaceViewRendererRemote = surfaceViewRendererRemote;
    }

    /**
     * Runs the answer side of the exchange in three asynchronous steps: set sdp as the remote
     * OFFER, create an answer once that succeeds, then set the edited answer locally and send it
     * to the host under answerSdp. Each step re-checks peerConnection and isStopOrError because
     * stop can run between callbacks. A failed setRemoteDescription or setLocalDescription is only
     * logged, while failures reported to createAnswer's observer go through reportError.
     */
    public void createAnswer(String sdp)
    {
        if(peerConnection != null && !isStopOrError) {
            peerConnection.setRemoteDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {

                    SWLog.f(TAG, "createAnswer setRemoteDescription onCreateSuccess");
                }

                @Override
                public void onSetSuccess() {

                    try {

                        if (peerConnection != null && !isStopOrError) {
                            SWLog.f(TAG, "createAnswer setRemoteDescription onSetSuccess");

                            // Requests both audio and video in the answer so that the remote side
                            // sends both kinds of media.
                            MediaConstraints mediaConstraints = new MediaConstraints();
                            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
                            peerConnection.createAnswer(new SdpObserver() {

                                @Override
                                public void onCreateSuccess(SessionDescription sessionDescription) {
                                    try {
                                    // add rrtr feedback and a video-content-type line after the H264/H265 codec lines
                                    String sdpString = sessionDescription.description.replace("H264/90000\r\n","H264/90000\r\na=rtcp-fb:100 rrtr\r\na=video-content-type:0X01\r\n")
                                            .replace("H265/90000\r\n","H265/90000\r\na=rtcp-fb:96 rrtr\r\na=video-content-type:0X01\r\n");
                                     // String.replace changes every occurrence, so each line
                                     // ending in H264/90000 or H265/90000 gains the two extra
                                     // attribute lines, and an SDP without either codec passes
                                     // through unchanged. The edited copy, not the original, is
                                     // both set locally and sent to the host, so the local
                                     // description and the forwarded text match.
                                     SessionDescription sdpnew = new SessionDescription(sessionDescription.type,sdpString);
                                    peerConnection.setLocalDescription(new SdpObserver() {
                                        @Override
                                        public void onCreateSuccess(SessionDescription sessionDescription) {
                                            SWLog.f(TAG, "createAnswer setLocalDescription onCreateSuccess");

                                        }

                                        @Override
                                        public void onSetSuccess() {
                                            try {

                                                if (peerConnection != null && !isStopOrError) {
                                                    SWLog.f(TAG, "createAnswer setLocalDescription onSetSuccess");
                                                    if (iWebRtc != null) {
                                                        iWebRtc.onWebRtcCallBack("answerSdp", sdpnew.description);
                                                    }
                                                }
                                                else {
                                                    SWLog.c(TAG, "peerConnection is null or isStopOrError:"+isStopOrError);
                                                }
                                            }catch (Exception e){
                                                MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                                                if (null != webrtcException) {
                                                    webrtcException.jniCallJavaException(e, "WebRtcClient.peerConnection.setLocalDescription.onSetSuccess");
                                                }

                                            }

                                        }

                                        @Override
                                        public void onCreateFailure(String s) {
                                            SWLog.f(TAG, "createAnswer setLocalDescription onCreateFailure "+s);

                                        }

                                        @Override
                                        public void onSetFailure(String s) {
                                            SWLog.f(TAG, "createAnswer onSetFailure setLocalDescription onSetFailure "+s);
                                        }
                                    }, sdpnew);
                                    }catch (Exception e){
                                        MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                                        if (null != webrtcException) {
                                            webrtcException.jniCallJavaException(e, "WebRtcClient.peerConnection.createAnswer.onCreateSuccess");
                                        }

                                    }
                                }

                                @Override
                                public void onSetSuccess() {
                                    SWLog.f(TAG, "createAnswer onSetSuccess");
                                }

                                @Override
                                public void onCreateFailure(String s) {
                                    SWLog.f(TAG, "createAnswer onCreateFailure "+s);

                                    reportError(null, "createSDP error: "+s);
                                }

                                @Override
                                public void onSetFailure(String s) {
                                    SWLog.f(TAG, "createAnswer onSetFailure "+s);

                                    reportError(null, "setSDP error: "+s);
                                }
                            }, mediaConstraints);
                        }
                        else {
                            SWLog.c(TAG, "peerConnection is null or isStopOrError:"+isStopOrError);
                        }
                    }catch (Exception e){
                        MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                        if (null != webrtcException) {
                            webrtcException.jniCallJavaException(e, "WebRtcClient.peerConnection.setRemoteDescription.onSetSuccess");
                        }

                    }

                }

                @Override
                public void onCreateFailure(String s) {
                    SWLog.f(TAG, "createAnswer setRemoteDescription onCreateFailure error: "+s);


                }

                @Override
                public void onSetFailure(String s) {
                    SWLog.f(TAG, "createAnswer setRemoteDescription onSetFailure error: "+s);

                }
            }, new SessionDescription(SessionDescription.Type.OFFER, sdp));
        }
        else {
            SWLog.c(TAG, "peerConnection is null or isStopOrError:"+isStopOrError);
        }

    }
    public boolean isStopOrError() {
        return isStopOrError;
    }
    /**
     * Remote candidates are dropped when the connection is gone, the candidate is null or the
     * session has stopped. Nothing queues them for a later session.
     */
    public void addIceCandidate(IceCandidate iceCandidate)  {
        if (peerConnection != null && iceCandidate != null && !isStopOrError) {
            SWLog.f(TAG, "addIceCandidate");
            peerConnection.addIceCandidate(iceCandidate);
        }
    }


    /**
     * The flag is set before disposing, so ICE callbacks fired during teardown hit their guards
     * and report nothing. The connection is disposed before the factory that created it, and the
     * EGL base last. A second call only sets the flag and logs, since each field is nulled after
     * disposal.
     */
    public void stop() {
        isStopOrError = true;
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }

        SWLog.f(TAG, "stop");
    }
    /**
     * The flag is stored even when no audio track exists or the session has stopped, and
     * onAddStream applies it later. Exceptions from setEnabled are only logged, not passed to the
     * error handler.
     */
    public void setPauseAudio(boolean flag) {
        this.mPauseAudio = flag;
        if (mAudioTrack != null && !isStopOrError) {
            try {
                mAudioTrack.setEnabled(flag);
            } catch (Exception exp) {
                SWLog.d("setPauseAudio: ",exp);
            }
        }
    }
    /**
     * Audio goes through setPauseAudio. Video follows the same rule: the flag is always stored
     * first and applied only to a live track while the session is running.
     */
    public void setPauseAv(boolean pauseAudio,boolean pauseVideo) {
        setPauseAudio(pauseAudio);
        this.mPauseVideo = pauseVideo;
        if (mVideoTrack != null && !isStopOrError) {
            try {
                mVideoTrack.setEnabled(pauseVideo);
            } catch (Exception exp) {
                SWLog.d("setPauseVideo: ",exp);
            }

        }
    }

    /**
     * Requests stats asynchronously and sends one report to the host under the key RTCStats, as
     * its toString text. A report qualifies only if it has ssrc, packetsReceived and codecId
     * members and its kind is video, so audio reports are skipped; when none qualifies, nothing is
     * sent.
     */
    public void getStates()
    {
        if (peerConnection != null && !isStopOrError) {
            peerConnection.getStats(new RTCStatsCollectorCallback() {
                @Override
                public void onStatsDelivered(RTCStatsReport statsReport) {
                    try {
                        Map<String, RTCStats> ma = statsReport.getStatsMap();
                        Collection<RTCStats> stats = ma.values();
                        for (RTCStats report : stats) {
                            Map<String, Object> statsMap = report.getMembers();

                            // only the first received video RTP stream report is delivered
                            if (statsMap.containsKey("ssrc") && statsMap.containsKey("packetsReceived") && statsMap.containsKey("codecId")) {
                                if (statsMap.containsKey("kind")) {
                                    Object kind = statsMap.get("kind");
                                    if ("video".equals(kind)) {
                                        if (iWebRtc != null) {
                                            iWebRtc.onWebRtcCallBack("RTCStats", report.toString());
                                        }
                                        return;
                                    }

                                }

                            }
                        }
                    }catch (Exception e){
                        MciHandlerException.WebrtcException webrtcException =  MciHandlerException.sWebrtcException;
                        if (null != webrtcException) {
                            webrtcException.jniCallJavaException(e, "WebRtcClient.getStates.onStatsDelivered");
                        }

                    }
                }
            });
        }
        else {
            SWLog.a(TAG, "call getStates() peerConnection is null");
        }
    }
}
