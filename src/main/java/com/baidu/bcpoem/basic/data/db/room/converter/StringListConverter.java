/*
 * Lets Room keep a List<String> field in a single column by writing it as a JSON array string with
 * fastjson and parsing it back into a list of Strings.
 */
package com.baidu.bcpoem.basic.data.db.room.converter;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class StringListConverter {
    @TypeConverter
    public static List<String> fromString(final String value) {
        return JSON.parseArray(value, String.class);
    }

    @TypeConverter
    public static String fromStringList(final List<String> list) {
        return JSON.toJSONString(list);
    }
}
