// Stands in for MyPicker (com.example.liangmutian.mypicker): splits "-"-separated dates into the
// numbers the picker builders are seeded with.
package com.example.liangmutian.mypicker;

import java.util.ArrayList;
import java.util.List;

public class Datepicker {

    /** "y-m-d" to {y, m, d}. */
    public static List<Integer> getDateForString(String date) {
        return split(date);
    }

    /** "y-m-d-h-min" to {y, m, d, h, min}. */
    public static List<Integer> getDate(String date) {
        return split(date);
    }

    /** "r-s-t" to {r, s, t}. */
    public static List<Integer> getrstCracString(String date) {
        return split(date);
    }

    private static List<Integer> split(String date) {
        List<Integer> values = new ArrayList<>();
        for (String part : date.trim().split("-")) {
            values.add(Integer.parseInt(part.trim()));
        }
        return values;
    }
}
