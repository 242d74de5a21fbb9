/*
 * Holds one device record as twelve String fields, each with a getter and setter that store and
 * return the value unchanged. No field is validated, trimmed or converted. Values that look
 * numeric are also kept as text, so callers must parse and check them.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean;

public class DeviceInfoBean {

    private String jsjmc;
    private String jsjxh;
    private String plsx;
    private String plxx;
    private String zpdk;
    private String jbgn;
    /**
     * ip and port stay unparsed strings, so a malformed address or a non-numeric port is accepted
     * and surfaces only where a caller uses it.
     */
    private String ip;
    private String port;
    private String jd;
    private String wd;
    /**
     * The status is free text. No set of allowed values is enforced.
     */
    private String jsjStatus;
    /**
     * The same field name appears in RecordListBean, and neither class links the two.
     */
    private String customerId;

    public String getjsjmc() {
        return jsjmc;
    }

    public void setjsjmc(String jsjmc) {
        this.jsjmc = jsjmc;
    }

    public String getjsjxh() {
        return jsjxh;
    }

    public void setjsjxh(String jsjxh) {
        this.jsjxh = jsjxh;
    }

    public String getplsx() {
        return plsx;
    }

    public void setplsx(String plsx) {
        this.plsx = plsx;
    }

    public String getplxx() {
        return plxx;
    }

    public void setplxx(String plxx) {
        this.plxx = plxx;
    }

    public String getzpdk() {
        return zpdk;
    }

    public void setzpdk(String zpdk) {
        this.zpdk = zpdk;
    }

    public String getjbgn() {
        return jbgn;
    }

    public void setjbgn(String jbgn) {
        this.jbgn = jbgn;
    }

    public String getip() {
        return ip;
    }

    public void setip(String ip) {
        this.ip = ip;
    }

    public String getport() {
        return port;
    }

    public void setport(String port) {
        this.port = port;
    }

    public String getjd() {
        return jd;
    }

    public void setjd(String jd) {
        this.jd = jd;
    }

    public String getwd() {
        return wd;
    }

    public void setwd(String wd) {
        this.wd = wd;
    }

    public String getjsjStatus() {
        return jsjStatus;
    }

    public void setjsjStatus(String jsjStatus) {
        this.jsjStatus = jsjStatus;
    }

    public String getcustomerId() {
        return customerId;
    }

    public void setcustomerId(String customerId) {
        this.customerId = customerId;
    }
}
