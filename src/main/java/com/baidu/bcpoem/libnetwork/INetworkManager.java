package com.baidu.bcpoem.libnetwork;

import android.content.Context;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.request.BlockPostFileRequest;
import com.baidu.bcpoem.libnetwork.request.DownloadRequest;
import com.baidu.bcpoem.libnetwork.request.GetRequest;
import com.baidu.bcpoem.libnetwork.request.NormalPostFileRequest;
import com.baidu.bcpoem.libnetwork.request.PostKeyValueRequest;
import com.baidu.bcpoem.libnetwork.request.PostStringRequest;
import com.baidu.bcpoem.libnetwork.request.ResponseBodyGetRequest;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * <p>
 * Description:  INetworkManager
 */
public interface INetworkManager {

    /**
     * Gain application context
     * @return the application context
     * @throws IllegalAccessException
     */
    Context getContext() throws IllegalAccessException;

    /**
     * Get the unfinished download task
     * @param filePath
     * @return the unfinished downloads
     */
    List<DownloadInfo> getUnfinishedDownloads(String filePath);

    /**
     * create defaultClient clone construct
     *
     * @return OkclientProvider.cloneDefaultClient()
     */
    OkHttpClient cloneDefaultClient();

    /**
     * DownloadRequest.Builder
     *
     * @return DownloadRequest.Builder
     */
    DownloadRequest.Builder download();


    /**
     * GetRequest.Builder
     *
     * @return GetRequest.Builder
     */
    GetRequest.Builder get();

    /**
     * ResponseBodyGetRequest.Builder
     *
     * @return ResponseBodyGetRequest.Builder
     */
    ResponseBodyGetRequest.Builder getResponseBody();

    /**
     * @return whether logging is enabled
     */
    boolean isLogging();

    /**
     * once currently downloading process has finished, start next download
     */
    void notifyNextDownload();

    /**
     * Upload files to the server
     * @return NormalPostFileRequest.Builder
     */
    NormalPostFileRequest.Builder postFile();

    /**
     * Block upload files to the server
     * @return BlockPostFileRequest.Builder
     */
    BlockPostFileRequest.Builder postFileBlock();

    /**
     * POST data to the server
     * @return PostKeyValueRequest.Builder
     */
    PostKeyValueRequest.Builder postKeyValue();

    /**
     * post a string to the server
     * @return PostStringRequest.Builder
     */
    PostStringRequest.Builder postString();

    /**
     * Sets the default base url used for requests
     *
     * @param baseUrl
     */
    void setDefaultBaseUrl(String baseUrl);

    /**
     * Sets the maximum number of download task
     * @param currentCount
     */
    void setMaxDownloadConcurrentCount(int currentCount);

    /**
     * stop all download task
     */
    void stopAllDownloads();

    /**
     * stop all upload task
     */
    void stopAllUploads();

    /**
     * Stop using network, clean up cache
     */
    void stopUsingNetwork();
}
