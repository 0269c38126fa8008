/*
 * Declares the Retrofit calls the library issues. Each takes a full or relative @Url, so one
 * interface serves any endpoint, and Retrofit resolves a relative URL against the instance's base
 * URL. Text responses come back as Observable<String> through the string converter, while the
 * streaming calls return the raw ResponseBody.
 */
package com.baidu.bcpoem.libnetwork.retrofit.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface RetrofitService {

    /**
     * Form POST: each fieldMap entry is URL-encoded as a form field; the overloads below add query
     * parameters and then headers.
     */
    @FormUrlEncoded
    @POST
    Observable<String> postKeyValue(@Url String url, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST
    Observable<String> postKeyValue(@Url String url, @QueryMap Map<String, String> queryMap, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST
    Observable<String> postKeyValue(@Url String url, @QueryMap Map<String, String> queryMap, @HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> fieldMap);

    /**
     * The RequestBody is sent as given, with its own media type, because Retrofit's built-in
     * converter handles that type.
     */
    @POST
    Observable<String> postString(@Url String url, @QueryMap Map<String, String> queryMap,@Body RequestBody stringRequestBody);

    @POST
    Observable<String> postString(@Url String url, @QueryMap Map<String, String> queryMap, @HeaderMap Map<String, String> headerMap, @Body RequestBody stringRequestBody);

    /**
     * Multipart POST from prebuilt parts; the PartMap variant names each part by its map key.
     */
    @Multipart
    @POST
    Observable<String> postFile(@Url String url, @Part List<MultipartBody.Part> partList);

    @Multipart
    @POST
    Observable<String> postFile(@Url String url,  @QueryMap Map<String, String> queryMap, @Part List<MultipartBody.Part> partList);

    @Multipart
    @POST
    Observable<String> postFile(@Url String url, @PartMap Map<String, RequestBody> partMap);

    /**
     * get string
     */
    @GET
    Observable<String> get(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryMap);


    /**
     * get responseBody
     *
     * @param url
     * @param headerMap
     * @param queryMap
     */
    @GET
    @Streaming
    Observable<ResponseBody> getResponseBody(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryMap);

    /**
     * @param RANGE header
     * @param url download url
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Header("RANGE") String RANGE, @Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Header("RANGE") String RANGE, @Url String url, @QueryMap Map<String, String> queryMap);
}
