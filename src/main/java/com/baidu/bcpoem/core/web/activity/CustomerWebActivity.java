/*
 * Hosts a customer-service web page in a WebView and links it to native features through a
 * JavaScript bridge. When the bridge is injected, the page URL is built from the consult URL plus
 * user, device and version query parameters. A stored user id other than "0" first triggers an
 * auth-code request through the presenter, and the page is loaded with the returned code. Page
 * scripts can ask for a toast, a reload, closing, opening an http(s) link in the system browser,
 * or picking an image. The image request is parsed into mUploadImageBean, which the picker, upload
 * and outcome callbacks share; outcomes go back to the page as javascript: strings on the activity
 * handler.
 */
package com.baidu.bcpoem.core.web.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.H5UploadResBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.core.user.helper.PictureSelectorHelper;
import com.baidu.bcpoem.core.web.presenter.CustomerServicePresenter;
import com.baidu.bcpoem.core.web.presenter.impl.CustomerServicePresenterImpl;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.interfaces.OnResultCallbackListener;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerWebActivity extends WebActivity {

    /**
     * Message code that callReload sends to the inherited handler.
     */
    private static final int MSG_RELOAD = 2;

    public static final String TAG = "CustomerService";

    /**
     * Holds the page's last image request. rfCallNativePicture sets it, and it is passed on to the
     * upload and to both outcome paths, which return early when it is null.
     */
    private H5UploadResBean mUploadImageBean;

    public Gson gson = new Gson();

    /**
     * Fixed values sent as the level, orgi, siteId, clientId and kefuVersion query parameters of
     * the page URL.
     */
    private static final String DEFAULT_LEVEL = "0";

    private static final String DEFAULT_ORGI = "yyf";

    private static final String DEFAULT_SITE_ID = "android";

    private static final String DEFAULT_CLIENT_ID = "android";

    private static final String DEFAULT_VERSION = "20210427";

    /**
     * 授权码请求结束后加载咨询页面
     */
    public void customerAuthCodeFinish() {
        loadConsultPage();
    }

    /**
     * 打开图片选择
     */
    public static void openPictureSelector(CustomerWebActivity activity) {
        // Static entry for callers that hold only the activity; the picker result comes back
        // through CallBack.
        activity.launchPictureSelector();
    }

    @Override
    public void injectBridgeLoad() {
        // The interface is registered under "Android" before loading because WebView exposes added
        // objects only to pages loaded after the call.
        webView.addJavascriptInterface(new CustomerJsBridge(this), "Android");
        loadCustomerServicePage();
    }

    @Override
    public CustomerServicePresenterImpl initPresenter() {
        return new CustomerServicePresenterImpl();
    }

    /**
     * These methods run on the WebView's JavaScript thread, so UI work is posted to the activity's
     * handler. The weak reference keeps the bridge, which the WebView holds, from keeping a
     * finished activity alive. Each call returns quietly once that reference is cleared.
     */
    public static class CustomerJsBridge {
        private final WeakReference<CustomerWebActivity> activityRef;

        public CustomerJsBridge(CustomerWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @android.webkit.JavascriptInterface
        public void rfCallNativePicture(String data) {
            CustomerWebActivity activity = activityRef.get();
            if (activity == null) return;
            activity.rfCallNativePicture(data);
        }

        /**
         * Js 调用客户端Toast
         *
         * @param message 弹框内容
         */
        @JavascriptInterface
        public void callToast(final String message) {
            final WebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Handing the text to a runnable on the handler keeps the toast off the bridge thread;
            // with no handler the call is dropped.
            if (activity.mHandler != null)
                activity.mHandler.post(new JsBridgeRunnable(message, 0));
        }

        public static void showToast(final String message) {
            showToastMessage(message);
        }

        /**
         * toast 在webview中显示文案
         *
         * @param msg 文案
         */
        private static void showToastMessage(final String msg) {
            ToastHelper.show(msg);
        }

        /**
         * js 调用关闭当前界面
         */
        @android.webkit.JavascriptInterface
        public void finishActivity() {
            WebActivity activity = activityRef.get();
            if (activity == null) return;
            // Closing is posted to the handler as a runnable built with code 1, so it does not run
            // on the bridge thread.
            if (activity.mHandler != null)
                activity.mHandler.post(new WebCallbackRunnable(activity, 1));
        }

        /**
         * js 调用重新加载页面
         */
        @android.webkit.JavascriptInterface
        public void callReload() {
            WebActivity activity = activityRef.get();
            if (activity == null) return;
            // 先检查是否有网络
            boolean isConnected = AbstractNetworkHelper.isConnected(activity);
            if (isConnected) {
                if (activity.mHandler != null) {
                    activity.mHandler.sendEmptyMessage(MSG_RELOAD);
                }
            } else {
                ToastHelper.show("请检查网络设置");
            }
        }

        /**
         * h5 调用系统浏览器打开链接
         *
         * @param json 含 url 字段的 JSON
         */
        @JavascriptInterface
        public void jumpSystemWeb(String json) {
            Rlog.d(TAG, "H5 调用  jumpSystemWeb(" + json + ")");

            Context activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Empty input, a missing or empty url, and JSON parse errors all end the call without
            // opening anything.
            if (TextUtils.isEmpty(json)) {
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                if (!jsonObject.has("url")) {
                    return;
                }

                String url = jsonObject.getString("url");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Uri target = Uri.parse(url);
                String scheme = target.getScheme();
                // Only http and https links are passed on, so other schemes sent by the page never
                // reach startActivity.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                Intent uri = new Intent();
                uri.setAction(Intent.ACTION_VIEW);
                // BROWSABLE limits matching to activities that declare they accept links opened
                // from a browser.
                uri.addCategory(Intent.CATEGORY_BROWSABLE);
                uri.setData(target);
                activity.startActivity(uri);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void rfCallNativePicture(String data) {
        // Calls that arrive after the activity is gone are ignored.
        if (!LifeCycleChecker.isActivitySurvival(this)) return;
        Rlog.d(TAG, "H5 调用  rfCallNativePicture(" + data + ")");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            // Parse errors are caught below and only printed, so the previous request stays in the
            // field.
            mUploadImageBean = gson.fromJson(data, H5UploadResBean.class);
            if (mUploadImageBean != null) {
                // A main-looper handler is used because this method can run on the bridge thread;
                // the posted runnable is built with code 0.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new WebCallbackRunnable(this, 0));
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Only the first selected item's available path is used. Cancelling does nothing, so the page
     * gets no message in that case.
     */
    public static class CallBack implements OnResultCallbackListener<LocalMedia> {
        private final WeakReference<CustomerWebActivity> activityWeakReference;

        public CallBack(CustomerWebActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Null or empty selections are ignored.
            if (result == null || result.size() <= 0) return;
            if (!TextUtils.isEmpty(result.get(0).getAvailablePath())) {
                String picUrl = result.get(0).getAvailablePath();
                if (activityWeakReference.get() != null) {
                    activityWeakReference.get().requestPickImagePath(picUrl);
                }
            }
        }

        @Override
        public void onCancel() {
        }
    }

    private void launchPictureSelector() {
        PictureSelectorHelper.showPictureSelectorView(this, new CallBack(this));
    }

    /**
     * 用户端将选择的图片上传
     *
     * @param filePath 真实的图片文件路径
     */
    public void requestPickImagePath(String filePath) {
        // A missing path or presenter reports failure to the page at once instead of starting an
        // upload.
        if (TextUtils.isEmpty(filePath) || mPresenter == null) {
            uploadH5ResFileFail(mUploadImageBean);
            return;
        }
        // 调用接口
        ((CustomerServicePresenter) mPresenter).uploadH5ResFile(filePath, mUploadImageBean);
    }


    /**
     * The bean passed in, not the field, decides whether the page is told the result.
     */
    public void uploadH5ResFileSuccess(String picUrl, H5UploadResBean uploadImageBean) {
        uploadImageSuccess(picUrl, uploadImageBean);
    }

    /**
     * 图片上传成功  并且回调到web
     */
    private void uploadImageSuccess(String picUrl, H5UploadResBean h5Bean) {
        if (h5Bean == null) {
            return;
        }

        // An empty URL after upload counts as a failure, so the page gets the failure tip.
        if (TextUtils.isEmpty(picUrl)) {
            uploadResFail(h5Bean);
            return;
        }

        try {
            Rlog.d(TAG, "上传成功 imgUrl  " + picUrl);
            // 转义后再拼入脚本的字符串字面量
            String escapedUrl = picUrl.replace("\\", "\\\\").replace("'", "\\'");
            String jsCallback = "javascript:contactClient.offerImg('picImage', '" + escapedUrl + "')";
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                // The javascript: string goes to the inherited handler in obj under code 4, the
                // same code the failure path uses.
                message.what = 4;
                message.obj = jsCallback;
                mHandler.sendMessage(message);
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public void uploadH5ResFileFail(H5UploadResBean h5Bean) {
        // As on success, a null bean means the page is not told.
        uploadResFail(h5Bean);
    }

    private void uploadResFail(H5UploadResBean h5Bean) {
        if (h5Bean == null) return;
        try {
            Rlog.d(TAG, "上传图片失败");
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.what = 4;
                // The tip text is fixed, so no escaping is needed.
                message.obj = "javascript:contactClient.offerTip('picImage', '发送图片失败')";
                mHandler.sendMessage(message);
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 加载客服页面
     */
    public void loadCustomerServicePage() {
        String consultUrl = consultUrl();
        if (TextUtils.isEmpty(consultUrl)) {
            ToastHelper.show("非法链接");
            return;
        }

        if (TextUtils.isEmpty(consultUrl)) {
            ToastHelper.show("非法链接");
            return;
        }

        // With no stored id, readUserId yields "0". For "0" or empty, the page loads at once with
        // an empty authCode; any other id first requests an auth code from the presenter.
        String userId = readUserId();
        if (TextUtils.isEmpty(userId) || "0".equals(userId)) {
            String targetUrl = buildCustomerPageUrl(consultUrl, userId, null);
            webLoadUrl(targetUrl);
            return;
        }
        ((CustomerServicePresenter) mPresenter).customerAuthCode();
    }

    public void getCustomerAuthCodeSuccess(String authCode) {
        // Builds the URL again with the returned code and checks the consult URL as the first load
        // did.
        String consultUrl = consultUrl();
        if (TextUtils.isEmpty(consultUrl)) {
            ToastHelper.show("非法链接");
            return;
        }
        String userId = readUserId();
        String targetUrl = buildCustomerPageUrl(consultUrl, userId, authCode);
        webLoadUrl(targetUrl);
    }

    /**
     * Parameters are appended in a fixed order, and the builder percent-encodes each value, so
     * erpparam's commas and equals signs travel inside one parameter. Example: userId "0" and
     * authCode null give empty userId and authCode values, and erpparam starts
     * userId=,client=android.
     */
    private String buildCustomerPageUrl(String consultUrl, String userId, String authCode) {
        if (TextUtils.isEmpty(consultUrl)) return consultUrl;
        // With no cached user info, the userName parameter is sent empty.
        UserInfo userInfo = UserGlobalDataHolder.instance().getUserInfo();
        Uri.Builder targetUriBuilder = Uri.parse(consultUrl).buildUpon();
        appendQueryParameter(targetUriBuilder, "userId", normalizeParam(userId));
        appendQueryParameter(targetUriBuilder, "userName", normalizeParam(userInfo == null ? "" : userInfo.getUserName()));
        appendQueryParameter(targetUriBuilder, "level", DEFAULT_LEVEL);
        appendQueryParameter(targetUriBuilder, "orgi", DEFAULT_ORGI);
        appendQueryParameter(targetUriBuilder, "siteId", DEFAULT_SITE_ID);
        appendQueryParameter(targetUriBuilder, "clientId", DEFAULT_CLIENT_ID);
        appendQueryParameter(targetUriBuilder, "kefuVersion", DEFAULT_VERSION);
        appendQueryParameter(targetUriBuilder, "authCode", normalizeParam(authCode));
        appendQueryParameter(targetUriBuilder, "erpparam", getErpParam(userId));
        return targetUriBuilder.build().toString();
    }

    private String readUserId() {
        // The stored id is read as a Long with a default of 0, so an absent value yields "0".
        return String.valueOf(((Long) CCSPUtil.get(SingletonHolder.application, "userId", Long.valueOf(0L))).longValue());
    }

    private String getErpParam(String userId) {
        // Builds a comma-separated key=value list. An empty version, model or release gives an
        // empty value, and an id of "0" gives an empty userId.
        return "userId=" + normalizeParam(userId)
                + ",client=android"
                + ",version=" + safeParam(AppBuildConfig.versionName)
                + ",model=" + safeParam(Build.MODEL)
                + ",systemVersion=" + safeParam(Build.VERSION.RELEASE);
    }

    private void appendQueryParameter(Uri.Builder uriBuilder, String key, String value) {
        // Null becomes empty, so every key is still present in the URL.
        uriBuilder.appendQueryParameter(key, value == null ? "" : value);
    }

    private String normalizeParam(String value) {
        // Treats "0" the same as empty, so a zero id or absent code is sent as an empty value.
        return TextUtils.isEmpty(value) || "0".equals(value) ? "" : value;
    }

    private String safeParam(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public void getCustomerAuthCodeFail(String msg) {
        // On failure, the message is shown and the activity closes instead of loading the page
        // without a code.
        ToastHelper.show(msg);
        finish();
    }

    public static Intent getStartIntent(Context context, String url, String title) {
        // Builds an explicit intent that carries the url and the title under webType.
        Intent intent = new Intent(context, CustomerWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("webType", title);
        return intent;
    }

    public static Intent getStartIntent(Context context, String url, String title, boolean isUseWebTitle) {
        Intent intent = new Intent(context, CustomerWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("webType", title);
        // Same as the shorter overload, plus the webShow flag.
        intent.putExtra("webShow", isUseWebTitle);
        return intent;
    }

}
