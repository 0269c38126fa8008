/*
 * Declares the presenter contract for the customer web screen: subclasses bound to
 * CustomerWebActivity must fetch an auth code, upload a local file described by an
 * H5UploadResBean, and look up user info.
 */
package com.baidu.bcpoem.core.web.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.H5UploadResBean;
import com.baidu.bcpoem.core.web.activity.CustomerWebActivity;

public abstract class CustomerServicePresenter extends AbsPresenter<CustomerWebActivity> {

    /**
     * 查询客户authCode
     */
    public abstract void customerAuthCode();

    /**
     * 上传文件到服务器
     *
     * @param filePath
     * @param h5UploadResBean
     */
    public abstract void uploadH5ResFile(String filePath, H5UploadResBean h5UploadResBean);

    /**
     * 查询用户信息
     */
    public abstract void findUserInfo();

}
