/*
 * Read-only name and phone strings, with no setters.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACManager {

    private String name;
    private String phone;

    public String getname() {
        return name;
    }

    public String getphone() {
        return phone;
    }
}
