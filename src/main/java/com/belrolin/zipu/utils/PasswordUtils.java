/*
 * Grades a password as 弱, 中 or 强 by testing it against regular expressions in a fixed order and
 * returning the label of the first one that matches; one shared instance is created lazily by
 * getInstance.
 */
package com.belrolin.zipu.utils;

import android.text.TextUtils;

public class PasswordUtils {

    private static PasswordUtils passWordUtils;

    public static PasswordUtils getInstance() {
        if (passWordUtils == null) {
            passWordUtils = new PasswordUtils();
        }
        return passWordUtils;
    }

    /**
     * Empty input is graded 弱 before any pattern runs, and the parameter is reused to hold the
     * label. Order decides the grade: "abc" passes the letters-only test and gets 弱, "abc!" fails
     * the first three tests but has no digit, so 中, and "a1!" falls through to [\\w\\W]*, which
     * matches any string, so 强.
     */
    public String passwordStrong(String passwordStr) {
        if (TextUtils.equals("", passwordStr)) {
            passwordStr = "弱";
        } else {
            String regexZ = "\\d*";
            String regexS = "[a-zA-Z]+";
            String regexT = "\\W+$";
            String regexZT = "\\D*";
            String regexST = "[\\d\\W]*";
            String regexZS = "\\w*";
            String regexZST = "[\\w\\W]*";
            if (passwordStr.matches(regexZ)) {
                passwordStr = "弱";
            } else if (passwordStr.matches(regexS)) {
                passwordStr = "弱";
            } else if (passwordStr.matches(regexT)) {
                passwordStr = "弱";
            } else if (passwordStr.matches(regexZT)) {
                passwordStr = "中";
            } else if (passwordStr.matches(regexST)) {
                passwordStr = "中";
            } else if (passwordStr.matches(regexZS)) {
                passwordStr = "中";
            } else if (passwordStr.matches(regexZST)) {
                passwordStr = "强";
            }
        }
    return passwordStr;
}
    }
