/*
 * Turns a millisecond timestamp into a short relative label by comparing it with the current time
 * from DateUtil. Both times are formatted with the same string-resource pattern and cut apart at
 * fixed character offsets. That pattern must therefore place a four-digit year at 0-3, month at
 * 5-6, day at 8-9, hour at 11-12 and minute at 14-15. getTime yields a bare label: the time of
 * day, 昨天 for yesterday, 前天 for the day before, a weekday name, or a date. getDetailTime follows
 * the same branches but appends the hour and minute.
 */
package com.example.walking_punch.utils;

import android.content.Context;

import com.example.walking_punch.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class TimeFormat {
    private long mTimeStamp;
    private Context mContext;

    public TimeFormat(Context context, long timeStamp) {
        mContext = context;
        mTimeStamp = timeStamp;
    }

    public String getTime() {
        String date = "";
        Date dateOfTimes = new Date(mTimeStamp);
        // Formatting uses the device's default time zone, so the day comparisons below are in
        // local time.
        String time = format(dateOfTimes, mContext.getString(R.string.jmui_time_format_accuracy));
        String timeYear = time.substring(0, 4);
        // Month and day are parsed to int and lose their zero padding while hour and minute stay
        // strings, e.g. 08:05 on month 03 day 07 later prints as 3-7 or 08:05.
        int timeMonth = Integer.parseInt(time.substring(5, 7));
        int timeDay = Integer.parseInt(time.substring(8, 10));
        String timeHour = time.substring(11, 13);
        String timeMin = time.substring(14, 16);
        long curTimeLong = DateUtil.getCurTimeLong();
        // The DateUtil value is multiplied by 1000, so it is read as seconds while mTimeStamp is
        // taken as milliseconds.
        Date curTime = new Date(curTimeLong * 1000);
        String curTimeString = format(curTime, mContext.getString(R.string.jmui_time_format_accuracy));
        String curTimeYear = curTimeString.substring(0, 4);
        int curTimeMonth = Integer.parseInt(curTimeString.substring(5, 7));
        int curTimeDay = Integer.parseInt(curTimeString.substring(8, 10));
        // Any difference in year prints year-month-day, so times across a year boundary take this
        // branch even when only one day apart.
        if (!timeYear.equals(curTimeYear)) {
            date = timeYear + "-" + timeMonth + "-" + timeDay;
        } else {
            // Within one month the label depends on curTimeDay - timeDay: 0 gives hour:minute, 1
            // gives 昨天, 2 gives 前天, 3 to 7 a weekday name, and anything else gives month-day,
            // including a negative difference from a future timestamp.
            if (timeMonth == curTimeMonth) {
                //同年同月同天
                if (timeDay == curTimeDay) {
                    date = timeHour + ":" + timeMin;
                } else if(curTimeDay - timeDay == 1) {
                    date = "昨天";
                } else if (curTimeDay - timeDay == 2) {
                    date = "前天";
                } else if ((curTimeDay - timeDay) > 2 && (curTimeDay - timeDay) < 8){
                    // Date.getDay counts 0 for Sunday to 6 for Saturday, so the default branch
                    // means Sunday; e.g. a timestamp five days back that fell on a Wednesday gives
                    // the jmui_wednesday string.
                    int weekInt = dateOfTimes.getDay();
                    switch (weekInt) {
                        case 1:
                            date = mContext.getString(R.string.jmui_monday);
                            break;
                        case 2:
                            date = mContext.getString(R.string.jmui_tuesday);
                            break;
                        case 3:
                            date = mContext.getString(R.string.jmui_wednesday);
                            break;
                        case 4:
                            date = mContext.getString(R.string.jmui_thursday);
                            break;
                        case 5:
                            date = mContext.getString(R.string.jmui_friday);
                            break;
                        case 6:
                            date = mContext.getString(R.string.jmui_saturday);
                            break;
                        default:
                            date = mContext.getString(R.string.jmui_sunday);
                            break;
                    }
                } else {
                    date = timeMonth + "-" + timeDay;
                }
            } else if (curTimeMonth - timeMonth == 1) {
                //同年跨月
                if (timeMonth == 1 || timeMonth == 3 || timeMonth == 5 || timeMonth == 7
                        || timeMonth == 8 || timeMonth == 10 || timeMonth == 12) {
                    // In adjacent months only day 1 and 2 of the newer month get relative labels:
                    // day 31 viewed on day 1 is 昨天, and day 30 on day 1 or day 31 on day 2 is 前天.
                    // Other pairs print month-day, so a gap of three to seven days across a month
                    // boundary gets no weekday name.
                    if ((curTimeDay == 1 && timeDay == 30)) {
                        date = "前天";
                    } else if (curTimeDay == 1 && timeDay == 31) {
                        date = "昨天";
                    } else if (curTimeDay == 2 && timeDay == 31) {
                        date = "前天";
                    } else {
                        date = timeMonth + "-" + timeDay;
                    }
                } else if (timeMonth == 2) {
                    // February has 29 days in a leap year.
                    int febDays = new GregorianCalendar().isLeapYear(Integer.parseInt(timeYear)) ? 29 : 28;
                    // febDays comes from the timestamp's year. In a leap year day 29 viewed on day
                    // 1 of month 3 is 昨天, while day 28 on day 1 or day 29 on day 2 is 前天.
                    // Otherwise day 28 and day 27 take those roles.
                    if ((curTimeDay == 1 && timeDay == febDays - 1) || (curTimeDay == 2 && timeDay == febDays)) {
                        date = "前天";
                    } else if ((curTimeDay == 1 && timeDay == febDays)) {
                        date = "昨天";
                    } else {
                        date = timeMonth + "-" + timeDay;
                    }
                } else if (timeMonth == 4 || timeMonth == 6 || timeMonth == 9 || timeMonth == 11){
                    if ((curTimeDay == 1 && timeDay == 29)) {
                        date = "前天";
                    } else if (curTimeDay == 1 && timeDay == 30) {
                        date = "昨天";
                    } else if (curTimeDay == 2 && timeDay == 30) {
                        date = "前天";
                    } else {
                        date = timeMonth + "-" + timeDay;
                    }
                }
            } else {
                // Being two or more months apart within the year prints month-day.
                date = timeMonth + "-" + timeDay;
            }
        }
        return date;
    }

    /**
     * Same branch structure as getTime; each relative label gains a space and hour:minute, e.g. 昨天
     * 09:05, and the other-year and month-day cases add the time after the date.
     */
    public String getDetailTime() {
        String date = "";
        Date dateOfTimes = new Date(mTimeStamp);
        String time = format(dateOfTimes, mContext.getString(R.string.jmui_time_format_accuracy));
        String timeYear = time.substring(0, 4);
        int timeMonth = Integer.parseInt(time.substring(5, 7));
        int timeDay = Integer.parseInt(time.substring(8, 10));
        String timeHour = time.substring(11, 13);
        String timeMin = time.substring(14, 16);
//10位代表秒
        long curTimeLong = DateUtil.getCurTimeLong();
        Date curTime = new Date(curTimeLong * 1000);
        String curTimeString = format(curTime, mContext.getString(R.string.jmui_time_format_accuracy));
        String curTimeYear = curTimeString.substring(0, 4);
        int curTimeMonth = Integer.parseInt(curTimeString.substring(5, 7));
        int curTimeDay = Integer.parseInt(curTimeString.substring(8, 10));
        if (!timeYear.equals(curTimeYear)) {
            date = timeYear + "-" + timeMonth + "-" + timeDay + " " + timeHour + ":" + timeMin;
        } else {
            if (timeMonth == curTimeMonth) {
                //同年同月同天
                if (timeDay == curTimeDay) {
                    date = timeHour + ":" + timeMin;
                } else if(curTimeDay - timeDay == 1) {
                    date = "昨天 " + timeHour + ":" + timeMin;
                } else if (curTimeDay - timeDay == 2) {
                    date = "前天 " + timeHour + ":" + timeMin;
                } else if ((curTimeDay - timeDay) > 2 && (curTimeDay - timeDay) < 8){
                    int weekInt = dateOfTimes.getDay();
                    switch (weekInt) {
                        case 1:
                            date = mContext.getString(R.string.jmui_monday) + " " + timeHour + ":" + timeMin;
                            break;
                        case 2:
                            date = mContext.getString(R.string.jmui_tuesday) + " " + timeHour + ":" + timeMin;
                            break;
                        case 3:
                            date = mContext.getString(R.string.jmui_wednesday) + " " + timeHour + ":" + timeMin;
                            break;
                        case 4:
                            date = mContext.getString(R.string.jmui_thursday) + " " + timeHour + ":" + timeMin;
                            break;
                        case 5:
                            date = mContext.getString(R.string.jmui_friday) + " " + timeHour + ":" + timeMin;
                            break;
                        case 6:
                            date = mContext.getString(R.string.jmui_saturday) + " " + timeHour + ":" + timeMin;
                            break;
                        default:
                            date = mContext.getString(R.string.jmui_sunday) + " " + timeHour + ":" + timeMin;
                            break;
                    }
                } else {
                    date = timeMonth + "-" + timeDay + " " + timeHour + ":" + timeMin;
                }
            } else if (curTimeMonth - timeMonth == 1) {
                //同年跨月
                if (timeMonth == 1 || timeMonth == 3 || timeMonth == 5 || timeMonth == 7
                        || timeMonth == 8 || timeMonth == 10 || timeMonth == 12) {
                    if ((curTimeDay == 1 && timeDay == 30)) {
                        date = "前天 " + timeHour + ":" + timeMin;
                    } else if (curTimeDay == 1 && timeDay == 31) {
                        date = "昨天 " + timeHour + ":" + timeMin;
                    } else if (curTimeDay == 2 && timeDay == 31) {
                        date = "前天 " + timeHour + ":" + timeMin;
                    } else {
                        date = timeMonth + "-" + timeDay + " " + timeHour + ":" + timeMin;
                    }
                } else if (timeMonth == 2) {
                    // February has 29 days in a leap year.
                    int febDays = new GregorianCalendar().isLeapYear(Integer.parseInt(timeYear)) ? 29 : 28;
                    if ((curTimeDay == 1 && timeDay == febDays - 1) || (curTimeDay == 2 && timeDay == febDays)) {
                        date = "前天 " + timeHour + ":" + timeMin;
                    } else if ((curTimeDay == 1 && timeDay == febDays)) {
                        date = "昨天 " + timeHour + ":" + timeMin;
                    } else {
                        date = timeMonth + "-" + timeDay + " " + timeHour + ":" + timeMin;
                    }
                } else if (timeMonth == 4 || timeMonth == 6 || timeMonth == 9 || timeMonth == 11){
                    if ((curTimeDay == 1 && timeDay == 29)) {
                        date = "前天 " + timeHour + ":" + timeMin;
                    } else if (curTimeDay == 1 && timeDay == 30) {
                        date = "昨天 " + timeHour + ":" + timeMin;
                    } else if (curTimeDay == 2 && timeDay == 30) {
                        date = "前天 " + timeHour + ":" + timeMin;
                    } else {
                        date = timeMonth + "-" + timeDay + " " + timeHour + ":" + timeMin;
                    }
                }
            } else {
                date = timeMonth + "-" + timeDay + " " + timeHour + ":" + timeMin;
            }
        }
        return date;
    }
    /**
     * A new SimpleDateFormat per call avoids sharing that non-thread-safe class; it uses the
     * default locale and time zone.
     */
    public static String format(Date date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }
}
