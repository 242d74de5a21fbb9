/*
 * Turns only the first character of a trimmed string into a key. A CJK ideograph becomes the
 * target text of the first token HanziToPinyin returns for it, and any other character is returned
 * as is. One shared instance is created lazily by getInstance.
 */
package com.belrolin.zipu.ui.main.my.bean;

import com.belrolin.zipu.ui.main.utils.HanziToPinyin;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class Utils {
    private static Utils utils;

    public static Utils getInstance() {
        if (utils == null) {
            utils = new Utils();
        }
        return utils;
    }

    char[] input;
    String[] temp;
    public String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);


        // input is an instance field, so each call overwrites it. An empty or all-space string
        // makes input[0] throw inside the try, and the method returns "". A null argument fails at
        // trim, outside the try.
        input = inputString.trim().toCharArray();
        String output = "";
        try {
            if (java.lang.Character.toString(input[0]).matches("[\\u4E00-\\u9FA5]+")) {
                HanziToPinyin.Token token = HanziToPinyin.getInstance().get(String.valueOf(input[0])).get(0);
                output = token.target;
            } else
                output += java.lang.Character.toString(input[0]);
        } catch (Exception e) {e.printStackTrace();}
        return output;
    }
}
