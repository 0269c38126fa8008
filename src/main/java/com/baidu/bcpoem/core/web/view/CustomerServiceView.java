/*
 * Declares the callbacks a customer web view receives from CustomerServicePresenter: the end of
 * the auth code query, and the success or failure of a file upload, where success also returns the
 * uploaded file path.
 */
package com.baidu.bcpoem.core.web.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.H5UploadResBean;
import com.baidu.bcpoem.core.web.presenter.CustomerServicePresenter;

public interface CustomerServiceView extends IBaseView<CustomerServicePresenter> {

    /**
     * 查询客户authCode结束
     */
    void customerAuthCodeFinish();

    /**
     * 上传文件到服务器成功
     *
     * @param h5UploadResBean
     */
    void uploadH5ResFileSuccess(String filePath, H5UploadResBean h5UploadResBean);

    /**
     * 上传文件到服务器失败
     *
     * @param h5UploadResBean
     */
    void uploadH5ResFileFail(H5UploadResBean h5UploadResBean);

}
