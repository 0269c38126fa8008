package com.baidu.bcpoem.basic;

import com.baidu.bcpoem.basic.global.Constants;

/**
 * 获取文件类型的工具
 */
public class FileMimeUtil {
    /**
     * 获取文件的MIME类型
     */
    public static String getMIMEType(String path) {
        String type = "*/*";
        int index = path.lastIndexOf(".");
        if (index < 0) {
            return type;
        }
        String getType = path.substring(index, path.length()).toLowerCase();
        if ("".equals(getType)) return type;
        for (String[] map : Constants.MIME_MAP_TABLE) {
            // The key keeps its leading dot and is lower-cased (photo.JPG gives .jpg). The loop
            // has no break, so when rows repeat a key, the later row wins.
            if (getType.equals(map[0])) type = map[1];
        }
        return type;
    }
}
