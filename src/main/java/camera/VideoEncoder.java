package camera;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;

import com.baidu.armvm.av.AVState;
import com.baidu.armvm.av.AVUtils;
import com.baidu.armvm.av.camera2.Camera2ParamsBean;

import java.nio.ByteBuffer;

import avcallback.IAVCallback;

/**
 * H.264 encoder of the camera capture: the camera draws into its input surface, and each encoded
 * unit goes to the callback as camera data (topic 212 front, 199 back).
 */
public final class VideoEncoder {
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;

    public final Camera2ParamsBean params;
    public MediaCodec codec;
    public Surface inputSurface;
    public byte[] outputBuffer;
    public volatile IAVCallback callback;
    public volatile boolean started = false;
    public volatile boolean stopped = false;
    public volatile boolean outputReceived = false;
    /**
     * Goes up once for each unit handed to the callback and is never reset for this encoder.
     */
    private int sequenceNumber = 0;

    public VideoEncoder(Camera2ParamsBean params) {
        this.params = params;
    }

    /** creates and configures the codec for that size; returns the surface the camera draws into */
    public Surface configure(Size size, boolean preferHardware) throws Exception {
        // Without a size, the width and height of the params are used.
        int width = size != null ? size.getWidth() : params.width;
        int height = size != null ? size.getHeight() : params.height;
        MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
        // Surface input: frames come from what the camera draws, not from input buffers, so
        // onInputBufferAvailable has nothing to do.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, params.bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, params.fps);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, params.iFrameInterval);
        // Only set when positive. The default of 100000 µs lets a still camera yield a repeated
        // frame after 0.1 s.
        if (params.repeatPreviousFrameAfter > 0) {
            format.setLong(MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER, params.repeatPreviousFrameAfter);
        }
        codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec allows the input surface only after configure and before start.
        inputSurface = codec.createInputSurface();
        // 2 is encoding in AVState.
        AVState.setsVideoState(2);
        AVUtils.handlerLog("video encoder configured " + width + " x " + height + (preferHardware ? " (hardware)" : ""));
        return inputSurface;
    }

    /**
     * Async codec callback: copies each encoded unit out of the codec and hands it on.
     */
    public final class CodecCallback extends MediaCodec.Callback {
        @Override
        public void onInputBufferAvailable(MediaCodec mc, int index) {
            // input comes from the surface
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec mc, int index, MediaCodec.BufferInfo info) {
            // Once stopped, output is ignored.
            if (stopped) {
                return;
            }
            try {
                ByteBuffer buffer = mc.getOutputBuffer(index);
                if (buffer != null && info.size > 0) {
                    // The array is reused while unit sizes stay equal; a new size gets a new
                    // array.
                    if (outputBuffer == null || outputBuffer.length != info.size) {
                        outputBuffer = new byte[info.size];
                    }
                    // Copying starts at info.offset rather than at the buffer's current position.
                    buffer.position(info.offset);
                    buffer.get(outputBuffer, 0, info.size);
                    outputReceived = true;
                    IAVCallback cb = callback;
                    if (cb != null) {
                        // A clone goes out because outputBuffer is overwritten by the next unit.
                        // The sequence number advances only when a callback is set.
                        cb.sendAVData(params.isFacingFront ? 212 : 199, sequenceNumber++, outputBuffer.clone());
                    }
                }
                // Released for empty and callback-less units too, so the codec gets every buffer
                // back.
                mc.releaseOutputBuffer(index, false);
            } catch (Exception e) {
                AVUtils.handlerLog(e, "video encoder output");
            }
        }

        @Override
        public void onError(MediaCodec mc, MediaCodec.CodecException e) {
            // 3 is failed in AVState.
            AVState.setsVideoState(3);
            AVUtils.handlerLog(e, "video encoder error");
        }

        @Override
        public void onOutputFormatChanged(MediaCodec mc, MediaFormat format) {
            AVUtils.handlerLog("video encoder format " + format);
        }
    }
}
