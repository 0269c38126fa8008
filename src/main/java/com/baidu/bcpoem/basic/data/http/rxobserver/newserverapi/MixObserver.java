/*
 * Standalone base observer parallel to AbstractObserver, but for calls that carry two result
 * classes, T and O. onNext stores the HttpResult and sends a carried throwable to onError.
 * Otherwise it parses the body with fastjson and passes it to the subclass's handleResponse.
 * onError maps known network exceptions to short messages, logs them to the crash file and
 * forwards only the message through onErrorCode. Subclasses must supply onLoginOut, onErrorCode
 * and handleResponse, and the code fields give them switch labels.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.data.http.helper.JsonErrorReport;
import com.baidu.bcpoem.basic.global.CrashHandler;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.UnknownFormatFlagsException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

public abstract class MixObserver<T, O> extends DisposableObserver<HttpResult<String>> {


    public final int success = 0;
    /**
     * These login-expiry and maintenance codes differ from the token codes in AbstractObserver, so
     * the two observer families match different code sets.
     */
    public final int accessTokenOut = 1100001;
    public final int maintain = 1100006;

    /**
     * Negative codes kept alongside the newer ones; as final instance constants they can also be
     * used as case labels.
     */
    public final int oldMaintain = -8888;
    public final int oldAccessTokenOut = -9999;

    public HttpResult<String> mHttpResult;

    public Class<T> resultType;
    public Class<O> oldResultType;

    public String mInterfaceName;


    public Gson gson = new Gson();

    public MixObserver(String interfaceName, Class<T> resultType, Class<O> oldResultType) {
        this.resultType = resultType;
        this.oldResultType = oldResultType;
        mInterfaceName = interfaceName;
    }

    /**
     * Leaves both result classes null, which OAndLObserver treats as nothing to parse.
     */
    public MixObserver(String interfaceName) {
        mInterfaceName = interfaceName;
    }


    @Override
    public void onError(Throwable e) {

        if (null == e) {
            return;
        }

        // Unlike AbstractObserver there is no SocketException, SSLException or IOException
        // fallback. Those, and any other unlisted throwable, keep this generic text built from the
        // exception's toString.
        String errorStr = "链接异常:" + e.toString();

        if (e instanceof SocketTimeoutException) {
            errorStr = "连接超时，请检查网络是否正常！";
        } else if (e instanceof ConnectException) {
            errorStr = "网络连接异常，请重新点击或切换网络后重试！";
        } else if (e instanceof PortUnreachableException) {
            errorStr = "连接失败:1003";
        } else if (e instanceof BindException) {
            errorStr = "连接失败:1004";
        } else if (e instanceof NoRouteToHostException) {
            errorStr = "连接失败:1005";
        } else if (e instanceof SSLProtocolException) {
            errorStr = "连接失败:1006";
        } else if (e instanceof SSLHandshakeException) {
            errorStr = "连接失败:1007";
        } else if (e instanceof SSLPeerUnverifiedException) {
            errorStr = "连接失败:1009";
        } else if (e instanceof UnknownHostException) {
            errorStr = "连接失败:1010";
        } else if (e instanceof UnknownServiceException) {
            errorStr = "连接失败:1011";
        } else if (e instanceof UnknownFormatFlagsException) {
            errorStr = "连接失败:1012";
        } else if (e instanceof retrofit2.HttpException) {
            errorStr = "连接失败:" + e.getMessage();
        }

        // Only the crash log is written here; nothing goes to statistics and no numeric code is
        // passed on.
        String logStr = errorStr + e.getMessage();
        CrashHandler.getInstance().saveLogInfo2File("login", mInterfaceName + logStr);

        onErrorCode(errorStr);
    }

    public abstract void onLoginOut(String msg);

    public abstract void onErrorCode(String msg);

    @Override
    public void onNext(HttpResult<String> httpResult) {

        mHttpResult = httpResult;

        // The throwable path returns early, so handleResponse never runs for a failed request.
        if (null != httpResult.getThrowable()) {  // 接口抛异常
            onError(httpResult.getThrowable());
            return;
        } else {
            // Exceptions thrown by handleResponse are caught here as well, so a subclass may throw
            // instead of reporting its own errors.
            try {
                JSONObject jsonObject = JSON.parseObject(httpResult.getResponse());
                handleResponse(jsonObject);
            } catch (Exception e) {
                onError(e);
                SystemPrintUtil.out(e.getMessage());
                JsonErrorReport.reportJsonError(mInterfaceName, httpResult, e);
            }
        }
    }

    public abstract void handleResponse(JSONObject response) throws Exception;

    @Override
    public void onComplete() {

    }


}
