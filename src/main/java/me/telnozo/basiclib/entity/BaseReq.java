package me.telnozo.basiclib.entity;

import java.io.Serializable;

/**
 * The type Base req.
 */
public class BaseReq implements Serializable {
    private Object req_meta;
    private Object req;

    /**
     * Gets req meta.
     *
     * @return the req meta
     */
    public Object getReq_meta() {
        return req_meta;
    }

    /**
     * Sets req meta.
     *
     * @param req_meta the req meta
     */
    public void setReq_meta(Object req_meta) {
        this.req_meta = req_meta;
    }

    /**
     * Gets req.
     *
     * @return the req
     */
    public Object getReq() {
        return req;
    }

    /**
     * Sets req.
     *
     * @param req the req
     */
    public void setReq(Object req) {
        this.req = req;
    }
}
