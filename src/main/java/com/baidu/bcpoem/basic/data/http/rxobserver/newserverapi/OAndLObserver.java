/*
 * Object-payload handler built on MixObserver. On code 0 it gives the raw response to
 * onSuccessJson, reads the "data" object and converts it with Gson into resultType for
 * onSuccess(T). The login-expiry and maintenance codes both go to onLoginOut, and every other code
 * passes msg to onErrorCode.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.data.http.helper.JsonErrorReport;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.List;

public abstract class OAndLObserver<T, O> extends MixObserver<T, O> {


    public OAndLObserver(String interfaceName, Class<T> resultType, Class<O> oldResultType) {
        super(interfaceName, resultType, oldResultType);
    }

    public OAndLObserver(String interfaceName) {
        super(interfaceName);
    }


    @Override
    public void handleResponse(JSONObject jsonObject) throws Exception {

        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        JSONObject dataJSON = null;
        switch (code) {
            case success:
                onSuccessJson(jsonObject);
                try {
                    // A JSONException from a non-object "data" is reported through onError.
                    dataJSON = jsonObject.getJSONObject("data");
                    parseObjectResponse(dataJSON);
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(new Throwable(e));
                    JsonErrorReport.reportJsonError(mInterfaceName, mHttpResult, e);
                }
                break;
            case accessTokenOut:
            case maintain:   // 1100006
                // 走登录需要重新登录
                onLoginOut(msg);
                break;
            default:
                onErrorCode(msg);
                break;
        }
    }

    /**
     * 成功返回结果解析，可由子类直接实现
     *
     * @param dataJSON
     */
    public void parseObjectResponse(JSONObject dataJSON) {
        try {

            if (null == resultType) { // 不需要解析
                // The cast selects the single-object overload; a bare null would match both
                // onSuccess(T) and onSuccess(List<T>) and not compile.
                onSuccess((T) null);
                return;
            }

            // A success response without "data" leaves dataJSON null. It throws here, and the
            // catch below sends it to onError as a wrapped throwable with a JSON error report.
            T bodyObject = gson.fromJson(dataJSON.toString(), resultType);
            if (null != bodyObject) {
                onSuccess(bodyObject);
            } else {
                Throwable t = new Throwable("json parse error");
                onError(t);
                JsonErrorReport.reportJsonError(mInterfaceName, mHttpResult, t);
            }
        } catch (Exception e) {
            Rlog.d("getNoticeList", mInterfaceName + "   Exception:" + e.toString());
            Rlog.d("okhttp", mInterfaceName + "   Exception:" + e.toString());
            SystemPrintUtil.out(e.getMessage());
            onError(new Throwable(e));
            JsonErrorReport.reportJsonError(mInterfaceName, mHttpResult, e);
        }
    }

    public void onSuccess(T result) {

    }

    /**
     * These are no-op defaults, so subclasses override only the callbacks they need;
     * parseObjectResponse calls only the single-object form.
     */
    public void onSuccess(List<T> result) {

    }

    public void onSuccessJson(JSONObject jsonObject) {

    }
}
