/*
 * ResBean pairs a list of CRACHamEquipment models with a list of CRACHamAntenna types; the outer
 * class holds nothing.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACHamEquipmentBean {

    public static class ResBean {

        private List<CRACHamEquipment> modelList;
        private List<CRACHamAntenna> typeList;

        public List<CRACHamEquipment> getmodelList() {
            return modelList;
        }

        public List<CRACHamAntenna> gettypeList() {
            return typeList;
        }
    }
}
