/*
 * Holds examId, signUpId and state as Strings, read through getexamId, getsignUpId and getstate,
 * and null when unset.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class TestSingUpBean {

    private String examId;
    private String signUpId;
    private String state;

    public String getexamId() {
        return examId;
    }

    public String getsignUpId() {
        return signUpId;
    }

    public String getstate() {
        return state;
    }
}
