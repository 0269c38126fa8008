/*
 * Drains a decoder's MediaCodec output on its own thread and reports frames, format changes and
 * errors through the decoder's DecoderCallback. It loops while running is set and sleeps 200 ms at
 * a time while feedEnabled is false. When the loop ends it stops and releases the codec on this
 * same thread, and the ThreadChecker it installs keeps all codec calls on this thread.
 */
package video.decode;

import android.media.MediaCodec;
import android.util.Log;

import com.baidu.armvm.videodecoder.AVideoDecoder;

public final class DecoderOutputThread extends Thread {
  public final AVideoDecoder decoder;

  public DecoderOutputThread(AVideoDecoder aVideoDecoder) {
    super("AndroidVideoDecoder.outputThread");
    this.decoder = aVideoDecoder;
  }

  @Override
  public final void run() {
    boolean running;
    // Created here so the checker binds to this output thread; a later checkThread call from any
    // other thread throws.
    this.decoder.outputListener = new ThreadChecker();
    while (true) {
      running = this.decoder.running;
      if (!running) {
        break;
      } else if (!this.decoder.feedEnabled) {
        // Decoder not started yet: poll until it is.
        try {
          Thread.sleep(200L);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      } else {
        AVideoDecoder aVideoDecoder = this.decoder;
        aVideoDecoder.outputListener.checkThread();
        try {
          MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
          // Waits up to 100000 microseconds (100 ms) for a buffer; a negative result is a status
          // code, not a buffer index.
          int dequeueOutputBuffer = aVideoDecoder.codec.dequeueOutputBuffer(bufferInfo, 100000L);
          // The new format goes to the callback.
          if (dequeueOutputBuffer == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            DecoderCallback decoderCallback = aVideoDecoder.listener;
            if (decoderCallback != null) {
              decoderCallback.onFrameChanged(aVideoDecoder.codec.getOutputFormat());
            }
          } else if (dequeueOutputBuffer < 0) {
            Log.v("AVideoDecoder", "dequeueOutputBuffer returned " + dequeueOutputBuffer);
          } else if (aVideoDecoder.firstFrameNotified) {
            aVideoDecoder.codec.releaseOutputBuffer(dequeueOutputBuffer, true);
            int currentTimeMillis = (int) (System.currentTimeMillis() - bufferInfo.presentationTimeUs);
            DecoderCallback decoderCallback2 = aVideoDecoder.listener;
            if (decoderCallback2 != null) {
              decoderCallback2.collectDecodeTime(currentTimeMillis);
            }
          } else {
            // On this first-frame path, firstFrameNotified is set only when a callback exists, so
            // without one every later frame takes this branch again; the buffer is still released
            // and timed either way.
            DecoderCallback decoderCallback3 = aVideoDecoder.listener;
            if (decoderCallback3 != null) {
              decoderCallback3.onFirstFrame(720, 1280);
              aVideoDecoder.firstFrameNotified = true;
            }
            aVideoDecoder.codec.releaseOutputBuffer(dequeueOutputBuffer, true);
            int currentTimeMillis2 = (int) (System.currentTimeMillis() - bufferInfo.presentationTimeUs);
            DecoderCallback decoderCallback4 = aVideoDecoder.listener;
            if (decoderCallback4 != null) {
              decoderCallback4.collectDecodeTime(currentTimeMillis2);
            }
          }
        } catch (Exception e2) {
          // Clearing running makes the next loop test exit, so a single failure ends decoding and
          // moves on to releasing the codec.
          aVideoDecoder.running = false;
          DecoderCallback decoderCallback5 = aVideoDecoder.listener;
          if (decoderCallback5 != null) {
            decoderCallback5.onError(AVideoDecoder.DECODE_RENDER_ABNORMAL, e2);
          }
        }
      }
    }
    AVideoDecoder aVideoDecoder2 = this.decoder;
    // Release must happen on the same thread the checker bound at the start.
    aVideoDecoder2.outputListener.checkThread();
    Log.d("AVideoDecoder", "Releasing MediaCodec on output thread");
    try {
      aVideoDecoder2.codec.stop();
      aVideoDecoder2.codec.release();
    } catch (Exception e3) {
      aVideoDecoder2.decodeError = e3;
      DecoderCallback decoderCallback6 = aVideoDecoder2.listener;
      if (decoderCallback6 != null) {
        decoderCallback6.onError(AVideoDecoder.DECODE_STOP_ABNORMAL, e3);
      }
    } finally {
      // Cleared in finally so the checker is dropped even if stop or release threw; in that case
      // the error is also kept in decodeError.
      aVideoDecoder2.outputListener.thread = null;
      aVideoDecoder2.outputListener = null;
    }
    Log.d("AVideoDecoder", "Release on output thread done");
  }
}
