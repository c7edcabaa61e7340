/*
 * Turns a Date into a month, day and time string in one of four display languages, chosen by an
 * int index. Each method reads the month, day, 12-hour hour, minute, second and AM/PM marker
 * through separate SimpleDateFormat patterns. For index 0 it formats with one English-style
 * pattern; for 1, 2 and 3 it builds the text from the Marathi, Gujarati and Hindi month-name and
 * digit tables. The two methods follow the same steps, but the second also sets the time zone
 * named in GlobalData on every formatter, so its fields are computed in that zone.
 */
package com.jalvarex.hindupanchang;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class IndianLaguageDateFormatter
{
    /**
     * Lookup table with 60 entries, indexed 0 to 59, where entry i is the two-character form of i.
     * Callers index it with the day (1–31), the 12-hour hour (1–12), and minutes and seconds
     * (0–59), so every index stays inside the table.
     */
    private static String[] MARATHI_NUMBERS = {
            "00",
"0१",
"0२",
"0३",
"0४",
"0५",
"0६",
"0७",
"0८",
"0९",
"१०",
"११",
"१२",
"१३",
"१४",
"१५",
"१६",
"१७",
"१८",
"१९",
"२०",
"२१",
"२२",
"२३",
"२४",
"२५",
"२६",
"२७",
"२८",
"२९",
"३०",
"३१",
"३२",
"३३",
"३४",
"३५",
"३६",
"३७",
"३८",
"३९",
"४०",
"४१",
"४२",
"४३",
"४४",
"४५",
"४६",
"४७",
"४८",
"४९",
"५०",
"५१",
"५२",
"५३",
"५४",
"५५",
"५६",
"५७",
"५८",
"५९"
    };

    /**
     * Same 60-entry layout as the Marathi table, used for language index 2.
     */
    private static String[] GUJARATHI_NUMBERS = {
          "૦૦",
"૦૧",
"૦૨",
"૦૩",
"૦૪",
"૦૫",
"૦૬",
"૦૭",
"૦૮",
"૦૯",
"૧૦",
"૧૧",
"૧૨",
"૧૩",
"૧૪",
"૧૫",
"૧૬",
"૧૭",
"૧૮",
"૧૯",
"૨૦",
"૨૧",
"૨૨",
"૨૩",
"૨૪",
"૨૫",
"૨૬",
"૨૭",
"૨૮",
"૨૯",
"૩૦",
"૩૧",
"૩૨",
"૩૩",
"૩૪",
"૩૫",
"૩૬",
"૩૭",
"૩૮",
"૩૯",
"૪૦",
"૪૧",
"૪૨",
"૪૩",
"૪૪",
"૪૫",
"૪૬",
"૪૭",
"૪૮",
"૪૯",
"૫૦",
"૫૧",
"૫૨",
"૫૩",
"૫૪",
"૫૫",
"૫૬",
"૫૭",
"૫૮",
"૫૯"
    };

    /**
     * Same 60-entry layout, used for language index 3.
     */
    private static String[] HINDI_NUMBERS = {
            "00",
           "0१",
           "0२",
           "0३",
           "0४",
           "0५",
           "0६",
           "0७",
           "0८",
           "0९",
           "१०",
           "११",
           "१२",
           "१३",
           "१४",
           "१५",
           "१६",
           "१७",
           "१८",
           "१९",
           "२०",
           "२१",
           "२२",
           "२३",
           "२४",
           "२५",
           "२६",
           "२७",
           "२८",
           "२९",
           "३०",
           "३१",
           "३२",
           "३३",
           "३४",
           "३५",
           "३६",
           "३७",
           "३८",
           "३९",
           "४०",
           "४१",
           "४२",
           "४३",
           "४४",
           "४५",
           "४६",
           "४७",
           "४८",
           "४९",
           "५०",
           "५१",
           "५२",
           "५३",
           "५४",
           "५५",
           "५६",
           "५७",
           "५८",
           "५९"
    };

    private static String[] MONTH_NAMES_ENGLISH = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };
    /**
     * Twelve names indexed by month minus one, so January is at index 0.
     */
    private static String[] MONTH_NAMES_MARATHI = {
            "जानेवारी",
            "फेब्रुवारी",
            "मार्च",
            "एप्रिल",
            "मे",
            "जून",
            "जुलै",
            "ऑगस्ट",
            "सप्टेंबर",
            "ऑक्टोबर",
            "नोव्हेंबर",
            "डिसेंबर"
    };
    private static String[] MONTH_NAMES_GUJARATHI = {
            "જાન્યુઆરી",
            "ફેબ્રુઆરી",
            "માર્ચ",
            "એપ્રિલ",
            "મે",
            "જૂન",
            "જુલાઈ",
            "ઓગસ્ટ",
            "સપ્ટેમ્બર",
            "ઓક્ટોબર",
            "નવેમ્બર",
            "ડિસેમ્બર"
    };

    private static String[] MONTH_NAMES_HINDI = {
            "जनवरी",
            "फरवरी",
            "मार्च",
            "अप्रैल",
            "मई",
            "जून",
            "जुलाई",
            "अगस्त",
            "सितंबर",
            "अक्टूबर",
            "नवंबर",
            "दिसंबर"
    };

    /**
     * For indices 1–3 the result is the month name, a comma and space, the day, two spaces,
     * hour:minute:second, a space and the AM/PM marker. For example, 14:07:09 on 5 March gives
     * month 3 (table index 2), day 5, hour 2 because "hh" is the 12-hour clock, minutes 7 and
     * seconds 9. A language value outside 0–3 matches no case, so the method returns the empty
     * string.
     */
    public static String getLocalizedDate(Date date, int language)
    {
        String returnString = "";


        TimeZone tz = TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString());

        // Each field is formatted to text and parsed back with Integer.valueOf, which turns a
        // padded value such as "05" into 5 for use as an array index.
        SimpleDateFormat format1 = new SimpleDateFormat("M");
        String s1 = format1.format(date);

        int month = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("dd");
        s1 = format1.format(date);
        int day = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("hh");
        s1 = format1.format(date);
        int hour = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("mm");
        s1 = format1.format(date);
        int minutes = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("ss");
        s1 = format1.format(date);
        int seconds = Integer.valueOf(s1);

        // s1 is reused here to hold the AM/PM marker, which the localized branches append
        // untranslated, as the formatter's default locale renders it.
        format1 = new SimpleDateFormat("a");
        s1 = format1.format(date);


        switch (language)
        {
            case 0:
                // Index 0 does not use the tables and lets SimpleDateFormat produce an abbreviated
                // month, e.g. "Mar 05, 02:07:09 PM" in an English locale.
                format1 = new SimpleDateFormat("MMM dd, hh:mm:ss a");
                returnString = format1.format(date);
                break;
            case 1:
                returnString += MONTH_NAMES_MARATHI[month - 1] + ", ";
                returnString += MARATHI_NUMBERS[day] + "  ";
                returnString += MARATHI_NUMBERS[hour] + ":";
                returnString += MARATHI_NUMBERS[minutes] + ":";
                returnString += MARATHI_NUMBERS[seconds] + " ";
                returnString += s1;
                break;
            case 2:
                returnString += MONTH_NAMES_GUJARATHI[month - 1] + ", ";
                returnString += GUJARATHI_NUMBERS[day] + "  ";
                returnString += GUJARATHI_NUMBERS[hour] + ":";
                returnString += GUJARATHI_NUMBERS[minutes] + ":";
                returnString += GUJARATHI_NUMBERS[seconds] + " ";
                returnString += s1;
                break;
            case 3:
                returnString += MONTH_NAMES_HINDI[month - 1] + ", ";
                returnString += HINDI_NUMBERS[day] + "  ";
                returnString += HINDI_NUMBERS[hour] + ":";
                returnString += HINDI_NUMBERS[minutes] + ":";
                returnString += HINDI_NUMBERS[seconds] + " ";
                returnString += s1;
                break;
        }

        return returnString;
    }
    /**
     * Same output layout as getLocalizedDate, but every formatter gets the GlobalData time zone
     * before formatting, so month, day, hour and marker follow that zone. With the default
     * "Asia/Kolkata", an instant at 20:00 UTC reads as 01:30:00 AM on the next day.
     */
    public static String getLocalizedDateForSunMoon(Date date, int language)
    {
        String returnString = "";


        TimeZone tz = TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString());

        SimpleDateFormat format1 = new SimpleDateFormat("M");
        // The zone has to be set on each new formatter before format is called, because every
        // SimpleDateFormat instance starts in the JVM default zone.
        format1.setTimeZone(tz);
        String s1 = format1.format(date);

        int month = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("dd");
        format1.setTimeZone(tz);
        s1 = format1.format(date);
        int day = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("hh");
        format1.setTimeZone(tz);
        s1 = format1.format(date);
        int hour = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("mm");
        format1.setTimeZone(tz);
        s1 = format1.format(date);
        int minutes = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("ss");
        format1.setTimeZone(tz);
        s1 = format1.format(date);
        int seconds = Integer.valueOf(s1);

        format1 = new SimpleDateFormat("a");
        format1.setTimeZone(tz);
        s1 = format1.format(date);


        switch (language)
        {
            case 0:
                format1 = new SimpleDateFormat("MMM dd, hh:mm:ss a");
                // The index 0 branch also sets the zone, so its text matches the localized
                // branches for the same instant.
                format1.setTimeZone(tz);
                returnString = format1.format(date);
                break;
            case 1:
                // Same table indexing as in getLocalizedDate: month minus one for the name, raw
                // values for the digits.
                returnString += MONTH_NAMES_MARATHI[month - 1] + ", ";
                returnString += MARATHI_NUMBERS[day] + "  ";
                returnString += MARATHI_NUMBERS[hour] + ":";
                returnString += MARATHI_NUMBERS[minutes] + ":";
                returnString += MARATHI_NUMBERS[seconds] + " ";
                returnString += s1;
                break;
            case 2:
                returnString += MONTH_NAMES_GUJARATHI[month - 1] + ", ";
                returnString += GUJARATHI_NUMBERS[day] + "  ";
                returnString += GUJARATHI_NUMBERS[hour] + ":";
                returnString += GUJARATHI_NUMBERS[minutes] + ":";
                returnString += GUJARATHI_NUMBERS[seconds] + " ";
                returnString += s1;
                break;
            case 3:
                returnString += MONTH_NAMES_HINDI[month - 1] + ", ";
                returnString += HINDI_NUMBERS[day] + "  ";
                returnString += HINDI_NUMBERS[hour] + ":";
                returnString += HINDI_NUMBERS[minutes] + ":";
                returnString += HINDI_NUMBERS[seconds] + " ";
                returnString += s1;
                break;
        }

        return returnString;
    }

}
