package com.belrolin.zipu.bean;

/**
 * Request body of the SMS code (zhipu/app/getCode, HttpHelper.toSign): req carries the phone and
 * the code's type, as the register screen's own getCode request does.
 */
public class SecurityBan {

    private ReqBean req;

    public static class ReqBean {

        private String phone;
        private int type;
    }
}
