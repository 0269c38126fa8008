/*
 * Decodes compressed audio frames from a DataSource with MediaCodec and plays the PCM output
 * through an AudioTrack. start builds the decoder and player from the source's audio format. It
 * then installs an output listener that writes decoded buffers to the track, starts the codec with
 * its output drain thread, and starts AudioDecodeDataThread, which pulls frames from the source
 * and feeds the decoder. The volatile rendering flag is shared by the caller, the feeding thread
 * and the output listener, and pause and resume flip it to gate both feeding and playback. release
 * stops the feeding thread before tearing down the track.
 */
package com.nortetec.play;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.videodecoder.TcpVideoDecoder;

import audio.decode.CodecConfig;
import audio.decode.DefaultAacDecoder;
import audio.decode.OutBufferListener;

import audio.play.AudioTrackPlayer;

import state.CommonStates;

import java.nio.ByteBuffer;

public class AudioHandler {

    private int id = 0;

    /**
     * Sleep in milliseconds for the feeding loop while no decoder exists, which is the case after
     * joinThread has released it.
     */
    private static final long SLEEP_TIME = 30;
    private DefaultAacDecoder audioDecode;
    private AudioTrackPlayer audioPlay;
    private AudioDecodeDataThread audioDecodeDataThread;
    public DataSource dataSource;
    /**
     * Written by start, pause, resume and release on the caller's thread and read by the feeding
     * and output threads, hence volatile.
     */
    public volatile boolean rendering = false;

    /**
     * Stops the feeding thread first: it waits up to 2 s and releases the decoder. Only then does
     * it stop and release the AudioTrack that decoded output is written to. Repeated calls only
     * reset the flags, because each field is nulled after teardown.
     */
    public void release() {
        if (null != audioDecodeDataThread) {
            audioDecodeDataThread.joinThread();
            audioDecodeDataThread = null;
        }

        if (null != audioPlay) {
            if (null != audioPlay.audioTrack) {
                // AudioTrack.stop throws IllegalStateException on an uninitialized track, so both
                // stop and release are skipped in that state.
                if (audioPlay.audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
                    audioPlay.audioTrack.stop();
                    audioPlay.audioTrack.release();
                }
                audioPlay.audioTrack = null;
            }
            audioPlay = null;
        }

        rendering = false;
        dataSource = null;
    }

    /**
     * Does nothing when source is null. If the format is missing or commonStates.stopped is set,
     * the decoder and player objects are created, but no codec, listener or thread is started.
     */
    public int start(DataSource source) {

        if (null != source) {

            dataSource = source;

            audioDecode = new DefaultAacDecoder();
            audioPlay = new AudioTrackPlayer();

            TcpVideoDecoder.VideoFormat format = source.getAudioFormat();

            if (format != null) {
                CommonStates commonStates = source.commonStates;
                if (commonStates == null || !commonStates.stopped) {

                    CodecConfig config = new CodecConfig(format.sampleMimeType, format.channelCount,
                            format.sampleRate, format.initializationData);

                    if (audioDecode != null) {
                        String mime = config.mimeType;
                        if (!TextUtils.isEmpty(mime)) {
                            // If creation fails, codec stays null: configure, start and the drain
                            // thread are skipped, while the feeding thread still starts and passes
                            // frames to feedInput.
                            try {
                                audioDecode.codec = MediaCodec.createDecoderByType(mime);
                            } catch (Exception e) {
                                Log.e("AAudioDecode", "MediaCodec createDecode failed", e);
                            }
                        }

                        try {
                            MediaFormat mediaFormat = audioDecode.createMediaFormat(config);
                            MediaCodec codec = audioDecode.codec;
                            if (codec != null && mediaFormat != null) {
                                codec.configure(mediaFormat, null, null, 0);
                            }
                        } catch (Exception e) {
                            Log.e("AAudioDecode", "MediaCodec configure failed", e);
                        }
                    }

                    if (audioPlay != null)
                        audioPlay.configure(format.sampleRate, format.channelCount);

                    if (audioDecode != null) {
                        // Decoded PCM reaches the track only through this callback, and buffers
                        // arriving while rendering is false are dropped. Write mode 0 is
                        // AudioTrack.WRITE_BLOCKING, so the drain thread waits until the track
                        // accepts the data.
                        audioDecode.listener = new OutBufferListener() {

                            @Override
                            public void onOutBuffer(ByteBuffer buffer) {
                                if (audioPlay != null && buffer != null && rendering) {
                                    try {
                                        AudioTrack track = audioPlay.audioTrack;
                                        if (track != null) {
                                            track.write(buffer, buffer.remaining(), 0);
                                        }
                                    } catch (Exception e) {
                                        SWLog.logException("audioPlay.writePcmData", e);
                                    }
                                }
                            }
                        };

                        // Set before the codec and the threads start, so the first decoded buffers
                        // are already written to the track.
                        rendering = true;
                    }

                    if (null != audioDecode) {
                        MediaCodec codec = audioDecode.codec;
                        if (codec != null) {
                            try {
                                codec.start();
                            } catch (Exception e) {
                                Log.e("AAudioDecode", "MediaCodec start failed", e);
                            }
                            audioDecode.outputThread = audioDecode.new OutputDrainThread();
                            audioDecode.outputThread.start();
                        }

                        audioDecodeDataThread = new AudioDecodeDataThread("tcpAudioDecode");
                        audioDecodeDataThread.start();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Feeding loop. Each pass either re-feeds a frame the decoder refused earlier or pops one new
     * frame from the source, then pushes it into the decoder.
     */
    public class AudioDecodeDataThread extends Thread {

        private volatile boolean keepAlive = true;

        public AudioDecodeDataThread(String name) {
            super(name);
        }

        /**
         * Clears keepAlive and waits at most 2000 ms. The decoder is released even if the thread
         * has not finished by then.
         */
        public void joinThread() {

            keepAlive = false;
            try {
                this.join(2000);
            } catch (InterruptedException ignored) {
            }
            if (null != audioDecode) {
                try {
                    audioDecode.release();
                    audioDecode = null;
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void run() {

            // The thread exits without feeding when the decoder or player is missing, when the
            // track exists but is not STATE_INITIALIZED, or when play throws.
            if (null == audioDecode || null == audioPlay) return;

            if (null != audioPlay) {
                if (null != audioPlay.audioTrack &&
                    AudioTrack.STATE_INITIALIZED != audioPlay.audioTrack.getState()) {
                    return;
                }

                try {
                    if (null != audioPlay.audioTrack) {
                        audioPlay.audioTrack.play();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            // nextFrame holds the frame being fed. lastFrame keeps a frame the decoder refused, so
            // it is retried before any new frame is popped and order is preserved.
            DecoderInputBuffer lastFrame = new DecoderInputBuffer(null);
            DecoderInputBuffer nextFrame = new DecoderInputBuffer(null);
            while (keepAlive) {
                // state > 0 means nextFrame holds a frame; a retried frame sets it to 1.
                int state = 0;
                if (lastFrame.haveData()) {
                    nextFrame.copyFrom(lastFrame);
                    lastFrame.reset();
                    state = 1;
                } else {
                    DataSource source = dataSource;
                    if (null != source) {
                        state = source.popAudioFrame(nextFrame, 0);
                    }
                }

                // After joinThread nulls the decoder, the loop idles in 30 ms steps until
                // keepAlive is cleared.
                if (null == audioDecode) {
                    try {
                        Thread.sleep(SLEEP_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }

                boolean empty = true;

                if (state > 0) {
                    DataSource source = dataSource;
                    if (null != source) {
                        CommonStates commonStates = source.commonStates;
                        if (commonStates == null || !commonStates.stopped) {
                            byte[] byteArray = nextFrame.data;
                            boolean success = true;

                            // Frames of length 0 or 1, and frames popped while paused, skip the
                            // decoder but keep success true, so they are discarded rather than
                            // retried. For example, a frame popped during pause is consumed and
                            // lost.
                            if (byteArray != null && byteArray.length > 1 && rendering) {
                                try {
                                    // The presentation time passed is the wall-clock time in
                                    // milliseconds at the moment of feeding.
                                    success = audioDecode.feedInput(byteArray, System.currentTimeMillis());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // An exception counts as success, so a frame that makes the
                                    // decoder throw is dropped instead of being retried forever.
                                    success = true;
                                }

                            }

                            if (success) {
                                empty = false;
                            } else {
                                // not accepted by the decoder: keep the frame to feed it again
                                lastFrame.copyFrom(nextFrame);
                            }
                        }
                    }
                }

                // Sleeps 5 ms when nothing was consumed: no frame was available, the source is
                // stopped, or the decoder refused the frame.
                if (empty) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Stops both feeding and playback. Frames popped meanwhile are dropped, not buffered.
     */
    public void pause() {
        rendering = false;
    }

    public void resume() {
        rendering = true;
    }

    public void setId(int id) {
        this.id = id;
    }
}
