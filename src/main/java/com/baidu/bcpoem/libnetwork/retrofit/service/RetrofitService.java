package com.baidu.bcpoem.libnetwork.retrofit.service;

import f8.t;

import java.util.List;
import java.util.Map;

import ka.a_2;
import ka.d_2;
import ka.e_2;
import ka.f_2;
import ka.i_2;
import ka.j;
import ka.l_2;
import ka.o_2;
import ka.q_2;
import ka.r;
import ka.u_2;
import ka.w_2;
import ka.x_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Every endpoint takes a full URL per call, so the base URL only matters for relative paths.
 */
public interface RetrofitService {

    /**
     * Form-encoded posts send the field map as form fields.
     */
    @e_2
    @o_2
    t<String> postKeyValue(@x_2 String url, @d_2 Map<String, String> fieldMap);

    @e_2
    @o_2
    t<String> postKeyValue(@x_2 String url, @u_2 Map<String, String> queryMap, @d_2 Map<String, String> fieldMap);

    /**
     * Posts a ready-made body; with the string converter this is typically JSON text.
     */
    @o_2
    t<String> postString(@x_2 String url, @u_2 Map<String, String> queryMap,@a_2 RequestBody stringRequestBody);

    @o_2
    t<String> postString(@x_2 String url, @u_2 Map<String, String> queryMap, @j Map<String, String> headerMap, @a_2 RequestBody stringRequestBody);

    /**
     * Multipart uploads take either a list of parts or a map of named parts.
     */
    @l_2
    @o_2
    t<String> postFile(@x_2 String url, @q_2 List<MultipartBody.Part> partList);

    @l_2
    @o_2
    t<String> postFile(@x_2 String url,  @u_2 Map<String, String> queryMap, @q_2 List<MultipartBody.Part> partList);

    @l_2
    @o_2
    t<String> postFile(@x_2 String url, @r Map<String, RequestBody> partMap);

    /**
     * get string
     */
    @f_2
    t<String> get(@x_2 String url, @j Map<String, String> headerMap, @u_2 Map<String, String> queryMap);


    /**
     * get responseBody
     *
     * @param url
     * @param headerMap
     * @param queryMap
     */
    @f_2
    @w_2
    t<ResponseBody> getResponseBody(@x_2 String url, @j Map<String, String> headerMap, @u_2 Map<String, String> queryMap);

    /**
     * @param RANGE header
     * @param url download url
     */
    @w_2
    @f_2
    t<ResponseBody> download(@i_2("RANGE") String RANGE, @x_2 String url);

    /**
     * Streaming download; the RANGE header lets a caller resume from a byte offset.
     */
    @w_2
    @f_2
    t<ResponseBody> download(@i_2("RANGE") String RANGE, @x_2 String url, @u_2 Map<String, String> queryMap);
}
