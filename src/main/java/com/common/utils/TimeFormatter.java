/*
 * Formats durations as minutes and seconds, adds a timestamp to file-name prefixes using one
 * shared formatter, and turns dates into whole epoch seconds.
 */
package com.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeFormatter {
    private SimpleDateFormat formatter;

    private static class TimeFormatterHolder {
        static TimeFormatter instance = new TimeFormatter();
    }

    public static TimeFormatter getInstance() {
        return TimeFormatterHolder.instance;
    }

    private TimeFormatter() {
        formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSS");
    }

    public String formatDuration(long duration) {
        // For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes
        // are not capped at 59, so 3600000 ms gives "60:00".
        return String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }


    public String appendTimestamp(String fileNamePrefix) {
        long ts = System.currentTimeMillis();
        // Appends the date in yyyyMMdd_HHmmssSS form directly to the prefix, with no separator in
        // between.
        return fileNamePrefix + formatter.format(ts);
    }

    public static int toSeconds(Date date) {
        // Drops the last three digits of the millisecond value, which is the same as dividing by
        // 1000. For example, 1234567 gives 1234. A value with three or fewer digits gives 0.
        String s = String.valueOf(date.getTime());
        int length = s.length();
        if (length > 3) {
            return Integer.parseInt(s.substring(0, length - 3));
        }
        return 0;
    }
}
