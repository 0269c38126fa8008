/*
 * Drives an Android MediaCodec video decoder that renders to a Surface, with subclasses supplying
 * the size through initDecode(Surface). The constructor picks a decoder name and color format from
 * the system codec list when no name is given; initDecode creates, configures and starts the
 * codec, then starts a DecoderOutputThread handed this object. feedVideoData copies frames into
 * codec input buffers while feedEnabled is set, and pause and resume only toggle that flag.
 * release clears running, waits up to five seconds for the output thread and reports TIMEOUT or
 * ERROR; the volatile flags carry these changes between threads.
 */
package com.baidu.armvm.videodecoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

import video.decode.CodecColorFormats;
import video.decode.DecoderCallback;
import video.decode.DecoderOutputThread;
import video.decode.ThreadChecker;

/**
 * Asynchronous {@link MediaCodec} decoder for video data
 */
public abstract class AVideoDecoder {
    private static final String TAG = "AVideoDecoder";

    /**
     * Error codes passed to DecoderCallback.onError; TcpVideoDecoder uses the init and decoding
     * codes.
     */
    public static final int DECODER_INIT_ABNORMAL = 100041;
    public static final int DECODE_DECODING_ABNORMAL = 100042;
    public static final int DECODE_RENDER_ABNORMAL = 100043;
    public static final int DECODE_STOP_ABNORMAL = 100044;

    public static int sTestErrorCode = -1;

    public Surface surface;

    public volatile Exception decodeError;//release时检测该变量,如果不为null就打印异常
    public volatile boolean feedEnabled = false;
    public volatile boolean running;
    public DecoderOutputThread decodeThread;
    public MediaCodec codec;
    public String codecName;
    public final String mimeType;
    public ThreadChecker outputListener;
    public DecoderCallback listener;
    public boolean stopRequested = false;

    public int colorFormat = -1;
    /** the first decoded frame has been reported (DecoderOutputThread) */
    public volatile boolean firstFrameNotified = false;

    public AVideoDecoder(String codecName, String mimeType, int colorFormat,
                         DecoderCallback listener) {

        this.codecName = codecName;
        this.mimeType = mimeType;
        this.colorFormat = colorFormat;
        this.listener = listener;
        // Searches only when no codec name was given but a mime type was. It chooses the first
        // decoder, in system list order, that supports the type and at least one color format in
        // CodecColorFormats.colorFormats, skipping encoders and entries whose info cannot be read.
        // If none matches, codecName stays empty and initDecode falls back to createDecoderByType.
        if (TextUtils.isEmpty(this.codecName) && !TextUtils.isEmpty(mimeType)) {
            // 取出当前系统支持该mime类型的解码器
            MediaCodecInfo decoderInfo = null;
            for (int i = 0, l = MediaCodecList.getCodecCount(); i < l; ++i) {
                MediaCodecInfo info = null;
                try {
                    info = MediaCodecList.getCodecInfoAt(i);
                } catch (IllegalArgumentException e) {
                    Log.e("MediaCodecUtils", "Cannot retrieve decoder codec info", e);
                }
                if (info == null || info.isEncoder()) {
                    continue;
                }
                boolean supportedType = false;
                for (String mime : info.getSupportedTypes()) {
                    if (mimeType.equals(mime)) {
                        supportedType = true;
                        break;
                    }
                }
                if (!supportedType) {
                    continue;
                }
                MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
                boolean supported = CodecColorFormats.findSupportedColorFormat(CodecColorFormats.colorFormats,
                        capabilities) != null;
                if (supported) {
                    decoderInfo = info;
                    break;
                }
            }

            // 设置codec name和color format
            if (null != decoderInfo) {
                this.codecName = decoderInfo.getName();
                MediaCodecInfo.CodecCapabilities capabilities = decoderInfo.getCapabilitiesForType(mimeType);
                capabilities.getVideoCapabilities().getSupportedHeights();
                // Cannot be null here, because the search only kept a decoder whose lookup
                // returned a value; this replaces the colorFormat passed in.
                this.colorFormat = CodecColorFormats.findSupportedColorFormat(CodecColorFormats.colorFormats,
                        capabilities);
            }
        }

        // Both flags start false, so feedVideoData returns PAUSE until initDecode has started the
        // codec.
        running = false;
        feedEnabled = false;
    }

    public VideoDecodeStatus feedVideoData(byte[] data, long timestampUs) {
        if (!this.feedEnabled) {
            return VideoDecodeStatus.PAUSE;
        }

        int index;
        // Waits at most 500000 microseconds, half a second, for a free input buffer; a negative
        // index means none freed up in time.
        index = codec.dequeueInputBuffer(500000 /* timeout = 500ms */);
        if (index < 0) {
            Log.e(TAG, "decode() - no HW buffers available; decoder falling behind");
            return VideoDecodeStatus.ERROR;
        }

        ByteBuffer[] inputBuffers = codec.getInputBuffers();
        ByteBuffer buffer = inputBuffers[index];
        // A frame larger than the buffer is rejected whole, not split; an accepted frame is queued
        // with flags 0 and the caller's timestamp.
        if (buffer.capacity() < data.length) {
            Log.e(TAG, "decode() - HW buffer too small");
            return VideoDecodeStatus.ERROR;
        }
        buffer.put(data);
        codec.queueInputBuffer(index, 0, data.length, timestampUs, 0);
        return VideoDecodeStatus.OK;
    }

    public MediaFormat createVideoFormat(String mime, int width, int height) {
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
        // A negative colorFormat, such as the -1 a subclass may pass, leaves the color format to
        // the codec.
        if (colorFormat >= 0) {
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        }
        return format;
    }

    public VideoDecodeStatus initDecode(Surface surface, int width, int height) throws IOException {
        if (null == surface) {
            Log.e(TAG, "initDecode called while the surface is null");
            return VideoDecodeStatus.ERR_SURFACE_NULL;
        }

        // The surface is stored even when the call then fails because an output thread already
        // exists.
        this.surface = surface;
        if (null != decodeThread) {
            Log.e(TAG, "initDecode called while the codec is already running");
            return VideoDecodeStatus.FALLBACK_SOFTWARE;
        }

        // create codec, set parameters

        if (!TextUtils.isEmpty(codecName)) {
            // An explicit or discovered codec name takes priority over creating a decoder by mime
            // type.
            codec = MediaCodec.createByCodecName(codecName);
        } else if (!TextUtils.isEmpty(mimeType)) {
            codec = MediaCodec.createDecoderByType(mimeType);
        }

        if (null != listener) {
            listener.onDecodeName(codec.getName());
        }
        MediaFormat format = createVideoFormat(mimeType, width, height);
        // Passing the surface makes the codec render its output there; flags 0 configure it as a
        // decoder.
        codec.configure(format, surface, null, 0);
        codec.start();

        // Set before the output thread starts, so the decoder already counts as running and
        // feedable when that thread first runs.
        running = true;
        feedEnabled = true;

        decodeThread = new DecoderOutputThread(this);
        decodeThread.start();
        Log.d(TAG, "initDecodeInternal done");
        return VideoDecodeStatus.OK;
    }

    public abstract VideoDecodeStatus initDecode(Surface surface);

    public void pause() {
        feedEnabled = false;
    }

    public void resume() {
        feedEnabled = true;
    }

    public VideoDecodeStatus release() {
        VideoDecodeStatus error = VideoDecodeStatus.OK;
        // A decoder that never started skips the join, but the surface, listener and feed flag
        // below are still cleared. One that stopped on an error waits for its output thread,
        // which releases the codec, before the codec and thread are dropped.
        if (!this.running) {
            Log.d(TAG, "release: Decoder is not running.");
            if (decodeThread != null) {
                try {
                    // Waits up to 5000 ms for a leftover output thread; an interrupt ends the wait
                    // and is re-asserted on this thread.
                    decodeThread.join(5000);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
            }
            codec = null;
            decodeThread = null;
        } else {
            try {
                // Cleared before the join, so TcpVideoDecoder.feedVideoData, which checks running,
                // stops queuing input during the wait.
                this.running = false;

                Thread thread = decodeThread;
                long joinTimeoutMs = 5000;
                long t0 = SystemClock.elapsedRealtime();
                boolean interrupted = false;
                // 等待输出线程结束, 最多5秒
                while (joinTimeoutMs > 0) {
                    try {
                        // Each pass recomputes the remaining time from the start, so interruptions
                        // never stretch the total wait past about 5000 ms: an interrupt after 1200
                        // ms leaves a 3800 ms join. The interrupt status is restored once, after
                        // the loop.
                        thread.join(joinTimeoutMs);
                        break;
                    } catch (Exception ie) {
                        ie.printStackTrace();
                        interrupted = true;
                    } finally {
                        long dt = SystemClock.elapsedRealtime() - t0;
                        joinTimeoutMs = 5000 - dt;
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // A thread still alive after the wait gives TIMEOUT; otherwise a stored
                // decodeError gives ERROR and is cleared so a later release does not report it
                // again; otherwise the result stays OK.
                boolean alive = true;
                try {
                    alive = thread.isAlive();
                } catch (Exception ie) {
                    ie.printStackTrace();
                }
                if (alive) {
                    Log.e(TAG, "Media decoder release timeout", new RuntimeException());
                    error = VideoDecodeStatus.TIMEOUT;
                } else if (decodeError != null) {
                    Log.e(TAG, "Media decoder release error", new RuntimeException(decodeError));
                    decodeError = null;
                    error = VideoDecodeStatus.ERROR;
                }

            } finally {
                // Runs even if the join or the checks throw, so no codec or thread reference
                // survives release.
                codec = null;
                decodeThread = null;
            }
        }
        // Both branches end here, clearing surface, listener and the feed flag so no further input
        // is accepted.
        if (null != surface) {
            surface = null;
        }
        this.listener = null;
        feedEnabled = false;

        return error;
    }
}
