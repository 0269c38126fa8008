/*
 * Decodes an H.264 (AVC) stream with MediaCodec and renders it onto the surface of a
 * PlayerSurfaceView. Frames arrive through receiveBuffer, and updateVideoInfo supplies the picture
 * size. Until SPS, PPS, width and height are all known, ordinary frames are queued in cacheFrame.
 * Once they are known, initMediaCodec configures and starts the decoder, starts a render thread
 * running run(), and replays the queue. From then on, frames go straight to processInputBuffer.
 * destroyMediaCodec clears the shared flags, waits for any feed or render step in progress to
 * finish, and then stops and releases the codec.
 */
package com.baidu.bcpoem.core.device.helper.handler;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.baidu.bcpoem.base.widget.PlayerSurfaceView;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoPlayerHandler implements Runnable {
    private static final String TAG = "VideoDecoder";

    private PlayerSurfaceView glSurfaceView;
    private VideoConfig mConfig;
    private AccordingListener mAccordingListener;

    private Thread renderThread;

    private MediaCodec mMediaCodec;
    private MediaCodec.BufferInfo bufferInfo;
    public static final int I_FRAME = 0x00;
    public static final int P_FRAME = 0x01;
    public static final int PPS_FRAME = 0x02;
    public static final int SPS_FRAME = 0x03;
    /**
     * Wall-clock time in ms when the latest input-slot wait began. processInputBuffer subtracts it
     * from the current time to report the wait to pileFPS.
     */
    public long dTime;
    /**
     * Set as soon as initMediaCodec starts and reset only by destroyMediaCodec. It stays true even
     * when creation or configuration fails, so later init calls return early until destroy runs.
     */
    private boolean isIniting;
    /**
     * True from a successful codec start until destroy. It is read by the render thread and by the
     * feeding thread, which is why it is volatile.
     */
    private volatile boolean isDecoding;
    /**
     * inPlug and inRender are true while a frame is being fed or an output step is running.
     * destroyMediaCodec waits for both to drop before stopping the codec.
     */
    private volatile boolean inPlug = false;
    private volatile boolean inRender = false;

    /**
     * Frames received before decoding starts, kept in arrival order and replayed by
     * initMediaCodec.
     */
    private ConcurrentLinkedQueue<FrameWrapper> cacheFrame;
    public VideoPlayerHandler(PlayerSurfaceView surfaceView) {
        super();
        mConfig = new VideoConfig();
        bufferInfo = new MediaCodec.BufferInfo();
        isIniting = false;
        isDecoding = false;
        cacheFrame = new ConcurrentLinkedQueue<FrameWrapper>();
        glSurfaceView = surfaceView;
    }

    /**
     * ready() needs both parameter sets and a positive size. clear() keeps width and height, so
     * after a destroy a fresh SPS and PPS alone are enough to re-trigger init.
     */
    public class VideoConfig {
        public byte[] ppsBuffer;
        public byte[] spsBuffer;
        public int videoWidth;
        public int videoHeight;

        public void clear() {
            ppsBuffer = null;
            spsBuffer = null;
        }

        public boolean ready() {
            return (spsBuffer != null) && (ppsBuffer != null)
                    && (videoWidth > 0) && (videoHeight > 0);
        }
    }

    public class FrameWrapper {
        public byte[] buffer;
        public int frameType;

        public FrameWrapper(byte[] buffer, int frameType) {
            this.buffer = buffer;
            this.frameType = frameType;
        }
    }

    /**
     * isDecoding is cleared first so that the input wait loop and the render loop both exit. The
     * method then waits on the in-progress flags before stop and release. It returns false if any
     * step throws.
     */
    public boolean destroyMediaCodec() {
        isDecoding = false;
        isIniting = false;
        mConfig.clear();

        Rlog.d(TAG, "destoryMediaCodec!!!!!" + "inPlug:" + inPlug + " inRender:" + inRender);
        try {
            while (inPlug || inRender) {
                Rlog.d(TAG, "destoryMediaCodec!!!!!" + "inPlug:" + inPlug + " inRender:" + inRender);
            }
            if (mMediaCodec != null) {
                mMediaCodec.stop();
                mMediaCodec.release();
                mMediaCodec = null;
            }
            if (renderThread != null) {
                if (!renderThread.isInterrupted()) {
                    renderThread.interrupt();
                    renderThread = null;
                }
            }
            // Dropping queued frames keeps a later session from replaying data from this one.
            cacheFrame.clear();
        } catch (Exception e) {
            Rlog.e(TAG, "destroyMediaCodec");
            return false;
        }
        return true;
    }


    /**
     * Polls for a free input slot with a 150 microsecond timeout for as long as decoding is on.
     * The elapsed milliseconds go to pileFPS; for example, a slot obtained 12 ms after dTime gives
     * pileFPS(12). The whole array is copied into the slot and queued with presentation time 0.
     * Any exception, such as an overflow of a slot that is too small, is logged and the frame is
     * dropped.
     */
    private void processInputBuffer(byte[] buffer, int frameType) {
        try {
            int index;
            dTime = System.currentTimeMillis();
            index = mMediaCodec.dequeueInputBuffer(150);
            while (index < 0 && isDecoding) {
                index = mMediaCodec.dequeueInputBuffer(150);
                Rlog.e(TAG, "wait mMediaCodec.dequeueInputBuffer");
            }

            // Reached with no slot only when decoding was switched off during the wait.
            if (!isDecoding && index < 0) {
                return;
            }

            long dtTime = System.currentTimeMillis() - dTime;
            if (mAccordingListener != null) {
                mAccordingListener.pileFPS(dtTime);
            } else {
                Rlog.e(TAG, "mAccordingListener==null");
            }

            ByteBuffer inputBuffer = mMediaCodec.getInputBuffer(index);
            inputBuffer.put(buffer, 0, buffer.length);
            int tyPe = 0;
            switch (frameType) {
                case PPS_FRAME:
                case SPS_FRAME:
                    tyPe = MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
                    break;
                case I_FRAME:
                    tyPe = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
                    break;
            }

            Rlog.e(TAG, "input frame state ：" + index);
            mMediaCodec.queueInputBuffer(index, 0, buffer.length, 0, tyPe);
        } catch (Exception e) {
            Rlog.d("crash", e.getMessage() + "");
        }
    }

    /**
     * Builds the AVC format with SPS as csd-0 and PPS as csd-1. It caps input size at
     * width*height*2; for example, 1280x720 gives 1,843,200 bytes. Configuration and start happen
     * only when the surface is valid. Otherwise the method returns with isDecoding still false,
     * and the frames stay cached.
     */
    public void initMediaCodec() {
        if (isIniting) {
            Rlog.w(TAG, "Already initialized!");
            return;
        }
        isIniting = true;
        MediaFormat videoFormat = MediaFormat.createVideoFormat(
                MediaFormat.MIMETYPE_VIDEO_AVC,
                mConfig.videoWidth,
                mConfig.videoHeight);

        videoFormat.setByteBuffer("csd-0", ByteBuffer.wrap(mConfig.spsBuffer));
        videoFormat.setByteBuffer("csd-1", ByteBuffer.wrap(mConfig.ppsBuffer));

        videoFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, mConfig.videoWidth * mConfig.videoHeight * 2);

        try {
            mMediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        } catch (IOException e) {
            Rlog.e(TAG, "MediaCodec.createDecoderByType");
        }
        // Creation failed. The method returns with isIniting already true.
        if (mMediaCodec == null) {
            return;
        }
        try {
            Surface nativeWindow = glSurfaceView.getHolder().getSurface();
            Rlog.d(TAG, "nativeWindow valid:" + nativeWindow.isValid());
            if (nativeWindow.isValid()) {
                mMediaCodec.configure(
                        videoFormat,
                        glSurfaceView.getHolder().getSurface(), null,
                        0);
                mMediaCodec.start();
                isDecoding = true;
                Rlog.d(TAG, "MediaCodec start.");
                // The render thread starts before the cached frames are replayed, so output
                // buffers are drained while the queue is being fed.
                renderThread = new Thread(this);
                renderThread.setName("MediaCodec.releaseBuffer");
                renderThread.start();
                while (!cacheFrame.isEmpty()) {
                    FrameWrapper wrapper = cacheFrame.poll();
                    if (wrapper == null) {
                        continue;
                    }
                    // Empty or null payloads are skipped rather than queued to the codec.
                    if (wrapper.buffer == null || wrapper.buffer.length == 0) {
                        continue;
                    }
                    inPlug = true;
                    processInputBuffer(wrapper.buffer, wrapper.frameType);
                    inPlug = false;
                }
            }
        } catch (Exception e) {
            // On failure decoding stays off. The codec is not released here.
            isDecoding = false;
            Rlog.e(TAG, "MediaCodec start working wrong.");
        }
    }


    /**
     * Synchronized, so frames from several callers are fed one at a time and in order. While
     * decoding is off, SPS and PPS are stored rather than queued, and each one can trigger init.
     * Once decoding is on, they are fed to the codec like any other frame.
     */
    public synchronized void receiveBuffer(ByteBuffer i_sendBuf, int frameType) {
        byte[] buffer = transformByteArray(i_sendBuf);
        if (frameType == SPS_FRAME) {
            if (!isDecoding) {
                mConfig.spsBuffer = buffer;
                Rlog.d(TAG, "updateVideoInfo sps:" + mConfig.ready());
                if (mConfig.ready()) {
                    initMediaCodec();
                }
                return;
            }
        } else if (frameType == PPS_FRAME) {
            if (!isDecoding) {
                mConfig.ppsBuffer = buffer;
                Rlog.d(TAG, "updateVideoInfo pps:" + mConfig.ready());
                if (mConfig.ready()) {
                    initMediaCodec();
                }
                return;
            }
        }
        // Before the decoder runs, every other frame type is cached for replay.
        if (!isDecoding) {
            cacheFrame.add(new FrameWrapper(buffer, frameType));
        } else {
            inPlug = true;
            processInputBuffer(buffer, frameType);
            inPlug = false;
        }
    }

    @Override
    public void run() {
        // Render loop. It waits up to 150 microseconds for a decoded buffer and releases it with
        // render=true so it is drawn to the surface, calling according() once per buffer. When no
        // buffer is ready it sleeps 10 ms. Any exception ends the loop.
        int outIndex;
        try {
            while (isDecoding) {
                inRender = true;
                outIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 150);
                if (outIndex >= 0) {
                    if (mAccordingListener != null) {
                        mAccordingListener.according();
                    }
                    Rlog.e(TAG, "    decode frame state ：" + outIndex);
                    mMediaCodec.releaseOutputBuffer(outIndex, true);
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        SystemPrintUtil.out(e.getMessage());
                    }
                }
                inRender = false;
            }
        } catch (Exception e) {
            Rlog.d("crash", e.getMessage() + "");
        }
    }


    /**
     * Copies capacity() bytes starting at the current position, which requires position 0 and
     * limit equal to capacity; otherwise get throws BufferUnderflowException. For example,
     * capacity 4096 at position 0 returns 4096 bytes and leaves position at 4096.
     */
    public byte[] transformByteArray(ByteBuffer byteBuffer) {
        byte[] bytes;
        bytes = new byte[byteBuffer.capacity()];
        byteBuffer.get(bytes);
        return bytes;
    }

    /**
     * A repeated size is ignored. A new size is stored, and init is attempted if SPS and PPS are
     * present. While isIniting is still true, that attempt returns early.
     */
    public void updateVideoInfo(int width, int height) {
        if (width == mConfig.videoWidth && height == mConfig.videoHeight) {
            Rlog.w(TAG, "the same parameter value.");
            return;
        }
        mConfig.videoWidth = width;
        mConfig.videoHeight = height;

        Rlog.d(TAG, "updateVideroInfo ready:" + mConfig.ready());
        if (mConfig.ready()) {
            initMediaCodec();
        }
    }

    public void setAccordingListener(AccordingListener accordingListener) {
        mAccordingListener = accordingListener;
    }

    /**
     * pileFPS gets the ms spent waiting for an input slot. according fires once for each rendered
     * output buffer.
     */
    public interface AccordingListener {
        void pileFPS(long dt);

        void according();
    }

}
