/*
 * Callback that receives each decoded output buffer, bounded by the decoder to its valid bytes.
 */
package audio.decode;

import java.nio.ByteBuffer;

/**
 * codec 处理完，回调输出数据
 */
public interface OutBufferListener
{
    void onOutBuffer( ByteBuffer outputBuffer);
}
