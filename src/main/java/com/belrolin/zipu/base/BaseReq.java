/*
 * Serializable request envelope with two untyped slots, req_meta and req, each set and read
 * through plain accessors.
 */
package com.belrolin.zipu.base;

import java.io.Serializable;

public class BaseReq implements Serializable {
    private Object req_meta;
    private Object req;

    public Object getReq_meta() {
        return req_meta;
    }

    public void setReq_meta(Object req_meta) {
        this.req_meta = req_meta;
    }

    public Object getReq() {
        return req;
    }

    public void setReq(Object req) {
        this.req = req;
    }
}
