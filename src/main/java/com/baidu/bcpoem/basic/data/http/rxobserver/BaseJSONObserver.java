/*
 * Consumes HttpResult<String> values from RxJava and routes each result to one of three abstract
 * callbacks. onNext sends a carried throwable to onError; otherwise it parses the response with
 * fastjson, reads resultCode and code, and picks onSuccess, onErrorCode or onFail. onError turns
 * the exception type into a user message, writes a log line, calls onFail with result code 202
 * and, for recognized types, reports a statistics event with the request URL taken from the last
 * result.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.basic.data.http.helper.JsonErrorReport;
import com.baidu.bcpoem.basic.global.CrashHandler;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.UnknownFormatFlagsException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

/**
 * BaseJSONObserver
 */
public abstract class BaseJSONObserver extends DisposableObserver<HttpResult<String>> {
    /**
     * Parsed in place of a reply that is not valid JSON; its resultCode equals CODE_ERROR, so such
     * a reply ends in onFail.
     */
    private static final String ERROR_JSON_STRING = "{\"resultCode\":3030,\"resultInfo\":\"请求数据异常\"}\n";
    private static final int CODE_ERROR = 3030;
    private String mInterfaceName;
    /**
     * Read by onError for the request URL; null until the first onNext.
     */
    public HttpResult<String> mHttpResult;

    public BaseJSONObserver() {
    }

    public BaseJSONObserver(String interfaceName) {
        mInterfaceName = interfaceName;
    }

    @Override
    public void onNext(HttpResult<String> httpResult) {
        // Stored before the throwable check so that onError can read the request record.
        mHttpResult = httpResult;
        if (null != httpResult.getThrowable()) {
            onError(httpResult.getThrowable());
            return;
        }

        String response = httpResult.getResponse();
        JSONObject jsonObjResult = null;
        try {
            jsonObjResult = JSON.parseObject(response);
        } catch (Exception e) {
            jsonObjResult = JSON.parseObject(ERROR_JSON_STRING);
            JsonErrorReport.reportJsonError(mInterfaceName, httpResult, e);
        }

        // CODE_ERROR is the default, so if the fields cannot be read (for example a null parse
        // result) the flow ends in onFail. getIntValue gives 0 for a missing key, so a body with
        // neither key counts as success.
        int iResultCode = CODE_ERROR;
        int code = 0;
        try {
            iResultCode = jsonObjResult.getIntValue("resultCode");
            code = jsonObjResult.getIntValue("code");
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
            JsonErrorReport.reportJsonError(mInterfaceName, httpResult, e);
        }
        // Example: resultCode 0 with code 0 gives onSuccess; 0 with 200 or 404 gives onErrorCode;
        // 0 with 500 gives onFail carrying 500 and msg; any other nonzero resultCode gives
        // onErrorCode.
        if (iResultCode == CODE_ERROR) {
            //接口返回错误信息
            ErrorBean errorBean = new ErrorBean();
            errorBean.setResultCode(CODE_ERROR);
            errorBean.setErrorMsg("请求数据异常");
            onFail(errorBean);
        } else if (iResultCode == 0 && code == 0) { //接口返回成功
            // Exceptions thrown by the callbacks are reported and swallowed, so they never reach
            // onError; the onFail calls are not wrapped.
            try {
                onSuccess(jsonObjResult);
            } catch (Exception err) {
                JsonErrorReport.reportJsonError(mInterfaceName, httpResult, err);
            }
        } else if ((iResultCode == 0 && (code == 200 || code == 404))) {
            try {
                onErrorCode(jsonObjResult);
            } catch (Exception err) {
                JsonErrorReport.reportJsonError(mInterfaceName, httpResult, err);
            }
        } else if (iResultCode == 0) {
            ErrorBean errorBean = new ErrorBean();
            errorBean.setResultCode(code);
            // Concatenating with "" turns a missing msg into the text "null" instead of a null
            // message.
            errorBean.setErrorMsg("" + jsonObjResult.getString("msg"));
            onFail(errorBean);
        } else {
            try {
                onErrorCode(jsonObjResult);   //失败的情况
            } catch (Exception err) {
                JsonErrorReport.reportJsonError(mInterfaceName, httpResult, err);  //上报输送异常
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable does nothing at all: no log, no onFail and no statistics.
        if (null == e) {
            return;
        }
        // errorMsg stays equal to str_error only when no type below matches, which is tested at
        // the end.
        String str_error = "链接异常:";
        str_error += e.toString();
        String errorMsg = str_error;
        // Order matters: subclasses are tested before their parents. ConnectException is a
        // SocketException, and SSLHandshakeException is both an SSLException and an IOException,
        // so they are matched before the general checks and get their own messages.
        if (e instanceof SocketTimeoutException) {
            errorMsg = "连接超时，请检查网络是否正常！";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络连接异常，请重新点击或切换网络后重试！";
        } else if (e instanceof PortUnreachableException) {
            errorMsg = "连接失败:1003";
        } else if (e instanceof BindException) {
            errorMsg = "连接失败:1004";
        } else if (e instanceof NoRouteToHostException) {
            errorMsg = "连接失败:1005";
        } else if (e instanceof SSLProtocolException) {
            errorMsg = "连接失败:1006";
        } else if (e instanceof SSLHandshakeException) {
            errorMsg = "连接失败:1007";
        } else if (e instanceof SSLPeerUnverifiedException) {
            errorMsg = "连接失败:1009";
        } else if (e instanceof UnknownHostException) {
            errorMsg = "连接失败:1010";
        } else if (e instanceof UnknownServiceException) {
            errorMsg = "连接失败:1011";
        } else if (e instanceof UnknownFormatFlagsException) {
            errorMsg = "连接失败:1012";
        } else if (e instanceof retrofit2.HttpException) {
            errorMsg = "连接失败:" + e.getMessage();
        } else if ((e instanceof SocketException)) {
            errorMsg = "连接失败:1013";
        } else if ((e instanceof SSLException)) {
            errorMsg = "连接失败:1014";
        } else if (e instanceof IOException) {
            errorMsg = "连接失败:1015";
        }
        String logMsg = errorMsg + e.getMessage();
        // Written for every non-null error, under the tag "login".
        CrashHandler.getInstance().saveLogInfo2File("login", mInterfaceName + logMsg);
        ErrorBean errorBean = new ErrorBean();
        // 202 marks every connection-level failure, whatever its type.
        errorBean.setResultCode(202);
        errorBean.setErrorMsg(errorMsg);
        onFail(errorBean);
        // 如果errorMsg与str_error一样的话表示没有统计到的异常
        if (!str_error.equals(errorMsg)) {
            // The URL is empty when onError runs without an earlier onNext.
            String url = (mHttpResult != null && mHttpResult.getRequestRecord() != null) ? mHttpResult.getRequestRecord().getUrl() : "";
            //当做请求失败的异常提交
            StatisticsHelper.statisticsNetReqError(e.getClass().getName(), logMsg, url);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * onFail gets both parse and connection failures, onSuccess a body with resultCode and code 0,
     * and onErrorCode other codes that are not treated as failures.
     */
    public abstract void onFail(ErrorBean errorBean);

    public abstract void onSuccess(JSONObject jsonObject);

    public abstract void onErrorCode(JSONObject jsonObject);
}
