/*
 * Password-based encryption helpers built on javax.crypto. `a(String, String)` derives a key from
 * the password and a 16-byte salt produced through reflection, then encrypts with a shared IV. It
 * writes the salt followed by the ciphertext and hex-encodes the result. `b(String, String)`
 * reverses this: it hex-decodes, reads the salt from the first 16 bytes, re-derives the key and
 * decrypts the rest. It returns null on any failure or when the plaintext holds control
 * characters.
 */
package com.alipay.sdk.m.y;


import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具类
 */
public final class c_2 {

    public static String a = "";

    /**
     * 从 a 中每隔4个字符取一个字符拼接
     */
    public static String a() {
        String str = new String();
        // Stops one short of the end, so with a length of 9 only indices 0 and 4 are taken and
        // index 8 is skipped.
        for (int i = 0; i < a.length() - 1; i += 4) {
            str = new StringBuilder(str).append(a.charAt(i)).toString();
        }
        return str;
    }

    /**
     * 解密
     *
     * @param passwd 密码
     * @param src    hex编码的密文
     */
    public static String b(String passwd, String src) {
        try {
            // 生成key spec
            PBEKeySpec keySpec = a(passwd);
            // hex解码
            byte[] input = new byte[src.length() / 2];
            // Each pair of hex digits becomes one byte, so "0aff" gives {10, -1}, because 255
            // wraps to -1 through byteValue; an odd-length input drops its last digit.
            for (int i = 0; i < input.length; i++) {
                // 处理2个16进制字母对应1字节的情况
                String tmp = src.substring(i * 2, (i + 1) * 2);
                input[i] = Integer.valueOf(tmp, 16).byteValue();
            }
            // iv
            byte[] ivCode = b();
            // 生成key
            byte[] rawCode;
            // Input of 16 bytes or fewer holds at most the salt and no ciphertext, so it ends in
            // the exception below and a null result.
            if (input.length <= 16) {
                rawCode = null;
            } else {
                // The key is rebuilt from the password with the salt stored at the front of the
                // input instead of keySpec's own salt. It uses 10 iterations and 128 bits, the
                // same settings as a(String).
                PBEKeySpec pbeKeySpec = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(input, 16), 10, (16 * 8));
                SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("");
                SecretKey secretKey = secretKeyFactory.generateSecret(pbeKeySpec);
                byte[] raw = secretKey.getEncoded();

                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("");
                IvParameterSpec iv = new IvParameterSpec(ivCode);
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
                // Only the bytes after the 16-byte salt prefix are decrypted.
                rawCode = cipher.doFinal(input, 16, input.length - 16);
            }
            if (rawCode == null) {
                throw new Exception();
            }

            // 判断解密后的字符串是否全是可显示字符，如果有不可现实字符，则解密不成功
            String result = new String(rawCode);
            byte[] bs = result.getBytes();
            boolean is_valid = true;
            for (byte b : bs) {
                // The check runs on signed bytes, so it rejects only 0 to 31 and 127; bytes 0x80
                // and above are negative and pass.
                if ((b >= 0 && b <= 31) || b >= 127) {
                    is_valid = false;
                    break;
                }
            }

            if (!is_valid) {
                return null;
            }

            return result;
        } catch (Exception e) {

        }

        // Every exception in the try block, including a bad hex digit or a wrong password, ends
        // here as null.
        return null;
    }

    /**
     * 加密
     *
     * @param passwd 密码
     * @param src    待加密数据
     */
    public static String a(String passwd, String src) {
        try {
            PBEKeySpec keySpec = a(passwd);
            byte[] rawIn = src.getBytes();
            byte[] ivCode = b();
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("");
            // This key uses the salt from a(String); that same salt is written ahead of the
            // ciphertext so b(String, String) can recover it.
            SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
            byte[] raw = secretKey.getEncoded();
            SecretKeySpec a_key = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("");
            IvParameterSpec iv = new IvParameterSpec(ivCode);
            cipher.init(Cipher.ENCRYPT_MODE, a_key, iv);
            byte[] salt = keySpec.getSalt();
            // The buffer holds the salt followed by the cipher's reported output size, and its
            // whole backing array is hex-encoded.
            ByteBuffer byteBuffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(rawIn.length));
            byteBuffer.put(salt);
            cipher.doFinal(ByteBuffer.wrap(rawIn), byteBuffer);
            return a(byteBuffer.array());
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * 转Hex编码的字符串
     */
    public static String a(byte[] buf) {
        // Null input gives an empty string, not null.
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            byte b = buf[i];
            // The high nibble is masked after the shift to drop sign extension: (byte)0xAB is -85,
            // so -85 >> 4 is -6, and masking that gives 10, 'A'; -85 & 0x0f is 11, 'B'.
            result.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f));
            result.append("0123456789ABCDEF".charAt(b & 0x0f));
        }
        return result.toString();
    }

    /**
     * 生成秘钥的Spec，盐由反射加载的类填充16字节
     * @param passwd 密码
     * @return 秘钥
     */
    public static PBEKeySpec a(String passwd) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Instantiates the reflectively named class and passes a fresh 16-byte array to its
        // method; whatever that writes becomes the salt.
        Class<?> clazzF = Class.forName(new String(a_2.a("")));
        Object o = clazzF.newInstance();
        byte[] bs = new byte[16];
        Method method = clazzF.getMethod("", byte[].class);
        method.setAccessible(true);
        method.invoke(o, bs);
        return new PBEKeySpec(passwd.toCharArray(), bs, 10, 128);
    }

    /**
     * 构建IV
     */
    public static byte[] b() {
        try {
            StringBuilder decodedChar = new StringBuilder();
            // Takes the characters at even positions 0 through 46, 24 in all, and returns what
            // a_2.a makes of them as the IV.
            for (int i = 0; i < 48; i += 2) {
                decodedChar.append("".charAt(i));
            }
            String test = decodedChar.toString();
            return a_2.a(test);
        } catch (Exception e) {
            // On failure it returns null, so the callers' IvParameterSpec construction throws, and
            // they then return null.
            e.printStackTrace();
        }
        return null;
    }
}
