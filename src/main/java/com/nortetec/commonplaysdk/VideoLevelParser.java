package com.nortetec.commonplaysdk;

import com.nortetec.base.SWPlayInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Reads the "videoLevels" init parameter: the levels as an array (or list) of
 * SWPlayInfo.VideoLevel, "" when there is none, or the error as a String.
 */
public class VideoLevelParser {

    /**
     * Callers must check the result's type. An array is success, "" means absent, and any other
     * String is the error.
     */
    public static Object parse(HashMap<String, Object> params) {
        if (params == null || !params.containsKey("videoLevels")) {
            // Null params or no key is not an error. The "" result means no levels were given.
            return "";
        }
        Object value = params.get("videoLevels");
        // A key present with a null value fails both instanceof tests and ends as the type error.
        if (value instanceof SWPlayInfo.VideoLevel[]) {
            SWPlayInfo.VideoLevel[] levels = (SWPlayInfo.VideoLevel[]) value;
            if (levels.length == 0) {
                return "videoLevels param is empty.";
            }
            return levels;
        }
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            if (list.isEmpty()) {
                return "videoLevels param is empty.";
            }
            SWPlayInfo.VideoLevel[] levels = new SWPlayInfo.VideoLevel[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // One item that is null or not a VideoLevel rejects the whole list.
                if (!(list.get(i) instanceof SWPlayInfo.VideoLevel)) {
                    return "videoLevels param item type is not VideoLevel.";
                }
                levels[i] = (SWPlayInfo.VideoLevel) list.get(i);
            }
            return levels;
        }
        return "videoLevels param type is not VideoLevel[].";
    }
}
