/*
 * Read-only pair of strings: an equipmentId and a type.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACHamAntenna {

    private String equipmentId;
    private String type;

    public String getequipmentId() {
        return equipmentId;
    }

    public String gettype() {
        return type;
    }
}
