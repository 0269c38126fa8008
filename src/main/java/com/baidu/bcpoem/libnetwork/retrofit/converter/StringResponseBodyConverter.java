/*
 * Reads the whole response body as a String and closes the body afterwards, even when reading
 * throws.
 */
package com.baidu.bcpoem.libnetwork.retrofit.converter;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public class StringResponseBodyConverter implements Converter<ResponseBody, String> {

    @Override
    public String convert(ResponseBody value) throws IOException {
        try {
            return value.string();
        } finally {
            value.close();
        }
    }
}
