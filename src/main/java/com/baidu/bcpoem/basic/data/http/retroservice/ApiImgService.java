package com.baidu.bcpoem.basic.data.http.retroservice;

import ia.b_2;

import ka.f_2;
import ka.t;
import ka.x_2;

import okhttp3.ResponseBody;

/**
 * ApiImgService
 */
public interface ApiImgService {
    /**
     * 获取激活验证码图片
     */
    @f_2("fingerauth/images/getActivationImage.html")
    b_2<ResponseBody> getActiveImgCode(@t("uuid") String uuid);

    /**
     * 获取邮箱验证码照片
     */
    @f_2("fingerauth/images/getUserEmailImage.html")
    b_2<ResponseBody> getEmailImgCode(@t("uuid") String uuid);

    /**
     * profilePicture
     */
    @f_2
    b_2<ResponseBody> profilePicture(@x_2 String url, @t("uuid") String uuid);
}
