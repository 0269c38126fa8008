package com.baidu.bcpoem.libcommon.aesc;

/**
 * Adds a byte[]-to-byte[] encode alongside the Object form from Encoder.
 */
public interface BinaryEncoder extends Encoder {

    /**
     * Encode a byte array and return a byte array.
     *
     * @param pArray
     *            a byte array to encode
     * @return the A byte array containing the encoded data
     * @throws EncoderException
     *             Thrown when the implementation is unable to encode the byte
     *             array
     */
    byte[] encode(byte[] pArray) throws EncoderException;

}
