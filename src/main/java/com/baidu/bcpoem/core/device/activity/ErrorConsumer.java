/*
 * An RxJava error consumer that logs a Throwable through one of two handlers chosen by id. The
 * class holds no state beyond id, so the two shared static instances can be reused by any number
 * of subscriptions.
 */
package com.baidu.bcpoem.core.device.activity;

import com.baidu.bcpoem.core.version.VerNetworkHelper;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    /**
     * Id 1 falls to the default branch, which logs through VerNetworkHelper.
     */
    public static final ErrorConsumer NETWORK_ERROR_HANDLER = new ErrorConsumer(1);
    public static final ErrorConsumer UPLOAD_ERROR_HANDLER = new ErrorConsumer(0);

    // Selects which handler the callback is forwarded to.
    public final int id;

    @Override
    public final void accept(Throwable obj) throws Exception {
        switch (this.id) {
            case 0:
                UploadFileManageActivity.logUploadError(obj);
                return;
            default:
                VerNetworkHelper.logMainThreadError(obj);
                return;
        }
    }

    public ErrorConsumer(int id) {
        this.id = id;
    }
}
