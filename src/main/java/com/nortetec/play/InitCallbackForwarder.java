/*
 * Adapts a PlayInitListener callback into a static call on one of two result handlers, passing
 * along every argument captured when the forwarder was built. Each constructor fixes the mode. The
 * HandlerNetworkRequest constructor sets 1, which routes initCallBack to
 * SWDataSourceWebrtc.onLoadSoResult. The Boolean constructor sets 0, which routes to
 * PlaySdkManager.onSdkInitResult. The code and message given to initCallBack are appended after
 * the stored values, so the handler receives both the original request context and the outcome.
 */
package com.nortetec.play;

import android.app.Application;

import com.nortetec.base.PlayInitListener;
import com.nortetec.base.so.HandlerNetworkRequest;
import com.nortetec.play.webrtc.SWDataSourceWebrtc;

/**
 * 初始化回调转发器
 * 模式 0：转发给 {@link PlaySdkManager#onSdkInitResult}。
 * 模式 1：转发给 {@link SWDataSourceWebrtc#loadSoResultCallback}。
 */
public final class InitCallbackForwarder implements PlayInitListener {
    /**
     * Selects the target in initCallBack; the constructors only ever set 0 or 1.
     */
    public final int mode;

    public final int type;

    public final Boolean flag;

    public final Application context;

    public final String url;

    public final String appId;

    public final String token;

    /** 不同模式下持有的附加参数（PlaySdkManager 为 Boolean；SWDataSourceWebrtc 为 HandlerNetworkRequest）。 */
    public final Object request;

    public final PlayInitListener listener;

    public InitCallbackForwarder(int type, Boolean flag, Application ctx, String url,
                                 String appId, String token, HandlerNetworkRequest request,
                                 PlayInitListener listener) {
        this.mode = 1;
        this.type = type;
        this.flag = flag;
        this.context = ctx;
        this.url = url;
        this.appId = appId;
        this.token = token;
        // Stored as Object; initCallBack casts it back to HandlerNetworkRequest, which matches
        // because this constructor sets mode 1.
        this.request = request;
        this.listener = listener;
    }

    public InitCallbackForwarder(Application ctx, int type, Boolean flag, String url,
                                 String appId, String token, Boolean logEnabled,
                                 PlayInitListener listener) {
        this.mode = 0;
        this.context = ctx;
        this.type = type;
        this.flag = flag;
        this.url = url;
        this.appId = appId;
        this.token = token;
        // The Boolean shares the request field; initCallBack casts it back to Boolean on the mode
        // 0 path.
        this.request = logEnabled;
        this.listener = listener;
    }

    @Override
    public final void initCallBack(int code, String message) {
        switch (mode) {
            case 1:
                SWDataSourceWebrtc.onLoadSoResult(type, flag, context, url, appId, token,
                        (HandlerNetworkRequest) request, listener, code, message);
                break;
            case 0:
            // Any mode other than 1 takes the SDK manager path, so the Object in request must be a
            // Boolean there.
            default:
                PlaySdkManager.onSdkInitResult(context, type, flag, url, appId, token,
                        (Boolean) request, listener, code, message);
                break;
        }
    }
}
