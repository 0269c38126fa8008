/*
 * Base RxJava observer for calls whose result arrives as an HttpResult<String>. onNext stores the
 * result and sends any carried throwable to onError. Otherwise it parses the body with fastjson
 * and hands the JSONObject to the subclass's handleResponse. onError turns a failure into a short
 * user-facing message, writes it to the crash log file and forwards it through onErrorCode.
 * Failures of the recognised kinds also go to statistics, with the URL read from the stored
 * mHttpResult. The token code fields give subclasses case labels for login expiry, and onLoginOut
 * is their no-op hook.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.data.http.helper.JsonErrorReport;
import com.baidu.bcpoem.basic.global.CrashHandler;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.baidu.bcpoem.libnetwork.response.RequestRecord;

import com.google.gson.Gson;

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

public abstract class AbstractObserver<T> extends DisposableObserver<HttpResult<String>> {

    /**
     * Last result given to onNext; onError reads its request record for the URL, so the URL is
     * only known once onNext has run.
     */
    public HttpResult<String> mHttpResult;

    public Class<T> resultType;//解析类型
    public String mInterfaceName;//网络错误日志提示里面使用
    public Gson gson = new Gson();

    public static final int NET_ERROR = -1;

    public AbstractObserver(String interfaceName, Class<T> resultType) {
        this.resultType = resultType;
        mInterfaceName = interfaceName;
        Rlog.d("json_analysis", "mInterfaceName:" + mInterfaceName);
    }

    public AbstractObserver(String interfaceName) {
        mInterfaceName = interfaceName;
    }

    // ------------------------接口返回错误异常处理-----------------------

    @Override
    public void onError(Throwable e) {
        if (null == e) {
            return;
        }

        // Kept apart from errorStr so the end of the method can tell whether any branch below
        // matched; only matched failures are sent to statistics.
        String defaultErrorStr = "链接异常:" + e.toString();
        String errorStr = defaultErrorStr;

        // The order matters because of subclassing. ConnectException and the three before
        // BindException's neighbours extend SocketException, and the three SSL types extend
        // SSLException. Both of those extend IOException, so the broad checks come last as
        // fallbacks.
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
        } else if (e instanceof SocketException) {
            errorStr = "连接失败:1013";
        } else if (e instanceof SSLException) {
            errorStr = "连接失败:1014";
        } else if (e instanceof IOException) {
            errorStr = "连接失败:1015";
        }

        String logStr = errorStr + e.getMessage();
        CrashHandler.getInstance().saveLogInfo2File("login", mInterfaceName + logStr);
        // The code here is always NET_ERROR; server error codes reach onErrorCode from the
        // subclasses' handleResponse instead.
        onErrorCode(NET_ERROR, errorStr);
        if (!defaultErrorStr.equals(errorStr)) {
            String urlStr = "";
            if (null != mHttpResult) {
                RequestRecord record = mHttpResult.getRequestRecord();
                if (null != record) {
                    urlStr = record.getUrl();
                }
            }
            StatisticsHelper.statisticsNetReqError(e.getClass().getName(), logStr, urlStr);
        }
    }

    /**
     * Drops the code and forwards only the message; a subclass that needs the numeric code
     * overrides this two-argument form.
     */
    public void onErrorCode(int code, String msg) {
        onErrorCode(msg);
    }

    public abstract void onErrorCode(String msg);

    @Override
    public void onNext(HttpResult<String> httpResult) {

        mHttpResult = httpResult;

        if (null != httpResult.getThrowable()) {  // 接口抛异常
            onError(httpResult.getThrowable());
            return;
        } else {
            // Exceptions from parsing the body and from handleResponse both end here: onError
            // shows the failure and JsonErrorReport records it with the interface name and the
            // result.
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

    //结果成功类型，预留
    public final int success = 0;
    /**
     * These fields and success above are final and initialised with constants, so they count as
     * constant expressions and can serve as switch case labels in the subclasses.
     */
    public final int accessTokenFail = 11100001;
    public final int accessTokenInvalid = 11100016;
    public final int accessTokenExpire = 11100017;
    public final int accessTokenRefresh = 11100018;


    // 登录失效时回调，默认不处理
    public void onLoginOut(String msg) {
    }
}
