/*
 * Turns raw frames from a VideoRecorderThread into H.264 through a MediaCodec encoder. The thread
 * constructs the encoder, and startCodec picks an AVC encoder and a YUV 4:2:0 input layout, starts
 * the codec, then sets the thread's recording flag and wakes it through the thread's lock. For
 * each queued frame the thread calls copyAndEncode, which may restart the codec on a size change,
 * then encodeFrame, which converts and queues the frame and drains output while recording stays
 * true. releaseCodec clears that flag, stops the codec and closes the files.
 */
package app.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.text.TextUtils;


import com.facebook.imagepipeline.memory.FileHandlerUtil;
import com.redfinger.libvideorecord.VRLog;
import com.redfinger.libvideorecord.VideoFrameCallback;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;


/**
 * Encodes raw YUV 4:2:0 frames to H.264 with MediaCodec. Each encoded unit goes to
 * FileHandlerUtil.append and, when a callback is set, to the frame callback.
 */
public final class VideoEncoder {
    public int bitrate;
    /**
     * Receives each output unit with a type code: 0 for SPS, 1 for PPS, 2 for an IDR slice, 3 for
     * anything else; when null, units go only to the files.
     */
    public VideoFrameCallback frameCallback;
    public int height;

    public MediaCodecInfo codecInfo;
    public MediaCodec codec;
    /**
     * Set by startCodec to the planar or semi-planar constant; it selects the conversion in
     * encodeFrame and is reset to 0 by releaseCodec.
     */
    public int colorFormat;
    public MediaFormat format;
    /**
     * True while encodeFrame runs; copyAndEncode waits for it to clear before restarting the
     * codec.
     */
    public boolean encoding;
    /**
     * Converted input frame of width*height*3/2 bytes; for 640x480 that is a 307200-byte luma
     * plane plus 153600 chroma bytes, 460800 in all.
     */
    public byte[] frameBuffer;
    /**
     * Reused by every dequeueOutputBuffer call to receive the offset and size of the ready unit.
     */
    public MediaCodec.BufferInfo bufferInfo;
    /**
     * Opened only when the constructor gets an output path; otherwise this file and the SPS and
     * PPS files stay null.
     */
    public RandomAccessFile outputFile = null;
    public RandomAccessFile spsFile = null;
    public RandomAccessFile ppsFile = null;
    public int width;
    /**
     * Owns the recording flag and the lock; encodeFrame reads the flag on every drain pass, so it
     * must be set before any frame is encoded.
     */
    public VideoRecorderThread recorder = null;


    /**
     * Must run after startCodec has created the codec, since the conversion writes into
     * frameBuffer, which startCodec sizes for the current width and height.
     */
    public final void encodeFrame(byte[] frame) {
        this.encoding = true;
        int currentFormat = this.colorFormat;
        if (currentFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            // Planar layout: luma plane followed by the two chroma planes
            byte[] target = this.frameBuffer;
            int frameWidth = this.width;
            int frameHeight = this.height;
            // Each wrap writes from its own offset into frameBuffer; for 640x480, luma fills bytes
            // 0 to 307199, the first chroma plane starts at 307200 and the second at 384000, each
            // 76800 bytes long.
            ByteBuffer lumaPlane = ByteBuffer.wrap(target, 0, frameWidth * frameHeight);
            int chromaSize = (frameWidth * frameHeight) / 4;
            ByteBuffer firstChromaPlane = ByteBuffer.wrap(target, (frameWidth * frameHeight), chromaSize);
            ByteBuffer secondChromaPlane = ByteBuffer.wrap(target, (frameWidth * frameHeight) + chromaSize, chromaSize);
            lumaPlane.put(frame, 0, this.width * this.height);
            // Each input pair sends its first byte to the second chroma plane and its second byte
            // to the first; a frame longer than width*height*3/2 overruns a plane, and put throws
            // BufferOverflowException.
            for (int index = this.width * this.height; index < frame.length; index += 2) {
                secondChromaPlane.put(frame[index]);
                firstChromaPlane.put(frame[index + 1]);
            }
        } else if (currentFormat != MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
            // Any other format queues the frame unconverted, and frameBuffer then refers to the
            // caller's array.
            this.frameBuffer = frame;
        } else {
            // Semi-planar layout: swap the order of each interleaved chroma pair
            byte[] target = this.frameBuffer;
            System.arraycopy(frame, 0, target, 0, this.width * this.height);
            for (int index = this.width * this.height; index < frame.length; index += 2) {
                // Example: the pair a, b at offset width*height is written as b, a, while the luma
                // bytes before it are copied unchanged.
                target[index] = frame[index + 1];
                target[index + 1] = frame[index];
            }
        }
        ByteBuffer[] inputBuffers = this.codec.getInputBuffers();
        ByteBuffer[] outputBuffers = this.codec.getOutputBuffers();
        // Waits up to 10 ms for a free input buffer; if none comes, the frame is dropped, but
        // pending output is still drained.
        int dequeueInputBuffer = this.codec.dequeueInputBuffer(DEFAULT_TIMEOUT_US);
        if (dequeueInputBuffer >= 0) {
            ByteBuffer byteBuffer = inputBuffers[dequeueInputBuffer];
            byteBuffer.clear();
            // The codec's input buffer must hold the whole frame, or put throws
            // BufferOverflowException.
            byteBuffer.put(this.frameBuffer);
            // The presentation time comes from the monotonic clock in microseconds, so timestamps
            // follow arrival time rather than the configured frame rate.
            this.codec.queueInputBuffer(dequeueInputBuffer, 0, this.frameBuffer.length, System.nanoTime() / 1000, 0);
        }
        int attempts = 0;
        int dequeueOutputBuffer = this.codec.dequeueOutputBuffer(this.bufferInfo, DEFAULT_TIMEOUT_US);
        do {
            if (dequeueOutputBuffer != MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Indexes returned later refer to the new buffer array, so the local copy is
                // refreshed.
                if (dequeueOutputBuffer == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    outputBuffers = this.codec.getOutputBuffers();
                } else if (dequeueOutputBuffer == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The new output format is read but not kept; SPS and PPS are taken from the
                    // output data instead.
                    this.codec.getOutputFormat();
                } else if (dequeueOutputBuffer >= 0) {
                    ByteBuffer byteBuffer2 = outputBuffers[dequeueOutputBuffer];
                    if (byteBuffer2 != null) {
                        if (this.bufferInfo.size != 0) {
                            byteBuffer2.position(this.bufferInfo.offset);
                            byteBuffer2.limit(this.bufferInfo.offset + this.bufferInfo.size);
                            int offset = this.bufferInfo.offset;
                            int size = this.bufferInfo.size;
                            byte[] encoded = new byte[size];
                            byteBuffer2.get(encoded);
                            if (this.frameCallback != null) {
                                // NAL unit type 7 is an SPS, which is split from the following PPS (type 8)
                                if ((encoded[4] & 31) == 7) {
                                    // Finds the last four-byte start code followed by a PPS NAL
                                    // unit and keeps the index of the byte just before it as the
                                    // end of the SPS; for example, a start code at 14 gives 13, an
                                    // SPS length of 14 and a PPS of size minus 14 bytes.
                                    int spsLastIndex = 0;
                                    // Stopping at size - 5 keeps pos + 4 inside the array.
                                    for (int pos = 0; pos < size - 5; pos++) {
                                        if (encoded[pos] == 0 && encoded[pos + 1] == 0 && encoded[pos + 2] == 0 && encoded[pos + 3] == 1 && (encoded[pos + 4] & 31) == 8) {
                                            spsLastIndex = pos - 1;
                                        }
                                    }
                                    if (spsLastIndex <= 5 && spsLastIndex >= size - 5) {
                                        spsLastIndex = 0;
                                    }
                                    int spsLength = spsLastIndex + 1;
                                    int ppsLength = size - spsLength;
                                    // Both parts are sent only when neither is empty, the SPS
                                    // before the PPS.
                                    if (spsLength > 0 && ppsLength > 0) {
                                        byte[] sps = new byte[spsLength];
                                        System.arraycopy(encoded, offset, sps, 0, spsLength);
                                        byte[] pps = new byte[ppsLength];
                                        System.arraycopy(encoded, offset + spsLastIndex + 1, pps, 0, ppsLength);
                                        this.frameCallback.writeBuffer(sps, 0);
                                        this.frameCallback.writeBuffer(pps, 1);
                                        FileHandlerUtil.append(this.spsFile, sps);
                                        FileHandlerUtil.append(this.ppsFile, pps);
                                    }
                                } else if ((encoded[4] & 31) == 5) {
                                    this.frameCallback.writeBuffer(encoded, 2);
                                } else {
                                    this.frameCallback.writeBuffer(encoded, 3);
                                }
                            }
                            // Every unit, configuration data included, is appended to the output
                            // file whether or not a callback is set.
                            FileHandlerUtil.append(this.outputFile, encoded);
                        }
                        // Returns the buffer to the codec; the flag is false because nothing is
                        // rendered to a surface.
                        this.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                    } else {
                        throw new RuntimeException("encoderOutputBuffer " + dequeueOutputBuffer + " was null");
                    }
                }
            }
            dequeueOutputBuffer = this.codec.dequeueOutputBuffer(this.bufferInfo, DEFAULT_TIMEOUT_US);
            attempts++;
        } while ((dequeueOutputBuffer >= 0 || attempts < 3) && dequeueOutputBuffer >= 0 && this.recorder.isRecording());
        this.encoding = false;
    }

    public final void startCodec() {
        Boolean formatFound = false;
        // Allocated afresh on every call, even when no codec is created below.
        this.frameBuffer = new byte[((this.width * this.height) * 3) / 2];
        this.bufferInfo = new MediaCodec.BufferInfo();

        // Pick the first encoder that supports H.264
        int numCodecs = MediaCodecList.getCodecCount();
        MediaCodecInfo selected = null;
        // The outer loop stops once an encoder is chosen; the inner break only ends the MIME scan
        // of one codec.
        for (int codecIndex = 0; codecIndex < numCodecs && selected == null; codecIndex++) {
            MediaCodecInfo candidate = MediaCodecList.getCodecInfoAt(codecIndex);
            if (candidate.isEncoder()) {
                String[] types = candidate.getSupportedTypes();
                int j = 0;
                while (true) {
                    if (j >= types.length) {
                        break;
                    } else if (types[j].equalsIgnoreCase("video/avc")) {
                        selected = candidate;
                        break;
                    } else {
                        j++;
                    }
                }
            }
        }
        this.codecInfo = selected;
        // Without any AVC encoder nothing below runs, so no codec is created and the recorder is
        // never woken.
        if (this.codecInfo != null) {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = this.codecInfo.getCapabilitiesForType("video/avc");
            if (capabilitiesForType != null && capabilitiesForType.colorFormats != null) {
                // The first semi-planar format wins at once. A planar one is remembered, but the
                // scan continues, so a later semi-planar one still replaces it.
                int selectedFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
                int index = 0;
                while (true) {
                    if (index >= capabilitiesForType.colorFormats.length) {
                        break;
                    } else if (capabilitiesForType.colorFormats[index] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                        formatFound = true;
                        selectedFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
                        break;
                    } else {
                        if (capabilitiesForType.colorFormats[index] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                            formatFound = true;
                            selectedFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
                        }
                        index++;
                    }
                }
                this.colorFormat = selectedFormat;
            }
            // With no capabilities, or neither format listed, semi-planar is assumed.
            if (!formatFound) {
                this.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
            }
            this.format = MediaFormat.createVideoFormat("video/avc", this.width, this.height);
            this.format.setInteger(KEY_BIT_RATE, this.bitrate);
            this.format.setInteger(KEY_FRAME_RATE, FRAME_RATE);
            this.format.setInteger(KEY_COLOR_FORMAT, this.colorFormat);
            // The interval is in seconds, so at 20 frames per second a key frame is requested
            // every 2400 frames.
            this.format.setInteger(KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);
            // A recorder that is already recording keeps its running codec, though the buffer and
            // format above have still been replaced.
            if (this.recorder != null && !this.recorder.isRecording()) {
                try {
                    this.codec = MediaCodec.createByCodecName(this.codecInfo.getName());
                    this.codec.configure(this.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    this.codec.start();

                    // The flag is set before notifyAll, so the woken run loop sees recording as
                    // true and does not wait again.
                    this.recorder.setRecording(true);
                    synchronized(this.recorder.lock) {
                        this.recorder.lock.notifyAll();
                    }

                } catch (Exception e) {
                    // On failure the flag is set to false, so the run loop keeps waiting on the
                    // lock.
                    this.recorder.setRecording(false);
                    VRLog.e("VideoEncoder", "startMediaCodec exception", e);
                }
            }
        }
    }


    /**
     * Stops and frees the codec, halts recording and drops queued frames, then clears the
     * encoder's state and closes its three files.
     */
    public final void releaseCodec() {
        if (this.codec != null) {
            this.codec.stop();
            this.codec.release();
            this.codec = null;
        }
        if (this.recorder != null) {
            // Clearing the flag ends any drain loop in encodeFrame and sends the run loop back to
            // waiting.
            this.recorder.setRecording(false);
            if (this.recorder.frameQueue != null) {
                this.recorder.frameQueue.clear();
            }
        }
        this.frameBuffer = null;
        this.codecInfo = null;
        this.codec = null;
        this.bufferInfo = null;
        this.format = null;
        this.colorFormat = 0;
        FileHandlerUtil.close(this.outputFile);
        FileHandlerUtil.close(this.spsFile);
        FileHandlerUtil.close(this.ppsFile);
        this.outputFile = null;
        this.spsFile = null;
        this.ppsFile = null;
        // A later startCodec does not set the callback again, so after a restart units are no
        // longer reported to it.
        this.frameCallback = null;
    }

    public VideoEncoder(VideoRecorderThread recorderThread, VideoFrameCallback callback, String outputPath, int width, int height, int bitrateFactor) {
        this.recorder = recorderThread;
        this.width = width;
        this.height = height;

        // Example: 640x480 with factor 1 gives 640*480*3*8/512 = 14400 bits per second.
        this.bitrate = width * height * 3 * 8 * bitrateFactor / 512;
        this.frameCallback = callback;
        if (outputPath != null) {
            String path = outputPath;
            // The .h264 suffix is added only when it is missing.
            if (!outputPath.endsWith(".h264")) {
                path = outputPath + ".h264";
            }
            this.outputFile = FileHandlerUtil.openFile(path);
            String parentDir = null;
            if (!TextUtils.isEmpty(path)) {
                try {
                    // For a path with no parent directory, getParentFile returns null; the
                    // resulting exception is logged and parentDir stays null.
                    parentDir = new File(path).getParentFile().getAbsolutePath();
                } catch (Exception e) {
                    VRLog.e("VideoFileUtil", "getDirByAbsPath", e);
                }
            }
            // The SPS and PPS files use fixed names in the output file's directory.
            this.spsFile = FileHandlerUtil.openFile(parentDir + "/EncodeVideoSps.h264");
            this.ppsFile = FileHandlerUtil.openFile(parentDir + "/EncodeVideoPps.h264");
        }
    }

    /**
     * Returns false when there is no recorder, when the source is empty, or when the codec was
     * restarted for a new size; otherwise it returns true after the copy.
     */
    public final boolean copyAndEncode(byte[] source, byte[] target) {
        if (this.recorder == null || source.length == 0) {
            return false;
        }
        int[] dimensions = {this.width, this.height};
        // The target must be at least source.length bytes long, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, 0, target, 0, source.length);
        int newWidth = dimensions[0];
        int newHeight = dimensions[1];
        boolean reset = false;
        // A restart happens only when a codec exists and the size differs from the current one.
        if (!(this.codec == null || (this.width == newWidth && this.height == newHeight))) {
            // Wait for the frame in progress before restarting the codec
            while (this.encoding) {
                try {
                    // Polls every 30 ms; an interrupt is logged and the wait continues.
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    VRLog.e("VideoEncoder", "encodeReset exception", e);
                }
            }
            this.width = newWidth;
            this.height = newHeight;
            // releaseCodec clears the recording flag first, which lets the not-recording check in
            // startCodec pass and create the new codec.
            releaseCodec();
            startCodec();
            reset = true;
        }
        return !reset;
    }


    /**
     * Dequeue timeout in microseconds, that is 10 ms.
     */
    private static final long DEFAULT_TIMEOUT_US = 10000L;
    private static final int FRAME_RATE = 20;
    private static final int IFRAME_INTERVAL = 120;
    private static final String KEY_BIT_RATE = "bitrate";
    private static final String KEY_COLOR_FORMAT = "color-format";
    private static final String KEY_FRAME_RATE = "frame-rate";
    private static final String KEY_I_FRAME_INTERVAL = "i-frame-interval";


}
