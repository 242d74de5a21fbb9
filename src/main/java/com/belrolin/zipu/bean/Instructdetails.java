package com.belrolin.zipu.bean;

/**
 * Request body of an instruction's details: req carries its id.
 */
public class Instructdetails {

    private ReqBean req;

    public static class ReqBean {

        private String id;
    }
}
