/*
 * Wraps one list of strings; getList returns the stored list itself, not a copy.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class City {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
