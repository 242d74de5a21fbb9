/*
 * Carries a list of hour strings, returned as-is by getHours, plus two string fields.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

import java.util.List;

public class HourByMonthAndFunc {

    private String date;
    private String fucString;
    private List<String> hours;

    public List<String> getHours() {
        return hours;
    }
}
