/*
 * Calendar helpers: the current year, and the whole years elapsed since a yyyy-MM-dd date, both
 * read in the device's default time zone.
 */
package com.tt.travel_and_driver.own.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {

    /**
     * 当前年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 驾龄：从初次领证日期（yyyy-MM-dd）到今天满了多少整年。日期无法解析时为 0。
     */
    public static int calculatingDrivingAge(String firstLicenseDate) {
        Calendar first = Calendar.getInstance();
        try {
            first.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(firstLicenseDate));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        // Counts calendar years first, then takes one off if the anniversary is still ahead: 14
        // years apart, with the licence day the 15th of this same month and today the 14th, gives
        // 13.
        int years = now.get(Calendar.YEAR) - first.get(Calendar.YEAR);
        // Not a full year yet when this year's anniversary is still ahead.
        int nowMonth = now.get(Calendar.MONTH);
        int firstMonth = first.get(Calendar.MONTH);
        if (nowMonth < firstMonth
                || nowMonth == firstMonth && now.get(Calendar.DAY_OF_MONTH) < first.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return years;
    }
}
