package com.baidu.bcpoem.libcommon.aesc;

/**
 *  Basic methods that define a decoder.
 */
public interface Decoder {


    /**
     * Decodes an "encoded" Object and returns a "decoded" Object.
     *
     * Note that the implementation of this interface will try to cast the Object parameter to the specific type.
     *
     * @param pObject
     *            the object to decode
     * @return A 'decoded" object
     * @throws DecoderException
     *             a decoder exception can be thrown for any number of reasons.
     *             Some good candidates are that the parameter passed to this
     *             method is null, a param cannot be cast to the appropriate
     *             type for a specific encoder.
     */
    Object decode(Object pObject) throws DecoderException;

}
