package com.baidu.armvm.mciwebrtc;

/*
 * Stand-in for the stream SDK's renamed WebRTC (com.baidu.armvm.mciwebrtc, the maker's build of
 * org.webrtc backed by libjingle_peerconnection_mci_so; not served by any registry). Plain Java:
 * no media engine, no network; see PeerConnection for what the stand-in connection does.
 */
import android.content.Context;

public class PeerConnectionFactory {
    private static volatile boolean initialized = false;

    public static class InitializationOptions {
        final Context context;

        private InitializationOptions(Context context) {
            this.context = context;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            private final Context context;

            Builder(Context context) {
                this.context = context;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(context);
            }
        }
    }

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class Builder {
        private Options options;
        private DefaultVideoEncoderFactory videoEncoderFactory;
        private DefaultVideoDecoderFactory videoDecoderFactory;
        private BuiltinAudioEncoderFactoryFactory audioEncoderFactoryFactory;
        private BuiltinAudioDecoderFactoryFactory audioDecoderFactoryFactory;

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) {
            this.videoEncoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) {
            this.videoDecoderFactory = factory;
            return this;
        }

        public Builder setAudioEncoderFactoryFactory(BuiltinAudioEncoderFactoryFactory factory) {
            this.audioEncoderFactoryFactory = factory;
            return this;
        }

        public Builder setAudioDecoderFactoryFactory(BuiltinAudioDecoderFactoryFactory factory) {
            this.audioDecoderFactoryFactory = factory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            // The encoder and audio factories set on the builder are dropped.
            return new PeerConnectionFactory(options, videoDecoderFactory);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only sets the flag: the options are ignored and no native library is loaded, unlike
     * org.webrtc, whose initialize loads it.
     */
    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    private final Options options;
    private final DefaultVideoDecoderFactory videoDecoderFactory;
    private boolean disposed = false;

    private PeerConnectionFactory(Options options, DefaultVideoDecoderFactory videoDecoderFactory) {
        this.options = options;
        this.videoDecoderFactory = videoDecoderFactory;
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer) {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
        return new PeerConnection(config, observer, videoDecoderFactory);
    }

    public void dispose() {
        disposed = true;
    }
}
