/*
 * Holds a status code, a message, a res_meta object with no fields, and a res object with two
 * parallel lists of strings, xArray and yArray.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import java.io.Serializable;
import java.util.List;

public class OverViewBean implements Serializable {

    private int code;
    private ResBean res;
    private String msg;
    private ResMetaBean res_meta;


    public static class ResBean implements Serializable {

        /**
         * Nothing ties the two lengths together, so code that pairs xArray[i] with yArray[i] must
         * check both sizes and nulls.
         */
        List<String> xArray;
        List<String> yArray;

        public List<String> getxArray() {
            return xArray;
        }

        public void setxArray(List<String> xArray) {
            this.xArray = xArray;
        }

        public List<String> getyArray() {
            return yArray;
        }

        public void setyArray(List<String> yArray) {
            this.yArray = yArray;
        }
    }


    public static class ResMetaBean implements Serializable {
    }
}
