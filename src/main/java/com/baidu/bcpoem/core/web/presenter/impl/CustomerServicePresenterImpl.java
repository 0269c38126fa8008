/*
 * Fetches a customer-service auth code and uploads a cached local file to the URL held by an
 * H5UploadResBean, reporting each outcome to mView. Both requests are built by DataManager and
 * registered through addSubscribe. Each returns early when mContext is null. Every callback checks
 * mView before use, since the view may be gone by the time a response arrives.
 */
package com.baidu.bcpoem.core.web.presenter.impl;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.AuthCodeBean;
import com.baidu.bcpoem.basic.bean.H5UploadResBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.web.presenter.CustomerServicePresenter;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import java.io.File;

import org.json.JSONArray;

public class CustomerServicePresenterImpl extends CustomerServicePresenter {

    @Override
    public void customerAuthCode() {
        // Without a context no request is made, and the view receives no callback at all.
        if (null == mContext) {
            return;
        }
        addSubscribe(DataManager.instance().getCustomerAuthCode().subscribeWith(new ObjectObserver<AuthCodeBean>(
                "customerAuthCode", AuthCodeBean.class) {
            @Override
            public void onErrorCode(int code, String msg) {
                if (null != mView) {
                    mView.getCustomerAuthCodeFail(msg);
                }
            }

            @Override
            public void onSuccess(AuthCodeBean bean) {
                if (null == mView) {
                    return;
                }
                // A successful response that carries no bean is reported as a failure with a fixed
                // message.
                if (null != bean) {
                    mView.getCustomerAuthCodeSuccess(bean.getAuthCode());
                } else {
                    mView.getCustomerAuthCodeFail("获取authCode失败");
                }
            }

            @Override
            public void onErrorCode(String msg) {
            }
        }));
    }

    @Override
    public void uploadH5ResFile(String finalFilePath, H5UploadResBean h5UploadResBean) {
        // A null bean stops the call silently, because both its URL and the object handed back to
        // the view are required.
        if (null == mContext || null == h5UploadResBean) {
            return;
        }

        addSubscribe(DataManager.instance().uploadH5ResFile(h5UploadResBean.getUrl(),
                finalFilePath).subscribeWith(
                new ObjectObserver<String>("uploadH5ResFile") {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (null == mView) {
                            return;
                        }
                        this.mHttpResult = httpResult;
                        Rlog.d("uploadH5ResFile", "body=" + httpResult.getResponse());
                        if (null != httpResult.getThrowable()) {
                            mView.uploadH5ResFileFail(h5UploadResBean);
                            return;
                        }
                        try {
                            String response = httpResult.getResponse();
                            //响应内容为JSON数组，取第一项
                            JSONArray jsonArray = new JSONArray(response);
                            // Only the first element counts: a body of ["abc"] passes "abc" to
                            // success, while [] or [""] reports failure.
                            if (jsonArray.length() != 0 &&
                                    !TextUtils.isEmpty(jsonArray.get(0).toString())) {
                                mView.uploadH5ResFileSuccess(jsonArray.get(0).toString(),
                                        h5UploadResBean);
                            } else {
                                mView.uploadH5ResFileFail(h5UploadResBean);
                            }
                            //上传后删除缓存的本地文件
                            File file = new File(finalFilePath);
                            // Deletion is reached only when parsing did not throw, so the file is
                            // kept after a throwable or a malformed body.
                            FileUtils.deleteDirectory(file);
                        } catch (Exception e) {
                            // A body that is not a JSON array lands here and is reported as a
                            // failure.
                            mView.uploadH5ResFileFail(h5UploadResBean);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        Rlog.e("uploadH5ResFile", "response: " + response);
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        // Only logs the error, so the view is not told of the failure from this
                        // path.
                        Rlog.e("uploadH5ResFile", "onErrorCode: " + message);
                    }

                    @Override
                    public void onErrorCode(String message) {
                    }
                })
        );
    }

    @Override
    public void findUserInfo() {

    }
}
