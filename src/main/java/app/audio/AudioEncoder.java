/*
 * Wraps an Android AAC MediaCodec encoder that turns PCM blocks into packets, each with a 7-byte
 * header. Each packet goes to a RecordCallback and is appended to an optional file. The
 * constructor opens the file and configures the codec but does not start it. recordLoop in
 * AudioRecorder starts the codec before it calls encode, and stopEncoder there releases the codec
 * and closes the file.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.imagepipeline.cache.AudioLog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public final class AudioEncoder {

  public RecordCallback callback;

  /**
   * Stays null when the path is empty or creating the file fails; encode then logs instead of
   * writing.
   */
  public RandomAccessFile saveFile = null;

  public MediaCodec codec;

  public ByteBuffer[] inputBuffers;

  public ByteBuffer[] outputBuffers;

  public MediaCodec.BufferInfo bufferInfo;

  /**
   * Any existing file at saveFilePath is deleted and recreated empty. File errors are logged, not
   * thrown, but a failure to create the codec throws IOException.
   */
  public AudioEncoder(final RecordCallback callback, final String saveFilePath, final int sampleRate,
      final int channelCount, final int bitRate, final int channelMask) throws IOException {
    this.callback = callback;
    RandomAccessFile aFile = null;
    if (!TextUtils.isEmpty(saveFilePath)) {
      try {
        File file = new File(saveFilePath);
        if (file.exists()) {
          file.delete();
        }
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
          file.getParentFile().mkdirs();
        }
        if (file.createNewFile()) {
          aFile = new RandomAccessFile(file, "rw");
        }
      } catch (Exception e) {
        AudioLog.error("MediaFileUtil", "create audio file failed", e);
      }
    }
    this.saveFile = aFile;
    // The rate and channels of the AudioRecord in AudioRecorder.
    MediaFormat mediaFormat =
        MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate,
            channelCount);
    mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
    mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
    mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, channelMask);
    mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE,
        MediaCodecInfo.CodecProfileLevel.AACObjectLC);
    // recordLoop passes 4096-byte PCM blocks, matching this input size.
    mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4096);
    codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
    codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
  }

  /**
   * Queues one PCM block, then drains each output buffer that is ready right now, so a block's
   * packet may only come out on a later call.
   */
  public final void encode(final byte[] encodeData) {
    inputBuffers = this.codec.getInputBuffers();
    outputBuffers = this.codec.getOutputBuffers();
    bufferInfo = new MediaCodec.BufferInfo();
    // 将需要转换的PCM数据放入输入队列
    int inputIndex = codec.dequeueInputBuffer(200);
    // dequeueInputBuffer waited at most 200 microseconds; if no buffer was free, this block is
    // dropped.
    if (inputIndex >= 0) {
      ByteBuffer inputBuffer = inputBuffers[inputIndex];
      inputBuffer.clear();
      inputBuffer.limit(encodeData.length);
      inputBuffer.put(encodeData);
      // Presentation time is always 0 and no flags are set.
      codec.queueInputBuffer(inputIndex, 0, encodeData.length, 0, 0);
    }

    // 从编码器的输出队列取数据
    int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
    AudioLog.info("AudioEncoder", "encodeFromPcmData, to encode buffer, "
        + "outputIndex = " + outputIndex);

    // A negative index ends the drain, as when the zero timeout finds no output ready.
    while (outputIndex >= 0) {
        // 只要有数据，就取出来，然后做相关处理
      int outBitsSize = bufferInfo.size;
      ByteBuffer outBuffer = outputBuffers[outputIndex];
      outBuffer.position(bufferInfo.offset);
      outBuffer.limit(bufferInfo.offset + outBitsSize);
      // Example: 200 encoded bytes give packetLength 207. Byte 3 becomes 0x80, byte 4 becomes 0x19
      // (207 masked to 11 bits and shifted right by 3), and byte 5 becomes 0xFF ((207 & 7) << 5
      // plus 0x1F), so the length is split across bytes 3 to 5.
      int packetLength = outBitsSize + 7;
      int outPacketSize = bufferInfo.offset;
      byte[] chunkAudio = new byte[outBitsSize];
      outBuffer.get(chunkAudio);
      byte[] chunk = new byte[packetLength];
      chunk[0] = (byte) 0xFF;
      chunk[1] = (byte) 0xF1;
      chunk[2] = (byte) 0x6C;
      chunk[3] = (byte) (0x80 + (packetLength >> 11));
      chunk[4] = (byte) ((packetLength & 0x07FF) >> 3);
      chunk[5] = (byte) (((packetLength & 7) << 5) + 0x1F);
      chunk[6] = (byte) 0xFC;
      System.arraycopy(chunkAudio, 0, chunk, 7, outBitsSize);

      if (callback != null) {
        // A 2-byte output is reported with mode 0, any other size with mode 1.
        switch (outBitsSize) {
          case 2:
            callback.onRecordData(chunk, 0);
            break;
          default:
            callback.onRecordData(chunk, 1);
            break;
        }
      }

        // write to file
      if (saveFile != null && packetLength != 0) {
        try {
          // Seeking to the current length makes each write land after the earlier packets.
          saveFile.seek(saveFile.length());
          saveFile.write(chunk);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        Log.d("MediaFileUtil", "mAudioSaveFile == null !");
      }
      outBuffer.position(bufferInfo.offset);

        // 处理完之后将数据还给编码器去继续编码
      codec.releaseOutputBuffer(outputIndex, false);

        // 再从编码器的输出缓冲区中取数据进行处理
      outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0);

      AudioLog.info("AudioEncoder", "encodeFromPcmData, encode buffer done, "
          + "outputIndex = " + outputIndex);
    }
  }
}
