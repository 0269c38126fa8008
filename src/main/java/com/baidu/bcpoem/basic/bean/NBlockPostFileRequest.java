/*
 * Uploads a file in blocks. Each request's buildParts sends the text parameters plus one block of
 * the file, read from the file's already-uploaded length, as raw bytes or as encoded text.
 * NBuilder gathers the URL, query, parameters and a BlockUploadInfo, and execute enqueues a new
 * request with UploadManager through an UploadExecutor. The request and the upload machinery share
 * that BlockUploadInfo: reads record the block size obtained, and dropLastBlock uses it to roll
 * the uploaded length back. closeBlockFile releases the cached reader.
 */
package com.baidu.bcpoem.basic.bean;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockFileReader;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadCallback;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.BlockUploadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.multitask.UploadExecutor;
import com.baidu.bcpoem.libnetwork.okhttp.upload.block.multitask.UploadManager;
import com.baidu.bcpoem.libnetwork.okhttp.upload.requestbody.ProgressRequestBody;
import com.baidu.bcpoem.libnetwork.request.BlockPostFileRequest;
import com.baidu.bcpoem.libnetwork.util.FileUtil;
import com.baidu.bcpoem.libnetwork.util.NLog;
import com.baidu.bcpoem.libnetwork.util.URLUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NBlockPostFileRequest extends BlockPostFileRequest {

    /**
     * Text form fields, each sent as a text/plain part named by its key; setParamMap replaces the
     * whole map.
     */
    private Map<String, String> paramMap = new HashMap<>();
    /**
     * Dereferenced by buildParts, getBlockBytes, dropLastBlock and getFileData, so it must be set
     * before any of them runs.
     */
    private BlockUploadInfo uploadInfo;
    /**
     * Created lazily on the first read and cleared by closeBlockFile, so the first read after
     * closing builds a new reader with the path and size given at that point.
     */
    private BlockFileReader blockFileReader;

    /**
     * The reader is made once, with the first call's path and block size, and reused; later calls
     * with another path or size still read through it. Any error is logged and passed on, so no
     * request goes out with an empty part.
     */
    private byte[] getBlockBytes(String absoluteFilePath, long start, int offset) {
        NLog.e("getBlockBytes", "position=" + start + ", blockSize=" + offset);
        try {
            if (blockFileReader == null) {
                blockFileReader = new BlockFileReader(absoluteFilePath, offset);
            }
            byte[] bytes = blockFileReader.getBlock(start);
            NLog.e("getBlockBytes", "read bytes: " + bytes.length);
            // Records the length actually read, which can be smaller than the block size for the
            // last block; dropLastBlock subtracts this value.
            uploadInfo.setCurrentBlockSize(bytes.length);
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            // A zero size means a later dropLastBlock moves nothing back for the failed read.
            uploadInfo.setCurrentBlockSize(0);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void closeBlockFile() {
        if (blockFileReader != null) {
            blockFileReader.close();
            // Clearing the field makes the next getBlockBytes build a fresh reader instead of
            // reusing a closed one.
            blockFileReader = null;
        }
    }

    private String getBlockString(String absoluteFilePath, long start, int offset) {
        byte[] bytes = getBlockBytes(absoluteFilePath, start, offset);
        return FileUtil.encodeByte(bytes);
    }

    /**
     * Both branches wrap the body in ProgressRequestBody and differ only in passing the listener
     * from uploadInfo or null, so progress is reported only when a listener is set.
     */
    private RequestBody wrapRequestBody(RequestBody requestBody, UploadFile uploadFile) {
        RequestBody requestBodyResult;
        if (uploadInfo.getBlockUpProgressListener() != null) {
            requestBodyResult = new ProgressRequestBody(requestBody, uploadFile, uploadInfo.getBlockUpProgressListener());
        } else {
            requestBodyResult = new ProgressRequestBody(requestBody, uploadFile, null);
        }
        return requestBodyResult;
    }

    @Override
    public Map<String, RequestBody> buildParts() {
        Map<String, RequestBody> fileMap = new HashMap<>();

        // Parameters go in first, so a parameter whose key equals uploadInfo.getInputName() is
        // overwritten by the file part.
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), entry.getValue());
            fileMap.put(entry.getKey(), requestBody);
        }

        UploadFile uploadFile = uploadInfo.getFile();
        File file = new File(uploadFile.getFilePath());
        NLog.e("BlockRequest", "fileSize=" + file.length());

        // 更新文件总大小
        uploadFile.setTotalLength(file.length());

        // The total length is re-read from disk for every block, so a file that changes size
        // between blocks changes the total used for progress.
        RequestBody requestBody;
        // Each block starts at the file's already-uploaded length and spans uploadInfo's block
        // size; with 2,097,152 bytes sent and a 1,048,576 block size, bytes 2,097,152 to 3,145,727
        // are read.
        if (uploadInfo.isEnableBase64()) {
            String data = getBlockString(uploadFile.getFilePath(), uploadInfo.getFile().getAlreadyLength(), uploadInfo.getBlockSize());
            // A null encoding result is sent as an empty text part.
            if (data == null) {
                data = "";
            }
            requestBody = RequestBody.create(MediaType.parse("text/plain"), data);
        } else {
            byte[] data = getBlockBytes(uploadFile.getFilePath(), uploadInfo.getFile().getAlreadyLength(), uploadInfo.getBlockSize());
            // Raw bytes get a MIME type guessed from the file path instead of text/plain.
            requestBody = RequestBody.create(MediaType.parse(FileUtil.guessMimeType(uploadFile.getFilePath())), data);
        }
        RequestBody wrapRequestBody = wrapRequestBody(requestBody, uploadFile);
        fileMap.put(uploadInfo.getInputName(), wrapRequestBody);
        return fileMap;
    }

    @Override
    public void dropLastBlock() {
        // Subtracts the last block's size from the uploaded length; for example 3,145,728 minus a
        // 1,048,576 block gives 2,097,152, so the next buildParts rereads that block. This lands
        // on the block's start only if alreadyLength had been advanced past the block after it was
        // read.
        long downlen = uploadInfo.getFile().getAlreadyLength() - uploadInfo.getCurrentBlockSize();
        uploadInfo.setRealTimeUploadedBytes(downlen);
        uploadInfo.getFile().setAlreadyLength(downlen);
    }

    public String getFileData(){
        // Reads one block at the current offset and closes the reader right away, so every call
        // builds a new reader. CR and LF are then removed so the text is a single line.
        String data = getBlockString(uploadInfo.getFile().getFilePath(), uploadInfo.getFile().getAlreadyLength(), uploadInfo.getBlockSize());
        closeBlockFile();
        if (data == null) {
            data = "";
        }
        data=data.replace("\r", "").replace("\n", "");
        return data;
    }

    @Override
    public Map<String, String> getParamMap() {
        return paramMap;
    }

    @Override
    public BlockUploadInfo getUploadInfo() {
        return uploadInfo;
    }

    @Override
    public void setParamMap(Map<String, String> paramMap) {
        this.paramMap = paramMap;
    }

    @Override
    public void setUploadInfo(BlockUploadInfo info) {
        uploadInfo = info;
    }

    public static class NBuilder extends Builder {

        private Map<String, String> paramMap = new HashMap<>();
        private BlockUploadInfo uploadInfo;

        private String parseBaseUrl() {
            if (TextUtils.isEmpty(baseUrl)) {
                return URLUtil.getBaseUrl(url);
            }
            return baseUrl;
        }

        private String parseUrl() {
            return URLUtil.getUrlWithoutBase(url);
        }

        private void initPartMap() {
            if (paramMap == null) {
                paramMap = new HashMap<>();
            }
        }

        @Override
        public Observable<BlockUploadInfo> execute() {
            // Without upload info no request is built and null is returned instead of an
            // Observable, so callers must check the result.
            if (uploadInfo == null) {
                return null;
            }

            NBlockPostFileRequest request = new NBlockPostFileRequest();
            request.setUrl(url);
            request.setBaseUrl(baseUrl);
            request.setQueryMap(queryMap);
            // The builder's map and uploadInfo are handed over as the same objects, so later
            // changes through the builder also reach this request.
            request.setParamMap(paramMap);
            request.setUploadInfo(uploadInfo);

            UploadExecutor executor = new UploadExecutor(request);
            return UploadManager.getInstance().enqueue(executor);
        }

        @Override
        public Builder param(String key, String value) {
            // Null or empty keys are dropped and null values are stored as "", so every part later
            // gets a non-null body.
            if (TextUtils.isEmpty(key)) {
                return this;
            }
            initPartMap();
            paramMap.put(key, (value == null) ? "" : value);
            return this;
        }

        @Override
        public Builder paramMap(Map<String, String> map) {
            initPartMap();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }
                paramMap.put(entry.getKey(), (entry.getValue() == null) ? "" : entry.getValue());
            }
            return this;
        }

        @Override
        public Builder callback(BlockUploadCallback callback) {
            // Writes into the builder's current uploadInfo, so uploadInfo(...) has to be called
            // before callback(...) or this line has no object to write into.
            uploadInfo.setUploadCallback(callback);
            return this;
        }

        @Override
        public Builder uploadInfo(BlockUploadInfo info) {
            uploadInfo = info;
            return this;
        }
    }
}
