package com.baidu.bcpoem.libcommon.aesc;

/**
 * A checked exception thrown when the input cannot be encoded.
 */
public class EncoderException extends Exception {

    public EncoderException(String message) {
        super(message);
    }

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
