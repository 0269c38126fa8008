/*
 * Parses a JSON string with Gson into a BaseResponse of the given element class and wraps the
 * result in a new HttpResult. The generic type is built at runtime, because a plain Class cannot
 * express a type such as BaseResponse<T>.
 */
package com.baidu.bcpoem.base.network;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class TypeUtil {
    public static <T> HttpResult<BaseResponse<T>> parseResult(String json,Class<T> tClass){
        HttpResult<BaseResponse<T>> response = new HttpResult<>();
        Type type =TypeUtil.getBaseRespType(tClass);
        BaseResponse<T> result =(BaseResponse<T>) new Gson().fromJson(json,type);
        response.setResponse(result) ;
        return  response;
    }

    public static Type getBaseRespType(Class<?> clazz){
        // Arguments are the type arguments, the owner type and the raw type, so String.class
        // yields BaseResponse<String>, with HttpResult given as the owner.
        return new ParameterizedTypeImpl(new Class[]{clazz},HttpResult.class,BaseResponse.class);
    }
}
