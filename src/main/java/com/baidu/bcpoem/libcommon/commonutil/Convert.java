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
        // Reads the bytes between the current position and the limit.
        byte[] ret = new byte[buffer.remaining()];
        buffer.get(ret);
        return ret;
    }
}
