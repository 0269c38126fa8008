/*
 * Produces a device identifier and turns strings into uppercase hex AES/CBC/PKCS5 ciphertext and
 * back. getCloudUuid tries two system properties, then a reflective call, and builds a random
 * Base64 id only when all of them come back empty. encrypt and decrypt both take their key from
 * getKey and their IV from getIv, so decrypt reverses encrypt only while both stay the same. Both
 * return null instead of throwing.
 */
package app.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.m.l0.e_2;
import com.facebook.imagepipeline.cache.PlayTracking;

import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okio.MixedHelpers;

public final class UuidCipher {
    public static String getCloudUuid() {
        String str = null;
        // TextUtils.isEmpty(null) is true, so this lookup block always runs.
        if (TextUtils.isEmpty(null)) {
            str = PlayTracking.getSystemProperty("ro.aliyun.clouduuid");
            if (TextUtils.isEmpty(str)) {
                str = PlayTracking.getSystemProperty("ro.sys.aliyun.clouduuid");
            }
            if (TextUtils.isEmpty(str)) {
                str = "";
                try {
                    // Any reflection failure is swallowed and leaves str as "", which falls
                    // through to the generated id.
                    str = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                }
            }
        }
        if (TextUtils.isEmpty(str)) {
            int seconds = (int) (System.currentTimeMillis() / 1000);
            int nanoTime = (int) System.nanoTime();
            int firstRandom = new Random().nextInt();
            int secondRandom = new Random().nextInt();
            byte[] secondsBytes = MixedHelpers.intToBytes(seconds);
            byte[] nanoBytes = MixedHelpers.intToBytes(nanoTime);
            byte[] firstRandomBytes = MixedHelpers.intToBytes(firstRandom);
            byte[] secondRandomBytes = MixedHelpers.intToBytes(secondRandom);
            // The 16 bytes are seconds, truncated nanoTime and two random ints, four bytes each.
            // NO_WRAP Base64 of 16 bytes gives 24 characters ending in "==".
            byte[] idBytes = new byte[16];
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
            System.arraycopy(nanoBytes, 0, idBytes, 4, 4);
            System.arraycopy(firstRandomBytes, 0, idBytes, 8, 4);
            System.arraycopy(secondRandomBytes, 0, idBytes, 12, 4);
            str = Base64.encodeToString(idBytes, Base64.NO_WRAP);
        }
        return str;
    }
    public static String encrypt(String str) {
        byte[] encrypted;
        byte[] bytes;
        try {
            byte[] key = getKey();
            // getBytes() uses the platform default charset, and decrypt's new String(decrypted)
            // must use the same one.
            bytes = str.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, new IvParameterSpec(getIv()));
            encrypted = cipher.doFinal(bytes);
        } catch (Exception e) {
            encrypted = null;
        }
        if (encrypted == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(encrypted.length * 2);
        for (int i = 0; i < encrypted.length; i++) {
            byte b = encrypted[i];
            // Masking with 15 after the shift drops sign extension, so byte -1 becomes "FF".
            // Output is two characters per ciphertext byte.
            stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
            stringBuffer.append("0123456789ABCDEF".charAt(b & 15));
        }
        return stringBuffer.toString();
    }

    public static byte[] getKey() throws Exception {
        return e_2.a(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    public static String decrypt(String str) {
        byte[] decrypted;
        try {
            byte[] key = getKey();
            // An odd trailing character is ignored. A non-hex pair throws NumberFormatException
            // and yields null. "FF" parses to 255, and byteValue gives -1.
            int length = str.length() / 2;
            byte[] cipherBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                cipherBytes[i] = Integer.valueOf(str.substring(offset, offset + 2), 16).byteValue();
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is DECRYPT_MODE. A wrong key, IV or padding makes doFinal throw, which also
            // yields null.
            cipher.init(2, secretKeySpec, new IvParameterSpec(getIv()));
            decrypted = cipher.doFinal(cipherBytes);
        } catch (Exception unused) {
            decrypted = null;
        }
        if (decrypted != null) {
            return new String(decrypted);
        }
        return null;
    }

    public static byte[] getIv() {
        try {
            byte[] bytes = Base64.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), Base64.NO_WRAP);
            // If decoding fails or returns null, a new 16-byte array is used, so the cipher still
            // gets a block-sized IV.
            return bytes != null ? e_2.a(bytes) : new byte[16];
        } catch (Exception unused) {
            return new byte[16];
        }
    }
}
