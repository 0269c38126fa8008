package com.baidu.bcpoem.base.utils;

import android.icu.text.Transliterator;

/**
 * Chinese characters to their pinyin, without tone marks, for sorting names; other characters are
 * kept.
 */
public class HanziToPinYin {

    private static Transliterator transliterator;

    public static String getPingYin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        if (transliterator == null) {
            // Han-Latin gives pinyin with tone marks, and Latin-ASCII then strips them. The
            // transliterator is built on first use only.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Syllables come out space-separated and the spaces are dropped, as are any spaces in the
        // input, so "中国" gives "zhongguo".
        return transliterator.transliterate(text).replace(" ", "");
    }
}
