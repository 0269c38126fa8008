/*
 * Fetches upload history from up to two requests and delivers them together: a task query by id
 * list, and a pad-id upload list fetched with a fixed value of 30. When ids exist, the id query
 * runs first and its result is handed to the pad-id query if pad ids were given. Otherwise the
 * pad-id query runs alone. getUploadMode separately reads an integer upload mode, falling back to
 * 0. Each callback reaches mView only after a null check.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.QueryTaskBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.bean.UpFileHistoryBean;
import com.baidu.bcpoem.core.device.presenter.UpSuccessfulListPresenter;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import com.google.gson.JsonObject;

import java.util.List;

public class UpSuccessfulListPresenterImp extends UpSuccessfulListPresenter {

    @Override
    public void queryUploadTask(List<Long> ids, List<String> uploadPadIds) {
        // With null or empty ids the pad-id query runs directly, with no id-query results to
        // merge.
        if (ids != null && ids.size() != 0) {
            queryOemUploadTask(ids, uploadPadIds);
        } else {
            get39UpHistoryData(null,uploadPadIds);
        }
    }

    @Override
    public void getUploadMode() {
        addSubscribe(DataManager.instance().getUploadMode()
                .subscribeWith(new ObjectObserver<JsonObject>("getUploadMode", JsonObject.class) {
                    @Override
                    public void onErrorCode(String doError) {
                        if (mView != null) {
                            // A failed request reports mode 0, the same as a missing field.
                            mView.getUploadMode(0);
                        }
                    }

                    @Override
                    public void onSuccess(JsonObject t) {
                        // A null body or a body without fileUploadMode also yields 0.
                        if (t != null&&t.has("fileUploadMode")) {
                            if (mView != null) {
                                mView.getUploadMode(t.get("fileUploadMode").getAsInt());
                            }
                        } else {
                            if (mView != null) {
                                mView.getUploadMode(0);
                            }
                        }
                    }
                })
        );
    }

    public void queryOemUploadTask(List<Long> ids, List<String> uploadPadIds) {
        addSubscribe(DataManager.instance().queryUploadTask(ids)
                .subscribeWith(new ListObserver<QueryTaskBean>("getUploadFileList", QueryTaskBean.class) {
                    @Override
                    public void onErrorCode(String doError) {
                        Rlog.d("uploading", "getUpHistoryData      :" + doError);
                        if (mView != null) {
                            // An id-query failure is not shown when pad ids exist; the pad-id
                            // query runs instead with null first-source data.
                            if (uploadPadIds != null && uploadPadIds.size() > 0) {
                                get39UpHistoryData(null,uploadPadIds);
                            } else {
                                mView.getUpHistoryDataFail(doError);
                            }
                        }
                    }

                    @Override
                    public void onLoginOut(String errorMsg) {
                        // Login-out is reported at once, with no fallback to the pad-id query.
                        Rlog.d("uploading", "getUpHistoryData      :" + errorMsg);
                        if (mView != null) {
                            mView.getUpHistoryDataFail(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(List<QueryTaskBean> t) {
                        if (mView != null) {
                            // Passes these tasks on so the view receives them in one call together
                            // with the pad-id results.
                            if (uploadPadIds != null && uploadPadIds.size() > 0) {
                                get39UpHistoryData(t,uploadPadIds);
                            } else {
                                mView.getUpHistoryDataSuccess(t,null);
                            }
                        }
                    }

                    @Override
                    public void onSuccessJson(JSONObject jsonStr, boolean historyData) {
                        super.onSuccessJson(jsonStr, historyData);
                        Rlog.d("uploading", "getUploadFileList      :" + jsonStr);
                    }
                })
        );
    }


    /**
     * oemDataList is null when the id query was skipped or failed.
     */
    public void get39UpHistoryData(final List<QueryTaskBean> oemDataList, List<String> uploadPadIds) {
        if (this.mContext == null) {
            return;
        }
        StringBuilder padIds = new StringBuilder();
        for (String s : uploadPadIds){
            padIds.append(s);
            padIds.append(",");
        }
        // Drops the trailing comma: ["a","b"] builds "a,b," and becomes "a,b". An empty list
        // leaves length 0, so nothing is deleted.
        if(padIds.length() > 1){
            padIds = padIds.deleteCharAt(padIds.length() -1);
        }
        String page = "30";
        addSubscribe(DataManager.instance().get39UploadList(padIds.toString(),page)
            .subscribeWith(new ObjectObserver<UpFileHistoryBean>("getUploadFileList",
                    UpFileHistoryBean.class) {
                    @Override
                    public void onErrorCode(String doError) {
                        Rlog.d("uploading", "getUpHistoryData      :" + doError);
                        if (mView != null) {
                            // On failure, any id-query results are still shown as a success, with
                            // null for this source. Only when there are none is the error
                            // reported.
                            if (oemDataList != null && oemDataList.size() > 0) {
                                mView.getUpHistoryDataSuccess(oemDataList,null);
                            } else {
                                mView.getUpHistoryDataFail(doError);
                            }
                        }
                    }

                    @Override
                    public void onLoginOut(String errorMsg) {
                        Rlog.d("uploading", "getUpHistoryData      :" + errorMsg);
                        if (mView != null) {
                            // Unlike onErrorCode, this reports failure even when id-query results
                            // are available.
                            mView.getUpHistoryDataFail(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(UpFileHistoryBean t) {
                        if (mView != null) {
                            // oemDataList may be null here, so the view must accept a success with
                            // only this source's data.
                            mView.getUpHistoryDataSuccess(oemDataList,t);
                        }
                        Rlog.d("uploading", "getUpHistoryData   onSuccess   :");
                    }

                    @Override
                    public void onSuccessJson(JSONObject jsonStr, boolean historyData) {
                        super.onSuccessJson(jsonStr, historyData);
                        Rlog.d("uploading", "getUploadFileList      :" + jsonStr);
                    }
                })
        );
    }
}
