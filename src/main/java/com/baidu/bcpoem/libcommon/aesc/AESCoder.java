package com.baidu.bcpoem.libcommon.aesc;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具，使用128位密钥，模式为AES/ECB/PKCS5Padding <br>
 */
public abstract class AESCoder {
    public static final String KEY_ALGORITHM = "AES";
    public static final String DEFAULT_CHARASET = "UTF-8";
    /**
     * ECB takes no IV, so the key alone is enough to decrypt.
     */
    public static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * 转换密钥<br>
     *
     * @param key 二进制密钥
     * @return Key 密钥
     * @throws Exception
     */
    private static Key toKey(byte[] key) throws Exception {
        // 生成密钥
        Key s = new SecretKeySpec(key, KEY_ALGORITHM);

        // SecretKeySpec accepts any length; a key that is not 16, 24 or 32 bytes fails later in
        // Cipher.init.
        return s;
    }

    /**
     * 使用128位密钥加密<br>
     * <p>
     * AES can be configured for 128-bit, 192-bit, or 256-bit keys<br>
     *
     * @param data 待加密数据
     * @param key  对称加密密钥
     * @return byte[] 加密数据
     * @throws Exception
     */
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        // 还原密钥
        Key k = toKey(key);

        // 使用指定算法进行加密或解密
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

        // 加密初始化
        cipher.init(Cipher.ENCRYPT_MODE, k);

        // PKCS5 padding rounds up to whole 16-byte blocks and always adds at least one byte: 20
        // bytes give 32, and 16 bytes also give 32.
        return cipher.doFinal(data);
    }

    /**
     * 使用128位密钥解密<br>
     *
     * @param data 待解密数据
     * @param key  对称加密密钥
     * @return byte[] 解密数据
     * @throws Exception
     */
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        // 还原密钥
        Key k = toKey(key);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

        // 解密初始化
        cipher.init(Cipher.DECRYPT_MODE, k);

        // A wrong key or damaged data usually throws here as a padding error rather than returning
        // output.
        return cipher.doFinal(data);
    }

    /**
     * 初始化密钥<br>
     *
     * @return byte[] 二进制密钥
     * @throws Exception
     */
    public static byte[] initKey() throws Exception {
        // 实例化密钥生成器
        KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);
        // 初始化密钥生成器，AES要求密钥长度为128位、192位、256位
        kg.init(128);
        // 生成密钥
        SecretKey secretKey = kg.generateKey();
        // 获取二进制密钥编码形式
        return secretKey.getEncoded();
    }

    /**
     * AES加密，结果以Base64编码
     *
     * @param source 明文
     * @param key    Base64编码的密钥
     * @return Base64编码的密文
     * @throws Exception
     */
    public static String encryptWithBase64(String source, String key) throws Exception {
        byte[] sourcebyte = source.getBytes(DEFAULT_CHARASET);
        // The key string must decode to 16, 24 or 32 bytes; initKeyBase64 produces a 24-character
        // string for 16 bytes.
        byte[] keybyte = Base64.decodeBase64(key);
        byte[] rawbyte = encrypt(sourcebyte, keybyte);
        String encodedStr = Base64.encodeBase64String(rawbyte);
        return encodedStr;
    }

    /**
     * AES解密，输入为Base64编码的密文
     *
     * @param source Base64编码的密文
     * @param key    Base64编码的密钥
     * @return 明文
     * @throws Exception
     */

    public static String decryptWithBase64(String source, String key) throws Exception {
        byte[] sourcebyte = Base64.decodeBase64(source);
        byte[] keybyte = Base64.decodeBase64(key);
        byte[] rawbyte = decrypt(sourcebyte, keybyte);
        // Uses the platform default charset, which is UTF-8 on Android, matching
        // encryptWithBase64.
        String encodedStr = new String(rawbyte);
        return encodedStr;
    }

    /**
     * 生成128bitKey，以Base64编码返回
     *
     * @throws Exception
     */
    public static String initKeyBase64() throws Exception {
        byte[] rawbyte = initKey();
        String encodedStr = Base64.encodeBase64String(rawbyte);
        return encodedStr;

    }
}
