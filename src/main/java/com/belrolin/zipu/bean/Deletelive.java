package com.belrolin.zipu.bean;

/**
 * Request body of deleting a live room: req carries its id.
 */
public class Deletelive {

    private ReqBean req;

    public static class ReqBean {

        private String id;
    }
}
