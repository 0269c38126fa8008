/*
 * Uploads a picture File, and detaches the view when done.
 */
package com.baidu.bcpoem.core.user.presenter;

import java.io.File;

public interface UploadPhotoPresenter {
    /**
     * 上传图片
     *
     * @param file 上传文件
     */
    void upLoadPho(File file);

    void detachView();
}
