/*
 * Runs a background loop that feeds queued raw frames to a VideoEncoder. The constructor builds
 * the encoder and starts its codec, which on success sets recording and notifies the lock. The
 * loop waits on the lock while not recording and sleeps while the queue is empty. Otherwise it
 * takes the oldest frame, copies it into a reused buffer and encodes it, and it keeps going until
 * stopRequested is set.
 */
package app.video;

import com.redfinger.libvideorecord.VRLog;
import com.redfinger.libvideorecord.VideoFrameCallback;

import java.util.Vector;

public final class VideoRecorderThread extends Thread {
    public volatile boolean recording = false;
    /**
     * Checked only at the top of each pass, so a thread blocked in wait sees it only after a
     * notify or an interrupt.
     */
    public volatile boolean stopRequested = false;
    public Vector<byte[]> frameQueue;
    public VideoEncoder encoder;
    public final Object[] lock = new Object[0];

    public VideoRecorderThread(VideoFrameCallback callback, String outputPath, int width, int height, int bitrateFactor) {
        setName("VideoRecorderThread#" + hashCode());
        this.frameQueue = new Vector<>();
        this.encoder = new VideoEncoder(this, callback, outputPath, width, height, bitrateFactor);
        // The codec starts before the thread runs, so the notify sent here reaches no waiter;
        // recording is then already true, and run skips the wait.
        this.encoder.startCodec();
    }

    public final synchronized boolean isRecording() {
        return this.recording;
    }

    public final synchronized void setRecording(boolean recording) {
        this.recording = recording;
    }

    @Override
    public final void run() {
        super.run();
        byte[] frameBuffer = null;
        while (!this.stopRequested) {
            if (!isRecording()) {
                // Wait until the codec has been started
                synchronized (this.lock) {
                    try {
                        // Waits with no timeout; an interrupt is ignored and the loop checks its
                        // conditions again.
                        this.lock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            } else if (this.frameQueue == null || this.frameQueue.isEmpty()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    VRLog.e("VideoEncoder", "VideoRecorder sleep exception", e);
                }
            } else {
                // Drop the oldest frames when the encoder falls behind
                if (this.frameQueue.size() > 40) {
                    int size = this.frameQueue.size();
                    while (size > TRIMMED_QUEUE_SIZE) {
                        this.frameQueue.remove(0);
                        size = this.frameQueue.size();
                    }
                }
                byte[] remove = this.frameQueue.remove(0);
                if (!(remove == null || remove.length <= 0 || this.encoder == null)) {
                    try {
                        if (frameBuffer == null) {
                            // Sized once from the first frame; a longer later frame makes the copy
                            // throw, which is caught and logged below.
                            frameBuffer = new byte[remove.length];
                        }
                        this.encoder.copyAndEncode(remove, frameBuffer);
                        this.encoder.encodeFrame(frameBuffer);
                    } catch (Exception e) {
                        VRLog.e("VideoEncoder", "VideoRecorder exception", e);
                    }
                }
            }
        }
    }

    private static final int TRIMMED_QUEUE_SIZE = 15;

}
