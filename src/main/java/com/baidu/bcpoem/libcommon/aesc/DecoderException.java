package com.baidu.bcpoem.libcommon.aesc;

/**
 * A checked exception for failed decoding. The cause keeps the original error.
 */
public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
