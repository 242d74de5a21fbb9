/*
 * Holds an int code, a code_msg string and a ResBean whose resultList is a list of string lists;
 * code is 0 until set.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACFrequencyBean {

    private int code;
    private String code_msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getCode_msg() {
        return code_msg;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {

        private List<List<String>> resultList;

        public List<List<String>> getResultList() {
            return resultList;
        }
    }
}
