/*
 * Implements INetworkManager as a process-wide singleton that keeps the application context and a
 * logging flag, and hands client, base-url, download, upload and database work to
 * OkClientProvider, ServiceProvider, DownloadManager, UploadManager and DownloadDaoImpl. Config
 * gathers settings through chained setters, and its build pushes them into the singleton in a
 * fixed order. The context has to be attached first, because installing the OkHttp client reads it
 * to store cookies. The request methods only return new builders; the caller configures and runs
 * each request.
 */
package com.baidu.bcpoem.libnetwork;

import android.annotation.SuppressLint;
import android.content.Context;

import com.baidu.bcpoem.libnetwork.okhttp.OkClientProvider;
import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.db.dao.DownloadDaoImpl;
import com.baidu.bcpoem.libnetwork.okhttp.download.multitask.DownloadManager;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.multitask.UploadManager;
import com.baidu.bcpoem.libnetwork.request.BlockPostFileRequest;
import com.baidu.bcpoem.libnetwork.request.DownloadRequest;
import com.baidu.bcpoem.libnetwork.request.GetRequest;
import com.baidu.bcpoem.libnetwork.request.NormalPostFileRequest;
import com.baidu.bcpoem.libnetwork.request.PostKeyValueRequest;
import com.baidu.bcpoem.libnetwork.request.PostStringRequest;
import com.baidu.bcpoem.libnetwork.request.ResponseBodyGetRequest;
import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * <p>
 * Description:  网络管理类
 */
public class NetworkManager implements INetworkManager {

    /**
     * Stays false until applyLogging or Config.build sets it.
     */
    private boolean isLogging = false;
    /**
     * Set only by initContext, which stores the application context rather than the one passed in;
     * it is null until then.
     */
    private Context context;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance. The lint warning is suppressed because the instance holds a Context, and
     * initContext keeps only the application context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile NetworkManager sInstance;

    @Override
    public Context getContext() {
        // Throws when attachContext has not run yet, so callers such as getUnfinishedDownloads and
        // OkClientProvider.initClient fail here instead of carrying on with a null context.
        if (context == null) {
            throw new RuntimeException("NetworkManager: context not initialized!!!");
        }
        return context;
    }

    @Override
    public List<DownloadInfo> getUnfinishedDownloads(String filePath) {
        // Goes through getContext, so it throws if called before Config.build has attached a
        // context; filePath is passed unchanged to the DAO's queryAll.
        return DownloadDaoImpl.getInstance(getContext()).queryAll(filePath);
    }

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private NetworkManager() {

    }

    public static NetworkManager getInstance() {
        // The check outside the lock avoids locking once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (NetworkManager.class) {
                if (sInstance == null) {
                    sInstance = new NetworkManager();
                }
            }
        }

        return sInstance;
    }

    public static void attachContext(NetworkManager manager, Context context) {
        manager.initContext(context);
    }

    public static void applyLogging(NetworkManager manager, boolean isLogging) {
        manager.setLogging(isLogging);
    }

    /**
     * Fields left unset keep their defaults: logging off, a download concurrency of 2, and null
     * for context, base url and client.
     */
    public static class Config {

        private Context context;

        private boolean isLogging = false;

        private String baseUrl;
        private int maxDownloadConcurrentCount = 2;

        private OkHttpClient client;

        /**
         * Order matters: attachContext runs before initOkClient because
         * OkClientProvider.initClient calls getContext to build the cookie persistor, and that
         * call would throw otherwise. build dereferences both context and client, so appContext
         * and okClient must be set before it.
         */
        public void build() {
            NetworkManager.attachContext(NetworkManager.getInstance(), context);
            NetworkManager.applyLogging(NetworkManager.getInstance(), isLogging);
            NetworkManager.getInstance().setDefaultBaseUrl(baseUrl);
            NetworkManager.getInstance().initOkClient(client);
            NetworkManager.getInstance().setMaxDownloadConcurrentCount(maxDownloadConcurrentCount);
        }

        public Config appContext(Context context) {
            this.context = context;
            return this;
        }

        public Config logEnabled(boolean isLogging) {
            this.isLogging = isLogging;
            return this;
        }

        public Config baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Config maxDownloadConcurrentCount(int maxDownloadConcurrentCount) {
            this.maxDownloadConcurrentCount = maxDownloadConcurrentCount;
            return this;
        }

        public Config okClient(OkHttpClient client) {
            this.client = client;
            return this;
        }
    }


    private void initContext(Context context) {
        // Only the application context is kept, so the static singleton never holds an Activity or
        // other short-lived context.
        this.context = context.getApplicationContext();
    }

    private void setLogging(boolean isLogging) {
        this.isLogging = isLogging;
    }

    @Override
    public OkHttpClient cloneDefaultClient() {
        return OkClientProvider.cloneDefaultClient();
    }


    @Override
    public DownloadRequest.Builder download() {
        return new DownloadRequest.Builder();
    }

    @Override
    public GetRequest.Builder get() {
        return new GetRequest.Builder();
    }

    @Override
    public ResponseBodyGetRequest.Builder getResponseBody() {
        return new ResponseBodyGetRequest.Builder();
    }


    public void initOkClient(OkHttpClient client) {
        OkClientProvider.initClient(client);
    }

    @Override
    public boolean isLogging() {
        return isLogging;
    }

    @Override
    public void notifyNextDownload() {
        DownloadManager.getInstance().notifyNextDownload();
    }

    @Override
    public NormalPostFileRequest.Builder postFile() {
        return new NormalPostFileRequest.Builder();
    }

    @Override
    public BlockPostFileRequest.Builder postFileBlock() {
        return new BlockPostFileRequest.Builder();
    }

    @Override
    public PostKeyValueRequest.Builder postKeyValue() {
        return new PostKeyValueRequest.Builder();
    }

    @Override
    public PostStringRequest.Builder postString() {
        return new PostStringRequest.Builder();
    }


    @Override
    public void setDefaultBaseUrl(String baseUrl) {
        ServiceProvider.instance().setDefaultBaseUrl(baseUrl);
    }

    @Override
    public void setMaxDownloadConcurrentCount(int currentCount) {
        // Sets a static count on DownloadManager rather than a value on its instance; Config.build
        // passes 2 unless the caller changes it.
        DownloadManager.setsConcurrentCount(currentCount);
    }

    @Override
    public void stopAllDownloads() {
        DownloadManager.getInstance().stopAll();
    }

    @Override
    public void stopAllUploads() {
        UploadManager.getInstance().stopAll();
    }

    /**
     * 停止使用网络，关闭下载数据库
     */
    @Override
    public void stopUsingNetwork() {
        DownloadDaoImpl.getInstance(context).closeDatabase();
    }


}
