package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.util.Log;

import com.facebook.imagepipeline.cache.AudioLog;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * a class that provides audio recording, encoding, file storing, and state updating.
 */
public final class AudioRecorder extends Thread {

  private static final String TAG = "AudioRecorder";

    public boolean hasReceivedData = false;
    public AudioEncoder encoder;
    public AudioRecord audioRecord;
    public RecordCallback callback;

    public volatile AtomicBoolean started = new AtomicBoolean(false);
    public volatile AtomicBoolean stopped = new AtomicBoolean(false);

  /**
   * Constructor, used to instantiate an AudioRecord.
   *
   * @param callback receives the encoded data and the start state
   * @param saveFilePath path of the file the encoded audio is written to
   * @param recordLength record length
   * @throws IllegalStateException if the AudioRecord cannot be created
   * @throws IOException if the encoder cannot be created
   */
    public AudioRecorder(RecordCallback callback, String saveFilePath, long recordLength) throws IllegalStateException, IOException {
        this(callback, saveFilePath, recordLength, 8000, 2, 96000);
    }

  /**
   * As above, recording and encoding at the given sample rate, channel count (1 or 2) and bit rate.
   */
    public AudioRecorder(RecordCallback callback, String saveFilePath, long recordLength, int sampleRate, int channelCount, int bitRate) throws IllegalStateException, IOException {
        int channelConfig = channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        // The buffer is four times the minimum for the 16-bit input.
        int bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRate,
                channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        AudioLog.warn("bufferSizeInBytes*****", "" + bufferSizeInBytes);
        try {
            this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                    channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes * 4);
        } catch (IllegalArgumentException e) {
            this.audioRecord = null;
            AudioLog.error(TAG, "AudioRecorder instantiate Exception: ", e);
        }
        // Fails before the encoder is built, so a half-built recorder is never returned.
        if (this.audioRecord == null) {
            throw new IllegalStateException("AudioRecord instantiate failed");
        }
        this.encoder = new AudioEncoder(callback, saveFilePath, sampleRate, channelCount, bitRate, channelConfig);
        this.callback = callback;
        setName(TAG + "Thread#" + hashCode());
    }

    /**
     * Starts the codec before recording. started is set only if both succeed.
     */
    public void recordLoop() {
        boolean recordStarted;
        try {
            encoder.codec.start();
            encoder.inputBuffers = encoder.codec.getInputBuffers();
            encoder.outputBuffers = encoder.codec.getOutputBuffers();
            encoder.bufferInfo = new MediaCodec.BufferInfo();
            audioRecord.startRecording();
            recordStarted = true;
        } catch (Exception e) {
            AudioLog.error(TAG, "AudioRecord Exception:", e);
            recordStarted = false;
        }

        if (recordStarted) {
            started.set(true);

            if (callback != null) {
                callback.onStartRecordCallback(true);
            }
        }
        // reads until stopped is set, also when starting failed
        while (!stopped.get()) {
            byte[] encodeData = new byte[4096];
            final int readSize = audioRecord.read(encodeData, 0, 4096);
            // Latches: once any read returns data, it stays true.
            if (!hasReceivedData) {
                hasReceivedData = readSize > 0;
            }

            if (readSize == AudioRecord.ERROR_BAD_VALUE || readSize == AudioRecord.ERROR_INVALID_OPERATION
                    || readSize == AudioRecord.ERROR_DEAD_OBJECT || readSize == AudioRecord.ERROR) {
                AudioLog.warn(TAG, "Read error: " + readSize);
            }
            if (audioRecord != null && readSize > 0) {
                try {
                    // write to file
                    AudioLog.info(TAG, "read buffer size: " + readSize);
                    // The whole 4096-byte array is passed, whatever readSize was.
                    encoder.encode(encodeData);
                } catch (IllegalStateException e) {
                    if (AudioLog.debug) {
                        Log.w(TAG, "encodeFromPcmData", e);
                    }
                }
            }
        }

        AudioLog.info(TAG, "AudioRecorder end encode");
  }

  /**
   * stop AudioEncoder
   */
    public void stopEncoder() {
        try {
            AudioEncoder encoder = this.encoder;
            MediaCodec codec = encoder.codec;
            if (codec != null) {
                codec.stop();
                encoder.codec.release();
                encoder.codec = null;
            }
            encoder.inputBuffers = null;
            encoder.outputBuffers = null;
            RandomAccessFile saveFile = encoder.saveFile;
            if (saveFile != null) {
                try {
                    saveFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            encoder.callback = null;
            encoder.saveFile = null;
        } catch (Exception e) {
            AudioLog.error(TAG, "stopEncode: ", e);
        }
        this.encoder = null;
  }

    /**
     * stop and release AudioRecord, then set it to null
     */
    public void stopRecorder() {
        // Exceptions are only logged. audioRecord is always nulled afterwards, so start() returns
        // early from then on.
        try {
            this.audioRecord.setRecordPositionUpdateListener(null);
            this.audioRecord.stop();
            this.audioRecord.release();
        } catch (Exception e) {
            AudioLog.error(TAG, "stopRecorder: ", e);
        }
        this.audioRecord = null;
  }

    /**
     * override run method of Thread, used for recordLoop method
     */
    @Override
    public void run() {
        // Thread.run does nothing here, because no Runnable was given.
        super.run();
        try {
            recordLoop();
        } catch (Exception e) {
            AudioLog.error(TAG, "", e);
        }
  }

    /**
     * start recording process
     */
    @Override
    public void start() {
        // Returns silently if already stopped. started is set only inside recordLoop, so a quick
        // second call can still reach super.start.
        if (this.audioRecord == null || this.encoder == null) {
            return;
        }
        if (started.get()) {
            return;
        }
        try {
            super.start();
        } catch (IllegalThreadStateException e) {
            if (AudioLog.debug) {
                Log.w(TAG, "thread already started", e);
            }
        }

  }

  public boolean isStarted() {
    return started.get();
  }
}
