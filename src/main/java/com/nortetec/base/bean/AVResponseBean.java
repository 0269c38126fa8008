package com.nortetec.base.bean;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The cloud phone's request to open the camera or mic: the video size or the audio sample rate
 * it wants (0 = not given).
 */
public class AVResponseBean {
    private int width;
    private int height;
    private int samples;

    /** an empty request for empty text; null when the text is no JSON */
    public static AVResponseBean parse(String data) {
        // Null or empty text gives a bean of zeros, not null. Callers must check for both a null
        // bean and zero fields.
        AVResponseBean bean = new AVResponseBean();
        if (TextUtils.isEmpty(data)) {
            return bean;
        }
        try {
            JSONObject object = new JSONObject(data);
            // A missing or non-numeric key gives 0, and a numeric string such as "640" is read as
            // 640.
            bean.width = object.optInt("width", 0);
            bean.height = object.optInt("height", 0);
            bean.samples = object.optInt("samples", 0);
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getSamples() {
        return samples;
    }
}
