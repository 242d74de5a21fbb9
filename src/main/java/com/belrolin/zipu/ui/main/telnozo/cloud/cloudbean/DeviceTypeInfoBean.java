/*
 * Holds three String fields with plain getters and setters and no logic, so any value, including
 * null, is stored and returned as given.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean;

public class DeviceTypeInfoBean {

    private String gndm;
    private String gnmc;
    private String zgnm;

    public String getgndm() {
        return gndm;
    }

    public void setgndm(String gndm) {
        this.gndm = gndm;
    }

    public String getgnmc() {
        return gnmc;
    }

    public void setgnmc(String gnmc) {
        this.gnmc = gnmc;
    }

    public String getzgnm() {
        return zgnm;
    }

    public void setzgnm(String zgnm) {
        this.zgnm = zgnm;
    }
}
