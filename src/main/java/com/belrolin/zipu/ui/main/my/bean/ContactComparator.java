/*
 * Orders strings by their uppercased first character: strings starting with A–Z come before all
 * others, and within each group the order follows character code, so "bob" sorts before "Carl" (66
 * − 67 < 0) and "Zed" before "1a".
 */
package com.belrolin.zipu.ui.main.my.bean;

import java.util.Comparator;

public class ContactComparator implements Comparator<String> {


    @Override
    public int compare(String o1, String o2) {
        // charAt(0) throws on an empty or null string.
        int c1 = ("" + o1.charAt(0)).toUpperCase().hashCode();
        int c2 = ("" + o2.charAt(0)).toUpperCase().hashCode();

        boolean c1NotLetter = c1 >= "A".hashCode() && c1 <= "Z".hashCode() ? false : true;
        boolean c2NotLetter = c2 >= "A".hashCode() && c2 <= "Z".hashCode() ? false : true;

        if (c1NotLetter && !c2NotLetter) {
            return 1;
        } else if (!c1NotLetter && c2NotLetter) {
            return -1;
        } else {
            return c1 - c2;
        }
    }
}
