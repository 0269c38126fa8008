/*
 * Hosts one WebView that loads a URL passed in the start Intent, sets the toolbar title from a
 * webType extra, and swaps in a bundled error page when a load fails or stalls. onCreate builds
 * the view and a 15-second WebLoadTimer, then calls loadConsultPage, which configures the settings
 * and RfWebViewClient before injectBridgeLoad registers the JsObject bridge and loads the URL.
 * RfWebViewClient restarts the timer on each page start and cancels it on finish or error. Errors
 * post message codes to mHandler, which hands them to handleMessage. The shared flags
 * isLoadingLocalHtml and mLoadingNetUrl decide which URL a reload returns to.
 */
package com.baidu.bcpoem.core.web.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.base.utils.AndroidBug5497Workaround;
import com.baidu.bcpoem.base.widget.LollipopFixedWebView;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.helper.ApkUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.HashMap;

public class WebActivity extends BaseMvpActivity2 implements BaseOuterHandler
        .IMsgCallback {

    public static final String TAG = "WebActivity";
    /**
     * Bundled error page. Several branches compare the current URL with it, so loading it neither
     * restarts the timer nor overwrites mLoadingNetUrl, and Back leaves the screen from it.
     */
    public static final String HTML_FILE_WEB_ERROR = "file:///android_asset/rf_no_data/web_error.html";
    /**
     * Message codes for mHandler. WEB_LOAD_URL is public and carries its URL in msg.obj, while
     * codes 5 and 7 are handled identically.
     */
    public static final int WEB_LOAD_URL = 4;
    private static final int RELOAD = 2;
    private static final int WEB_LOAD_LOCAL_HTML_NO_NETWORK = 5;
    private static final int WEB_LOAD_LOCAL_HTML_ERROR = 7;
    public static final String COMMON_WEB_TYPE = "webType";
    public static final String COMMON_WEB_SHOW = "webShow";
    public static final String COMMON_WEB_URL = "url";
    /**
     * Prefix marking a local file path. webLoadUrl strips it, reads the file and shows the text
     * wrapped by getHtmlData instead of navigating.
     */
    private String PRE_LOCAL_HTML = "localFile://";
    /**
     * Set true when an error path takes over, so the next page start is not recorded as the last
     * network URL. RELOAD clears it again.
     */
    public boolean isLoadingLocalHtml = false;
    /**
     * Guards loadConsultPage so the bridge registration and first load happen once per instance.
     */
    private boolean mIsLoaded = false;
    /**
     * Last URL that started while not on an error path. RELOAD retries it, falling back to the
     * intent URL when it is empty.
     */
    private String mLoadingNetUrl;
    public BaseOuterHandler<WebActivity> mHandler;
    /**
     * True for any webType not matched in loadConsultPage; page titles then replace the toolbar
     * title and the cache is bypassed.
     */
    private boolean isChangeTitle = false;
    private boolean isLoadNoCache = false;
    /**
     * Read from COMMON_WEB_SHOW with default true. When false, error messages leave the failed
     * page in place instead of showing the error page.
     */
    private boolean showErrorPage = true;


    /**
     * Omits COMMON_WEB_SHOW, so showErrorPage falls back to true.
     */
    public static Intent getStartIntent(Context context, String url, String
            webType) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(COMMON_WEB_URL, url);
        intent.putExtra(COMMON_WEB_TYPE, webType);
        return intent;
    }


    public static Intent getStartIntent(Context context, String url, String webType,
                                        boolean
                                                show) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(COMMON_WEB_URL, url);
        intent.putExtra(COMMON_WEB_TYPE, webType);
        intent.putExtra(COMMON_WEB_SHOW, show);
        return intent;
    }

    public WebView webView;
    public FrameLayout frameLayout;
    /**
     * Filled by consultUrl(). onBackPressed skips WebView history while it is still empty.
     */
    private String mConsultUrl;
    private WebViewClient webViewClient;
    /**
     * Single countdown shared by all loads. Its onFinish replaces any page that has not finished
     * within the 15 seconds set in onCreate.
     */
    public WebLoadTimer timer;

    @Override
    public AbsPresenter initPresenter() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.webview_fragment_web_refresh;
    }

    /**
     * The handler is created at construction, before any bridge or client callback can post to it.
     */
    public WebActivity() {
        mHandler = new BaseOuterHandler<WebActivity>(this);
    }

    private void initView() {
        // The WebView is created in code and inserted at index 0 of web_Container, so it sits
        // beneath the container's other children.
        frameLayout = findViewById(R.id.web_Container);
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(FrameLayout
                .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webView = new LollipopFixedWebView(this);
        webView.setLayoutParams(mParams);
        //设置自定义的UA
        if (webView.getSettings() != null) {
            String u_a = webView.getSettings().getUserAgentString();
            if (u_a == null) {
                u_a = "";
            }
            // Appends a marker with the version name and merchant id to the stock user agent,
            // treating a null agent as empty.
            webView.getSettings().setUserAgentString(u_a + " booster/" + AppBuildConfig.versionName +
                    "(" + AppBuildConfig.merchantId + ")");
            // Fixing text zoom at 100 stops system font scaling from resizing page text.
            webView.getSettings().setTextZoom(100);
        }
        if (webView.isHardwareAccelerated()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        frameLayout.addView(webView, 0);
        // The toolbar back button goes through onBackPressed, so it follows WebView history rather
        // than always closing.
        findViewById(R.id.back).setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                WebActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Opens the link with ACTION_VIEW only when the checked package is installed, otherwise shows
     * a toast. Any failure to start the activity is caught and printed.
     */
    private void onOpenQQ(String url) {
        try {
            if (ApkUtils.checkApkExist(this, "com.tencent.mobileqq")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                ToastHelper.show("本机未安装QQ应用");
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public void webLoadUrl(String url) {
        Rlog.d(TAG, "webLoadUrl url" + url);
        if (webView == null) {
            return;
        }else {
            try {
                if (url.startsWith(PRE_LOCAL_HTML)) {
                    url = url.replace(PRE_LOCAL_HTML, "");
                    String htmlData = FileUtils.readString(url);
                    webView.loadDataWithBaseURL(null, getHtmlData(htmlData),
                            "text/html", "UTF-8", null);
                } else {
                    webView.loadUrl(url);
                }
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    private void configWebView(WebViewClient webViewClient) {
        WebSettings settings = webView.getSettings();
        webView.setWebViewClient(webViewClient);
        //允许使用ajax
        settings.setJavaScriptEnabled(true);
        //不保持密码
        settings.setSavePassword(false);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("UTF-8");
        //混合内容用兼容模式：http脚本被拦截，图片等被动内容仍可加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //加载缓存否则网络
        if (isChangeTitle || isLoadNoCache) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            if (AbstractNetworkHelper.isConnected(this)) {
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
        }
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        webView.setInitialScale(97);
        // Page titles reach the toolbar only when isChangeTitle is set, and empty titles are
        // ignored.
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 获取返回过来的网页标题， 并自动设置为activity的标题
             */
            @Override
            public void onReceivedTitle(WebView v, String title) {
                Rlog.d(TAG, "onReceivedTitle:" + title);
                if (isChangeTitle) {
                    if (!TextUtils.isEmpty(title)) {
                        setTitle(title);
                    }
                }
            }
        });
    }


    /**
     * Re-reads the extra on every call and stores it in mConsultUrl, which onBackPressed depends
     * on.
     */
    public String consultUrl() {
        mConsultUrl = getIntent().getStringExtra(COMMON_WEB_URL);
        Rlog.d(TAG, " consultUrl:" + mConsultUrl);
        return mConsultUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // 15000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish matters. The
        // timer exists before the first load, whose onPageStarted starts it.
        timer = new WebLoadTimer(15000L, 1000L);
        loadConsultPage();
    }

    /**
     * 界面创建时载入此页面，根据当前类型设置标题，链接可以是远端，也能是本地路径
     */
    public void loadConsultPage() {
        if (mIsLoaded) {
            return;
        }
        mIsLoaded = true;
        AndroidBug5497Workaround.assistActivity(this);
        String webType = getIntent().getStringExtra(COMMON_WEB_TYPE);
        showErrorPage = getIntent().getBooleanExtra(COMMON_WEB_SHOW, true);
        // Known types set a fixed title prefixed with the app name, and contact_customer also
        // disables caching. Any other type lets the page's own title be used.
        switch (webType) {
            case "statement"://手机平台免责声明
                setTitle(AppBuildConfig.appName + "手机平台免责声明");
                break;
            case "vip_agreement":
                setTitle(AppBuildConfig.appName + "VIP会员服务协议");
                break;
            case "private_policy":
                setTitle(AppBuildConfig.appName + "隐私政策");
                break;
            case "agreement":
                setTitle(AppBuildConfig.appName + "手机平台用户许可协议");
                break;
            case "auth_policy":
                setTitle(AppBuildConfig.appName + "授权协议");
                break;
            case "transfer_policy":
                setTitle(AppBuildConfig.appName + "云手机转移服务协议");
                break;

            case "contact_customer"://联系客服
                setTitle("联系客服");
                isLoadNoCache = true;
                break;
            default:
                isChangeTitle = true;
        }
        // Must follow the switch, because configWebView reads isChangeTitle and isLoadNoCache to
        // pick the cache mode.
        webViewClient = new RfWebViewClient();
        configWebView(webViewClient);

        if (webView != null) {
            injectBridgeLoad();
        }
    }

    /**
     * The bridge is registered under "Android" before loading, so the first page can already call
     * it. An empty URL only shows a toast and loads nothing, leaving mConsultUrl empty so Back
     * closes directly.
     */
    public void injectBridgeLoad() {
        /**
         *为webView 加入桥接 参数为原生标注名
         */
        webView.addJavascriptInterface(new JsObject(), "Android");
        String url = consultUrl();
        if (TextUtils.isEmpty(url)) {
            ToastHelper.show("非法链接");
            return;
        }
        webLoadUrl(url);
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            // Clearing isLoadingLocalHtml lets page starts be recorded again. For example, if page
            // B fails after page A, mLoadingNetUrl was set to B when B started, so the reload
            // retries B rather than the intent URL.
            case RELOAD:
                //重新加载页面
                if (webView != null) {
                    isLoadingLocalHtml = false;
                    if (TextUtils.isEmpty(mLoadingNetUrl)) {
                        webLoadUrl(consultUrl());
                    } else {
                        webLoadUrl(mLoadingNetUrl);
                    }

                }
                break;
            // Both error codes show the error page only when showErrorPage is set; stopLoading
            // first halts the failed load.
            case WEB_LOAD_LOCAL_HTML_ERROR:
            case WEB_LOAD_LOCAL_HTML_NO_NETWORK:
                if (webView != null) {
                    if (showErrorPage) {
                        //本地文件加载
                        webView.stopLoading();
                        webLoadUrl(HTML_FILE_WEB_ERROR);
                    }
                }
                break;
            // Calls loadUrl directly, so the local-file prefix handling in webLoadUrl does not
            // apply here.
            case WEB_LOAD_URL:
                String url = (String) msg.obj;
                if(webView!=null && !TextUtils.isEmpty(url)){
                    webView.loadUrl(url);
                }
                break;
        }
    }

    public static void showToast(String msg) {
        toastOnMainThread(msg);
    }

    public static void finishFromHandler(JsObject jsObject) {
        // Finishes the activity that owns the given bridge.
        jsObject.finishOnMainThread();
    }

    private static void toastOnMainThread(String msg) {
        ToastHelper.show(msg);
    }

    /**
     * Exposed to page scripts. Its methods run on a WebView background thread, so anything that
     * touches the activity is posted to mHandler. The private constructor keeps creation inside
     * this activity.
     */
    public class JsObject {
        private JsObject() {
        }

        @JavascriptInterface
        public void callReload() {
            if (AbstractNetworkHelper.isConnected(WebActivity.this)) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(RELOAD);
                }
            } else {
                ToastHelper.show("请检查网络设置");
            }
        }


        @JavascriptInterface
        public void callToast(String msg) {
            if (mHandler != null) {
                mHandler.post(new WebCallbackRunnable(msg,2));
            }
        }

        @JavascriptInterface
        public void finishActivity() {
            Rlog.d(TAG, "finishActivity");
            if (mHandler != null) {
                mHandler.post(new JsBridgeRunnable(this,1));
            }
        }

        private void finishOnMainThread() {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView == null) {
            super.onBackPressed();
            return;
        }
        if(TextUtils.isEmpty(mConsultUrl)){
            super.onBackPressed();
            return;
        }
        if (HTML_FILE_WEB_ERROR.equals(webView.getUrl())) {
            super.onBackPressed();
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public class RfWebViewClient extends WebViewClient {

        /**
         * Sent as the Referer header when shouldOverrideUrlLoading reloads URLs containing the
         * checked host.
         */
        public String referer = AppBuildConfig.hostAddress;

        private RfWebViewClient() {
        }

        /**
         * 网页加载完成关闭
         */
        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            Rlog.d(TAG, "onPageFinished url:" + url);
            if(isFinishing()){
                return;
            }
            if (!HTML_FILE_WEB_ERROR.equals(url)) {
                timerCancel();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Rlog.d(TAG, "onPageStarted_url:" + url);
            if (!HTML_FILE_WEB_ERROR.equals(url)) {
                timerCancel();
                timerStart();
            }
            if (!isLoadingLocalHtml) {
                if (!HTML_FILE_WEB_ERROR.equals(url)) {
                    mLoadingNetUrl = url;
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            Rlog.d(TAG, "shouldOverrideUrlLoading_url:" + url);
            if (url == null) {
                return false;
            }
            try {
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Rlog.d("webUrl", "未检测到微信客户端");
                return true;
            }

            if (url.contains("https://wx.tenpay.com")) {
                HashMap<String, String> head = new HashMap<>();
                head.put("Referer", referer);
                view.loadUrl(url, head);
                return true;
            }
            if (url.startsWith("mqqwpa://")) {
                onOpenQQ(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError
                error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures switch to the error path; failed subresources such as
            // images are ignored.
            if (!request.isForMainFrame()) {
                return;
            }
            timerCancel();
            if (webView != null) {
                isLoadingLocalHtml = true;
                // ERROR_UNKNOWN maps to the no-network code and every other code to the error
                // code, though handleMessage treats both alike.
                if (error.getErrorCode() == WebViewClient.ERROR_UNKNOWN) {
                    mHandler.sendEmptyMessage(WEB_LOAD_LOCAL_HTML_NO_NETWORK);
                } else {
                    mHandler.sendEmptyMessage(WEB_LOAD_LOCAL_HTML_ERROR);
                }
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String
                failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            timerCancel();
            if (webView != null) {
                isLoadingLocalHtml = true;
                if (errorCode == WebViewClient.ERROR_UNKNOWN) {
                    mHandler.sendEmptyMessage(WEB_LOAD_LOCAL_HTML_NO_NETWORK);
                } else {
                    mHandler.sendEmptyMessage(WEB_LOAD_LOCAL_HTML_ERROR);
                }
            }
        }
    }

    /**
     * Wraps the body text in a fixed page that sets a device-width viewport, 15px padding, 13px
     * text and images capped at the container width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px}" +
                " p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first stops onFinish from loading the error page into a WebView that is being
        // destroyed.
        timerCancel();
        if (null != webView) {
            releaseWebView(webView);
        }
    }

    /**
     * Detaches the view from its parent before destroying it, and disables JavaScript and loads
     * about:blank so the page stops running. clearCache(false) clears only the in-memory cache and
     * keeps disk files.
     */
    private void releaseWebView(WebView webView) {
        Rlog.d(TAG, "releaseWebView");
        if (webView == null) {
            Rlog.d(TAG, "releaseWebView webView == null");
            return;
        }
        ViewParent parent = webView.getParent();
        if (parent != null) {
            final ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        Rlog.d(TAG, "Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);
        webLoadUrl("about:blank");
        webView.clearCache(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    public class WebLoadTimer extends CountDownTimer {
        public WebLoadTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            Rlog.e(TAG, "onFinish");
            if (webView != null) {
                isLoadingLocalHtml = true;
                webView.stopLoading();
                webLoadUrl(HTML_FILE_WEB_ERROR);
            }
        }
    }


    /**
     * Accepts a String, so calls with a String resolve here instead of Activity.setTitle. The
     * toolbar is updated only while LifeCycleChecker reports the activity alive.
     */
    private void setTitle(String s) {
        if (LifeCycleChecker.isActivitySurvival(this)) {
            setUpToolBar(R.id.title, s);
        }
    }

    /**
     * 开启定时加载网页的计时器
     */
    private void timerStart() {
        // Null-checked because client callbacks could arrive before onCreate creates the timer.
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * 取消加载网页的计时器
     */
    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
