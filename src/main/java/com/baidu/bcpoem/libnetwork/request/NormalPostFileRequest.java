/*
 * Builds a multipart form upload and posts it through the Retrofit service obtained for baseUrl.
 * String parameters become plain form fields, and each file in the supplied UploadInfo becomes a
 * file part wrapped in a ProgressRequestBody. The raw string response, or the text of any error,
 * is then wrapped into an HttpResult of the requested type. An UploadInfo must be set through
 * uploadInfo() before progressListener() or execute() is called. The total file length is written
 * back into that UploadInfo while execute assembles the call.
 */
package com.baidu.bcpoem.libnetwork.request;

import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.NromalUpProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UpProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UploadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.upload.requestbody.ProgressRequestBody;
import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.baidu.bcpoem.libnetwork.response.ResponseUtil;
import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;

import io.reactivex.Observable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 提交字节流方式，携带表单参数说明
 */
public class NormalPostFileRequest extends RetroRequest {
    public static class Builder extends RetroRequest.RetroBuilder<Builder> {
        /**
         * Text fields keyed by name, so a repeated key keeps only its last value; being a HashMap,
         * the fields reach the body in hash order, not insertion order.
         */
        private Map<String, String> paramMap = new HashMap<>();
        private UploadInfo uploadInfo;

        /**
         * Adds all string fields first, then the files in list order, all under the same field
         * name from getInputName(). Only the part list of the built MultipartBody is returned, so
         * the FORM type set here does not travel with it.
         */
        private List<MultipartBody.Part> buildParts() {
            MultipartBody.Builder multADBbuilder = new MultipartBody.Builder();
            multADBbuilder.setType(MultipartBody.FORM);
            //建表单形式的参数，参数均为String类型
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                // A null filename makes this a plain field rather than a file, and the null media
                // type leaves the part without its own Content-Type.
                multADBbuilder.addPart(MultipartBody.Part.createFormData(entry.getKey(), null, RequestBody.create(null, entry.getValue())));
            }
            // Running sum of file sizes; for example, files of 1000 and 2500 bytes give 3500.
            // File.length() yields 0 for a path that does not exist, so such a file adds nothing.
            long fileTotalLength = 0;//添加文件
            for (UploadFile uploadFile : uploadInfo.getFileList()) {
                File file = new File(uploadFile.getFilePath());
                fileTotalLength += file.length();
                RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(uploadFile.getFilePath())),
                        file);
                ProgressRequestBody fileADBbody;
                // A progress listener is attached only when the UploadInfo carries a progress
                // handler; otherwise the body is wrapped with a null listener.
                if (uploadInfo.getProgressHandler() != null) {
                    fileADBbody = new ProgressRequestBody(fileBody, uploadFile,
                            new NromalUpProgressListener(uploadInfo.getProgressHandler()));
                } else {
                    fileADBbody = new ProgressRequestBody(fileBody, uploadFile, null);
                }
                // The filename sent is the last segment of the absolute path, so
                // "/sdcard/pics/b.jpg" is sent as "b.jpg".
                multADBbuilder.addPart(MultipartBody.Part.createFormData(uploadInfo.getInputName(),
                        getFileName(file.getAbsolutePath()), fileADBbody));
            }
            // The total is stored only after every file has been counted.
            uploadInfo.setTotalLength(fileTotalLength);
            return multADBbuilder.build().parts();
        }

        /**
         * A null or empty value gives "unkonw_file_name_" plus the current millisecond time. A
         * value without "/" is returned whole. Otherwise the text after the last "/" is returned,
         * so "dir/" gives an empty name.
         */
        private String getFileName(String value) {
            if (TextUtils.isEmpty(value)) {
                return "unkonw_file_name_" + System.currentTimeMillis();
            } else {
                int startIndex = value.lastIndexOf("/");
                if (!value.contains("/")) {
                    return value;
                }
                return value.substring(startIndex + 1, value.length());
            }
        }

        /**
         * The path is URL-encoded before lookup, which turns spaces, non-ASCII characters and
         * slashes into %xx escapes. The platform FileNameMap then matches on the extension. When
         * nothing matches, application/octet-stream is used.
         */
        private String guessMimeType(String path) {
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            String contentTypeFor = null;
            try {
                contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (contentTypeFor == null) {
                contentTypeFor = "application/octet-stream";
            }
            return contentTypeFor;
        }

        private void initPartMap() {
            if (paramMap == null) {
                paramMap = new HashMap<>();
            }
        }

        /**
         * A null or empty key is ignored, a null value is stored as an empty string, and a
         * repeated key overwrites the earlier value.
         */
        public Builder param(String key, String value) {
            if (TextUtils.isEmpty(key)) {
                return this;
            }
            initPartMap();
            paramMap.put(key, value == null ? "" : value);
            return this;
        }

        /**
         * Applies the same key and value rules as param() to each entry; the argument itself must
         * not be null.
         */
        public Builder paramMap(Map<String, String> paramMap) {
            initPartMap();
            for (Map.Entry<String, String> temp : paramMap.entrySet()) {
                if (TextUtils.isEmpty(temp.getKey())) {
                    continue;
                }
                this.paramMap.put(temp.getKey(), temp.getValue() == null ? "" : temp.getValue());
            }
            return this;
        }

        /**
         * Stores the listener on the UploadInfo, not on the builder, so uploadInfo() has to be
         * called first.
         */
        public Builder progressListener(UpProgressListener progressListener) {
            this.uploadInfo.setProgressListener(progressListener);
            return this;
        }

        /**
         * 在外层构建单个文件的上传情况
         */
        public Builder uploadInfo(UploadInfo uploadInfo) {
            // The file list, field name and progress handler are all read from this object only
            // when execute builds the parts.
            this.uploadInfo = uploadInfo;
            return this;
        }

        /**
         * onErrorReturn turns a failure into a string and records the throwable on the builder, so
         * map can pass it to wrapResponse. A failed request therefore emits one HttpResult instead
         * of an onError. Without an UploadInfo, null is returned instead of an Observable.
         */
        public <T> Observable<HttpResult<T>> execute(Type responseType) {
            if (uploadInfo == null) {
                return null;
            }
            Observable<HttpResult<T>> observable = ServiceProvider.instance()
                    .getRetroService(baseUrl)
                    .postFile(url, buildParts())
                    .onErrorReturn(new Function<Throwable, String>() {
                        @Override
                        public String apply(Throwable reqThrowable) throws Exception {
                            // A null throwable yields fixed text and leaves reqThrowable
                            // unchanged.
                            if (reqThrowable == null) {
                                return "Unknown throwable onErrorReturn";
                            }
                            Builder.this.reqThrowable = reqThrowable;
                            return reqThrowable.toString();
                        }
                    }).map(new Function<String, HttpResult<T>>() {
                        @Override
                        public HttpResult<T> apply(String reqResponse) throws Exception {
                            // Base and path are joined as plain strings with no separator added;
                            // "a/" plus "b" gives "a/b".
                            String url = Builder.this.baseUrl + Builder.this.url;
                            return ResponseUtil.wrapResponse(url, Builder.this.queryMap, Builder.this.headers,
                                    null, Builder.this.reqThrowable,
                                    reqResponse, responseType);
                        }
                    }).subscribeOn(Schedulers.io());
            // observeOnMain chooses whether results arrive on the Android main thread or stay on
            // an io thread.
            if (observeOnMain) {
                return observable.observeOn(AndroidSchedulers.mainThread());
            }
            return observable.observeOn(Schedulers.io());
        }

        public Observable<HttpResult<String>> execute() {
            return execute(String.class);
        }
    }
}
