package com.baidu.bcpoem.libcommon.aesc;

/**
 * Adds a byte[]-to-byte[] decode alongside the Object form inherited from Decoder.
 */
public interface BinaryDecoder extends Decoder {

    /**
     * Decode a byte array and return a byte array.
     *
     * @param pArray
     *            a byte array to decode.
     * @return A decoded byte array.
     * @throws DecoderException
     *             A decoder exception can be thrown for any number of reasons.
     *             Some good candidates are that the array was not of the
     *             correct format for the specific decoder implementation.
     */
    byte[] decode(byte[] pArray) throws DecoderException;

}
