/*
 * Builds the app's HTTP calls as RxJava Observables of HttpResult<String>; each method names an
 * endpoint path and its parameters, then executes. Most requests start from one of four shared
 * builders. postJsonRetroBuilder and getRetroBuilder add an MCI-ACCESS-TOKEN bearer header for the
 * client-api paths. post39JsonRetroBuilder and get39JsonRetroBuilder target AppBuildConfig.sjHost
 * and add sessionId, userId and accessToken as parameters. These builders read the accessTokenBean
 * field when they are created, so setAccessTokenBean must run before authenticated requests are
 * built. A separate privacy path bypasses NetworkManager, posts JSON over HttpURLConnection on the
 * io scheduler and reports failure inside the result item.
 */
package com.baidu.bcpoem.basic.data.http;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libnetwork.NetworkManager;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UploadInfo;
import com.baidu.bcpoem.libnetwork.request.GetRequest;
import com.baidu.bcpoem.libnetwork.request.PostKeyValueRequest;
import com.baidu.bcpoem.libnetwork.request.PostStringRequest;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;


import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpFetcher {

    /**
     * Log tag used only by the privacy POST path for its URL, body, response and error logs.
     */
    private static final String TAG = "PrivacyRequest";
    /**
     * Credentials read each time a builder is created. A null bean or empty fields make the
     * builders send requests without credentials rather than fail. Replacing it affects only
     * requests built afterwards.
     */
    private AccessTokenBean accessTokenBean;

    /**
     * 隐私接口专用 POST 请求（使用原生 HttpURLConnection）
     */
    private static void doPrivacyPost(final String urlPath, final String requestBody, final ObservableEmitter<HttpResult<String>> emitter) throws Exception {
        URL url;
        HttpURLConnection connection = null;
        // One result object serves both outcomes: it receives either the response text or the
        // caught exception before being emitted and followed by onComplete.
        HttpResult<String> result = new HttpResult<>();
        
        try {
            // urlPath is appended to hostAddress with no separator, so it needs a leading slash
            // like the other paths here. A malformed result throws MalformedURLException and lands
            // in the catch branch.
            String fullUrl = AppBuildConfig.hostAddress + urlPath;
            url = new URL(fullUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // Both the connect and read phases are capped at 10000 ms, so a stalled server ends
            // the call in the catch branch after about ten seconds per phase.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            
            Rlog.d(TAG, "隐私请求 URL: " + fullUrl);
            Rlog.d(TAG, "隐私请求体: " + requestBody);
            
            // A null body sends the POST with no payload. Otherwise the string is encoded as UTF-8
            // to match the JSON content type set above.
            if (requestBody != null) {
                try (OutputStream os = connection.getOutputStream()) {
                    byte[] input = requestBody.getBytes("UTF-8");
                    os.write(input, 0, input.length);
                }
            }
            
            // getResponseCode sends the request and waits for the status, but the code is only
            // logged. For statuses of 400 and above, getInputStream throws an IOException, which
            // routes those responses to the catch branch with no response text.
            int responseCode = connection.getResponseCode();
            
            StringBuilder response = new StringBuilder();
            try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = br.readLine()) != null) {
                    // Each line is trimmed and appended with no separator, so line breaks and edge
                    // spaces vanish; the three lines {, "a": 1 and } become {"a": 1}.
                    response.append(line.trim());
                }
            }
            
            Rlog.d(TAG, "隐私响应码: " + responseCode);
            Rlog.d(TAG, "隐私响应体: " + response.toString());
            
            result.setResponse(response.toString());
            emitter.onNext(result); // 发送结果
            emitter.onComplete(); // 完成订阅
            
        } catch (Exception e) {
            Rlog.e(TAG, "隐私请求异常: " + e.getMessage());
            e.printStackTrace();
            result.setThrowable(e);
            emitter.onNext(result); // 发送带异常的结果
            emitter.onComplete(); // 完成订阅
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public Observable<HttpResult<String>> accountLogout() {
        // Sends an empty string body; the account is identified only by the token header that
        // postJsonRetroBuilder adds.
        return postJsonRetroBuilder().url("/client-api/user/account-logout").stringBody("").execute();
    }

    public Observable<HttpResult<String>> activatePhone(String body) {
        return postJsonRetroBuilder().url("/client-api/resource/activation-code-bind").stringBody(body).execute();
    }

    public Observable<HttpResult<String>> add39Group(String groupName) {
        // The single form parameter travels alongside the sessionId, userId and accessToken
        // already placed by post39JsonRetroBuilder.
        return post39JsonRetroBuilder().url("/hsz/pad/post/addGroup")
                .param("groupName",groupName).execute();
    }

    public Observable<HttpResult<String>> batch39OpRebootPad(String padList) {
        return post39JsonRetroBuilder().url("/hsz/pad/post/padReboot")
                .param("padIds",padList).execute();
    }

    public Observable<HttpResult<String>> batch39OpRenewPadInfo(String padIds, String padCodes, String isReboot, String timezone, String language, String ip) {
        // Each argument goes out under the key paired with it in this chain; timezone is sent as
        // brandName, language as modelName and ip as manufacturerName.
        return post39JsonRetroBuilder().url("/hsz/pad/post/renewPadInfo")
                .param("padIds",padIds).param("infoCodes",padCodes)
                .param("reboot",isReboot).param("brandName",timezone)
                .param("modelName",language).param("manufacturerName",ip)
                .execute();
    }

    public Observable<HttpResult<String>> batch39OpResetPad(String padId) {
        return post39JsonRetroBuilder().url("/hsz/pad/post/padReset").param("padIds",padId).execute();
    }

    public Observable<HttpResult<String>> cancle39UpLoad(String cancelUploadUrl, String padCode) {
        // The endpoint path comes from the caller and is resolved against sjHost like the fixed 39
        // paths.
        return post39JsonRetroBuilder().url(cancelUploadUrl).param("padCode",padCode).execute();
    }

    public Observable<HttpResult<String>> change39Group(String groupId, String groupName) {
        return post39JsonRetroBuilder().url("/hsz/pad/post/updateGroupName")
               .param("groupId",groupId).param("groupName",groupName).execute();
    }

    public Observable<HttpResult<String>> changePassword(String username, int userId, String oldPassword, String newPassword, String rePassword) {
        // Built directly from NetworkManager as a form POST, so no token header or session
        // parameters are added. username goes out as sessionId and userId as its decimal string.
        return NetworkManager.getInstance().postKeyValue()
                .url("/client-api/user/reset-password")
                .param("sessionId", username)
                .param("userId", String.valueOf(userId))
                .param("oldPassword", oldPassword)
                .param("newPassword", newPassword)
                .param("conPassword", rePassword)
                .execute();
    }

    public Observable<HttpResult<String>> check39DepthRestart(int padId) {
        return post39JsonRetroBuilder().url("/hsz/pad/post/checkDepthRestart")
                .param("padId", String.valueOf(padId)).execute();
    }

    public Observable<HttpResult<String>> checkLogin(String body) {
        return postJsonRetroBuilder().url("/client-api/user/account-login").stringBody(body).execute();
    }

    public Observable<HttpResult<String>> checkVersion(String body) {
        String checkVersionUrl = AppBuildConfig.checkVersionUrl;
        // Falls back to the built-in path when AppBuildConfig.checkVersionUrl is null or empty;
        // otherwise the configured value is the request path.
        if (checkVersionUrl == null || TextUtils.isEmpty(checkVersionUrl)) {
            checkVersionUrl = "/client-api/version/check";
        }
        return postJsonObservable(body, checkVersionUrl);
    }

    public Observable<HttpResult<String>> cloud39FuncPermSwitch() {
        return get39JsonRetroBuilder().url("/hsz/config/get/cloudFuncPermSwitch").execute();
    }

    public Observable<HttpResult<String>> cloudFuncPermSwitch() {
        return getRetroBuilder().url("/client-api/system/phone-permission-config").execute();
    }

    public Observable<HttpResult<String>> delOrders(String body) {
        return postJsonRetroBuilder().url("/client-api/order/delete-record").stringBody(body).execute();
    }

    public Observable<HttpResult<String>> delete39Group(String groupId) {
        return post39JsonRetroBuilder().url("/hsz/pad/post/delGroup")
                .param("groupId", groupId).execute();
    }

    /**
     * 获取所有设备
     */
    public Observable<HttpResult<String>> find39AllSimplePadList(String platform, String classify, String padNetType, String isRegular) {
        // padTypes is fixed to ANDROID. classify passes through get39padGrade, so "VIP" goes out
        // as padGrade=1 and a null or empty classify as "".
        return post39JsonRetroBuilder().url("/hsz/pad/post/findAllSimplePadList")
                .param("padTypes","ANDROID")
                .param("showGrantPad",padNetType)
                .param("padGrade",get39padGrade(classify))
                .param("free",isRegular)
                .execute();
    }

    public Observable<HttpResult<String>> find39PadStatisticInfo(String padGroupId) {
        // statisticParam is fixed to newBuy; only the group id varies per call.
        return post39JsonRetroBuilder().url("/hsz/pad/post/findPadStatisticInfo")
                .param("groupId",padGroupId)
                .param("statisticParam","newBuy")
                .execute();
    }

    public Observable<HttpResult<String>> find39SimplePadList(String classify, String isRegular) {
        return post39JsonRetroBuilder().url("/hsz/pad/post/findSimplePadList")
                .param("padType","ANDROID")
                .param("free",isRegular)
                .execute();
    }

    public Observable<HttpResult<String>> findUserInfo() {
        return getRetroBuilder().url("/client-api/user/v2/login-user").execute();
    }


    public Observable<HttpResult<String>> gatherCollect(String collectData) {
        // Posts to the statistics host instead of the default base, tagging the data with the
        // configured merchant id and GlobalDataHolder.statAppId. No auth header is added.
        return NetworkManager.getInstance().postKeyValue()
                .baseUrl(AppBuildConfig.statisticsHost + "/")
                .url("/bd-collector/core/app/collect.html")
                .param("merchantId", AppBuildConfig.merchantId)
                .param("appId", GlobalDataHolder.statAppId)
                .param("body", collectData)
                .execute();
    }

    public Observable<HttpResult<String>> generalDomesticDataCollect(String collectData, UploadInfo uploadInfo) {
        // Same collector endpoint as gatherCollect, but sent as a file upload described by
        // uploadInfo together with the same three form fields.
        return NetworkManager.getInstance().postFile()
                .baseUrl(AppBuildConfig.statisticsHost + "/")
                .url("/bd-collector/core/app/collect.html")
                .param("merchantId", AppBuildConfig.merchantId)
                .param("appId", GlobalDataHolder.statAppId)
                .param("body", collectData)
                .uploadInfo(uploadInfo)
                .observeOnMain(false).execute();
    }

    public Observable<HttpResult<String>> get39ControlCodeList() {
        return post39JsonRetroBuilder().url("/hsz/pad/post/findControlCode").execute();
    }

    public Observable<HttpResult<String>> get39DeviceInfo(String device) {
        return post39JsonRetroBuilder().url("/fingerauth/pad/getPhoneInfo.html")
                .param("padId", device).execute();
    }

    /**
     * 获取所有设备
     */
    public Observable<HttpResult<String>> get39DeviceList(int pageNum, int pageSize, long groupId, int padProperty) {
        // Numbers are sent as decimal strings and supportNewBuyProperty is always "true"; pageNum
        // travels under the key pageNo. For example, (2, 20, 15L, 0) sends pageNo=2, pageSize=20,
        // groupId=15, padProperty=0.
        return post39JsonRetroBuilder().url("/hsz/pad/post/allPadList")
                .param("pageNo", String.valueOf(pageNum))
                .param("pageSize",  String.valueOf(pageSize))
                .param("groupId", String.valueOf(groupId))
                .param("padProperty", String.valueOf(padProperty))
                .param("supportNewBuyProperty",String.valueOf(true))
                .execute();
    }

    public Observable<HttpResult<String>> get39GroupList(String isVip, String grade, String netType, String isReal) {
        String padGrade =  grade;
        // A null grade becomes "" here before get39padGrade maps grade names to their numeric
        // codes.
        if (TextUtils.isEmpty(padGrade)){
            padGrade = "";
        }
        return post39JsonRetroBuilder().url("/hsz/pad/post/findGroupList")
                .param("excludeGrantPad", netType)
                .param("padType", "ANDROID")
                .param("padGrade", get39padGrade(padGrade))
                .param("free", isReal)
                .execute();
    }

    /**
     * GET counterpart of post39JsonRetroBuilder: the credentials go into the query string instead
     * of the form body. They are added only when both sessionId and userId are non-empty;
     * accessToken is then added without its own check.
     */
    public GetRequest.Builder get39JsonRetroBuilder() {
        if (accessTokenBean == null || TextUtils.isEmpty(accessTokenBean.getSessionId()) || TextUtils.isEmpty(accessTokenBean.getUserId())){
            return NetworkManager.getInstance().get()
                    .baseUrl(AppBuildConfig.sjHost);
        }
        return NetworkManager.getInstance().get()
                .baseUrl(AppBuildConfig.sjHost)
                .query("sessionId", accessTokenBean.getSessionId())
                .query("userId", accessTokenBean.getUserId())
                .query("accessToken", accessTokenBean.getAccessToken());
    }

    public Observable<HttpResult<String>> get39MobileModelList() {
        return post39JsonRetroBuilder().url("/fingerauth/mobileModel/list.html").execute();
    }

    /**
     * 获取各等级设备数量
     */
    public Observable<HttpResult<String>> get39PadGradeCount(String type) {
        // padType and free are constants, so every call sends padType=ANDROID and free=true.
        return post39JsonRetroBuilder().url("/hsz/pad/post/padGradeCount")
                .param("padType","ANDROID")
                .param("free",String.valueOf(true))
                .execute();
    }

    public Observable<HttpResult<String>> get39PadListByGroup(String padGroupId, String isVip, String grade, int pageNum, int pageSize, String netType, String isReal) {
        // grade is converted by get39padGrade. pageNum and pageSize go out as decimal strings
        // under pageNum and pageSize.
        return post39JsonRetroBuilder().url("/hsz/pad/post/getGroupDetail")
                .param("groupId", padGroupId)
                .param("padGrade", get39padGrade(grade))
                .param("excludeGrantPad", netType)
                .param("pageNum", String.valueOf(pageNum))
                .param("pageSize",  String.valueOf(pageSize))
                .param("padType","ANDROID")
                .param("free",isReal)
                .execute();
    }

    /**
     * 获取挂载状态
     */
    public Observable<HttpResult<String>> get39PadMountStatus(String userPadId) {
        return post39JsonRetroBuilder().url("/fingerauth/pad/padMountStatus.html")
                .param("userPadId",userPadId).execute();
    }

    /**
     * 获取更新信息
     */
    public Observable<HttpResult<String>> get39PadUpdateInfo(String userPadId) {
        // newBuilder on the cloned default client yields a separate client, so the ten-second
        // connect, write and read limits below do not alter the shared default.
        OkHttpClient defaultClient = NetworkManager.getInstance().cloneDefaultClient();
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        // 超时设置（毫秒）
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        // okClient(client) makes only this request use the ten-second client; the other calls keep
        // NetworkManager's default.
        return post39JsonRetroBuilder().okClient(client).url("/fingerauth/pad/getPadInfoByUserPadId.html")
                .param("userPadId", userPadId)
                .execute();
    }

    /**
     * 获取截图
     */
    public Observable<HttpResult<String>> get39Screenshot(String padCodes, int isBitmap, int isReplace) {
        // The two int flags go out as decimal strings, isBitmap under rotate and isReplace under
        // quality; (codes, 1, 0) sends rotate=1 and quality=0.
        return post39JsonRetroBuilder().url("/hsz/pad/post/app/screenshot")
                .param("padCodes", padCodes)
                .param("rotate",  String.valueOf(isBitmap))
                .param("quality", String.valueOf(isReplace)).execute();
    }

    /**
     * 获取上传列表
     */
    public Observable<HttpResult<String>> get39UploadList(String padId, String pageSize) {
        // pageNo is fixed to "1", so only the first page is requested, sized by the caller's
        // pageSize string.
        return post39JsonRetroBuilder().url("/hsz/resource/post/uploadList")
                .param("padIds", padId)
                .param("pageNo","1")
                .param("pageSize", pageSize).execute();
    }

    public Observable<HttpResult<String>> get39UploadStatus(String checkUploadUrl, String uploadId) {
        // The status-check path comes from the caller; only uploadId is added to the session
        // parameters.
        return post39JsonRetroBuilder().url(checkUploadUrl)
                .param("uploadId", uploadId).execute();
    }


    /**
     * Maps grade names to the numeric codes the 39 endpoints take, using plain substring
     * replacement and returning "" for null or empty input. GVIP and KVIP are replaced before VIP,
     * because the reverse order would turn "GVIP" into "G1" instead of "5". Other text passes
     * through unchanged, so "VIP,KVIP" becomes "1,6".
     */
    public String get39padGrade(String grade) {
        if (TextUtils.isEmpty(grade)){
            return "";
        }
        return grade.replace("GVIP","5")
                .replace("KVIP","6")
                .replace("VIP","1");
    }

    public Observable<HttpResult<String>> getGroupList(String body) {
        return postJsonRetroBuilder().url("/client-api/resource/group-list").stringBody(body).execute();
    }

    public Observable<HttpResult<String>> getPadGradeCount() {
        // An empty string body is sent; the server derives the user from the token header.
        return postJsonRetroBuilder().url("/client-api/resource/instance-grade-to-count")
                .stringBody("").execute();
    }

    public Observable<HttpResult<String>> getPadList(String body) {
        return postJsonRetroBuilder().url("/client-api/resource/instance-list").stringBody(body).execute();
    }

    public GetRequest.Builder getRetroBuilder() {
        // The MCI-ACCESS-TOKEN header, with a "Bearer " prefix, is added only when an access token
        // is present. A missing bean therefore sends the GET without credentials instead of
        // throwing.
        if (accessTokenBean == null || TextUtils.isEmpty(accessTokenBean.getAccessToken())) {
            return NetworkManager.getInstance().get();
        } else {
            return NetworkManager.getInstance().get().header("MCI-ACCESS-TOKEN",
                    "Bearer " + accessTokenBean.getAccessToken());
        }
    }

    public void setAccessTokenBean(AccessTokenBean accessTokenBean) {
        this.accessTokenBean = accessTokenBean;
    }

    public Observable<HttpResult<String>> loginSendSMS(Map<String, String> queryMap) {
        // Uses the JSON POST builder, but the data goes into the query string via queryMap and no
        // string body is set.
        return postJsonRetroBuilder().url("/client-api/user/login-verify-code")
                .queryMap(queryMap)
                .execute();
    }

    public Observable<HttpResult<String>> logoutSendSMS() {
        return postJsonRetroBuilder().url("/client-api/user/get-delete-account-verify-code")
                .stringBody("").execute();
    }

    /**
     * pad移动到指定目录
     */
    public Observable<HttpResult<String>> move39PadToGroup(String groupId, String padIds) {
        return post39JsonRetroBuilder().url("/hsz/pad/post/addPad2Group")
                .param("groupId",groupId).param("userPadIds",padIds)
                .execute();
    }

    public Observable<HttpResult<String>> payGateWay(String payBody) {
        // Overrides the base URL with AppBuildConfig.payHost, while keeping the token header from
        // postJsonRetroBuilder.
        return postJsonRetroBuilder().baseUrl(AppBuildConfig.payHost).url("/client-api/order/pay/gateway").stringBody(payBody).execute();
    }

    public PostKeyValueRequest.Builder post39JsonRetroBuilder() {
        // Form POST to sjHost, shared by every 39 call except cloud39FuncPermSwitch. The three
        // credential params are added only when both sessionId and userId are non-empty;
        // accessToken is then sent without its own check.
        if (accessTokenBean == null || TextUtils.isEmpty(accessTokenBean.getSessionId()) || TextUtils.isEmpty(accessTokenBean.getUserId())){
            return NetworkManager.getInstance().postKeyValue()
                    .baseUrl(AppBuildConfig.sjHost);
        }
        return NetworkManager.getInstance().postKeyValue()
                .baseUrl(AppBuildConfig.sjHost)
                .param("sessionId", accessTokenBean.getSessionId())
                .param("userId", accessTokenBean.getUserId())
                .param("accessToken", accessTokenBean.getAccessToken());
    }

    public Observable<HttpResult<String>> postJsonObservable(String body, String postUrl) {
        // Generic JSON POST used by checkVersion. The header rule of postJsonRetroBuilder applies.
        return postJsonRetroBuilder().url(postUrl).stringBody(body).execute();
    }

    /**
     * 隐私接口专用 POST 方法（使用原生网络请求）
     */
    public Observable<HttpResult<String>> postJsonPrivacyObservable(String requestBody, String urlPath) {
        // Nothing runs until subscription. subscribeOn moves the blocking HttpURLConnection work
        // to the io scheduler, and observeOn delivers the result on the Android main thread. An
        // exception escaping the lambda reaches subscribers through onError.
        return Observable.<HttpResult<String>>create(emitter -> doPrivacyPost(urlPath, requestBody, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public PostStringRequest.Builder postJsonRetroBuilder() {
        // Same header rule as getRetroBuilder, but for string-body POSTs: the bearer header is
        // added only when an access token is present.
        if (accessTokenBean == null || TextUtils.isEmpty(accessTokenBean.getAccessToken())) {
            return NetworkManager.getInstance().postString();
        } else {
            return NetworkManager.getInstance().postString().header("MCI-ACCESS-TOKEN",
                    "Bearer " + accessTokenBean.getAccessToken());
        }
    }


    public Observable<HttpResult<String>> register(String body) {
        return postJsonRetroBuilder().url("/client-api/user/register-account").stringBody(body).execute();
    }

    public Observable<HttpResult<String>> registerSendSMS(Map<String, String> map) {
        // A GET that declares a form content type; the verification fields travel in the query
        // string from the caller's map.
        return getRetroBuilder().header("Content-Type", "application/x-www-form-urlencoded")
                .url("/client-api/user/register-verify-code")
                .queryMap(map)
                .execute();
    }

    /**
     * 重置pad信息
     */
    public Observable<HttpResult<String>> renew39PadInfo(String userPadId, String isReboot, String infoCode, String timezone, String language, String ip, String androidId) {
        // Each argument goes out under the key paired with it; timezone is sent as androidId,
        // language as wifiMac, ip as serial and androidId as phoneModel.
        return post39JsonRetroBuilder().url("/fingerauth/pad/renewPadInfo.html")
                .param("padId",userPadId).param("isReboot",isReboot)
                .param("imei",infoCode).param("androidId",timezone)
                .param("wifiMac",language).param("serial",ip)
                .param("phoneModel",androidId).execute();
    }

    public Observable<HttpResult<String>> replacePad(String body) {
        return postJsonRetroBuilder().url("/client-api/resource/instance-replace").stringBody(body).execute();
    }

    public Observable<HttpResult<String>> requestCancleLogout() {
        return postJsonRetroBuilder().url("/client-api/user/cancel-delete-account").stringBody("").execute();
    }

    public Observable<HttpResult<String>> resetPassword(String body) {
        return postJsonRetroBuilder().url("/client-api/user/reset-passwd").stringBody(body).execute();
    }

    public Observable<HttpResult<String>> sendResetSMS(Map<String, String> codeMap) {
        return getRetroBuilder().header("Content-Type", "application/x-www-form-urlencoded")
                .url("/client-api/user/reset-password/verify-code")
                .queryMap(codeMap)
                .execute();
    }

    public Observable<HttpResult<String>> speed39Upload(String filePath, String padCode, String fileName, String modTime, String fileSize, String padCount, String apkName) {
        // The path comes from the caller. modTime is sent as md5, fileSize as sha and padCount as
        // autoInstall.
        return post39JsonRetroBuilder().url(filePath)
                .param("padCode",padCode)
                .param("fileName",fileName)
                .param("md5",modTime)
                .param("sha",fileSize)
                .param("autoInstall",padCount)
                .param("packageName",apkName)
                .execute();
    }

    public Observable<HttpResult<String>> thirdCheck39Login(String type, Map<String, String> body) {
        // thirdType goes into the query string, while the caller's map is added as form params
        // next to the session parameters.
        return post39JsonRetroBuilder().url("/hsz/oauth/post/checkLogin")
                .query("thirdType",type)
                .paramMap(body)
                .execute();

    }

    public Observable<HttpResult<String>> thirdPartLoginAuth(String clientId, String merchantId, String state, String code, String codeVerify) {
        // Query keys are paired with the arguments as written: state goes out as code, code as
        // deviceName and codeVerify as deviceIdentification.
        return getRetroBuilder().url("/client-api/user/third-party-login")
                .query("clientId",clientId)
                .query("merchantId",merchantId)
                .query("code",state)
                .query("deviceName",code)
                .query("deviceIdentification",codeVerify)
                .execute();
    }

    public Observable<HttpResult<String>> upLoadPhoto(File file) {
        // Unlike the shared builders, this method reads accessTokenBean directly, so the bean must
        // be set before calling. The file's absolute path is sent under the form field "file".
        UploadInfo uploadInfo = new UploadInfo.Builder()
                .uploadUrl("/client-api/user/upload-img-new").file(file.getAbsolutePath())
                .inputName("file").build();
        return NetworkManager.getInstance().postFile().header("MCI-ACCESS-TOKEN",
                "Bearer " + accessTokenBean.getAccessToken()).url("/client-api/user/upload-img-new").uploadInfo(uploadInfo).execute();
    }

    public Observable<HttpResult<String>> update39PadName(String name, String dev) {
        return post39JsonRetroBuilder().url("/fingerauth/pad/upPadName.html")
                .param("padName",name).param("padCode",dev)
                .execute();
    }

    public Observable<HttpResult<String>> upload39ScriptCount(String ret, String padCode) {
        return post39JsonRetroBuilder().url(ret).param("padCode",padCode).execute();
    }

    public Observable<HttpResult<String>> uploadH5ResFile(String url, String fileSize) {
        // The second argument is handed to UploadInfo.file as the path of the file to send. The
        // same url serves as both the upload URL and the request URL.
        UploadInfo uploadInfo = new UploadInfo.Builder()
                .uploadUrl(url).file(fileSize)
                .inputName("file").build();
        return NetworkManager.getInstance().postFile().url(url).uploadInfo(uploadInfo)
                .param("mimeType","image/jpg/png/jpeg").execute();
    }

    /**
     * 获取激活卡日志
     */
    public Observable<HttpResult<String>> user39ActivationCodeLog(int currentPage, int pageSize) {
        // currentPage is sent under pageNum, and both numbers go out as decimal strings.
        return post39JsonRetroBuilder().url("/hsz/assets/post/userActivationCodeLog")
                .param("pageNum",String.valueOf(currentPage))
                .param("pageSize",String.valueOf(pageSize))
                .execute();
    }

    /**
     * The privacy POST of postJsonPrivacyObservable, for an emitter handed in from outside.
     */
    public static void fetchOnSubscribe(String urlPath, String requestBody, ObservableEmitter<HttpResult<String>> emitter) {
        // doPrivacyPost already turns its own failures into a result carrying the throwable. This
        // catch routes anything that still escapes to tryOnError, which drops the error if the
        // emitter is already disposed or terminated.
        try {
            doPrivacyPost(urlPath, requestBody, emitter);
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
