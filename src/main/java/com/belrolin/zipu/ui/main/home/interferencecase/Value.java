/*
 * Plain pair of public value and name strings; toString prints both as Values{value='…',
 * name='…'}.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

public class Value {

    public String value;
    public String name;


    @Override
    public String toString() {
        return "Values{" +
                "value='" + value + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
