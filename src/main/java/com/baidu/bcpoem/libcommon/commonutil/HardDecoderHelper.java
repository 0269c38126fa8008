package com.baidu.bcpoem.libcommon.commonutil;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.Locale;

/**
 * Whether video can be decoded in hardware (MediaCodec) on this phone.
 */
public class HardDecoderHelper {

    /**
     * MediaCodec decoding of a surface stream is used from Android 5.0 (API 21) on.
     */
    public static boolean isPhoneSdkVersionSupportHardDecoder() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * False on emulators, whose codecs are software ones.
     */
    public static boolean isSupportMobileHardDecoder() {
        // A null Build.HARDWARE counts as an empty name, so the result is true.
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE.toLowerCase(Locale.ROOT);
        return !(hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86"));
    }

    /**
     * True when the phone has a hardware decoder for the mime type (e.g. "video/avc"), not only
     * the platform's software ones.
     */
    public static boolean isSupportMediaCodecHardDecoder(String mimeType) {
        try {
            // This constructor and getCodecInfos need API 21 (see
            // isPhoneSdkVersionSupportHardDecoder).
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            for (MediaCodecInfo info : infos) {
                // Only decoders count, and only those whose name is not a platform software codec.
                if (info.isEncoder() || isSoftwareCodec(info.getName())) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean isSoftwareCodec(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        // "omx.google." and "c2.android." are the platform's software codecs; ".sw." marks a
        // vendor software one.
        return lower.startsWith("omx.google.") || lower.startsWith("c2.android.") || lower.contains(".sw.");
    }
}
