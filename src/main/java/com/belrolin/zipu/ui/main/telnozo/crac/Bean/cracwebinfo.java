/*
 * Holds one label and value pair as Strings, with getters only.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class cracwebinfo {

    private String label;
    private String value;

    public String getlabel() {
        return label;
    }

    public String getvalue() {
        return value;
    }
}
