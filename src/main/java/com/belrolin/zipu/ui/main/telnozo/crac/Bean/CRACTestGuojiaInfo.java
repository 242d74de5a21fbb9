/*
 * Holds one entry of the list in CRACTestGuojiaBean.ResBean: id, code, englishName and chinese,
 * all Strings.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestGuojiaInfo
{


    /**
     * id : 16
     * code : AFG
     * englishName : Afghanistan
     * chinese : 阿富汗
     */

    private String id;
    private String code;
    private String englishName;
    private String chinese;

    /**
     * The sample shows id as a number, yet it is stored and returned as a String.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getchinese() {
        return chinese;
    }

    public void setchinese(String chinese) {
        this.chinese = chinese;
    }

    public String getenglishName() {
        return englishName;
    }

    public void setenglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }
}
