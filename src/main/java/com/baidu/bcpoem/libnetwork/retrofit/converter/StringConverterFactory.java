/*
 * Supplies one converter pair for every type: String request bodies become UTF-8 JSON bodies, and
 * response bodies are read as a String.
 */
package com.baidu.bcpoem.libnetwork.retrofit.converter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class StringConverterFactory extends Converter.Factory {
    private StringConverterFactory() {
    }

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    /**
     * No type check is made here; Retrofit consults its built-in converters first, and they
     * already handle RequestBody and ResponseBody, so those types in RetrofitService pass through
     * untouched.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                    Annotation[] methodAnnotations, Retrofit retrofit) {
        return new StringRequestBodyConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                      Retrofit retrofit) {
        return new StringResponseBodyConverter();
    }
}
