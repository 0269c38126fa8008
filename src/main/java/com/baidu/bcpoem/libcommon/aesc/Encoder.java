package com.baidu.bcpoem.libcommon.aesc;

/**
 * Counterpart of Decoder; implementations signal unusable input with the checked EncoderException.
 */
public interface Encoder {

    /**
     * Encodes an "Object" and returns the encoded content as an Object.
     *
     * Note that the implementation of this interface will try to cast the Object parameter to the specific type.
     *
     * @param pObject
     *            the object to encode
     * @return An "encoded" Object
     * @throws EncoderException
     *             An encoder exception is thrown when the encoder can't encode the parameter passed.
     */
    Object encode(Object pObject) throws EncoderException;

}
