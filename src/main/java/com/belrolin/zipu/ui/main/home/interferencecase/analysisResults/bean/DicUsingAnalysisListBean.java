/*
 * Reply with a status code, a message, and res, which carries seven separate string lists: half,
 * next, nextNext, previous, same, third and upperPrevious. Each list is read on its own through
 * its getter, and none of them is required to be present.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean;

import java.util.List;

public class DicUsingAnalysisListBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    /**
     * There are no setters, so any list absent from the reply reads as null and needs a check
     * before it is iterated.
     */
    public static class ResBean {

        private List<String> half;
        private List<String> next;
        private List<String> nextNext;
        private List<String> previous;
        private List<String> same;
        private List<String> third;
        private List<String> upperPrevious;

        public List<String> getHalf() {
            return half;
        }

        public List<String> getNext() {
            return next;
        }

        public List<String> getNextNext() {
            return nextNext;
        }

        public List<String> getPrevious() {
            return previous;
        }

        public List<String> getSame() {
            return same;
        }

        public List<String> getThird() {
            return third;
        }

        public List<String> getUpperPrevious() {
            return upperPrevious;
        }
    }
}
