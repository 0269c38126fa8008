/*
 * Acts as a single shared front door to the app's server and local stores: request methods turn
 * their arguments into a JSON body, a query or a string map and hand it to one HttpFetcher. Each
 * call returns that fetcher's Observable, with the payload left as a raw string inside HttpResult,
 * so callers decode responses themselves. Session state is an AccessTokenBean kept in step across
 * this object, the fetcher, a global request header and saved preferences; the constructor
 * restores it and setToken replaces it. setServiceTime feeds a lock-guarded check that posts the
 * user log at most once per stored time string and user. Database and preference helpers are also
 * handed out for direct use.
 */
package com.baidu.bcpoem.basic.data;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;


import com.baidu.bcpoem.base.utils.PhoneUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.CheckLoginRequestBean;
import com.baidu.bcpoem.basic.bean.ClientConfigBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.data.db.DBFetcherImpl;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.database.RFDatabase;
import com.baidu.bcpoem.basic.data.http.HttpFetcher;
import com.baidu.bcpoem.basic.data.http.NetworkInitor;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.image.ImageLoader;
import com.baidu.bcpoem.basic.data.image.ImageLoaderImpl;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.data.sp.SpFetcher;
import com.baidu.bcpoem.basic.data.sp.SpFetcherImpl;
import com.baidu.bcpoem.basic.global.HttpConfig;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UploadInfo;
import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.google.gson.JsonNull;

import com.google.gson.JsonArray;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class DataManager implements IDataManager {
    /**
     * Prefix of the per-user preference key holding the time string for which the last log upload
     * was started; uploadUserLogRequest appends the stored userId, so userId 42 gives the key
     * last_upload_log_date42.
     */
    private static final String LAST_UPLOAD_DATE_KEY = "last_upload_log_date";
    /**
     * Written only inside instance(), and only while it is still null; every caller afterwards
     * shares this one object.
     */
    private static DataManager sInstance;

    /**
     * Almost every request method here ends in a call on this fetcher, and it is handed the same
     * AccessTokenBean as this class each time the token is restored or replaced.
     */
    private HttpFetcher httpFetcher;
    private SpFetcher spFetcher;
    private DbFetcher dbFetcher;
    private ImageLoader imageLoader;

    /**
     * Field initializers declared further down (isUpdating, uploadTime, uploadLock) run before
     * this body, and accessTokenBean has no initializer, so the token restored below is not
     * overwritten afterwards.
     */
    private DataManager() {
        httpFetcher = new HttpFetcher();
        dbFetcher = new DBFetcherImpl();
        spFetcher = SpFetcherImpl.instance();
        imageLoader = new ImageLoaderImpl();

        // Reads the bean that setToken saves under the same "mci_access_token" key, so a session
        // outlives an app restart; SingletonHolder.application must already be set before the
        // first instance() call.
        AccessTokenBean accessTokenBean = (AccessTokenBean) SPUtils.getBeanFromPrefences(
                SingletonHolder.application, "mci_access_token");
        if (null != accessTokenBean) {
            // A saved bean with an empty access token is ignored, leaving the field null, so
            // getUserId and getSessionId return "" and isUnionLogin returns false until setToken
            // runs.
            if (!TextUtils.isEmpty(accessTokenBean.getAccessToken())) {
                this.accessTokenBean = accessTokenBean;
                httpFetcher.setAccessTokenBean(accessTokenBean);
                // The header value is "Bearer " plus the raw token, so a token abc is sent as
                // "Bearer abc", the same form setToken produces.
                NetworkInitor.setGetHeaderParamsInterceptor("MCI-ACCESS-TOKEN",
                        "Bearer " + accessTokenBean.getAccessToken());
            }
        }
    }

    /**
     * The first null check skips the lock on the common path; the second, inside the class lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static DataManager instance() {
        if (null == sInstance) {
            synchronized (DataManager.class) {
                if (null == sInstance) {
                    sInstance = new DataManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Observable<HttpResult<String>> register(String merchantId, String clientId, String phone,
                                                         String password, String verCode) {
        // The verification code goes out under the key verifyCode; the endpoint itself is chosen
        // inside HttpFetcher.register, not here.
        JsonObject requestBody = new JsonObject();
        {
            requestBody.addProperty("merchantId", merchantId);
            requestBody.addProperty("clientId", clientId);
            requestBody.addProperty("phone", phone);
            requestBody.addProperty("password", password);
            requestBody.addProperty("verifyCode", verCode);
        }
        return httpFetcher.register(requestBody.toString());
    }

    @Override
    public Observable<HttpResult<String>> resetPassword(String phone, String verCode, String password,
                                                              String merchantId) {
        // Same body shape as register minus clientId, passed as a string to a dedicated fetcher
        // method.
        JsonObject requestBody = new JsonObject();
        {
            requestBody.addProperty("merchantId", merchantId);
            requestBody.addProperty("phone", phone);
            requestBody.addProperty("password", password);
            requestBody.addProperty("verifyCode", verCode);
        }
        return httpFetcher.resetPassword(requestBody.toString());
    }

    @Override
    public Observable<HttpResult<String>> checkLogin(LoginRequestBean requestBean, boolean isAutoCheckLogin) {
        // Gson turns every field of the bean into a key; with Gson's default settings fields that
        // are null are left out of the JSON.
        return httpFetcher.checkLogin(new Gson().toJson(requestBean));
    }

    @Override
    public Observable<HttpResult<String>> checkVersion() {

        // Despite its name this local holds the application package name; the actual version
        // string is AppBuildConfig.versionName under clientVersion.
        String versionName = SingletonHolder.application.getPackageName();
        Map<String, Object> map = new HashMap<>();
        {
            map.put("merchantId", AppBuildConfig.merchantId);
            map.put("osType", "android");
            map.put("clientVersion", AppBuildConfig.versionName);
            map.put("versionName", versionName);
        }
        // HashMap order decides the key order in the JSON, so keys may not appear in the order
        // they were put.
        String json = new Gson().toJson(map);
        return httpFetcher.checkVersion(json);
    }

    @Override
    public Observable<HttpResult<String>> checkSpeed(String md5, String fileName) {
        HashMap<String, Object> map = new HashMap<>();
        // The digest and the file name travel together; the answer comes back as an unparsed
        // string in HttpResult.
        map.put("md5", md5);
        map.put("fileName", fileName);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/file/check-upload");
    }

    @Override
    public Observable<HttpResult<String>> queryUploadTask(List<Long> list) {
        HashMap<String, Object> map = new HashMap<>();
        // This query uses the key taskIdList while queryNewDeviceStatus and the reboot and reset
        // status queries use taskIds, so copy key names per method rather than sharing one
        // builder.
        map.put("taskIdList", list);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/file/query-upload");
    }

    @Override
    public Observable<HttpResult<String>> queryNewDeviceStatus(List<Long> list) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskIds", list);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-new-status");
    }

    @Override
    public Observable<HttpResult<String>> getBosConfig(String fileName) {
        HashMap<String, Object> map = new HashMap<>();
        // Only the file name is sent; checkBosUpload below checks by digest instead.
        map.put("fileName", fileName);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/system/get-bos-config");
    }

    @Override
    public Observable<HttpResult<String>> checkBosUpload(String md5) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("md5", md5);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/file/check-bos");
    }

    @Override
    public Observable<HttpResult<String>> bosUpload(String md5, String padCode, String fileName, String path,
                                                          int autoInstall) {
        HashMap<String, Object> map = new HashMap<>();
        // One pad code is wrapped in a one-element list, so padCode P1 is sent as padCodeList
        // ["P1"].
        List<String> padCodeList = new ArrayList<>();
        padCodeList.add(padCode);
        map.put("padCodeList", padCodeList);
        map.put("fileName", fileName);
        map.put("bosFilePath", path);
        // autoInstall is sent as a JSON number exactly as given.
        map.put("autoInstall", autoInstall);
        map.put("md5", md5);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/file/bos-upload");
    }

    /**
     * 获取伪装信息
     */
    @Override
    public Observable<HttpResult<String>> getDeviceInfo(String instanceCode) {
        HashMap<String, Object> map = new HashMap<>();
        // A single instance code is the whole request body.
        map.put("instanceCode", instanceCode);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-model-param");
    }

    @Override
    public Observable<HttpResult<String>> getGoodsList(String gradeName) {
        HashMap<String, Object> map = new HashMap<>();
        // The grade name is the only filter for the goods list.
        map.put("gradeName", gradeName);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/goods/type-info-list");
    }

    /**
     * 获取换机型列表
     */
    @Override
    public Observable<HttpResult<String>> getMobileModelList() {
        // Posts an empty body string; the list carries no parameters.
        return httpFetcher.postJsonObservable("", "/client-api/system/instance-model-list");
    }

    /**
     * 修改密码
     *
     * @param password:    旧密码
     * @param newPassword: 新密码
     */
    @Override
    public Observable<HttpResult<String>> changePassword(String password, String newPassword) {
        // Unlike resetPassword, no verification code or merchant id is involved: only the current
        // and the new password are posted to a fixed path.
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("newPassword", newPassword);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/reset-password");
    }

    /**
     * 获取云设备数量统计
     */
    @Override
    public Observable<HttpResult<String>> getPadGradeCount() {
        // The fetcher builds this request itself; nothing is added here.
        return httpFetcher.getPadGradeCount();
    }

    /**
     * 查询订单
     */
    @Override
    public Observable<HttpResult<String>> getOrderList(int page, int rows) {
        HashMap<String, Object> map = new HashMap<>();
        // Paging values pass through unchanged under page and rows.
        map.put("page", page);
        map.put("rows", rows);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/order/list");
    }

    /**
     * 查看订单状态
     */
    @Override
    public Observable<HttpResult<String>> findOrderStatus(String orderId) {

        HashMap<String, Object> map = new HashMap<>();
        // A single order id is the whole body.
        map.put("orderId", orderId);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/order/status");
    }

    /**
     * 修改个人信息
     */
    @Override
    public Observable<HttpResult<String>> saveUserInfo(String json) {
        // The caller supplies the full JSON string, which is posted unchanged, so its key names
        // are the caller's responsibility.
        return httpFetcher.postJsonObservable(json, "/client-api/user/person-info-update");
    }

    @Override
    public Observable<HttpResult<String>> upLoadPhoto(File file) {
        // A null file throws a NullPointerException here, before any request is built.
        return httpFetcher.upLoadPhoto(file.getAbsoluteFile());
    }

    @Override
    public Observable<HttpResult<String>> getUserInfo() {
        return httpFetcher.findUserInfo();
    }

    @Override
    public Observable<HttpResult<String>> payGateWay(String alipayTradePreCreate) {
        // The argument is passed straight to the fetcher without change.
        return httpFetcher.payGateWay(alipayTradePreCreate);
    }

    @Override
    public Observable<HttpResult<String>> getPayMode(int codeNum) {
        JsonObject params = new JsonObject();
        // os is fixed to the text SDK, and the int argument is sent under the key photoSize.
        params.addProperty("os", "SDK");
        params.addProperty("photoSize", codeNum);
        return httpFetcher.postJsonObservable(params.toString(), "/client-api/pay/pay-mode");
    }

    /**
     * 查询则创建的分组
     */
    public Observable<HttpResult<String>> getGroupList(String grade, String name, String instance) {
        // Each filter is added only when non-empty, so with all three empty the body is just {}.
        JsonObject params = new JsonObject();
        if (!TextUtils.isEmpty(grade)) {
            params.addProperty("gradeName", grade);
        }
        if (!TextUtils.isEmpty(name)) {
            params.addProperty("userInstanceName", name);
        }
        if (!TextUtils.isEmpty(instance)) {
            params.addProperty("instanceConditions", instance);
        }
        return httpFetcher.postJsonObservable(params.toString(), "/client-api/resource/group-list");
    }

    /**
     * 获取区域信息
     */
    @Override
    public Observable<HttpResult<String>> getArea() {
        // GET request.
        return httpFetcher.getRetroBuilder().url("/client-api/area/allAreas.html").execute();
    }

    /**
     * 获取云机的分组数量统计
     */
    @Override
    public Observable<HttpResult<String>> findPadStatisticInfo(String group) {
        // groupId travels as a query parameter on the builder's request rather than in a JSON
        // body.
        return httpFetcher.getRetroBuilder().query("groupId", group)
                .url("/client-api/resource/instance-count-statistics").execute();
    }

    /**
     * 添加分组
     */
    public Observable<HttpResult<String>> addGroup(String gradeName) {
        // The argument, named gradeName, is sent under the key groupName.
        JsonObject param = new JsonObject();
        {
            param.addProperty("groupName", gradeName);
        }
        return httpFetcher.postJsonObservable(param.toString(), "/client-api/resource/group-add");
    }

    /**
     * 修改分组
     */
    public Observable<HttpResult<String>> modifyGroup(long groupId, String groudName) {
        // Sends both the new name and the numeric id of the group being renamed.
        JsonObject param = new JsonObject();
        {
            param.addProperty("groupName", groudName);
            param.addProperty("groupId", groupId);
        }
        return httpFetcher.postJsonObservable(param.toString(), "/client-api/resource/group-update");
    }

    /**
     * 删除分组
     */
    public Observable<HttpResult<String>> delGroup(long groupId) {
        // Only the numeric group id is sent.
        JsonObject param = new JsonObject();
        {
            param.addProperty("groupId", groupId);
        }
        return httpFetcher.postJsonObservable(param.toString(), "/client-api/resource/group-remove");
    }

    /**
     * 通过分组查询云机列表
     */
    public Observable<HttpResult<String>> getPadListByGroup(long currentGroupId, List<String> list,
                                                                 String speed_filter_content, String grade) {
        HashMap<String, Object> map = new HashMap<>();
        // groupId is sent only when zero or above, so -1 leaves the key out; a null list or null
        // filter text is also dropped by Gson's default null handling.
        if (currentGroupId > -1) {
            map.put("groupId", currentGroupId);
        }
        map.put("instanceCodes", list);
        map.put("vagueValue", speed_filter_content);
        // The grade filter is added only when non-empty.
        if (!TextUtils.isEmpty(grade)) {
            map.put("gradeName", grade);
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-list");
    }

    @Override
    public Observable<HttpResult<String>> registerSendSMS(String merchantId, String phone) {
        // The map goes to the fetcher as a map, not as a JSON string as in loginSendSMS.
        HashMap<String, String> smsRequestParams = new HashMap<>();
        smsRequestParams.put("merchantId", merchantId);
        smsRequestParams.put("phone", phone);
        return httpFetcher.registerSendSMS(smsRequestParams);
    }

    @Override
    public Observable<HttpResult<String>> userActivationCodeLog(int pageNo, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // pageNo and pageSize are renamed to page and rows for the request.
        map.put("page", pageNo);
        map.put("rows", pageSize);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/activation-record-page");
    }

    @Override
    public Observable<HttpResult<String>> sendResetSMS(String merchantId, String phone) {
        // Same two-entry map as registerSendSMS, but routed through a different fetcher method.
        HashMap<String, String> smsRequestParams = new HashMap<>();
        smsRequestParams.put("merchantId", merchantId);
        smsRequestParams.put("phone", phone);
        return httpFetcher.sendResetSMS(smsRequestParams);
    }

    @Override
    public Observable<HttpResult<String>> sliceUpload(String fileData, String md5, String fileTrack, int finish, String fileName) {
        // Each call carries one piece of the file in fileData plus the whole file's md5, fileTrack
        // and name; finish is passed through as the caller gives it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fileData", fileData);
        map.put("md5", md5);
        map.put("fileTrack", fileTrack);
        map.put("finish", finish);
        map.put("fileName", fileName);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/file/slice-upload");

    }

    @Override
    public Observable<HttpResult<String>> uploadPad(String padCode, String fileName, String fileTrack, int autoInstall) {
        HashMap<String, Object> map = new HashMap<>();
        // The single pad code is wrapped in a one-element list, as in bosUpload.
        List<String> padCodeList = new ArrayList<>();
        padCodeList.add(padCode);
        map.put("padCodeList", padCodeList);
        map.put("fileName", fileName);
        map.put("fileTrack", fileTrack);
        map.put("autoInstall", autoInstall);
        map.put("fileName", fileName);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/file/upload-to-pad");
    }

    @Override
    public Observable<HttpResult<String>> getResumeBosConfig(String filePath) {
        // The stored file path is the only parameter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bosFilePath", filePath);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/file/get-all-permission-bos-config");
    }

    @Override
    public Observable<HttpResult<String>> updatePadName(String instanceName, String instanceCode) {
        // Sends the new display name together with the instance code it applies to.
        JsonObject param = new JsonObject();
        {
            param.addProperty("instanceCode", instanceCode);
            param.addProperty("instanceName", instanceName);
        }
        return httpFetcher.postJsonObservable(param.toString(), "/client-api/resource/user-instance-rename");
    }

    @Override
    public Observable<HttpResult<String>> delOrders(String orderIds, int allOrder) {
        JsonObject param = new JsonObject();
        // The whole orderIds string becomes one array element, so "a,b" is sent as ["a,b"]; empty
        // or null leaves the key out, while allOrder is always sent.
        if (!TextUtils.isEmpty(orderIds)) {
            JsonArray objs = new JsonArray();
            objs.add(new JsonPrimitive(orderIds));
            param.add("orderIds", objs);
        }
        param.addProperty("allOrder", allOrder);
        return httpFetcher.delOrders(param.toString());
    }

    public Observable<HttpResult<String>> getPersonUserInfo() {
        // Reads the profile through the request builder with no body, unlike getUserInfo, which
        // goes through findUserInfo.
        return httpFetcher.getRetroBuilder().url("/client-api/user/person-info").execute();
    }

    @Override
    public Observable<HttpResult<String>> delLoginMachine(String deviceName) {
        HashMap<String, Object> map = new HashMap<>();
        // The argument named deviceName is sent as loginDeviceRecordId.
        map.put("loginDeviceRecordId", deviceName);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/remove-login-device");
    }

    @Override
    public Observable<HttpResult<String>> getLoginMachine() {
        return httpFetcher.postJsonObservable("", "/client-api/user/login-device-list");
    }

    public Observable<HttpResult<String>> getMsgList(String method, Integer readStatus, Integer page, Integer rows) {
        HashMap<String, Object> map = new HashMap<>();
        // noticeMethod is sent only when non-empty and readStatus only when non-null; a null page
        // or rows is dropped by Gson rather than sent as null.
        if (!TextUtils.isEmpty(method))
            map.put("noticeMethod", method);
        if (null != readStatus) {
            map.put("readStatus", readStatus);
        }
        map.put("rows", rows);
        map.put("page", page);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/message/page");
    }

    public Observable<HttpResult<String>> getClientConfig(List<String> statementCodes) {

        // clientId always comes from AppBuildConfig, and these two statement calls use the
        // fetcher's privacy post instead of postJsonObservable.
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", AppBuildConfig.clientId);
        map.put("statementCodes", statementCodes);

        String json = new Gson().toJson(map);

        return httpFetcher.postJsonPrivacyObservable(json, "/client-api/statement/get-config");
    }

    public Observable<HttpResult<String>> checkClientConfig(List<ClientConfigBean> statementConfigs) {

        // The list of config beans is serialized by Gson field by field, together with the
        // build-time client id.
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", AppBuildConfig.clientId);
        map.put("statementConfigs", statementConfigs);

        String json = new Gson().toJson(map);
        return httpFetcher.postJsonPrivacyObservable(json, "/client-api/statement/check");
    }

    /**
     * Hands out the database helper created in the constructor; every caller shares the same
     * object.
     */
    public DbFetcher dbFetcher() {
        return dbFetcher;
    }

    /**
     * Hands out the preference helper; uploadUserLogRequest uses it for the login check.
     */
    public SpFetcher getSpFetcher() {
        return spFetcher;
    }

    /**
     * 获取上传方式
     */
    @Override
    public Observable<HttpResult<String>> getUploadMode() {

        return httpFetcher.postJsonObservable("", "/client-api/system/file-upload-mode");
    }

    /**
     * 上传文件到H5
     */
    public Observable<HttpResult<String>> uploadH5ResFile(String resName, String resFilePath) {

        // The name and the file path go to the fetcher unchanged; this class reads no file itself.
        return httpFetcher.uploadH5ResFile(resName, resFilePath);
    }

    /**
     * 获取可替换云机的配置
     */
    public Observable<HttpResult<String>> getReplaceConfig(List<String> list) {
        HashMap<String, Object> map = new HashMap<>();
        // Instance codes go out as a JSON array under instanceCodes.
        map.put("instanceCodes", list);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/get-replaceable-instance-config");
    }

    public Observable<HttpResult<String>> addPhone(String code) {
        // The array always holds exactly one element: code X gives {"activationCodes":["X"]}, and
        // a null code gives [null] rather than an empty array or a missing key.
        JsonArray shipsJson = new JsonArray();
        if (null != code) {
            shipsJson.add(new JsonPrimitive(code));
        } else {
            shipsJson.add(JsonNull.INSTANCE);
        }
        JsonObject shipsArrayParams = new JsonObject();
        shipsArrayParams.add("activationCodes", shipsJson);
        return httpFetcher.activatePhone(shipsArrayParams.toString());
    }

    /**
     * 批量操作云手机-重启
     */
    @Override
    public Observable<HttpResult<String>> rebootDevice(List<String> list) {

        // The reboot and reset requests each have a matching status query below that takes Long
        // task ids under the key taskIds.
        HashMap<String, Object> map = new HashMap<>();
        map.put("instanceCodes", list);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-reboot");
    }

    /**
     * 批量操作云手机-获取任务
     */
    @Override
    public Observable<HttpResult<String>> queryRebootStatus(List<Long> taskIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskIds", taskIds);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-reboot-status");
    }

    /**
     * 批量操作云手机-还原
     */
    @Override
    public Observable<HttpResult<String>> resetDevice(List<String> list) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("instanceCodes", list);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-reset");
    }

    /**
     * 批量操作云手机-查询还原任务
     */
    @Override
    public Observable<HttpResult<String>> queryResetStatus(List<Long> taskIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskIds", taskIds);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-reset-status");
    }

    public Observable<HttpResult<String>> cancelAuth(long authorizationId) {
        HashMap<String, Object> map = new HashMap<>();
        // The id is included only when greater than 1, so 1, 0 or a negative value sends just {}.
        if (authorizationId > 1) {
            map.put("instanceAuthorizationId", authorizationId);
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-authorization-cancel");
    }

    public Observable<HttpResult<String>> batchMsgRed(List<Long> noticeIds) {
        HashMap<String, Object> map = new HashMap<>();
        // A null list sends {}, and an empty list sends an empty array.
        if (null != noticeIds) {
            map.put("noticeIds", noticeIds);
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/message/batch-read");
    }

    public Observable<HttpResult<String>> queryAuthorizationList(int type, long page, int rows) {
        HashMap<String, Object> map = new HashMap<>();
        // All three paging and type values pass through unchanged.
        map.put("type", type);
        map.put("page", page);
        map.put("rows", rows);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-authorization-list");
    }

    public Observable<HttpResult<String>> queryTransferList(String transferType, long page, int rows) {
        HashMap<String, Object> map = new HashMap<>();
        // transferType is sent as a string, unlike the int type used by queryAuthorizationList.
        map.put("transferType", transferType);
        map.put("page", page);
        map.put("rows", rows);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-transfer/group-page");
    }

    public Observable<HttpResult<String>> getGrayscaleConfig() {
        HashMap<String, Object> map = new HashMap<>();
        // Only the build-time version string is sent.
        map.put("clientVersion", AppBuildConfig.versionName);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/merchant/merchant-grayscale-configs");
    }

    public Observable<HttpResult<String>> queryInstanceAuthInfo(String instanceCode) {
        HashMap<String, Object> map = new HashMap<>();
        // A single instance code is the whole body.
        map.put("instanceCode", instanceCode);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-authorization-info");
    }

    public Observable<HttpResult<String>> getCustomerConfig() {
        return httpFetcher.postJsonObservable("", "/client-api/merchant/get-customer-config");
    }

    public Observable<HttpResult<String>> get39DeviceList(int page, int pageSize) {
        // This overload fills groupId with -1L and filterType with 0 before delegating to the
        // four-argument form.
        return httpFetcher.get39DeviceList(page, pageSize, -1L, 0);
    }

    public Observable<HttpResult<String>> get39DeviceList(int page, int pageSize, long groupId, int filterType) {
        return httpFetcher.get39DeviceList(page, pageSize, groupId, filterType);
    }

    /**
     * From here many methods are thin pass-throughs: the fetcher builds each request from the
     * arguments, which are handed over unchanged.
     */
    public Observable<HttpResult<String>> find39PadStatisticInfo(String json) {
        return httpFetcher.find39PadStatisticInfo(json);
    }

    public Observable<HttpResult<String>> get39GroupList(String groupName, String instanceCode, String vagueValue, String grade) {

        return httpFetcher.get39GroupList(groupName, instanceCode, vagueValue, grade);
    }

    public Observable<HttpResult<String>> get39PadListByGroup(String group, String instanceCode, String vagueValue, int currentPage, int rows, String grade, String instanceName) {
        return httpFetcher.get39PadListByGroup(group, instanceCode, vagueValue, currentPage, rows, grade, instanceName);
    }

    public Observable<HttpResult<String>> get39ControlCodeList() {
        return httpFetcher.get39ControlCodeList();
    }

    public Observable<HttpResult<String>> add39Group(String s) {
        return httpFetcher.add39Group(s);
    }

    public Observable<HttpResult<String>> delete39Group(String groupId) {
        return httpFetcher.delete39Group(groupId);
    }

    public Observable<HttpResult<String>> update39PadName(String name, String instanceId) {
        return httpFetcher.update39PadName(name, instanceId);
    }

    public Observable<HttpResult<String>> get39PadUpdateInfo(String instanceId) {
        return httpFetcher.get39PadUpdateInfo(instanceId);
    }

    public Observable<HttpResult<String>> get39PadMountStatus(String instanceId) {
        return httpFetcher.get39PadMountStatus(instanceId);
    }

    public Observable<HttpResult<String>> find39AllSimplePadList(String groupId, String instanceCodes, String vagueValue, String userInstanceName) {
        return httpFetcher.find39AllSimplePadList(groupId, instanceCodes, vagueValue, userInstanceName);
    }

    public Observable<HttpResult<String>> get39MobileModelList() {
        return httpFetcher.get39MobileModelList();
    }

    public Observable<HttpResult<String>> renew39PadInfo(String padCode, String code, String instanceCode, String
            userType, String ownerName, String groupName, String userInstanceId) {
        return httpFetcher.renew39PadInfo(padCode, code, instanceCode, userType, ownerName, groupName, userInstanceId);
    }

    public Observable<HttpResult<String>> logoutSendSMS() {
        return httpFetcher.logoutSendSMS();
    }

    public Observable<HttpResult<String>> accountLogout() {
        return httpFetcher.accountLogout();
    }

    public Observable<HttpResult<String>> cancle39UpLoad(String padName, String uploadId) {
        return httpFetcher.cancle39UpLoad(padName, uploadId);
    }

    public Observable<HttpResult<String>> get39Screenshot(String instanceId) {
        // Fixed values 0 and 60 are passed for the fetcher's last two parameters.
        return httpFetcher.get39Screenshot(instanceId, 0, 60);
    }

    public Observable<HttpResult<String>> check39Login(CheckLoginRequestBean bean, boolean isAutoCheckLogin) {
        // Builds a flat map of string values: device details read here plus fields copied from the
        // bean, then hands it to the fetcher.
        HashMap<String, String> params = new HashMap<>();

        String brand = Build.BRAND;
        String model = Build.MODEL;
        //用户手机型号
        params.put("machineName", String.format("%s %s", brand, model));

        // padUnique comes from the shared HttpConfig cuid.
        params.put("padUnique", HttpConfig.getInstance().cuid);

        params.put("mobileModel", null == model ? "" : model);
        String phoneImei = "";
        // An empty result or any exception while reading the IMEI becomes "_", so the imei key is
        // always present and non-empty.
        try {
            phoneImei = PhoneMessageUtil.getPhoneImei(SingletonHolder.application);
            if (TextUtils.isEmpty(phoneImei)) {
                phoneImei = "_";
            }
        } catch (Exception e) {
            phoneImei = "_";
        }
        params.put("imei", phoneImei);
        // Empty IMSI values become "-", a different placeholder from the "_" used for the IMEI.
        String imsi1 = PhoneUtils.getIMSI1(SingletonHolder.application);
        if (TextUtils.isEmpty(imsi1)) {
            imsi1 = "-";
        }
        params.put("imsi1", imsi1);

        String imsi2 = PhoneUtils.getIMSI2(SingletonHolder.application);
        if (TextUtils.isEmpty(imsi2)) {
            imsi2 = "-";
        }
        params.put("imsi2", imsi2);
        params.put("clientType", "android");

        params.put("threeNineCode", bean.getThreeNineCode());
        // thirdType is turned into a string and also passed as the first argument of
        // thirdCheck39Login.
        params.put("thirdType", String.valueOf(bean.getThirdType()));
        params.put("mobileModel", bean.getMobileModel());
        params.put("opid", bean.getOpid());

        // isAuto is added only when the bean carries a non-empty value.
        if (!TextUtils.isEmpty(bean.getIsAuto())) {
            params.put("isAuto", bean.getIsAuto());
        }
        return httpFetcher.thirdCheck39Login(String.valueOf(bean.getThirdType()), params);
    }

    public Observable<HttpResult<String>> checkSmsLogin(LoginRequestBean loginRequestBean) {
        Gson encoder = new Gson();
        // Every bean field becomes a JSON key, as in checkLogin, but this call posts to a fixed
        // path.
        String requestBody = encoder.toJson(loginRequestBean);
        return httpFetcher.postJsonObservable(requestBody, "/client-api/user/verify-code-login");
    }

    public Observable<HttpResult<String>> get39PadGradeCount(String groupId) {
        return httpFetcher.get39PadGradeCount(groupId);
    }

    public Observable<HttpResult<String>> find39SimplePadList(String groupId, String searchArgs) {
        return httpFetcher.find39SimplePadList(groupId, searchArgs);
    }

    public Observable<HttpResult<String>> get39DeviceInfo(String instanceCode) {
        return httpFetcher.get39DeviceInfo(instanceCode);
    }

    public Observable<HttpResult<String>> transferSendSMS() {
        // No parameters are sent; startInstanceTransfer takes the verification code as an
        // argument.
        return httpFetcher.postJsonObservable("", "/client-api/resource/instance-transfer/verify-code");
    }

    public Observable<HttpResult<String>> move39PadToGroup(String oldGroupId, String newGroupId) {
        return httpFetcher.move39PadToGroup(oldGroupId, newGroupId);
    }

    public Observable<HttpResult<String>> change39Group(String newGroupName, String oldGroupId) {
        return httpFetcher.change39Group(newGroupName, oldGroupId);
    }

    public Observable<HttpResult<String>> speed39Upload(String fileData, String md5, String fileName, String fileSliceId, String uploadId, String
            taskId, String instanceCode) {
        return httpFetcher.speed39Upload(fileData, md5, fileName, fileSliceId, uploadId, taskId, instanceCode);
    }

    public Observable<HttpResult<String>> getUploadStatus(String uploadId, String taskId) {
        return httpFetcher.get39UploadStatus(uploadId, taskId);
    }

    public Observable<HttpResult<String>> get39UploadList(String md5, String instanceCode) {
        return httpFetcher.get39UploadList(md5, instanceCode);
    }

    public Observable<HttpResult<String>> upload39ScriptCount(String padCode, String count) {
        return httpFetcher.upload39ScriptCount(padCode, count);
    }

    public Observable<HttpResult<String>> user39ActivationCodeLog(int page, int pageSize) {
        return httpFetcher.user39ActivationCodeLog(page, pageSize);
    }

    public Observable<HttpResult<String>> batch39OpRebootPad(String padCodeList) {
        return httpFetcher.batch39OpRebootPad(padCodeList);
    }

    public Observable<HttpResult<String>> batch39OpResetPad(String padCodeList) {
        return httpFetcher.batch39OpResetPad(padCodeList);
    }

    public Observable<HttpResult<String>> batch39OpRenewPadInfo(String instanceCodes, String activationCode, String userInstanceId, String conditionsList, String infoCode, String brandName) {
        return httpFetcher.batch39OpRenewPadInfo(instanceCodes, activationCode, userInstanceId, conditionsList, infoCode, brandName);
    }

    public Observable<HttpResult<String>> check39DepthRestart(int deep) {
        return httpFetcher.check39DepthRestart(deep);
    }

    public Observable<HttpResult<String>> requestCancleLogout() {
        return httpFetcher.requestCancleLogout();
    }

    public Observable<HttpResult<String>> bindFreeTrial() {
        // bindFreeTrial and checkFreeTrial both post an empty body to their own paths.
        return httpFetcher.postJsonObservable("", "/client-api/resource/bind-free-trial");
    }

    public Observable<HttpResult<String>> checkFreeTrial() {
        return httpFetcher.postJsonObservable("", "/client-api/resource/check-free-trial");
    }

    public Observable<HttpResult<String>> getMerchantConfig() {
        // The three merchant config reads that follow all post an empty body.
        return httpFetcher.postJsonObservable("", "/client-api/merchant/merchant-configs");
    }

    public Observable<HttpResult<String>> getScreenshotConfig() {
        return httpFetcher.postJsonObservable("", "/client-api/merchant/screenshot-configs");
    }

    public Observable<HttpResult<String>> getPurchaseConfig() {
        return httpFetcher.postJsonObservable("", "/client-api/merchant/pay-enable-config");
    }

    @Override
    public Observable<HttpResult<String>> cloudFuncPermSwitch() {
        return httpFetcher.cloudFuncPermSwitch();
    }

    public Observable<HttpResult<String>> cloud39FuncPermSwitch() {
        return httpFetcher.cloud39FuncPermSwitch();
    }

    public Observable<HttpResult<String>> updateUser(String avatarUrl, String nickname, String email) {
        HashMap<String, Object> map = new HashMap<>();
        // Only non-empty fields are sent, with nickname under the key nickName; if all three are
        // empty the body is {}.
        if (!TextUtils.isEmpty(avatarUrl)) {
            map.put("avatarUrl", avatarUrl);
        }
        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickName", nickname);
        }
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/user/update");
    }

    @Override
    public Observable<HttpResult<String>> codeAuthorization(String state, String code, String scope, String clientId, String redirectUri) {
        // All five values go to the fetcher unchanged.
        return httpFetcher.thirdPartLoginAuth(state, code, scope, clientId, redirectUri);
    }

    public Observable<HttpResult<String>> getBannerList() {
        return httpFetcher.postJsonObservable("", "/client-api/banner-info/list");
    }

    @Override
    public Observable<HttpResult<String>> gatherCollect(String parm) {
        return httpFetcher.gatherCollect(parm);
    }

    @Override
    public Observable<HttpResult<String>> generalDomesticDataCollect(String parem, UploadInfo uploadInfo) {
        return httpFetcher.generalDomesticDataCollect(parem, uploadInfo);
    }

    @Override
    public void destroyInstance() {
        // Tears down only the database through its own destroyInstance; the fetchers, the token
        // and the singleton stay in place.
        RFDatabase database = RFDatabase.getDatabase(SingletonHolder.application);
        database.destroyInstance();
    }

    /**
     * volatile so the unlocked early check in uploadUserLogRequest sees changes made inside the
     * lock and by observer callbacks on other threads.
     */
    private volatile boolean isUpdating = false;
    /**
     * Fallback used when no time string is stored for the current key; set after an upload starts
     * and cleared by setToken.
     */
    private volatile String uploadTime = "";
    /**
     * Guards every write of isUpdating, including those in the observer callbacks.
     */
    private final Object uploadLock = new Object();

    /**
     * Runs at most one upload at a time and skips it when the stored time string for this user
     * equals the current one, so calling it often costs little.
     */
    public void uploadUserLogRequest() {
        // Fast exit without the lock while a request is in flight.
        if (isUpdating)
            return;

        synchronized (uploadLock) {
            // Checked again inside the lock, because another thread may have started an upload
            // between the first check and acquiring the lock.
            if (isUpdating) {
                Rlog.d("uploadUserLogRequest", "isUpdating1");
                return;
            }
            final Application context = SingletonHolder.application;
            // With no application or no logged-in user nothing is sent and isUpdating is left
            // unchanged.
            if (context == null || instance().getSpFetcher().isUserNotLogin()) {
                Rlog.d("uploadUserLogRequest", "context == null || instance().getSpFetcher().isUserNotLogin()");
                return;
            }
            try {
                String time = TimeUtil.LongToDate(System.currentTimeMillis());
                // userId is read as a long with default 0L, so a missing id gives a key ending in
                // 0.
                String dateKey = LAST_UPLOAD_DATE_KEY + CCSPUtil.get(context, "userId", 0L).toString();
                // The in-memory uploadTime is the default when nothing is stored for this key.
                String lastUpdateTime = (String) CCSPUtil.get(context, dateKey, uploadTime);

                // the log is uploaded at most once per day and user
                if (!time.equals(lastUpdateTime)) {
                    // The flag and the stored time are set before subscribing, so a second call
                    // returns early while the request runs, and a failed request is not retried
                    // until the time string changes.
                    isUpdating = true;
                    CCSPUtil.put(context, dateKey, time);
                    uploadTime = time;
                    // Subscribing starts the request; both callbacks clear isUpdating under the
                    // lock, so the next check can run after either outcome.
                    uploadUserLog().subscribe(new ObjectObserver<String>("uploadUserLog", String.class) {
                        @Override
                        public void onErrorCode(String bean) {
                            synchronized (uploadLock) {
                                isUpdating = false;
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            synchronized (uploadLock) {
                                isUpdating = false;
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception from formatting, preference access or subscribing clears the flag;
                // if it came after the put, the new time is already stored.
                synchronized (uploadLock) {
                    isUpdating = false;
                }
            }
        }
    }

    public Observable<HttpResult<String>> uploadUserLog() {

        // Posts the log request directly; calling this skips the once-per-time-string gate in
        // uploadUserLogRequest.
        return httpFetcher.postJsonObservable("", "/client-api/user/log");
    }

    public long getServiceTime() {
        // Until setServiceTime has stored a positive value, the device clock is read once and
        // cached, so later calls return that same moment instead of advancing; e.g. a first call
        // at 1000 keeps returning 1000.
        if (serviceTime <= 0) {
            serviceTime = System.currentTimeMillis();
        }
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
        // Every update of the server time also runs the log upload check.
        uploadUserLogRequest();
    }

    public boolean isUnionLogin() {
        // Returns false unless a bean exists with both session id and user id non-empty; only then
        // is the bean's own flag consulted.
        if (accessTokenBean == null || TextUtils.isEmpty(accessTokenBean.getSessionId())
                || TextUtils.isEmpty(accessTokenBean.getUserId())) {
            return false;
        }
        return accessTokenBean.isUnionLogin();
    }

    public String getUserId() {
        // Returns "" when no token is held, so callers can compare without a null check on the
        // bean.
        if (accessTokenBean != null) {
            return accessTokenBean.getUserId();
        }
        return "";
    }

    public String getSessionId() {
        if (accessTokenBean != null) {
            return accessTokenBean.getSessionId();
        }
        return "";
    }

    /**
     * Default 0 means not yet set; getServiceTime treats any value at or below 0 that way.
     */
    private long serviceTime;


    /**
     * Replaces the session everywhere it is kept: request header, saved preferences, this object
     * and the fetcher, in that order.
     */
    public void setToken(Context mAt, AccessTokenBean accessTokenBean) {
        // The old header is cleared first so no request goes out carrying the previous token.
        NetworkInitor.clearHeaderToken();
        // Resetting the fallback lets the next upload check compare against an empty default for
        // the new user.
        uploadTime = "";
        if (null != accessTokenBean) {
            NetworkInitor.setGetHeaderParamsInterceptor("MCI-ACCESS-TOKEN", "Bearer " + accessTokenBean.getAccessToken());
        } else {
            // A null bean leaves the header present with an empty value rather than removing it.
            NetworkInitor.setGetHeaderParamsInterceptor("MCI-ACCESS-TOKEN", "");
        }
        // Saved under the key the constructor reads, so the next launch restores this bean.
        SPUtils.commitBeanToPreferences(mAt, "mci_access_token", accessTokenBean);
        this.accessTokenBean = accessTokenBean;
        httpFetcher.setAccessTokenBean(accessTokenBean);
    }

    public Observable<HttpResult<String>> loginSendSMS(String merchantId, String clientId, String phone) {
        // Unlike registerSendSMS and sendResetSMS, this map includes clientId and is sent as a
        // JSON string.
        HashMap<String, String> smsRequestParams = new HashMap<>();
        {
            smsRequestParams.put("merchantId", merchantId);
            smsRequestParams.put("phone", phone);
            smsRequestParams.put("clientId", clientId);
        }
        String json = new Gson().toJson(smsRequestParams);

        return httpFetcher.postJsonObservable(json, "/client-api/user/login-verify-code");
    }

    public Observable<HttpResult<String>> requestLogout(String code) {
        JsonObject param = new JsonObject();
        // The verification code is the only value sent with the account deletion request.
        param.addProperty("verifyCode", code);
        return httpFetcher.postJsonObservable(param.toString(), "/client-api/user/delete-account");
    }

    public Observable<HttpResult<String>> commitTransfer(String instanceCode) {
        HashMap<String, Object> map = new HashMap<>();
        // Acknowledges a received transfer for one instance code.
        map.put("instanceCode", instanceCode);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-transfer/receive-ack");
    }

    public Observable<HttpResult<String>> startInstanceTransfer(List<String> instanceCodes, int resetFlag,
                                                                      String recipientPhone, String verifyCode) {
        // resetFlag is sent as a number, the codes as an array, and the recipient phone and code
        // as strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("instanceCodes", instanceCodes);
        map.put("resetFlag", resetFlag);
        map.put("recipientPhone", recipientPhone);
        map.put("verifyCode", verifyCode);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-transfer");
    }

    public Observable<HttpResult<String>> getAuthCode(String codes, String
            grantControl, int time) {
        HashMap<String, Object> map = new HashMap<>();
        // The argument named codes is sent under the singular key instanceCode.
        map.put("instanceCode", codes);
        map.put("grantControl", grantControl);
        map.put("time", time);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-authorize-by-code");

    }

    public Observable<HttpResult<String>> grantAuth(String instanceCode, String grantControl, int time, String phone) {
        // Same fields as getAuthCode plus the phone of the account receiving access.
        HashMap<String, Object> map = new HashMap<>();
        map.put("instanceCode", instanceCode);
        map.put("grantControl", grantControl);
        map.put("time", time);
        map.put("phone", phone);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-authorize-by-account");
    }

    public Observable<HttpResult<String>> getRelConnectInfo(String instanceCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("instanceCode", instanceCode);
        String json = new Gson().toJson(map);
        // connect-replace and the following session-connect-info each take only an instance code.
        return httpFetcher.postJsonObservable(json, "/client-api/resource/connect-replace");
    }

    public Observable<HttpResult<String>> getConnectInfo(String instanceCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("instanceCode", instanceCode);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/session-connect-info");
    }

    public Observable<HttpResult<String>> getCustomerAuthCode() {
        // Unlike the other calls, which pass a path, this one passes a full address whose host is
        // chosen by AppBuildConfig.debug.
        String host = AppBuildConfig.debug ? "https://staging.service.example" : "https://prod.service.example";
        return httpFetcher.postJsonObservable("", host + "/oauth/post/customerAuthCode");
    }

    public Observable<HttpResult<String>> getScreenshot(List<String> instanceCodes, int quality, int fullQuality, int scale) {
        Map<String, Object> map = new HashMap<>();
        {
            // The three numeric settings pass through unchanged alongside the instance code list.
            map.put("instanceCodes", instanceCodes);
            map.put("quality", quality);
            map.put("fullQuality", fullQuality);
            map.put("scale", scale);
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/screenshot");

    }

    public Observable<HttpResult<String>> getScreenshotInfo(List<String> taskId) {
        HashMap<String, Object> map = new HashMap<>();
        // Task ids here are strings, unlike the Long ids used by the reboot and reset status
        // queries.
        map.put("taskIds", taskId);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/screenshot-result");
    }

    public Observable<HttpResult<String>> getScreenshotToken(List<String> instanceCodes) {
        HashMap<String, Object> map = new HashMap<>();
        // Instance codes are the only parameter for the screenshot token.
        map.put("instanceCodes", instanceCodes);
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/screenshot-token");
    }

    /**
     * Set by the constructor's restore and by setToken, and read by the session getters; null
     * means no session.
     */
    private AccessTokenBean accessTokenBean;

    public AccessTokenBean getAccessTokenBean() {
        return accessTokenBean;
    }

    public Observable<HttpResult<String>> replacePad(String instanceCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("instanceCode", instanceCode);
        String json = new Gson().toJson(map);
        // The JSON is built here, but the post goes through the fetcher's own replacePad method.
        return httpFetcher.replacePad(json);
    }

    public Observable<HttpResult<String>> renew(String activationCode, String instanceCode, String userInstanceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activationCode", activationCode);
        map.put("instanceCode", instanceCode);
        // userInstanceId is sent only when non-empty; activationCode and instanceCode are always
        // included.
        if (!TextUtils.isEmpty(userInstanceId)) {
            map.put("userInstanceId", userInstanceId);
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/activation-code-renew");
    }

    public Observable<HttpResult<String>> normalInstanceReplace(int replaceMode, List<String> instanceCodes, List<String> instanceModelIds, List<Long> instanceWorkAreaIds) {
        Map<String, Object> map = new HashMap<>();
        {
            map.put("instanceCodes", instanceCodes);
            // The model id list is sent under the key romVersions.
            map.put("romVersions", instanceModelIds);
            // replaceMode and zoneIds are never sent together: a null or empty area list sends
            // replaceMode, otherwise zoneIds and no mode.
            if (instanceWorkAreaIds == null || instanceWorkAreaIds.isEmpty()) {
                map.put("replaceMode", replaceMode);
            } else {
                map.put("zoneIds", instanceWorkAreaIds);
            }
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/normal-instance-replace");

    }

    public Observable<HttpResult<String>> moveGroup(long newGroupId, ArrayList<String> selectedList) {
        Map<String, Object> map = new HashMap<>();
        {
            // The target group id and the selected instance codes form the whole body.
            map.put("newGroupId", newGroupId);
            map.put("instanceCodes", selectedList);
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/group-move");

    }

    @Override
    public Observable<HttpResult<String>> batchOpRenewPadInfo(List<String> instanceCodes, String infoCode, String brandName, String modelName, String manufacturerName) {
        Gson encoder = new Gson();
        Map<String, Object> map = new HashMap<>();
        {
            map.put("instanceCodes", instanceCodes);
            // The single infoCode string is sent under the plural key infoCodes.
            map.put("infoCodes", infoCode);
            map.put("brandName", brandName);
            map.put("modelName", modelName);
            map.put("manufacturerName", manufacturerName);
        }
        String json = encoder.toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-new");
    }

    public Observable<HttpResult<String>> bindAuthorizationCode(String instanceCode) {
        Map<String, Object> map = new HashMap<>();
        {
            // The argument named instanceCode is sent as authorizationCode.
            map.put("authorizationCode", instanceCode);
        }
        String json = new Gson().toJson(map);
        return httpFetcher.postJsonObservable(json, "/client-api/resource/instance-authorization-code-bind");
    }
}
