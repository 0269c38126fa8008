package com.baidu.bcpoem.libcommon.aesc;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (RFC 2045 alphabet, no line breaks) as BinaryEncoder/BinaryDecoder.
 */
public class Base64 implements BinaryEncoder, BinaryDecoder {

    public static byte[] encodeBase64(byte[] binaryData) {
        // NO_WRAP gives a single line with no line breaks or trailing newline.
        return android.util.Base64.encode(binaryData, android.util.Base64.NO_WRAP);
    }

    public static String encodeBase64String(byte[] binaryData) {
        // Base64 output is ASCII only, so US_ASCII converts it exactly.
        return new String(encodeBase64(binaryData), StandardCharsets.US_ASCII);
    }

    /**
     * Base64 text of a serialized bean's bytes.
     */
    public static String encodeBean(byte[] binaryData) {
        return encodeBase64String(binaryData);
    }

    public static byte[] decodeBase64(byte[] base64Data) {
        // Throws IllegalArgumentException on bad input. decode(byte[]) turns that into
        // DecoderException.
        return android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);
    }

    public static byte[] decodeBase64(String base64String) {
        return android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
    }

    @Override
    public byte[] encode(byte[] pArray) {
        return encodeBase64(pArray);
    }

    @Override
    public Object encode(Object pObject) throws EncoderException {
        // Only byte[] is accepted. Any other type throws EncoderException rather than
        // ClassCastException.
        if (!(pObject instanceof byte[])) {
            throw new EncoderException("Parameter supplied to Base64 encode is not a byte[]");
        }
        return encode((byte[]) pObject);
    }

    @Override
    public byte[] decode(byte[] pArray) throws DecoderException {
        try {
            return decodeBase64(pArray);
        } catch (IllegalArgumentException e) {
            throw new DecoderException(e.getMessage(), e);
        }
    }

    @Override
    public Object decode(Object pObject) throws DecoderException {
        if (pObject instanceof byte[]) {
            return decode((byte[]) pObject);
        } else if (pObject instanceof String) {
            // A String is read as US_ASCII bytes before decoding.
            return decode(((String) pObject).getBytes(StandardCharsets.US_ASCII));
        }
        throw new DecoderException("Parameter supplied to Base64 decode is not a byte[] or a String");
    }
}
