package com.baidu.armvm.mciwebrtc;

/*
 * Stand-in for the stream SDK's renamed WebRTC (com.baidu.armvm.mciwebrtc, the maker's build of
 * org.webrtc backed by libjingle_peerconnection_mci_so; not served by any registry). Plain Java:
 * no media engine, no network; see PeerConnection for what the stand-in connection does.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in connection to the cloud phone. It takes the cloud's offer, answers it (the offer's
 * media, received only), and once both descriptions are set and the cloud has sent a candidate
 * (or put one in its offer) it reports ICE connected and adds the remote stream: one video track
 * (see VideoTrack) and one audio track. Observer calls run on the connection's own thread, as the
 * real signaling thread does. getStats reports the received video.
 */
public class PeerConnection {

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public boolean enableCpuOveruseDetection = true;
        public boolean suspendBelowMinBitrate;
        public boolean audioJitterBufferFastAccelerate;
        public int audioJitterBufferMaxPackets = 50;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        void onConnectionChange(PeerConnectionState newState);
    }

    private final RTCConfiguration config;
    private final Observer observer;
    private final DefaultVideoDecoderFactory decoderFactory;
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription remoteDescription;
    private SessionDescription localDescription;
    private MediaStream remoteStream;
    private boolean connected = false;
    private volatile boolean disposed = false;

    PeerConnection(RTCConfiguration config, Observer observer, DefaultVideoDecoderFactory decoderFactory) {
        this.config = config;
        this.observer = observer;
        this.decoderFactory = decoderFactory;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            if (sdp == null || sdp.description == null) {
                sdpObserver.onSetFailure("SessionDescription is NULL.");
                return;
            }
            remoteDescription = sdp;
            // Any candidate line in the offer counts as one placeholder candidate, while
            // org.webrtc adds each candidate it parses.
            if (sdp.description.contains("a=candidate:")) {
                remoteCandidates.add(new IceCandidate("0", 0, "offer"));
            }
            observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            maybeConnect();
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without remote offer.");
                return;
            }
            // The answer is the offer's own text set to receive only, while org.webrtc builds it
            // from the local media.
            String answer = remoteDescription.description
                    .replace("a=sendrecv", "a=recvonly")
                    .replace("a=sendonly", "a=recvonly")
                    .replace("a=setup:actpass", "a=setup:active");
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answer));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            if (sdp == null || sdp.description == null) {
                sdpObserver.onSetFailure("SessionDescription is NULL.");
                return;
            }
            localDescription = sdp;
            observer.onSignalingChange(SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            // Gathering goes straight to COMPLETE with no onIceCandidate call, while org.webrtc
            // reports each local candidate.
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            maybeConnect();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (disposed || candidate == null) {
            return false;
        }
        // Returns true whenever not disposed, even before a remote description is set, when
        // org.webrtc returns false.
        post(() -> {
            remoteCandidates.add(candidate);
            maybeConnect();
        });
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        if (disposed || candidates == null) {
            return false;
        }
        post(() -> {
            for (IceCandidate candidate : candidates) {
                remoteCandidates.remove(candidate);
            }
        });
        return true;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> {
            Map<String, RTCStats> stats = new HashMap<>();
            if (connected) {
                Map<String, Object> members = new HashMap<>();
                members.put("ssrc", 1L);
                members.put("kind", "video");
                members.put("mediaType", "video");
                members.put("codecId", "video-codec");
                // packetsReceived is the decoded-frame count, not a count of received packets as
                // in org.webrtc.
                members.put("packetsReceived", (long) VideoDecoderWrapper.sDecodeNum);
                members.put("frameWidth", (long) VideoTrack.STREAM_WIDTH);
                members.put("frameHeight", (long) VideoTrack.STREAM_HEIGHT);
                members.put("decoderImplementation", "StandInDecoder");
                long now = System.currentTimeMillis() * 1000;
                stats.put("inbound-video", new RTCStats(now, "inbound-rtp", "inbound-video", members));
            }
            callback.onStatsDelivered(new RTCStatsReport(System.currentTimeMillis() * 1000, stats));
        });
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        signalingThread.shutdown();
    }

    private void maybeConnect() {
        if (connected || remoteDescription == null || localDescription == null || remoteCandidates.isEmpty()) {
            return;
        }
        connected = true;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        remoteStream = new MediaStream("stream0");
        remoteStream.videoTracks.add(new VideoTrack(decoderFactory));
        remoteStream.audioTracks.add(new AudioTrack());
        observer.onAddStream(remoteStream);
        observer.onAddTrack(new RtpReceiver(), new MediaStream[]{remoteStream});
    }

    private void post(Runnable task) {
        if (disposed) {
            return;
        }
        signalingThread.execute(() -> {
            if (!disposed) {
                task.run();
            }
        });
    }
}
