package com.nortetec.base.check265;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;

import com.baidu.armvm.log.SWLog;
import com.nortetec.base.http.SSRFCheckUtil;
import com.nortetec.base.thread.MciThreadPool;
import com.nortetec.base.uplog.CheckDecoderResultBean;
import com.nortetec.base.util.CommonUtils;
import com.nortetec.commonplaysdk.RequestParams;
import com.nortetec.commonplaysdk.SWHttp;

import org.json.JSONObject;

/**
 * Finds out whether this device decodes H.265 (and the largest H.264/H.265 sizes), and, when a
 * check URL is set, asks that server which encode type the stream should use. The answer is kept
 * under CommonUtils.KEY_AUTO_ENCODE_TYPE (2 = H.264, 10 = H.265).
 */
public class CheckH265 {
    private static final String TAG = "CheckH265";

    /**
     * These fields are written by the setters and read on the pool thread.
     */
    private static volatile boolean allowH265 = true;
    private static volatile String url;
    private static volatile int requestTimeout = 5000;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day.
     */
    private static volatile long recheckRequestTimeout = 24 * 60 * 60 * 1000L;
    /**
     * 0 means no request has succeeded yet in this process, so the first check always asks.
     */
    private static volatile long lastRequestTime = 0;
    private static volatile CheckDecoderResultBean result = new CheckDecoderResultBean();

    public static void setAllowH265(boolean allow) {
        allowH265 = allow;
    }

    public static void setUrl(String checkUrl) {
        url = checkUrl;
    }

    public static void setRequestTimeout(long timeout) {
        // The cast to int wraps any value above Integer.MAX_VALUE.
        requestTimeout = (int) timeout;
    }

    public static void setRecheckRequestTimeout(long time) {
        recheckRequestTimeout = time;
    }

    public static CheckDecoderResultBean getResult() {
        return result;
    }

    /** probes the device's H.264 and H.265 decoders */
    public static void getH265SupportInfo() {
        // A fresh bean is filled and swapped in at the end, so readers of result never see it half
        // filled.
        CheckDecoderResultBean bean = new CheckDecoderResultBean();
        try {
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            for (MediaCodecInfo info : infos) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    // Only the first decoder of each type, in list order, is kept.
                    if ("video/hevc".equalsIgnoreCase(type) && bean.h265DecoderName == null) {
                        MediaCodecInfo.VideoCapabilities caps = info.getCapabilitiesForType(type).getVideoCapabilities();
                        bean.isSupportH265 = true;
                        bean.h265DecoderName = info.getName();
                        if (caps != null) {
                            bean.h265MaxWidth = caps.getSupportedWidths().getUpper();
                            bean.h265MaxHeight = caps.getSupportedHeights().getUpper();
                        }
                    } else if ("video/avc".equalsIgnoreCase(type) && bean.h264DecoderName == null) {
                        MediaCodecInfo.VideoCapabilities caps = info.getCapabilitiesForType(type).getVideoCapabilities();
                        bean.h264DecoderName = info.getName();
                        if (caps != null) {
                            bean.h264MaxWidth = caps.getSupportedWidths().getUpper();
                            bean.h264MaxHeight = caps.getSupportedHeights().getUpper();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On an exception, whatever was found so far is still published below.
            bean.errorMsg = String.valueOf(e.getMessage());
            SWLog.logException(TAG, e);
        }
        // These are overwritten on every probe, even a failed one.
        CommonUtils.h265MaxWidth = bean.h265MaxWidth;
        CommonUtils.h265MaxHeight = bean.h265MaxHeight;
        CommonUtils.h264MaxWidth = bean.h264MaxWidth;
        CommonUtils.h264MaxHeight = bean.h264MaxHeight;
        result = bean;
    }

    /** decides the encode type: H.264 unless H.265 is allowed, decodable and (if asked) approved */
    public static void requestCheckH265() {
        // This returns at once. The task uses whatever result the last getH265SupportInfo
        // published, or the initial bean before any probe.
        MciThreadPool.runInPool(() -> {
            if (!allowH265 || !result.isSupportH265) {
                CommonUtils.saveEncodeType(CommonUtils.KEY_AUTO_ENCODE_TYPE, CommonUtils.VIDEO_DECODE_TYPE_H264);
                return;
            }
            // The URL is copied once, so a concurrent setUrl cannot change it between the check
            // and the request.
            String checkUrl = url;
            if (TextUtils.isEmpty(checkUrl)) {
                // With no URL set, H.265 is chosen without asking a server.
                CommonUtils.saveEncodeType(CommonUtils.KEY_AUTO_ENCODE_TYPE, CommonUtils.VIDEO_DECODE_TYPE_H265);
                return;
            }
            long now = System.currentTimeMillis();
            // The request is skipped while within the recheck window and a saved type exists. With
            // a one-day window and the last success 10 h ago, nothing is sent.
            if (lastRequestTime > 0 && now - lastRequestTime < recheckRequestTimeout
                    && CommonUtils.getEncodeType(CommonUtils.KEY_AUTO_ENCODE_TYPE) > 0) {
                return;
            }
            // A rejected URL leaves the saved type as it was.
            if (!SSRFCheckUtil.checkValidUrl(checkUrl)) {
                SWLog.logError(TAG, "check h265 url is not allowed by SSRF: " + checkUrl);
                return;
            }
            RequestParams params = new RequestParams();
            params.setUrl(checkUrl);
            // The body is the device's decoder probe, in JSON form.
            params.setBody(result.getJsonString().toString());
            SWHttp.Result response = SWHttp.request(params, requestTimeout);
            // A failed request leaves the saved type and lastRequestTime unchanged, so the next
            // call asks again.
            if (response == null || response.result != 0 || TextUtils.isEmpty(response.content)) {
                SWLog.logError(TAG, "check h265 request failed");
                return;
            }
            try {
                // A missing encodeType falls back to H.264.
                int encodeType = new JSONObject(response.content).optInt("encodeType", CommonUtils.VIDEO_DECODE_TYPE_H264);
                CommonUtils.saveEncodeType(CommonUtils.KEY_AUTO_ENCODE_TYPE, encodeType);
                // The time is stored in seconds, so it fits the int the store takes.
                CommonUtils.saveEncodeType(CommonUtils.KEY_REQUEST_ENCODE_TYPE_TIME, (int) (now / 1000));
                lastRequestTime = now;
            } catch (Exception e) {
                SWLog.logException(TAG, e);
            }
        });
    }
}
