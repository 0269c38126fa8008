package com.baidu.bcpoem.libcommon.commonutil;

import java.nio.ByteBuffer;

/**
 * 转换工具类
 */
public class Convert {
    /**
     * ByteBuffer 转 byte[]
     *
     * @param buffer buffer
     * @return byte[]
     */
    public static byte[] convert2byteArray(ByteBuffer buffer) {
        // Sizes by capacity, not remaining, and reads from the current position, so a buffer that
        // is not at position zero with limit equal to capacity throws BufferUnderflowException.
        byte[] ret = new byte[buffer.capacity()];
        buffer.get(ret);
        return ret;
    }
}
