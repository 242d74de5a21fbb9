/*
 * Holds one string value that is null until set, and only code in this package can construct it.
 */
package com.belrolin.zipu.ui.main.business.Bean;

public class FilesBean {

    private String value;

    FilesBean() {}

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
