/*
 * Stand-in for TinyPinyin (com.github.promeg), which no registry serves: it hands on to the served
 * pinyin4j for each character, with word dictionaries first. Only what the sources call.
 */
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Chinese text to upper-case pinyin without tones. */
public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static volatile Config config = new Config();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    /** The dictionaries to read words by from now on. */
    public static class Config {
        final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config c) {
        config = c != null ? c : new Config();
    }

    /**
     * The pinyin of {@code text}, syllables joined by {@code separator}; the longest dictionary
     * word at each place wins, other Chinese characters take their first reading, and anything
     * else stays as it is.
     */
    public static String toPinyin(String text, String separator) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            String[] word = null;
            int length = 0;
            // Every entry of every dictionary is tried at each position, unlike TinyPinyin's
            // automaton matching; among keys of equal length the first found wins.
            for (PinyinDict dict : config.dicts) {
                for (Map.Entry<String, String[]> e : dict.mapping().entrySet()) {
                    if (e.getKey().length() > length && text.startsWith(e.getKey(), i)) {
                        word = e.getValue();
                        length = e.getKey().length();
                    }
                }
            }
            if (word != null) {
                for (String syllable : word) {
                    out.add(syllable);
                }
                i += length;
            } else {
                out.add(toPinyin(text.charAt(i)));
                i++;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String s : out) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(s);
        }
        return sb.toString();
    }

    private static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null && readings.length > 0) {
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // the format above is a valid one
        }
        return String.valueOf(c);
    }
}
