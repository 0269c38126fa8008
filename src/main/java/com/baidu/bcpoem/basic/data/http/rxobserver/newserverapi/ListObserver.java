/*
 * Handles responses whose payload is a JSON array. It reads code and msg, takes the array from
 * "response" or else "data", and on code 0 converts it with Gson into a List of resultType for
 * onSuccess. Token failure codes yield a null success or call onLoginOut, depending on whether the
 * app allows use without login. Other codes go to onErrorCode.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.data.http.helper.JsonErrorReport;
import com.baidu.bcpoem.basic.data.http.helper.ListFromObject;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.List;

public abstract class ListObserver<T> extends AbstractObserver<T> {

    public ListObserver(String interfaceName, Class<T> resultType) {
        super(interfaceName, resultType);
    }

    public ListObserver(String interfaceName) {
        super(interfaceName);
    }

    /**
     * 成功接口解析结果集合由子类处理
     */
    public abstract void onSuccess(List<T> resultList);


    @Override
    public void handleResponse(JSONObject jsonObject) {
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        JSONArray dataArray;
        try {
            // Falls back to "data" only when "response" is absent; with neither key the array is
            // null. getJSONArray throws when the value is not an array, which is handled below.
            dataArray = jsonObject.containsKey("response") ? jsonObject.getJSONArray("response") : jsonObject.containsKey("data") ? jsonObject.getJSONArray("data") : null;
        } catch (Exception e) {
            dataArray = null;
            msg = TextUtils.isEmpty(msg) ? "" : msg;
            // A non-array payload under a success code is reported as an error with the server
            // message (empty if none). For other codes the switch below reports the code as usual.
            if (code == 0) {
                onErrorCode(code, msg);
                return;
            }
        }
        // getLongValue yields 0 when "times" is absent.
        long ts = jsonObject.getLongValue("times");
        if (null != dataArray) {
            Rlog.d("json_analysis", "handleNewResponse:" + dataArray);
        }
        switch (code) {
            case success:
                onSuccessJson(jsonObject, true);
                parseListResponse(dataArray, ts);
                break;
            case accessTokenInvalid:
            case accessTokenExpire:
            case accessTokenRefresh:
            case accessTokenFail:
                // 走登录需要重新登录
                if (UserGlobalDataHolder.instance().allowNotLogin()) {
                    // Subclass code receives a null list on this path.
                    onSuccess(null);
                } else {
                    onLoginOut(msg);
                }
                break;
            default:
                onErrorCode(code, msg);
        }
    }


    private void parseListResponse(JSONArray dataArray, long ts) {
        try {

            if (null == resultType) { // 不需要解析
                onSuccess(null);
                return;
            }
            // Needs a non-null dataArray: a success response without an array throws here, is
            // caught below and reaches onError.
            List<T> bodyList = (List<T>) gson.fromJson(dataArray.toString(), new ListFromObject(resultType));

            if (null != bodyList) {
                onSuccess(bodyList);
            } else {
                Throwable t = new Throwable("json parse error");
                onError(t);
                JsonErrorReport.reportJsonError(mInterfaceName, mHttpResult, t);
            }

        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
            onError(new Throwable(e));
            JsonErrorReport.reportJsonError(mInterfaceName, mHttpResult, e);
        }
    }

    /**
     * Hook run with the whole response object before the list is parsed on code 0; the default
     * does nothing.
     */
    public void onSuccessJson(JSONObject jsonObject, boolean isJsonError) {

    }

}
