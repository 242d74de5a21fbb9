/*
 * Holds a response with a string code, its code_msg text, and a ret part carrying result rows.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class AnalyBean {

    private String code;
    private String code_msg;
    private RetBean ret;

    public String getCode() {
        return code;
    }

    public String getCode_msg() {
        return code_msg;
    }

    public RetBean getRet() {
        return ret;
    }

    public static class RetBean {

        /**
         * Each inner list is one row of string cells.
         */
        private List<List<String>> resultList;

        public List<List<String>> getResultList() {
            return resultList;
        }
    }
}
