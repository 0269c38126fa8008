package com.nortetec.base.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encryption of the stream library check's request body, and file digests.
 */
public class EncryDES {
    private static final String DEFAULT_KEY = "mciCheck";
    private final String key;

    public EncryDES() {
        this(DEFAULT_KEY);
    }

    public EncryDES(String key) {
        this.key = key;
    }

    /** DES (ECB, PKCS5) of the UTF-8 text, Base64 without line breaks */
    public String encrypt(String text) throws Exception {
        // The key needs at least 8 UTF-8 bytes. DESKeySpec uses only the first 8 and throws on
        // fewer.
        DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 on one line, with no trailing newline.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** hex digest (e.g. "MD5") of the file, null when it can't be read */
    public static String getMd5(File file, String algorithm) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file. With a non-empty buffer a FileInputStream never
            // returns 0.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte, e.g. 0x0f gives "0f", so an MD5 is 32
                // characters.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
