/*
 * Describes one area entry by areaId, name and managerNum, built either empty or from all three
 * values at once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACcity {

    private String areaId;
    private String name;
    private String managerNum;

    /**
     * All three parameters are Strings, so swapping their order still compiles; the order must be
     * areaId, name, managerNum.
     */
    public CRACcity(String areaId, String name, String managerNum) {
        this.areaId = areaId;
        this.name = name;
        this.managerNum = managerNum;
    }

    public CRACcity() {
    }

    public String getareaId() {
        return areaId;
    }

    public void setareaId(String areaId) {
        this.areaId = areaId;
    }

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getmanagerNum() {
        return managerNum;
    }

    public void setmanagerNum(String managerNum) {
        this.managerNum = managerNum;
    }
}
