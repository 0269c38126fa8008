/*
 * Uploads a picture file, then records the returned address as the user's image in a second
 * request, and reports the outcome through UploadPhotoView. The two requests run in sequence: the
 * upload's success handler starts updateImageUrl, and that request's success produces
 * upLoadSuccess. Both subscriptions go into the CompositeDisposable passed to the constructor.
 * detachView clears the view and context, so later callbacks do nothing.
 */
package com.baidu.bcpoem.core.user.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.BaseJSONObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.presenter.UploadPhotoPresenter;
import com.baidu.bcpoem.core.user.view.UploadPhotoView;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class UploadPhotoPresenterImp implements UploadPhotoPresenter {

    private UploadPhotoView uploadPhotoView;
    private Context context;

    /**
     * Shared with the constructor's caller, so disposing it there cancels any request this
     * presenter still has in flight.
     */
    private CompositeDisposable mCompositeDisposable;

    public UploadPhotoPresenterImp(Context context, CompositeDisposable compositeDisposable, UploadPhotoView uploadPhotoView) {
        this.context = context;
        this.mCompositeDisposable = compositeDisposable;
        this.uploadPhotoView = uploadPhotoView;
    }

    @Override
    public void detachView() {
        // Both fields are cleared together, which is why later callbacks can use context after
        // checking only uploadPhotoView.
        uploadPhotoView = null;
        context = null;
    }

    @Override
    public void upLoadPho(File file) {
        if (context == null) return;
        BaseJSONObserver baseJSONObserver = new BaseJSONObserver("upLoadPhoto") {
            @Override
            public void onErrorCode(JSONObject error) {
                if (uploadPhotoView != null) {
                    // Only an error whose code field is the string "1" is reported; other codes
                    // reach no view method.
                    if ("1".equals(error.getString("code")))
                        uploadPhotoView.upLoadFail();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (uploadPhotoView != null) {
                    // The address is read from data.url; a missing data object or an empty url
                    // ends the chain here without a second request.
                    JSONObject data = response.getJSONObject("data");
                    if (data != null) {
                        String url = data.getString("url");
                        if (!TextUtils.isEmpty(url))
                            updateImageUrl(url);
                    }
                }
            }

            @Override
            public void onFail(ErrorBean error) {
                if (uploadPhotoView != null) {
                    uploadPhotoView.upLoadFail();
                }
            }
        };
        // subscribe with an Observer returns void, so the observer itself, being a Disposable, is
        // added to the composite on the next line.
        DataManager.instance().upLoadPhoto(file).subscribe(baseJSONObserver);

        mCompositeDisposable.add(baseJSONObserver);
    }


    public void updateImageUrl(String imgPath) {
        // Checked again because this runs from the upload's success callback, possibly after
        // detachView.
        if (context == null) return;
        mCompositeDisposable.add(DataManager.instance().updateUser(imgPath, "", "")
                .subscribeWith(new ObjectObserver<Object>("updateUser", Object.class) {
                    @Override
                    public void onErrorCode(String msg) {
                        if (uploadPhotoView != null) {
                            uploadPhotoView.upLoadFail();
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        if (uploadPhotoView != null)
                            uploadPhotoView.upLoadSuccess(0, context.getString(R.string.modify_success));
                    }

                    @Override
                    public void onLoginOut(String msg) {
                        if (uploadPhotoView != null) {
                            uploadPhotoView.upLoadFail();
                        }
                        // A sign-out still reports upLoadFail first, then leaves through
                        // GlobalJumpUtil.
                        GlobalJumpUtil.loginOut(context);
                    }
                }));
    }
}
