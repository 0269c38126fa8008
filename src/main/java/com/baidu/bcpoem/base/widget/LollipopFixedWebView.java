package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that works on Android 5.0/5.1 with newer appcompat: there the WebView crashes when
 * given appcompat's override configuration context, so it is built on one without the override.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    private static Context getFixedContext(Context context) {
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk == android.os.Build.VERSION_CODES.LOLLIPOP || sdk == android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
