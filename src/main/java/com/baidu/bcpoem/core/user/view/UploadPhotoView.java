/*
 * Result callbacks for a photo upload; only success carries a code and a message.
 */
package com.baidu.bcpoem.core.user.view;

public interface UploadPhotoView {
    void upLoadSuccess(int errorCode, String msg);

    void upLoadFail();
}
