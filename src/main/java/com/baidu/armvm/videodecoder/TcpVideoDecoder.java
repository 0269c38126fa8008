/*
 * Configures the base MediaCodec decoder from a VideoFormat holding mime type, size and
 * codec-specific data. The constructor passes no codec name and color format -1, so the base
 * constructor chooses both from the system list by mime type. initDecode takes the size from the
 * format, and createVideoFormat adds csd buffers, a maximum input size and a priority. Exceptions
 * from feeding and initialisation are reported through the listener rather than thrown.
 */
package com.baidu.armvm.videodecoder;

import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import video.decode.DecoderCallback;

/**
 * 带有TCP格式的MediaCodec Decoder
 */
public final class TcpVideoDecoder extends AVideoDecoder {
    public VideoFormat format;

    /**
     * Immutable description of a stream; the factory methods fill fields that do not apply with
     * NO_VALUE, so an audio format has width and height -1 and fails the size check in initDecode.
     */
    public static class VideoFormat {
        public final float frameRate;
        public final int height;
        public final List<byte[]> initializationData;
        public final String sampleMimeType;
        public final int width;
        public static final int NO_VALUE = -1;
        public final int channelCount;
        public final int sampleRate;
        public final int profile;

        public VideoFormat(String sampleMimeType, int width, int height, float frameRate, int channelCount, int sampleRate, int profile, List<byte[]> initializationData) {
            this.sampleMimeType = sampleMimeType;
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.profile = profile;
            // A null list becomes an empty one, so initializationData is never null.
            this.initializationData = initializationData == null ? Collections.emptyList() : initializationData;
        }

        public static VideoFormat createAudioSampleFormat(String sampleMimeType, int channelCount, int sampleRate, int profile, List<byte[]> initializationData) {
            return new VideoFormat(sampleMimeType, NO_VALUE, NO_VALUE, NO_VALUE, channelCount, sampleRate, profile, initializationData);
        }

        public static VideoFormat createVideoSampleFormat(String sampleMimeType, int width, int height, float frameRate, List<byte[]> initializationData) {
            return new VideoFormat(sampleMimeType, width, height, frameRate, NO_VALUE, NO_VALUE, NO_VALUE, initializationData);
        }
    }

    public TcpVideoDecoder(VideoFormat format, DecoderCallback listener) {
        // format must be non-null, because its mime type is read before anything else.
        super(null, format.sampleMimeType, -1, listener);
        this.format = format;
    }

    @Override
    public final MediaFormat createVideoFormat(String mime, int width, int height) {
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);

        // 设置initialization data
        if (null != this.format && null != this.format.initializationData
                && this.format.initializationData.size() > 0) {
            List<byte[]> initializationList = this.format.initializationData;
            // Keys follow list positions and null entries are skipped without renumbering: {sps,
            // null, pps} gives csd-0 and csd-2.
            for (int index = 0, l = initializationList.size(); index < l; ++index) {
                if (null != initializationList.get(index)) {
                    format.setByteBuffer("csd-" + index, ByteBuffer.wrap(initializationList.get(index)));
                }
            }
        }

        int videoSize = -1;
        if (!"BRAVIA 4K 2015".equals(Build.MODEL)) {
            // Rounds each side up to 16-pixel blocks and allows three quarters of a byte per
            // pixel: 1920x1080 gives 120*68*256*3/4 = 1566720. On the one device model named, the
            // size stays -1 and the key is left unset.
            videoSize = ((width + 16 - 1) / 16) * ((height + 16 - 1 ) / 16) * 16 * 16 * 3 / 4;
        }
        if (videoSize > 0) {
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, videoSize);
        }
        // Priority 0 requests real-time decoding; unlike the base version, no color format key is
        // set.
        format.setInteger(MediaFormat.KEY_PRIORITY, 0);
        return format;
    }

    @Override
    public final VideoDecodeStatus feedVideoData(byte[] buffer, long timestampUs) {
        VideoDecodeStatus result = null;
        try {
            if (this.running) {
                result = super.feedVideoData(buffer, timestampUs);
            }
        } catch (Exception e) {
            running = false;
            if (null != listener) {
                listener.onError(DECODE_DECODING_ABNORMAL, e);
            }
        }

        // A decoder that is not running, or that failed and cleared running, reports ERROR where
        // the base would give PAUSE or OK.
        if (null == result) {
            result = VideoDecodeStatus.ERROR;
        }
        return result;
    }

    @Override
    public final VideoDecodeStatus initDecode(Surface surface) {
        if (null == format || format.width <= 0 || format.height <= 0) {
            return VideoDecodeStatus.ERR_PARAMETER;
        }

        try {
            return super.initDecode(surface, format.width, format.height);
        } catch (Exception e) {
            if (null != listener) {
                listener.onError(DECODER_INIT_ABNORMAL, e);
            }
        }
        // Reached only after an exception; status codes from the base initDecode, such as
        // ERR_SURFACE_NULL, are returned unchanged.
        return VideoDecodeStatus.ERR_PARAMETER;
    }
}
