/*
 * Carries a list of day strings, returned as-is by getDays, plus two string fields.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.bean;

import java.util.List;

public class DayByMonthAndFunc {
    private String date;
    private List<String> days;
    private String fucString;

    public List<String> getDays() {
        return days;
    }
}
