package com.nortetec.base.check265;

import com.nortetec.base.util.CommonUtils;

/**
 * Results of trying H.265 on this device: the decoder check (a failed one turns the H.265 request
 * off) and the decoding of a stream (it picks the encode type asked for next: 10 = H.265,
 * 2 = H.264).
 */
public class DecodeH265 {

    public interface DecodeH265Callback {
        void onDecode(boolean supported);
    }

    public static void onDecodeCheckResult(boolean supported) {
        // Only false has an effect. A true result never turns H.265 back on.
        if (!supported) {
            CheckH265.setAllowH265(false);
        }
    }

    public static void onDecodeResult(boolean supported) {
        // This overwrites whatever requestCheckH265 saved.
        CommonUtils.saveEncodeType(CommonUtils.KEY_AUTO_ENCODE_TYPE,
                supported ? CommonUtils.VIDEO_DECODE_TYPE_H265 : CommonUtils.VIDEO_DECODE_TYPE_H264);
    }
}
