package com.baidu.bcpoem.libnetwork.retrofit.converter;

import ia.e_2;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads the whole body into a String and always closes it, even if reading fails.
 */
public class StringResponseBodyConverter implements e_2<ResponseBody, String> {

    @Override
    public String convert(ResponseBody value) throws IOException {
        try {
            return value.string();
        } finally {
            value.close();
        }
    }
}
