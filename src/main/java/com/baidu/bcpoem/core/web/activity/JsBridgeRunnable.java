/*
 * Carries an untyped payload with an integer mode, and on run() casts the payload to the type that
 * mode expects before handing it to one static callback.
 */
package com.baidu.bcpoem.core.web.activity;

// Runs a JS bridge callback posted to the main thread, chosen by mode.
public final class JsBridgeRunnable implements Runnable {

    public final int mode;
    public final Object payload;

    public JsBridgeRunnable(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                CustomerWebActivity.CustomerJsBridge.showToast((String)this.payload);
                break;
            default:
                // Every mode other than 0 lands here, so the payload must be a
                // WebActivity.JsObject or the cast throws ClassCastException.
                WebActivity.finishFromHandler((WebActivity.JsObject)this.payload);
                break;
        }
    }
}
