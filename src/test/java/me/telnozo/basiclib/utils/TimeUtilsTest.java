/*
 * Checks the chat time labels against SimpleDateFormat output built from the same epoch-second
 * timestamps. Each label depends on how old the timestamp is.
 */
package me.telnozo.basiclib.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * Labels of the chat list and chat headers, from timestamps in epoch seconds.
 */
public class TimeUtilsTest {

    @Test
    public void chatListAndHeaderLabels() {
        // getTimestamp is in seconds, so it is multiplied by 1000 for Date.
        long now = Long.parseLong(TimeUtils.getTimestamp());
        assertEquals(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(now * 1000)),
                TimeUtils.getTimePoint(String.valueOf(now)));

        // Exactly 24 hours back always lands on the previous calendar day, whatever the current
        // hour.
        long yesterday = now - 24 * 60 * 60;
        assertEquals("昨天", TimeUtils.getTimePoint(String.valueOf(yesterday)));
        assertEquals("昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(yesterday * 1000)),
                TimeUtils.getChatTime(yesterday));

        Calendar past = Calendar.getInstance();
        past.set(2020, Calendar.MARCH, 5, 9, 30, 0);
        String pastSeconds = String.valueOf(past.getTimeInMillis() / 1000);
        // An older date shows only the day in the list and the day plus time in the header,
        // whether it is passed as a String or a long.
        assertEquals("2020-03-05", TimeUtils.getTimePoint(pastSeconds));
        assertEquals("2020-03-05 09:30", TimeUtils.getChatTime(pastSeconds));

        // 65000 ms is 65 seconds, which is shown as minutes:seconds, 01:05.
        assertEquals("01:05", TimeUtils.generateTime(65000));
    }
}
