/*
 * Callback base class: onStart does nothing by default, while onProgress must be implemented.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.normal;

public abstract class UpProgressListener {

    public void onStart(UploadInfo uploadInfo) {

    }

    public abstract void onProgress(UploadInfo info);
}
