package com.baidu.bcpoem.basic.data.http.retroservice;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

/**
 * ApiImgService
 */
public interface ApiImgService {
    /**
     * 获取激活验证码图片
     */
    @GET("fingerauth/images/getActivationImage.html")
    Call<ResponseBody> getActiveImgCode(@Query("uuid") String uuid);

    /**
     * 获取邮箱验证码照片
     */
    @GET("fingerauth/images/getUserEmailImage.html")
    Call<ResponseBody> getEmailImgCode(@Query("uuid") String uuid);

    /**
     * profilePicture
     */
    @GET
    Call<ResponseBody> profilePicture(@Url String url, @Query("uuid") String uuid);
}
