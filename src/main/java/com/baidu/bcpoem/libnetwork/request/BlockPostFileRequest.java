/*
 * Builds one block of a chunked large-file upload as multipart parts. Builder collects the URL,
 * form params and a BlockUploadInfo, and execute hands a new request to UploadManager through an
 * UploadExecutor. For each block, buildParts adds the text params, reads blockSize bytes at the
 * file's alreadyLength offset with a reused BlockFileReader, optionally Base64-encodes them, and
 * wraps the part in a ProgressRequestBody. dropLastBlock rolls alreadyLength back by the size of
 * the last block read, and closeBlockFile releases the reader.
 */
package com.baidu.bcpoem.libnetwork.request;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockFileReader;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadCallback;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.multitask.UploadExecutor;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.multitask.UploadManager;
import com.baidu.bcpoem.libnetwork.okhttp.upload.requestbody.ProgressRequestBody;
import com.baidu.bcpoem.libnetwork.util.FileUtil;
import com.baidu.bcpoem.libnetwork.util.NLog;
import com.baidu.bcpoem.libnetwork.util.URLUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 大文件分块上传请求，多任务上传
 */

public class BlockPostFileRequest extends RetroRequest {

    private BlockUploadInfo uploadInfo;
    /**
     * Opened on the first read and reused for later blocks; the blockSize it was opened with stays
     * in effect until closeBlockFile clears it.
     */
    private BlockFileReader blockFileReader;
    private Map<String, String> paramMap = new HashMap<>();

    /**
     * 获取分块二进制数组
     */
    private byte[] getBlockBytes(String file, long position, int blockSize) {
        NLog.e("getBlockBytes", "position=" + position + ", blockSize=" + blockSize);
        try {
            if (blockFileReader == null) {
                blockFileReader = new BlockFileReader(file, blockSize);
            }
            byte[] block = blockFileReader.getBlock(position);
            NLog.e("getBlockBytes", "read bytes: " + block.length);
            // The size actually read is recorded so that dropLastBlock can subtract it.
            uploadInfo.setCurrentBlockSize(block.length);
            return block;
        } catch (Exception e) {
            e.printStackTrace();
            // On any read failure no block size is recorded and the error is passed on, so no
            // request goes out with an empty part.
            uploadInfo.setCurrentBlockSize(0);
            throw new RuntimeException(e);
        }
    }

    /**
     * Closes the block file once the upload has ended; a later read opens it again.
     */
    public void closeBlockFile() {
        if (blockFileReader != null) {
            blockFileReader.close();
            blockFileReader = null;
        }
    }

    /**
     * 获取base64格式分块
     */
    private String getBlockString(String file, long position, int blockSize) {
        // Encodes the block read at position with FileUtil.encodeByte; read failures propagate
        // from getBlockBytes.
        return FileUtil.encodeByte(getBlockBytes(file, position, blockSize));
    }

    /**
     * Both branches wrap the body, so bytes are always counted; without a block listener the
     * counts are reported to no one.
     */
    private RequestBody wrapRequestBody(RequestBody requestBody, UploadFile uploadFile) {
        if (uploadInfo.getBlockUpProgressListener() != null) {
            return new ProgressRequestBody(requestBody, uploadFile, uploadInfo.getBlockUpProgressListener());
        } else {
            return new ProgressRequestBody(requestBody, uploadFile, null);
        }
    }

    /**
     * 构建分块上传表单请求
     */
    public Map<String, RequestBody> buildParts() {
        String filePath;
        Map<String, RequestBody> fileBody = new HashMap<>();
        // Each stored param becomes a text/plain part keyed by its name. The file part is added
        // last, so it replaces a param that has the same name as the input.
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            RequestBody partBody = RequestBody.create(MediaType.parse("text/plain"), entry.getValue());
            fileBody.put(entry.getKey(), partBody);
        }

        // 未上传区块
        UploadFile uploadFile = uploadInfo.getFile();
        filePath = uploadFile.getFilePath();
        File compressFile = new File(filePath);
        NLog.e("BlockRequest", "fileSize=" + compressFile.length());
        // The total is refreshed from the file's size on disk on every call; a missing file gives
        // 0.
        uploadFile.setTotalLength(compressFile.length());
        RequestBody requestBody;
        if (uploadInfo.isEnableBase64()) {
            // Reads from the offset held in alreadyLength. This request never moves that offset
            // forward; only dropLastBlock changes it here.
            String pic = getBlockString(uploadFile.getFilePath(), uploadInfo.getFile().getAlreadyLength(), uploadInfo.getBlockSize());
            if (pic == null) pic = "";
            requestBody = RequestBody.create(MediaType.parse("text/plain"), pic);
        } else {
            byte[] block = getBlockBytes(uploadFile.getFilePath(), uploadInfo.getFile().getAlreadyLength(), uploadInfo.getBlockSize());
            String fileMimeType = FileUtil.guessMimeType(uploadFile.getFilePath());
            requestBody = RequestBody.create(MediaType.parse(fileMimeType), block);
        }
        requestBody = wrapRequestBody(requestBody, uploadFile);
        // The block part is keyed by the info's input name.
        fileBody.put(uploadInfo.getInputName(), requestBody);

        return fileBody;
    }

    /**
     * 丢弃最后一个区块
     */
    public void dropLastBlock() {
        // Example: an alreadyLength of 300 after a 100-byte block gives 200, so the next
        // buildParts rereads that block from offset 200. After a failed read the recorded size is
        // 0, so nothing is dropped.
        long realTimeUploadedBytes = uploadInfo.getFile().getAlreadyLength() - uploadInfo.getCurrentBlockSize();
        uploadInfo.setRealTimeUploadedBytes(realTimeUploadedBytes);
        uploadInfo.getFile().setAlreadyLength(realTimeUploadedBytes);
    }

    public Map<String, String> getParamMap() {
        return paramMap;
    }

    public void setParamMap(Map<String, String> paramMap) {
        this.paramMap = paramMap;
    }

    public BlockUploadInfo getUploadInfo() {
        return uploadInfo;
    }

    public void setUploadInfo(BlockUploadInfo uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    public static class Builder extends RetroRequest.RetroBuilder<Builder> {
        private Map<String, String> paramMap = new HashMap<>();
        private BlockUploadInfo uploadInfo;

        /**
         * 解析url
         */
        private String parseUrl() {
            return URLUtil.getUrlWithoutBase(url);
        }

        /**
         * 解析baseUrl
         */
        private String parseBaseUrl() {
            // An explicit baseUrl takes priority; otherwise the base is taken from the full url.
            if (TextUtils.isEmpty(baseUrl)) {
                return URLUtil.getBaseUrl(url);
            } else {
                return baseUrl;
            }
        }

        public Builder uploadInfo(BlockUploadInfo uploadInfo) {
            this.uploadInfo = uploadInfo;
            return this;
        }

        public Builder callback(BlockUploadCallback uploadCallback) {
            // uploadInfo must be set before this call, since the callback is stored on it
            // directly.
            uploadInfo.setUploadCallback(uploadCallback);
            return this;
        }

        /**
         * 表单属性参数
         */
        public Builder paramMap(Map<String, String> paramMap) {
            // Entries are merged into params already added; empty keys are skipped and null values
            // become empty strings.
            initPartMap();
            final Set<Map.Entry<String, String>> entries = paramMap.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }
                this.paramMap.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            return this;
        }

        /**
         * 表单属性参数
         */
        public Builder param(String key, String value) {
            // Same rules as paramMap for a single pair.
            if (TextUtils.isEmpty(key)) {
                return this;
            }
            initPartMap();
            this.paramMap.put(key, value == null ? "" : value);
            return this;
        }

        private void initPartMap() {
            if (this.paramMap == null) {
                this.paramMap = new HashMap<>();
            }
        }

        /**
         * 执行网络请求，请求结果会回调到订阅者之中
         */
        public Observable<BlockUploadInfo> execute() {
            // Without an uploadInfo nothing is queued, and null is returned instead of an
            // Observable.
            if (uploadInfo == null) {
                return null;
            }
            BlockPostFileRequest request = new BlockPostFileRequest();
            request.setUrl(url);
            request.setBaseUrl(baseUrl);
            request.setQueryMap(queryMap);
            // The builder's map itself is passed rather than a copy, so params added to the
            // builder afterwards also reach the request.
            request.setParamMap(paramMap);
            request.setUploadInfo(uploadInfo);
            // The request is wrapped and queued in the shared UploadManager, and its Observable is
            // returned to the caller.
            UploadExecutor callable = new UploadExecutor(request);
            UploadManager instance = UploadManager.getInstance();
            return instance.enqueue(callable);
        }
    }
}
