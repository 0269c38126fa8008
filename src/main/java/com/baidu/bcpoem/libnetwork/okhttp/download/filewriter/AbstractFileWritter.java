/*
 * Adapts a file writer to RxJava's Function so that a download chain can map a ResponseBody to a
 * DownloadInfo. The target File is built once from the info's local path when the writer is
 * constructed, so a later path change does not move it. apply hands the body, that File and the
 * same DownloadInfo to the subclass's writeToFile.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.filewriter;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;

import java.io.File;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public abstract class AbstractFileWritter implements Function<ResponseBody, DownloadInfo> {
    private File fileSaving;
    public DownloadInfo downloadInfo;

    public AbstractFileWritter(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        this.fileSaving = new File(downloadInfo.getFileLocalPath());
    }

    @Override
    public DownloadInfo apply(ResponseBody responseBody) throws Exception {
        return writeToFile(responseBody, fileSaving, downloadInfo);
    }


    /**
     * 写入文件到指定的路径地址中
     *
     * @param responseBody 下载请求的响应体
     * @param file         待保存到的文件对象
     * @param downloadInfo 文件相关的信息
     * @return 文件相关的信息
     * @throws Exception
     */
    public abstract DownloadInfo writeToFile(ResponseBody responseBody, File file, DownloadInfo downloadInfo) throws Exception;
}
