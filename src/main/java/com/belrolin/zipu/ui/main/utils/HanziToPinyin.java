/*
 * Turns text into pinyin tokens through pinyin4j, using one shared instance whose output format is
 * set once in the private constructor. get walks the input one char at a time and keeps the first
 * reading returned, so each char yields exactly one token, in input order.
 */
package com.belrolin.zipu.ui.main.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * Splits a text into tokens, one per character: a Chinese character's target is its pinyin in
 * lower case without tone, any other character's target is itself.
 */
public class HanziToPinyin {

    private static final HanziToPinyin instance = new HanziToPinyin();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private HanziToPinyin() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so a reading like lü comes out as lv.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static HanziToPinyin getInstance() {
        return instance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        // Null input throws here and empty input returns an empty list. Example: "中a" gives
        // PINYIN(中, zhong), then UNKNOWN(a, a).
        for (int i = 0; i < input.length(); i++) {
            String source = String.valueOf(input.charAt(i));
            String[] pinyin = null;
            try {
                // pinyin4j returns null for a char it has no reading for, such as a Latin letter
                // or digit, and several entries for a char with more than one reading.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(input.charAt(i), format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The error is only printed; pinyin stays null and the char becomes an UNKNOWN
                // token, so get keeps going.
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                tokens.add(new Token(Token.PINYIN, source, pinyin[0]));
            } else {
                tokens.add(new Token(Token.UNKNOWN, source, source));
            }
        }
        return tokens;
    }

    public static class Token {
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }
}
