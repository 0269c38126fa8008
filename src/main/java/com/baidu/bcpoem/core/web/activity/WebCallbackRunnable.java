/*
 * Uses the same mode-plus-payload dispatch: modes 0 and 1 expect the CustomerWebActivity itself,
 * to open its picture selector or finish it, while every other mode expects a String for
 * WebActivity.showToast.
 */
package com.baidu.bcpoem.core.web.activity;

// Runs a callback posted to the main thread, chosen by mode.
public final class WebCallbackRunnable implements Runnable {

    public final int mode;
    public final Object payload;

    public WebCallbackRunnable(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                CustomerWebActivity.openPictureSelector((CustomerWebActivity)this.payload);
                break;
            case 1:
                ((CustomerWebActivity)this.payload).finish();
                break;
            // Any unlisted mode ends up here, so a payload that is not a String fails at this
            // cast.
            default:
                WebActivity.showToast((String)this.payload);
                break;
        }
    }
}
