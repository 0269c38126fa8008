/*
 * A Runnable that, when run, calls a file-list routine on one of two upload activities with the
 * time value captured at construction. Id 0 targets UploadFileManageActivity.collectAllUpFiles and
 * any other id targets UploadManageActivity.runGetAllFileList.
 */
package com.baidu.bcpoem.core.device.activity;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;

public final class DelayedRunnable implements Runnable {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final BaseLayoutActivity target;
    /**
     * Captured once when the runnable is built and passed unchanged on each run, so a later run
     * still uses the original value.
     */
    public final long time;

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                UploadFileManageActivity.collectAllUpFiles((UploadFileManageActivity) this.target, this.time);
                return;
            default:
                UploadManageActivity.runGetAllFileList((UploadManageActivity) this.target, this.time);
                return;
        }
    }

    public DelayedRunnable(BaseLayoutActivity baseLayoutActivity, long time, int id) {
        this.id = id;
        this.target = baseLayoutActivity;
        this.time = time;
    }
}
