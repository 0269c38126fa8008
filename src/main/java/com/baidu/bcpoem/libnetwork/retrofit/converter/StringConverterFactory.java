package com.baidu.bcpoem.libnetwork.retrofit.converter;

import ia.e_2;
import ia.s_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Every body type maps to the string converters, whatever the declared type.
 */
public class StringConverterFactory extends e_2.a_2 {
    private StringConverterFactory() {
    }

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public e_2<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                    Annotation[] methodAnnotations, s_2 retrofit) {
        return new StringRequestBodyConverter();
    }

    @Override
    public e_2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                      s_2 retrofit) {
        return new StringResponseBodyConverter();
    }
}
