/*
 * Decodes AAC frames with MediaCodec and hands out the decoded PCM. createMediaFormat builds the
 * decoder format from a CodecConfig, and feedInput copies one encoded frame into a free codec
 * input buffer. OutputDrainThread loops over deliverDecodedFrame, which takes finished output
 * buffers, passes them to the listener and returns them to the codec. The codec, thread and
 * listener are shared fields. release stops the thread first, then stops and releases the codec,
 * then drops the listener.
 */
package audio.decode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * MediaCodec 硬解AAC裸流数据并输出PCM数据
 */

public abstract class AacAudioDecoder
{
    /**
     * Receives each decoded buffer; read on the drain thread and cleared in release.
     */
    public OutBufferListener listener;
    public MediaCodec codec;
    public OutputDrainThread outputThread;// Dequeue audio output from codec

    /**
     * 创建 Audio 编码配置
     * MediaCodec
     */
    public final MediaFormat createMediaFormat( CodecConfig config )
    {
        MediaFormat mf = null;
        // A failure inside createAudioFormat returns null; a failure after it returns the partly
        // configured format, and both are only logged.
        try
        {
            mf = MediaFormat.createAudioFormat( config.mimeType, config.sampleRate, config.channelCount );

            // Declares the input as ADTS-framed AAC, so each fed frame is expected to carry its
            // ADTS header.
            mf.setInteger( MediaFormat.KEY_IS_ADTS, 1 );
            // Constant: int AACObjectTypeLC
            mf.setInteger( MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC );

            // Add codec-specific data if provided
            List<byte[]> csdBuffers = config.csdBuffers;
            // Block i goes under key "csd-i", so two blocks give csd-0 and csd-1. A null block is
            // skipped and the next keeps its own index: null at 0 yields only csd-1. A null list
            // throws and is caught below.
            for ( int i = 0; i < csdBuffers.size(); i++ )
            {
                if ( csdBuffers.get( i ) == null )
                {
                    continue;
                }

                ByteBuffer csdBuffer = ByteBuffer.wrap( csdBuffers.get( i ) );

                mf.setByteBuffer( "csd-" + i, csdBuffer );
            }
        }
        catch ( Exception ex )
        {
            Log.e( "AAudioDecode", "MediaCodec createMediaFormat failed", ex );
        }
        return mf;
    }

    /**
     * 喂数据
     */
    public final boolean feedInput( byte[] frame, long timestampUs )
    {
        int inputBufferIndex = -1;
        try
        {
            // Waits up to 500,000 µs (half a second) for a free input buffer; a negative index
            // means none became free in time.
            inputBufferIndex = codec.dequeueInputBuffer( 500 * 1000 /* timeout_us */ );
        }
        catch ( IllegalStateException ex )
        {
            Log.e( "AAudioDecode", "dequeueInputBuffer failed", ex );
            return false;
        }

        if ( inputBufferIndex >= 0 )
        {
            ByteBuffer inputBuffer = null;
            try
            {
                inputBuffer = codec.getInputBuffer( inputBufferIndex );
            }
            catch ( IllegalStateException ex )
            {
                Log.e( "AAudioDecode", "getInputBuffers failed", ex );
                return false;
            }
            // A frame larger than the buffer is refused rather than cut, and false is returned.
            if ( inputBuffer.capacity() >= frame.length )
            {
                // clear sets position 0 and limit capacity before the copy, and flip then sets
                // limit to the bytes written. A 512-byte frame in a 4096-byte buffer ends with
                // position 0 and limit 512.
                inputBuffer.clear();// Fill input buffer with valid data
                inputBuffer.put( frame );
                inputBuffer.flip();
            }
            else
            {
                Log.e( "AAudioDecode", "decode() - HW buffer too small" );
                return false;
            }
        }
        else
        {
            Log.e( "AAudioDecode", "decode() - no HW buffers available; decoder falling behind" );
            return false;
        }

        // Enqueue Input buffer
        try
        {
            // The queued size is frame.length, matching the bytes copied in above.
            codec.queueInputBuffer( inputBufferIndex,
                                    0 /* offset */,
                                    frame.length,
                                    timestampUs /* presentationTimeUs */,
                                    0 /* flags */ );
        }
        catch ( IllegalStateException ex )
        {
            Log.e( "AAudioDecode", "queueInputBuffer failed", ex );
            return false;
        }

        // True means the frame was queued; every failure path logs and returns false, leaving the
        // caller to retry or drop the frame.
        return true;
    }

    /**
     * Stops the output thread and releases the codec
     */
    public final void release()
    {
        // The loop is told to stop before the codec is stopped. It re-checks running after each
        // dequeue, which waits at most 100 ms, and join gives it up to 2 seconds. After that the
        // codec is released even if the thread has not ended.
        if ( outputThread != null )
        {
            outputThread.running = false;
            try
            {
                outputThread.join( 2000 /* milli */ );
            }
            catch ( InterruptedException ignore )
            {
            }
            outputThread = null;
        }

        if ( codec != null )
        {
            // stop and release sit in separate try blocks, so a failing stop still lets release
            // run.
            try
            {
                codec.stop();
            }
            catch ( Exception ex )
            {
                Log.e( "AAudioDecode", "Media decoder stop failed", ex );
            }

            try
            {
                codec.release();
            }
            catch ( Exception ex )
            {
                Log.e( "AAudioDecode", "Media decoder release failed", ex );
            }

            codec = null;
        }

        listener = null;
    }

    /**
     * Drains Codec output buffers and hands them to the listener
     * while running == true
     */
    public final class OutputDrainThread extends Thread
    {
        /**
         * volatile so the drain thread sees the false written by release on another thread.
         */
        public volatile boolean running;

        public OutputDrainThread()
        {
            super( "audioPlayThread" );
            this.running = true;
        }

        @Override
        public final void run()
        {
            while ( this.running )
            {
                deliverDecodedFrame();
            }
        }
    }

    private void deliverDecodedFrame()
    {
        try
        {
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Waits up to 100,000 µs (100 ms), so an idle loop polls about ten times a second.
            int outputBufferId = codec.dequeueOutputBuffer( bufferInfo, 100 * 1000 /* timeout_us */ );

            // A format change carries no buffer to release, so the call returns and the loop tries
            // again.
            if ( outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED )
            {
                return;
            }

            if ( outputBufferId < 0 )
            {// outputBufferId can be -1==INFO_TRY_AGAIN_LATER for one or more fetches before an output is available
                Log.v( "AAudioDecode", "dequeueOutputBuffer returned " + outputBufferId );
                return;
            }

            // With no listener the buffer is still released below, so decoded data is dropped
            // rather than holding up the codec.
            if ( listener != null )
            {
                ByteBuffer outputBuffer = codec.getOutputBuffer( outputBufferId );
                // Position and limit bound the listener's view to the valid bytes: offset 0 and
                // size 4096 give position 0 and limit 4096.
                outputBuffer.position( bufferInfo.offset );
                outputBuffer.limit( bufferInfo.offset + bufferInfo.size );
                listener.onOutBuffer( outputBuffer );
            }
            // 告诉 codec buffer 已消耗, 可复用
            codec.releaseOutputBuffer( outputBufferId, true /* render */ );
        }
        catch ( Exception ex )
        {
            // Errors are logged and the loop keeps going, since only running ends it.
            Log.e( "AAudioDecode", "deliverDecodedFrame failed", ex );
        }
    }
}
