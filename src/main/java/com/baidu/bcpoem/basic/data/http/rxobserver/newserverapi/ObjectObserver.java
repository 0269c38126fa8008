/*
 * Handles responses whose payload is a single value. It takes the body text from "response",
 * "data" or "resultInfo", records the server time when "ts" is present, and reads the status from
 * "code" or "resultCode". On success the text becomes resultType through Gson, passes through
 * unchanged when resultType is String, or becomes null when there is nothing to parse. Token
 * failure codes and other codes are handled as in ListObserver.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.helper.JsonErrorReport;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

public abstract class ObjectObserver<T> extends AbstractObserver<T> {

    public ObjectObserver(String interfaceName, Class<T> resultType) {
        super(interfaceName, resultType);
        Rlog.d("json_analysis", "interfaceName :" + interfaceName);
    }

    public ObjectObserver(String interfaceName) {
        super(interfaceName);
    }

    /**
     * 成功接口解析结果由子类处理
     */
    public abstract void onSuccess(T result);


    @Override
    public void handleResponse(JSONObject jsonObject) throws Exception {
        String bodyString = null;
        // Keys are tried in this order and the first present one wins; getString returns a nested
        // object as JSON text so Gson can parse it later. With none of the keys the body is empty,
        // which leads to a null success.
        if (jsonObject.containsKey("response")) {
            bodyString = jsonObject.getString("response");
        } else if (jsonObject.containsKey("data")){
            bodyString = jsonObject.getString("data");
        } else if (jsonObject.containsKey("resultInfo")) {
            bodyString = jsonObject.getString("resultInfo");
        }else {
            bodyString = "";
        }
        if (jsonObject.containsKey("ts")) {
            DataManager.instance().setServiceTime(TypeUtils.castToLong(jsonObject.get("ts")));
        }
        // Starting at 0 means a response with neither "code" nor "resultCode" is handled as a
        // success.
        int code = 0;
        if (jsonObject.containsKey("code")) {
            code = jsonObject.getIntValue("code");
        } else if (jsonObject.containsKey("resultCode")) {
            code = jsonObject.getIntValue("resultCode");
        }
        String msg = jsonObject.getString("msg");
        switch (code) {
            case success:
                onSuccessJson(jsonObject, true);
                parseObjectResponse(bodyString);
                break;
            case accessTokenInvalid:
            case accessTokenExpire:
            case accessTokenRefresh:
            case accessTokenFail:
                // 走登录需要重新登录
                if (UserGlobalDataHolder.instance().allowNotLogin()) {
                    // Only one onSuccess overload exists here, so a bare null compiles; subclasses
                    // receive null on this path.
                    onSuccess(null);
                } else {
                    onLoginOut(msg);
                }
                break;
            default:
                onErrorCode(code, msg);
        }
    }

    /**
     * 成功返回结果解析，可由子类直接实现
     *
     * @param bodyString
     */
    public void parseObjectResponse(String bodyString) {
        try {

            // Non-string bodies shorter than 6 characters after trimming, such as "{}" or "null",
            // count as empty and yield a null success without parsing.
            if (null == resultType || TextUtils.isEmpty(bodyString) || (resultType != String.class && bodyString.trim().length() < 6)) { // 不需要解析
                onSuccess((T) null);
                return;
            }

            // String results skip Gson, so the body text reaches onSuccess unchanged even when it
            // is shorter than six characters.
            if (resultType == String.class) {
                onSuccess((T) bodyString);
                return;
            }

            // A null from Gson is turned into an explicit parse error rather than a null success.
            T bodyObject = gson.fromJson(bodyString, resultType);
            if (null != bodyObject) {
                onSuccess(bodyObject);
            } else {
                Throwable t = new Throwable("json parse error");
                onError(t);
                JsonErrorReport.reportJsonError(mInterfaceName, mHttpResult, t);
            }
        } catch (Exception e) {
            Rlog.d("okhttp", mInterfaceName + "   Exception:" + e.toString());
            SystemPrintUtil.out(e.getMessage());
            onError(new Throwable(e));
            JsonErrorReport.reportJsonError(mInterfaceName, mHttpResult, e);
        }
    }

    public void onSuccessJson(JSONObject jsonObject, boolean isJsonError) {

    }

}
