/*
 * Stand-in for TinyPinyin (com.github.promeg), which no registry serves: it hands on to the served
 * pinyin4j for each character, with word dictionaries first. Only what the sources call.
 */
package com.github.promeg.pinyinhelper;

import java.util.Map;

/** Words whose reading differs from their characters' first readings, with their pinyin. */
public interface PinyinDict {

    /** Word to its pinyin, one upper-case syllable per character. */
    Map<String, String[]> mapping();
}
