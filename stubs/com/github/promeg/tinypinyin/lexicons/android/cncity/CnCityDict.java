/*
 * Stand-in for TinyPinyin (com.github.promeg), which no registry serves: it hands on to the served
 * pinyin4j for each character, with word dictionaries first. Only what the sources call.
 */
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;

/** City names whose characters are read otherwise than by their first reading. */
public class CnCityDict implements PinyinDict {

    private static CnCityDict instance;
    private final Map<String, String[]> mapping = new HashMap<>();

    private CnCityDict() {
        put("重庆", "CHONG", "QING");
        put("长沙", "CHANG", "SHA");
        put("长春", "CHANG", "CHUN");
        put("长治", "CHANG", "ZHI");
        put("厦门", "XIA", "MEN");
        put("蚌埠", "BENG", "BU");
        put("六安", "LU", "AN");
        put("朝阳", "CHAO", "YANG");
        put("东莞", "DONG", "GUAN");
    }

    private void put(String word, String... pinyin) {
        mapping.put(word, pinyin);
    }

    /**
     * The context goes unused here; TinyPinyin's own dictionary reads its city words from the
     * app's assets.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mapping;
    }
}
