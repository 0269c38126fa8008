/*
 * Runs a third-party authorization login and hands the result to the host through a BcpOemSdk
 * callback. auth39Oem and authOem both check their input, cancel pending requests, set the loading
 * flag and send the auth code to the server. On success they set global refresh flags and call
 * getUserInfo, whose success path stores the phone and user id, opens HomeActivity and calls
 * onSuccess. Every failure logs a "login_oem_fault" statistic with an AuthError code and message,
 * then calls onError. The singleton shares the loading flag and one CompositeDisposable across
 * calls, and loginOut resets the stored session values.
 */
package com.baidu.bcpoem.core.auth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.CheckLoginRequestBean;
import com.baidu.bcpoem.basic.bean.LoginBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.global.HttpConfig;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.config.CustomConfig;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AuthHelper {

    /**
     * Set only by auth39Oem's success path and cleared by loginOut. authOem passes its token to
     * DataManager.setToken instead.
     */
    private LoginBean accessToken;
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile AuthHelper helper;

    /**
     * 是否正在网络请求中
     */
    private boolean loading;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private AuthHelper() {
    }

    /**
     * 单例
     *
     * @return AuthHelper
     */
    public static AuthHelper getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the inner
        // check stops two threads that both saw null from each building one.
        if (helper == null) {
            synchronized (AuthHelper.class) {
                if (helper == null) helper = new AuthHelper();
            }
        }
        return helper;
    }

    /**
     * Holds every request this helper subscribes to, so cancelNetworkRequests can dispose them
     * together.
     */
    private CompositeDisposable mCompositeDisposable;

    private void addSubscribe(Disposable disposable) {
        // Created on the first subscription. Until then cancelNetworkRequests does nothing.
        if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    public LoginBean getAccessToken() {
        return accessToken;
    }

    /**
     * 39云第三方授权
     */
    public void auth39Oem(Context context, String extras1, String extras2, String authCode, String extras3, String extras4,
                          BcpOemSdk.BcpOemCallback callback) {
        //防重复点击
        if (loading) {
            // While a request is in flight, a second call only shows a toast. The flag is cleared
            // in the observers' onSuccess and two-argument onErrorCode, and in
            // cancelNetworkRequests.
            ToastHelper.show("正在启用云手机，请勿重复点击！");
            return;
        }
        //参数检查
        if (context == null) {
            // A null context ends the call before any request is sent or the loading flag is
            // touched.
            JSONObject statParams = new JSONObject();
            statParams.put("errorCode", AuthError.AUTH_ERROR_CONTEXT_NULL);
            statParams.put("errorMessage", AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_CONTEXT_NULL));
            StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
            if (callback != null)
                callback.onError(AuthError.AUTH_ERROR_CONTEXT_NULL, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_CONTEXT_NULL));
            return;
        }
        // TextUtils.isEmpty is true for both null and "". Only after both checks pass are pending
        // requests cancelled and loading set to true. This order matters because
        // cancelNetworkRequests resets loading to false, so cancelling after setting the flag
        // would undo it.
        if (TextUtils.isEmpty(authCode)) {
            JSONObject statParams = new JSONObject();
            statParams.put("errorCode", AuthError.AUTH_ERROR_AUTH_CODE_EMPTY);
            statParams.put("errorMessage", AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_CODE_EMPTY));
            StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
            if (callback != null)
                callback.onError(AuthError.AUTH_ERROR_AUTH_CODE_EMPTY, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_CODE_EMPTY));
            return;
        }
        //清除网络请求
        cancelNetworkRequests();
        //更新标记位
        loading = true;
        //埋点统计
        StatisticsHelper.statisticsStatInfo("request_login_oem", null);

        // Login check for the third type THREE_NINE: the device cuid, isAuto "0" and the host's
        // auth code.
        CheckLoginRequestBean checkLoginRequestBean = new CheckLoginRequestBean();
        checkLoginRequestBean.setPadUnique(HttpConfig.getInstance().cuid);
        checkLoginRequestBean.setIsAuto("0");
        checkLoginRequestBean.setThirdType(CheckLoginRequestBean.THREE_NINE);
        checkLoginRequestBean.setThreeNineCode(authCode);

        // Adding the subscription to the composite lets a later call or cancelNetworkRequests
        // dispose it.
        addSubscribe(DataManager.instance().check39Login(checkLoginRequestBean, true)
                .subscribeWith(new ObjectObserver<LoginBean>("check39Login", LoginBean.class) {

                    // Has no body, so nothing is reported to the host from this overload.
                    @Override
                    public void onErrorCode(String msg) {

                    }

                    // Reports AUTH_LOGIN_FAIL, but with the server's message instead of the table
                    // text.
                    @Override
                    public void onErrorCode(int code, String msg) {
                        //清除标记位
                        loading = false;
                        //埋点统计
                        JSONObject statParams = new JSONObject();
                        statParams.put("errorCode", AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL);
                        statParams.put("errorMessage", msg);
                        StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
                        //错误回调给宿主
                        if (callback != null) callback.onError(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL, msg);
                    }

                    // The loading flag is cleared first, so the user-info step that follows runs
                    // without it.
                    @Override
                    public void onSuccess(LoginBean token) {
                        //清除标记位
                        loading = false;
                        // Any exception in the steps below is reported as AUTH_DATA_EXCEPTION with
                        // the table text. The statistic records the exception's own message.
                        try {
                            // A null body counts as a login failure and uses the table text.
                            if (token == null) {
                                //埋点统计
                                JSONObject statParams = new JSONObject();
                                statParams.put("errorCode", AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL);
                                statParams.put("errorMessage", AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL));
                                StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
                                //错误回调给宿主
                                if (callback != null) callback.onError(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL));
                                return;
                            }
                            //埋点统计
                            StatisticsHelper.statisticsStatInfo("login_oem_success", null);
                            //保存token到内存
                            accessToken = token;
                            // In this flow the token is kept only in the accessToken field, not
                            // passed to DataManager.
                            Rlog.d("checkLogin", "accessToken saved");
                            //标记用户登录
                            UserGlobalDataHolder.instance().setThirdParty(true);
                            //首页流程
                            GlobalUtil.needFindPadStatistic = true;
                            GlobalUtil.needRefreshOneRequest = true;
                            GlobalUtil.DEVICE_ROOT_STATUS.clear();
                            GlobalUtil.needRefreshPadList = true;
                            GlobalUtil.needRefreshPersonalInfo = true;
                            GlobalDataHolder.instance().setAutoLoginSuccess(false);
                            //下一步,获取用户信息
                            getUserInfo(context, callback);
                        } catch (Exception e) {
                            // An exception thrown while getUserInfo subscribes also lands here.
                            e.printStackTrace();
                            //埋点统计
                            JSONObject statParams = new JSONObject();
                            statParams.put("errorCode", AuthError.AUTH_ERROR_AUTH_DATA_EXCEPTION);
                            statParams.put("errorMessage", e.getMessage());
                            StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
                            //错误回调给宿主
                            if (callback != null)
                                callback.onError(AuthError.AUTH_ERROR_AUTH_DATA_EXCEPTION, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_DATA_EXCEPTION));
                        }
                    }
                }));
    }

    /**
     * 授权三方长登登录
     */
    public void authOem(Context context, String clientId, String merchantId, String authCode, String extras1, String extras2,
                        BcpOemSdk.BcpOemCallback callback) {
        //防重复点击
        if (loading) {
            ToastHelper.show("正在启用云手机，请勿重复点击！");
            return;
        }
        // The same guards and order as auth39Oem apply: busy check, null context, empty code,
        // cancel, then set loading.
        Rlog.d("checkLogin", "authOem");
        //参数检查
        if (context == null) {
            JSONObject statParams = new JSONObject();
            statParams.put("errorCode", AuthError.AUTH_ERROR_CONTEXT_NULL);
            statParams.put("errorMessage", AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_CONTEXT_NULL));
            StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
            if (callback != null)
                callback.onError(AuthError.AUTH_ERROR_CONTEXT_NULL, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_CONTEXT_NULL));
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            JSONObject statParams = new JSONObject();
            statParams.put("errorCode", AuthError.AUTH_ERROR_AUTH_CODE_EMPTY);
            statParams.put("errorMessage", AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_CODE_EMPTY));
            StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
            if (callback != null)
                callback.onError(AuthError.AUTH_ERROR_AUTH_CODE_EMPTY, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_CODE_EMPTY));
            return;
        }
        //清除网络请求
        cancelNetworkRequests();
        //更新标记位
        loading = true;
        //埋点统计
        StatisticsHelper.statisticsStatInfo("request_login_oem", null);

        // Sends clientId, merchantId, the auth code and the two extras, and expects an
        // AccessTokenBean back.
        addSubscribe(DataManager.instance().codeAuthorization(clientId, merchantId, authCode, extras1, extras2)
                .subscribeWith(new ObjectObserver<AccessTokenBean>("codeAuthorization", AccessTokenBean.class) {
                    @Override
                    public void onErrorCode(String msg) {

                    }

                    // As in auth39Oem, reports AUTH_LOGIN_FAIL with the server's message.
                    @Override
                    public void onErrorCode(int code, String msg) {
                        //清除标记位
                        loading = false;
                        //埋点统计
                        JSONObject statParams = new JSONObject();
                        statParams.put("errorCode", AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL);
                        statParams.put("errorMessage", msg);
                        StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
                        //错误回调给宿主
                        if (callback != null) callback.onError(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL, msg);
                    }

                    @Override
                    public void onSuccess(AccessTokenBean data) {
                        //清除标记位
                        loading = false;
                        try {
                            // A null token body counts as a login failure and uses the table text.
                            if (data == null) {
                                //埋点统计
                                JSONObject statParams = new JSONObject();
                                statParams.put("errorCode", AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL);
                                statParams.put("errorMessage", AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL));
                                StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
                                //错误回调给宿主
                                if (callback != null)
                                    callback.onError(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_LOGIN_FAIL));
                                return;
                            }
                            //埋点统计
                            StatisticsHelper.statisticsStatInfo("login_oem_success", null);
                            //保存clientId和代运营商id
                            AppBuildConfig.merchantId = merchantId;
                            // The static clientId and merchantId are overwritten only after a
                            // successful response, so a failed attempt keeps the earlier values.
                            AppBuildConfig.clientId = clientId;
                            //保存token
                            DataManager.instance().setToken(context, data);
                            // This flow stores the token through DataManager.setToken using the
                            // caller's context. The accessToken field is not set.
                            Rlog.d("checkLogin", "accessToken saved");
                            //标记用户登录
                            UserGlobalDataHolder.instance().setThirdParty(true);
                            //首页流程
                            GlobalUtil.needFindPadStatistic = true;
                            GlobalUtil.needRefreshOneRequest = true;
                            GlobalUtil.DEVICE_ROOT_STATUS.clear();
                            GlobalUtil.needRefreshPadList = true;
                            GlobalUtil.needRefreshPersonalInfo = true;
                            // Only this flow requests the purchase config, right after the refresh
                            // flags and before user info.
                            GlobalDataHolder.instance().setAutoLoginSuccess(false);
                            //请求用户配置
                            CustomConfig.getPurchaseCustomConfig();
                            //下一步,获取用户信息
                            getUserInfo(context, callback);
                        } catch (Exception e) {
                            // An exception from setToken, the config request or getUserInfo's
                            // subscription is reported as AUTH_DATA_EXCEPTION.
                            e.printStackTrace();
                            //埋点统计
                            JSONObject statParams = new JSONObject();
                            statParams.put("errorCode", AuthError.AUTH_ERROR_AUTH_DATA_EXCEPTION);
                            statParams.put("errorMessage", e.getMessage());
                            StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
                            //错误回调给宿主
                            if (callback != null)
                                callback.onError(AuthError.AUTH_ERROR_AUTH_DATA_EXCEPTION, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_AUTH_DATA_EXCEPTION));
                        }
                    }
                }));
    }

    /**
     * 清除网络请求
     */
    public void cancelNetworkRequests() {
        // clear disposes every tracked request and keeps the composite usable for new ones.
        // loading is reset only when a composite exists.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            loading = false;
        }
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        // Drops the in-memory token and writes empty, zero or false defaults over the stored
        // session keys, using the application context instead of a caller's. The stored
        // access-token bean is replaced with null. Pending requests and the third-party flag are
        // left unchanged.
        accessToken = null;
        UserGlobalDataHolder.instance().setUserBindPhone("");
        CCSPUtil.put(SingletonHolder.application, "userBindPhone", "");
        CCSPUtil.put(SingletonHolder.application, "userId", 0L);
        CCSPUtil.put(SingletonHolder.application, "Auto_login", false);
        CCSPUtil.put(SingletonHolder.application, "username", "");
        CCSPUtil.put(SingletonHolder.application, "third_open_id", "");
        CCSPUtil.put(SingletonHolder.application, "is_apply", 0);
        CCSPUtil.put(SingletonHolder.application, "session_id", "");
        CCSPUtil.saveBeanToPreference(SingletonHolder.application, "mci_access_token", null);
        CCSPUtil.put(SingletonHolder.application, "refresh_token", "");
        CCSPUtil.put(SingletonHolder.application, "close_picture", 0);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(Context context, BcpOemSdk.BcpOemCallback callback) {
        // Called only after a token has been stored, so the request runs as the newly logged-in
        // user. The loading flag is already false here.
        Rlog.d("checkLogin", "getUserInfo");
        addSubscribe(DataManager.instance().getUserInfo()
                .subscribeWith(new ObjectObserver<UserInfo>("getUserInfo", UserInfo.class) {

                    // In this observer the one-argument overload is the error path, reported as
                    // USER_INFO_EXCEPTION with the server message.
                    @Override
                    public void onErrorCode(String msg) {
                        //埋点统计
                        JSONObject statParams = new JSONObject();
                        statParams.put("errorCode", AuthError.AUTH_ERROR_USER_INFO_EXCEPTION);
                        statParams.put("errorMessage", msg);
                        StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
                        //错误回调给宿主
                        if (callback != null)
                            callback.onError(AuthError.AUTH_ERROR_USER_INFO_EXCEPTION, msg);
                    }

                    @Override
                    public void onSuccess(UserInfo userBean) {
                        // Passes the same context and callback on, so the host hears about the
                        // outcome only from getUserInfoSuccess.
                        getUserInfoSuccess(context, userBean, callback);
                    }

                }));
    }

    /**
     * 获取用户信息成功
     */
    private void getUserInfoSuccess(Context context, UserInfo userBean, BcpOemSdk.BcpOemCallback callback) {
        // Set before the try, so the badge flag is raised even if saving the user info fails.
        GlobalUtil.needGetBadge = true;
        // A null userBean throws here and is caught, producing USER_INFO_EXCEPTION.
        try {
            // A null or empty phone is stored as "", so the in-memory and stored values always
            // match.
            if (!TextUtils.isEmpty(userBean.getPhone())) {
                UserGlobalDataHolder.instance().setUserBindPhone(userBean.getPhone());
                CCSPUtil.put(context, "userBindPhone", userBean.getPhone());
            } else {
                UserGlobalDataHolder.instance().setUserBindPhone("");
                CCSPUtil.put(context, "userBindPhone", "");
            }
            UserGlobalDataHolder.instance().setThirdParty(true);
            CCSPUtil.put(context, "userId", Long.valueOf(userBean.getUserID()));
            // HomeActivity is opened with the caller's context. onSuccess runs only after
            // startActivity returns without throwing.
            Intent intent = new Intent(context, HomeActivity.class);
            context.startActivity(intent);
            if (callback != null) callback.onSuccess();
        } catch (Exception e) {
            // The host receives the table text, while the statistic records the exception's own
            // message.
            SystemPrintUtil.out(e.getMessage());
            //埋点统计
            JSONObject statParams = new JSONObject();
            statParams.put("errorCode", AuthError.AUTH_ERROR_USER_INFO_EXCEPTION);
            statParams.put("errorMessage", e.getMessage());
            StatisticsHelper.statisticsStatInfo("login_oem_fault", statParams);
            //错误回调给宿主
            if (callback != null)
                callback.onError(AuthError.AUTH_ERROR_USER_INFO_EXCEPTION, AuthError.ERROR_TIP.get(AuthError.AUTH_ERROR_USER_INFO_EXCEPTION));
        }
    }
}
