/*
 * Builds a day's panchang from a yyyyMMdd date string. It reads daily Sun and Moon longitudes from
 * a database and treats their motion between consecutive days as linear, which gives the times
 * when the thithi, nakshatra and yoga boundaries are crossed. Samvat names and Hindu month
 * boundaries come from CSV asset files, and rise and set times come from SunriseSunsetCalculator
 * and SunMoonCalculator; several time periods are then derived from those. generatePanchang fills
 * one PanchangData by calling the compute helpers in a fixed sequence. Before that, openDatabase
 * must run, and createThithiTableForTheMonth must have filled the GlobalData thithi table for both
 * the date and the day before it.
 */
package com.jalvarex.hindupanchang;

import android.content.res.AssetManager;

import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TimeZone;

/**
 * The only instance state is the database handle and the most recent result; the thithi list is
 * static, so every instance shares it.
 */
public class PanchangCalculator
{
    /**
     * These conversion factors turn the observer's degrees into the radians that SunMoonCalculator
     * is given.
     */
    public final static double DEG_TO_RAD = Math.PI / 180.0;
    public final static double RAD_TO_DEG = 180.0 / Math.PI;

    /**
     * This singleton, built from the MainActivity context, is the source of every Sun and Moon
     * longitude used below. It has to be opened through openDatabase before use.
     */
    private DatabaseAccess databaseAccess;

    /**
     * createThithiTableForTheMonth appends to this list and then hands it to GlobalData. Each
     * constructor call replaces it with an empty list for all instances.
     */
    private static ArrayList<ThithiData> thithiCollection;

    /**
     * Each generate call replaces this and returns the new object, so a caller that keeps an
     * earlier result still holds its own copy.
     */
    private PanchangData panchangData;

    /**
     * MainActivity.getContext() has to be available by this point, because the database lookup
     * here and the asset reads later both use it.
     */
    public PanchangCalculator()
    {
        databaseAccess = DatabaseAccess.getInstance(MainActivity.getContext());
        thithiCollection = new ArrayList<ThithiData>();
    }

    /**
     * Call this before any method that reads longitudes, and pair it with closeDatabase.
     */
    public void openDatabase()
    {
        databaseAccess.open();
    }

    public void closeDatabase()
    {
        databaseAccess.close();
    }

    /**
     * Only the date and the thithi code (for example "S5" or "K3") are filled in. Every other
     * PanchangData field is left untouched.
     */
    public PanchangData generateThithiData(String date)
    {
        panchangData = new PanchangData(date);

        String thithi = getThithiString(date);
        panchangData.setThithi(thithi);

        return panchangData;
    }

    /**
     * The order of calls matters here. The thithi end lookups depend on the table in GlobalData,
     * and yesterday's thithi end becomes today's thithi start. computeYoga runs twice, once for
     * today and once for yesterday. computeKalam reads the sunrise and sunset that
     * computeSunMoonRiseSet stores.
     */
    public PanchangData generatePanchang(String date)
    {
        panchangData = new PanchangData(date);

        String thithi = getThithiString(date);
        panchangData.setThithi(thithi);

        // The paksha letter is stripped and the count continues through both halves. For example,
        // "S5" gives 5 and "K3" gives 3 + 15 = 18, so index runs from 1 to 30.
        int index = Integer.valueOf(thithi.substring(1));
        if (thithi.startsWith("K"))
            index = index + 15;
        // The same 1 to 30 index selects the thithi name.
        panchangData.setThithiName(Constants.getTITHI_NAMES(index));

        // This is a table lookup, not a fresh computation, so the date must be present in the
        // GlobalData thithi collection.
        Date endDate = getThithiEndTime(date);
        panchangData.setThithiEndDate(endDate);

        // Shifting to a zero-based value, 0 to 29, selects the two karana names for this thithi.
        int Karana = index - 1 ;
        panchangData.setKaran1Name(Constants.getKaran1Name(Karana));
        panchangData.setKaran2Name(Constants.getKaran2Name(Karana));

        // Today's thithi start is taken to be the end time recorded for the previous date. This is
        // why the thithi table begins one day before the month.
        String yesterday = getPriorDate(date);
        Date thithiStartDate = getThithiEndTime(yesterday);
        panchangData.setThithiStartDate(thithiStartDate);
        // The thithi span is split in half to get the two karana intervals.
        computeKaran1And2(panchangData.getThithiStartDate(),
                panchangData.getThithiEndDate(), panchangData);

        computeNakshatraData(date, panchangData);

        // Passing true stores the end time and the name of the yoga current on this date.
        computeYoga(date, panchangData, true);

        // With false, the end time of yesterday's yoga is stored as today's yoga start, and the
        // name is not changed.
        computeYoga(yesterday,panchangData, false);

        computeVikramAndSakaSamvat(date, panchangData);

        // The month number returned from the asset file is mapped to a name through Constants.
        int month = computeHinduMonth(date);
        panchangData.setHinduMonthName(Constants.getHinduMonthName(month));

        computeSunMoonRiseSet(date, panchangData);

        // computeKalam calls computeSunMoonRiseSet again before it uses the sunrise and sunset.
        computeKalam(date, panchangData);

        computeSunSign(date,panchangData);

        return panchangData;
    }

    /**
     * Returns the previous calendar day in yyyyMMdd form. Calendar.add handles month and year
     * rollover, so the first of a month becomes the last day of the previous month.
     */
    private String getPriorDate(String date)
    {
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        // The day step is done in the configured zone, but parsing and formatting use the
        // formatter's own default zone.
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));
        Date tempDate = null;
        try
        {
            tempDate = formatter.parse(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        calendar.setTime(tempDate);
        calendar.add(Calendar.DATE, -1);
        tempDate = calendar.getTime();
        String yesterday = formatter.format(tempDate);

        return yesterday;
    }

    /**
     * This mirrors getPriorDate but steps one day forward, with the same rollover handling, such
     * as the last day of a month going to the first of the next.
     */
    private String getNextDate(String date)
    {
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));
        Date tempDate = null;
        try
        {
            tempDate = formatter.parse(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        calendar.setTime(tempDate);
        calendar.add(Calendar.DATE, 1);
        tempDate = calendar.getTime();
        String tomorrow = formatter.format(tempDate);

        return tomorrow;
    }

    /**
     * Turns the 1 to 30 thithi count into a paksha letter plus a number from 1 to 15. For example,
     * 6 gives "S6" and 20 gives "K5". Values up to 15 fall in the S half, and 16 or more have 15
     * subtracted in the K half.
     */
    public String getThithiString(String date)
    {
        int thithi = computeThithi(date);
        String Paksha;

        if (thithi < 16)
        {
            Paksha = "S";
        }
        else
        {
            Paksha = "K";
            thithi = thithi - 15;
        }
        return  Paksha + thithi;
    }

    // this is a lookup function that returns the thithi end date and time,
    // based on the thithi table built in createThithiTableForTheMonth.
    // so call that function before calling this function.
    private Date getThithiEndTime(String date)
    {
        // If no entry matches the date, this default is returned, so the result is the current
        // time rather than an error.
        Calendar tempCalendar = Calendar.getInstance();

        // Every entry is scanned, and later matches replace earlier ones, so the last entry for a
        // date wins when the table holds duplicates.
        ListIterator listIterator = GlobalData.getInstance().getThithiCollection().listIterator();
        while(listIterator.hasNext())
        {
            ThithiData data = (ThithiData)listIterator.next();
            // Stored date strings carry a time suffix, so only their first eight characters
            // (yyyyMMdd) are compared.
            if (data.getDateString().substring(0,8).equalsIgnoreCase(date))
            {
                tempCalendar = data.getThithiEndDate();
            }
        }

        return tempCalendar.getTime();
    }

    /**
     * Returns the ayanamsa in degrees. It is a quadratic in y/1000 plus a small linear term for
     * the part of the year already gone, counting each month as 30 days. For example, m = 7 and d
     * = 0 give B = 6 × 1.1574074 / 1000, about 0.00694.
     */
    private double computeAyanamsa(int d, int m, int y)
    {
        double A = -6.92416 + 16.90709 * y / 1000.0 - 0.757371 * y / 1000.0 * y / 1000.0;
        double B = (m - 1.0 + d/30.0) * 1.1574074 / 1000.0  ;
        double ayanamsa = A + B;
        return ayanamsa;
    }

    private void computeKaran1And2(Date thithiStartDate, Date thithiEndDate, PanchangData panchangData)
    {
        // Computations for Karan 1 and Karan 2
        // karan1 and karan2 are half thithi
        // so just take difference of end date and start date and divide it in 2
        long defThithiDuration = thithiEndDate.getTime() - thithiStartDate.getTime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));
        calendar.setTime(thithiStartDate);
        calendar.add(Calendar.MILLISECOND, (int)(defThithiDuration/2));
        // The intervals meet exactly: karan1 ends at the same instant karan2 begins, and karan2
        // ends at the thithi end.
        panchangData.setKara1StartDate(thithiStartDate);
        panchangData.setKaran1EndDate(calendar.getTime());
        panchangData.setKara2StartDate(calendar.getTime());
        panchangData.setKaran2EndDate(thithiEndDate);
    }

    /**
     * Finds the yoga at the start of a date and when it ends. The two sidereal longitudes
     * (tropical minus ayanamsa) are added modulo 360 and divided into 27 segments of 40/3 degrees.
     * The remaining distance to the next boundary, divided by their combined daily motion, gives
     * the fraction of a day left.
     */
    private void computeYoga(String date, PanchangData panchangData, boolean today)
    {
        // Longitudes are taken at the start of this day and of the next. Everything in between is
        // treated as linear.
        float moonLongitudeToday = (float) databaseAccess.getMoonLongitude(date);
        float ravilongitudeToday = (float) databaseAccess.getSunLongitude(date);

        String tomorrow = getNextDate(date);
        float moonLongitudeTomorrow = (float) databaseAccess.getMoonLongitude(tomorrow);
        float ravilongitudeTomorrow = (float) databaseAccess.getSunLongitude(tomorrow);

        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));

        Date tempDate = null;
        try
        {
            // This gives midnight of the date. The crossing offset is added to it later on.
            tempDate = formatter.parse(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        calendar.setTime(tempDate);

        String str = date.substring(0, 4);
        int year = Integer.valueOf(str);
        int month = Integer.valueOf(date.substring(4, 6));
        int day = Integer.valueOf(date.substring(6, 8));

        double ayanamsa = computeAyanamsa(day, month, year);
        // Subtracting the ayanamsa converts the tropical longitude to sidereal. A negative result
        // is wrapped back into the 0 to 360 range.
        double RaviLongitudeAfterAyanCorrection = ravilongitudeToday - ayanamsa;
        if (RaviLongitudeAfterAyanCorrection < 0)
        {
            RaviLongitudeAfterAyanCorrection = RaviLongitudeAfterAyanCorrection + 360.0;
        }

        double MoonLongitudeAfterAyanCorrection = moonLongitudeToday - ayanamsa;
        if (MoonLongitudeAfterAyanCorrection < 0)
        {
            MoonLongitudeAfterAyanCorrection = MoonLongitudeAfterAyanCorrection + 360.0;
        }

        double sumOfLongitudes = RaviLongitudeAfterAyanCorrection + MoonLongitudeAfterAyanCorrection;
        if (sumOfLongitudes > 360.0)
        {
            sumOfLongitudes = sumOfLongitudes - 360.0;
        }
        // Each yoga spans 13°20′, so the index runs 0 to 26. For example, a sum of 100° gives 100
        // / 13.333 = 7.5, which is truncated to 7.
        int yoga = (int) (sumOfLongitudes / (40.0 / 3.0));

        // A day's motion is wrapped when the longitude passes 0°. For example, going from 355° to
        // 8° gives -347 + 360 = 13°.
        float raviMotionInOneDay = ravilongitudeTomorrow - ravilongitudeToday;
        float moonMotionInOneDay = moonLongitudeTomorrow - moonLongitudeToday;
        if (raviMotionInOneDay < 0) raviMotionInOneDay = raviMotionInOneDay + 360;
        if (moonMotionInOneDay < 0) moonMotionInOneDay = moonMotionInOneDay + 360;

        // Continuing the example: 8 × 13.333 - 100 = 6.667° remain. With a combined motion of 14°
        // per day, that is 0.476 of a day, or about 41,143 seconds, roughly 11.4 hours.
        double remainingDistance = (yoga + 1) * (40.0 / 3.0) - sumOfLongitudes;
        double remainingTimeInSeconds = (remainingDistance / (raviMotionInOneDay + moonMotionInOneDay) * 24.0 * 3600.0);

        TimeZone timeZone = TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString());
        // The configured zone's offset at that date is added on top. For example, a +5:30 zone
        // adds 19,800 seconds.
        int ms = timeZone.getOffset(tempDate.getTime());
        int seconds= ms / 1000;
        remainingTimeInSeconds = remainingTimeInSeconds + seconds;

        calendar.add(Calendar.SECOND, (int) remainingTimeInSeconds);

        // Only the today call sets the name, so the yesterday call cannot overwrite it with the
        // previous day's yoga.
        if (today)
        {
            panchangData.setYogaEndDate(calendar.getTime());
            panchangData.setYogaName(Constants.getYogaName(yoga));
        }
        else
        {
            panchangData.setYogaStartDate(calendar.getTime());
        }
    }

    /**
     * Finds the Moon's nakshatra at the start of the date, with its start and end times, and
     * derives the Amrut Kal, Vraja Kal and Moon sign from them. The end time uses
     * today-to-tomorrow motion. The start time works backward using yesterday-to-today motion.
     */
    private void computeNakshatraData(String date, PanchangData panchangData)
    {
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd hh:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));

        Date tempDate = null;
        try
        {
            // The date is read as midnight so that the crossing offsets in seconds can be added to
            // it.
            tempDate = formatter.parse(date + " 00:00:00");
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        calendar.setTime(tempDate);

        float moonLongitudeToday = (float) databaseAccess.getMoonLongitude(date);

        String tomorrow = getNextDate(date);
        float moonLongitudeTomorrow = (float) databaseAccess.getMoonLongitude(tomorrow);

        String yesterday = getPriorDate(date);
        float moonLongitudeYesterday = (float) databaseAccess.getMoonLongitude(yesterday);

        String str = date.substring(0,4);
        int year = Integer.valueOf(str);
        int month = Integer.valueOf(date.substring(4,6));
        int day = Integer.valueOf(date.substring(6,8));
        double ayanamsa = computeAyanamsa(day, month, year);
        // All three Moon longitudes become sidereal by subtracting the same ayanamsa, the one
        // computed for today, and are wrapped into 0 to 360.
        moonLongitudeToday = (float) (moonLongitudeToday - ayanamsa);
        if (moonLongitudeToday < 0)moonLongitudeToday = moonLongitudeToday + 360;
        moonLongitudeTomorrow = (float) (moonLongitudeTomorrow - ayanamsa);
        if (moonLongitudeTomorrow < 0)moonLongitudeTomorrow  = moonLongitudeTomorrow + 360;
        moonLongitudeYesterday = (float) (moonLongitudeYesterday - ayanamsa);
        if (moonLongitudeYesterday < 0) moonLongitudeYesterday = moonLongitudeYesterday + 360;

        // There are 27 segments of 40/3 degrees each, so the nakshatra index runs from 0 to 26.
        int nakshatra = (int)(moonLongitudeToday / (40.0 / 3.0));
        panchangData.setNakshatraName(Constants.getNakshatraName(nakshatra));

        double nakshataraEnd = (nakshatra + 1) * (40.0 / 3.0);
        double remainingDistance = nakshataraEnd - moonLongitudeToday;
        double moonMotionInOneDay = moonLongitudeTomorrow - moonLongitudeToday;
        if (moonMotionInOneDay < 0) moonMotionInOneDay = moonMotionInOneDay + 360;
        // Remaining degrees divided by today's Moon motion, times a day's seconds, gives the time
        // to the boundary. For example, 4° left at 13° per day is about 26,585 seconds.
        double remainingTimeInSeconds = (remainingDistance / moonMotionInOneDay * 24.0 * 3600.0);

        TimeZone timeZone = TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString());
        int ms = timeZone.getOffset(tempDate.getTime());
        int seconds= ms / 1000;
        remainingTimeInSeconds = remainingTimeInSeconds + seconds;

        try
        {
            // calendar is set back to midnight so that the end time is measured from the start of
            // the date.
            tempDate = formatter.parse(date + " 00:00:00");
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        calendar.setTime(tempDate);
        calendar.add(Calendar.SECOND, (int) remainingTimeInSeconds);
        // This keeps a reference to the same calendar, not a copy. The later setTime calls on
        // calendar therefore change what nakshatraEndDate reads, and the end time is saved to
        // panchangData first for that reason.
        Calendar nakshatraEndDate = calendar;
        panchangData.setNakshatraEndDate(nakshatraEndDate.getTime());

        double nakshataraStart = nakshatra * (40.0 / 3.0);
        double traveledDistance = moonLongitudeToday - nakshataraStart;
        double moonMotionInOneDayOnPrevDay = moonLongitudeToday - moonLongitudeYesterday;
        if (moonMotionInOneDayOnPrevDay < 0) moonMotionInOneDayOnPrevDay = moonMotionInOneDayOnPrevDay + 360.0;
        // The fraction of yesterday's motion already covered is counted back from the end of the
        // previous day. For example, 3° covered at 12° per day is 0.25 of a day, so the start
        // falls 18 hours after the previous midnight.
        double startingTimeInSeconds = (24.0 - (traveledDistance / moonMotionInOneDayOnPrevDay) * 24.0) * 3600.0;

        startingTimeInSeconds = startingTimeInSeconds + seconds;

        Calendar previousDaycalendar = Calendar.getInstance();
        previousDaycalendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));

        String priorDate = getPriorDate(date);
        try
        {
            tempDate = formatter.parse(priorDate + " 00:00:00");
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        // The start time is placed on the previous day, plus the same zone offset that was used
        // for the end time.
        previousDaycalendar.setTime(tempDate);
        previousDaycalendar.add(Calendar.SECOND, (int) startingTimeInSeconds);
        Calendar nakshatraStartDate = previousDaycalendar;

        panchangData.setNakshatraStartDate(previousDaycalendar.getTime());

        // Computation for AmritKal
        // computed timing for amrit kaal is per a very rough algorithm, it may be wrong too.

        float nakshatraDuration = nakshatraEndDate.getTimeInMillis() - nakshatraStartDate.getTimeInMillis();
        // The gap between end and start is turned into seconds here, and the Amrut Kal and Vraja
        // Kal offsets below are scaled by it.
        nakshatraDuration = nakshatraDuration / 1000; // duration in seconds

        // The Constants value for this nakshatra is treated as hours within a nominal 24-hour
        // nakshatra and then scaled to the real duration. The window lasts 1.6/24 of the duration,
        // so a 24-hour nakshatra gives a 1.6-hour Amrut Kal.
        double startingTimeOfAmrutKal = Constants.XforAmrutKal(nakshatra) / 24.0 * nakshatraDuration;
        calendar.setTime(panchangData.getNakshatraStartDate());
        calendar.add(Calendar.SECOND, (int) startingTimeOfAmrutKal);
        panchangData.setAmrutKalaStartDate(calendar.getTime());

        double endingTimeOfAmrutKal = startingTimeOfAmrutKal + nakshatraDuration * 1.6/24.0;
        calendar.setTime(panchangData.getNakshatraStartDate());
        calendar.add(Calendar.SECOND, (int) endingTimeOfAmrutKal);
        panchangData.setAmrutKalaEndDate(calendar.getTime());

        // Computation for VrajaKal (times in hours)
        double startingTimeOfVrajaKal = Constants.getVrajaKalTime(nakshatra) / 24.0 * ( nakshatraDuration / 3600.0 );
        calendar.setTime(panchangData.getNakshatraStartDate());
        calendar.add(Calendar.SECOND, (int) (startingTimeOfVrajaKal * 3600.0));
        panchangData.setVraja1KalStartDate(calendar.getTime());

        double endingTimeOfVrajaKal = startingTimeOfVrajaKal + (nakshatraDuration / 3600.0) * 1.6 / 24.0;
        calendar.setTime(panchangData.getNakshatraStartDate());
        calendar.add(Calendar.SECOND, (int) (endingTimeOfVrajaKal * 3600.0));
        panchangData.setVraja1KalEndDate(calendar.getTime());

        String strDay = date.substring(6, 8);
        int currentDay = Integer.valueOf(strDay);
        formatter = new SimpleDateFormat("dd");
        calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));
        // The nakshatra end is printed as a day-of-month in the formatter's default zone and
        // compared only as that number.
        String strNakshatraEndDay = formatter.format(panchangData.getNakshatraEndDate());
        int nakshatraEndDay = Integer.valueOf(strNakshatraEndDay);
        // a second VrajaKal only when the nakshatra ends on the current day
        if (currentDay == nakshatraEndDay)
        {
            // The second Vraja Kal uses the same offset and length as the first, measured from the
            // nakshatra end, which is where the next nakshatra begins.
            double startingTimeOfVraja2Kal = startingTimeOfVrajaKal * 3600.0;
            calendar.setTime(panchangData.getNakshatraEndDate());
            calendar.add(Calendar.SECOND, (int) startingTimeOfVraja2Kal);
            panchangData.setVraja2KalStartDate(calendar.getTime());

            endingTimeOfVrajaKal = startingTimeOfVrajaKal + (nakshatraDuration / 3600.0) * 1.6 / 24.0;
            calendar.setTime(panchangData.getNakshatraEndDate());
            calendar.add(Calendar.SECOND, (int) (endingTimeOfVrajaKal * 3600.0));
            panchangData.setVraja2KalEndDate(calendar.getTime());
        }
        else
        {
            panchangData.setVraja2KalStartDate(null);
            panchangData.setVraja2KalEndDate(null);
        }

        // Twelve 30° signs of the sidereal Moon longitude give an index from 0 to 11.
        int moonRashiIndex = (int) (moonLongitudeToday / 30.0);
        String moonRashiName = Constants.getMoonSignName(moonRashiIndex);
        panchangData.setMoonSignName(moonRashiName);
    }

    /**
     * Compares the date with the Gudi Padwa date for its Gregorian year. Both are fixed-width
     * yyyyMMdd strings, so string order matches date order. Dates before Gudi Padwa get year + 56
     * and year - 79, and dates on or after it get year + 57 and year - 78.
     */
    private void computeVikramAndSakaSamvat(String date, PanchangData panchangData)
    {
        int vikramSamvat, sakaSamvat;

        String str = date.substring(0,4);
        int year = Integer.valueOf(str);

        String dateStr =  getGudiPadwaDateForYear(str);
        if (dateStr.compareToIgnoreCase(date) > 0)
        {
            vikramSamvat = year + 56;
            sakaSamvat = year - 79;
        }
        else
        {
            vikramSamvat = year + 57;
            sakaSamvat = year - 78;
        }

        String samvatName = getShakeSamvatName(sakaSamvat);

        panchangData.setVikramSamvat(vikramSamvat);
        panchangData.setSakaSamvat(sakaSamvat);
        panchangData.setSakaSamvatName(samvatName);
    }

    /**
     * Looks up the saka year in a CSV asset whose first column is the year number. The name column
     * depends on the language setting: languages 1 and 3 share column 2, language 2 uses column 3,
     * and any other value uses column 1. Reading stops at the first match, and an empty string is
     * returned if there is none.
     */
    private String getShakeSamvatName(int sakaSamvat)
    {
        String FILE_NAME = "data/names_samvat.txt";
        BufferedReader br = null;
        String line = "";
        String cvsSplitBy = ",";
        String samvatName = "";

        try
        {
            AssetManager am = MainActivity.getContext().getAssets();
            InputStream is = am.open(FILE_NAME);

            br = new BufferedReader(new InputStreamReader(is));

            while ((line = br.readLine()) != null)
            {
                String[] tokens = line.split(cvsSplitBy);
                int samvat = Integer.valueOf(tokens[0]);
                if (samvat == sakaSamvat)
                {
                    // column of the name depends on the selected language
                    switch (GlobalData.getInstance().getLanguage())
                    {
                        case 0:
                            samvatName = tokens[1];
                            break;
                        case 1:
                            samvatName = tokens[2];
                            break;
                        case 2:
                            samvatName = tokens[3];
                            break;
                        case 3:
                            samvatName = tokens[2];
                            break;
                        default:
                            samvatName = tokens[1];
                            break;
                    }
                    break;
                }
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        return samvatName;
    }

    /**
     * Reads the year's nm_ asset one line per Gregorian month; the line's position supplies the
     * month number. Column 0 is a day and column 2 a month code. The first line whose code is 12
     * becomes year + MM + dd, so the fourth line with day 9 gives the year followed by "0409". The
     * result stays empty when nothing matches.
     */
    private String getGudiPadwaDateForYear(String strYear)
    {
        String FILE_NAME = "data/nm_" + strYear + ".txt";
        BufferedReader br = null;
        String line = "";
        String cvsSplitBy = ",";
        String gudiPadwaDate = "";

        try
        {
            int index = 1;
            AssetManager am = MainActivity.getContext().getAssets();
            InputStream is = am.open(FILE_NAME);

            br = new BufferedReader(new InputStreamReader(is));

            while ((line = br.readLine()) != null)
            {
                String[] tokens = line.split(cvsSplitBy);
                int month = Integer.valueOf(tokens[2]);
                int day = Integer.valueOf(tokens[0]);
                if (month == 12)
                {
                    gudiPadwaDate = String.format(strYear + "%02d" + "%02d", index, day);
                    break;
                }
                else index++;
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        return gudiPadwaDate;
    }

    /**
     * Each line of the year's asset gives a boundary date: the line position is the month and
     * column 0 is the day. The code in column 2 of the first boundary that falls strictly after
     * the date is returned.
     */
    private int computeHinduMonth(String date)
    {
        String strYear = date.substring(0,4);

        String FILE_NAME = "data/nm_" + strYear + ".txt";
        BufferedReader br = null;
        String line = "";
        String cvsSplitBy = ",";
        int month = -1;
        // tokens is declared outside the loop so that it still holds the last line read when no
        // boundary lies after the date.
        String[] tokens = {""};

        try
        {
            int index = 1;
            AssetManager am = MainActivity.getContext().getAssets();
            InputStream is = am.open(FILE_NAME);

            br = new BufferedReader(new InputStreamReader(is));

            while ((line = br.readLine()) != null)
            {
                tokens = line.split(cvsSplitBy);
                int day = Integer.valueOf(tokens[0]);
                // This builds the same fixed-width yyyyMMdd form as the date, so the string
                // comparison follows calendar order.
                String hinduMonthBoundaryDate = strYear + String.format("%02d", index) + String.format("%02d", day);
                if (hinduMonthBoundaryDate.compareToIgnoreCase(date) > 0)
                {
                    month = Integer.valueOf(tokens[2]);
                    break;
                }
                index++;
            }

        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        // A date past the year's last boundary takes the last line's code plus one, and 13 wraps
        // back to 1.
        if (month == -1)
        {
            month = Integer.valueOf(tokens[2]) + 1;
            if (month > 12)month = 1;
        }
        return month;
    }

    /**
     * Sunrise and sunset (official, civil and astronomical) come from SunriseSunsetCalculator,
     * using the configured coordinates and zone for the date's midnight. Moonrise and moonset come
     * from SunMoonCalculator at 0h, with the coordinates in radians.
     */
    private void computeSunMoonRiseSet(String date, PanchangData panchangData)
    {
        String str = date.substring(0, 4);
        int year = Integer.valueOf(str);
        int month = Integer.valueOf(date.substring(4, 6));
        int day = Integer.valueOf(date.substring(6, 8));

        Calendar calendar = Calendar.getInstance();

        // hr, min, sec at which the Sun and Moon positions are computed
        int hrs = 0, mins = 0;
        int sec = 0;

        // create an instance of SunsetSunriseCalculator with all the location attributes
        String longitude = String.valueOf(GlobalData.getInstance().getLongitude());
        String latitude = String.valueOf(GlobalData.getInstance().getLatitude());
        Location location = new Location(latitude,longitude);
        String timeZoneString = GlobalData.getInstance().getTimeZoneString();
        SunriseSunsetCalculator sscalc = new SunriseSunsetCalculator(location, timeZoneString);

        // To get Sunrise, Sunset values
        {
            calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(timeZoneString));
            // Calendar months start at zero, which is why month - 1 is passed.
            calendar.set(year, month-1, day, 0, 0, 0);
            Calendar officialCalendar = sscalc.getOfficialSunriseCalendarForDate(calendar);
            Calendar officialSunset = sscalc.getOfficialSunsetCalendarForDate(calendar);

            Calendar civilCalendar = sscalc.getCivilSunriseCalendarForDate(calendar);
            Calendar civilSunSet = sscalc.getCivilSunsetCalendarForDate(calendar);

            Calendar astronomicalCalendar = sscalc.getAstronomicalSunriseCalendarForDate(calendar);
            Calendar astronomicalSunSet = sscalc.getAstronomicalSunsetCalendarForDate(calendar);

            panchangData.setSunriseTime(officialCalendar.getTime());
            panchangData.setSunsetTime(officialSunset.getTime());
            panchangData.setSunriseCivilTime(civilCalendar.getTime());
            panchangData.setSunsetCivilTime(civilSunSet.getTime());
            panchangData.setSunriseAstroTime(astronomicalCalendar.getTime());
            panchangData.setSunsetAstroTime(astronomicalSunSet.getTime());
        }

        double obs_longitude = GlobalData.getInstance().getLongitude();
        double currLongitude = obs_longitude * DEG_TO_RAD;   // conversion to radians
        double obs_latitude = GlobalData.getInstance().getLatitude();
        double currLatitude = obs_latitude * DEG_TO_RAD;   // conversion to radians

        try {
            SunMoonCalculator smc = new SunMoonCalculator( year, month, day,
                        hrs, mins, sec, currLongitude, currLatitude);

            // The moonRise and moonSet fields are only read after this call.
            smc.calcSunAndMoon();	// this is what does all SunMoon position computations

            // If SunMoonCalculator throws, the catch below only prints the error and both moon
            // times keep their earlier values.
            Date moonrise = SunMoonCalculator.getUTCDate(smc.moonRise);
            Date moonset = SunMoonCalculator.getUTCDate(smc.moonSet);

            calendar.setTime(moonrise);
            panchangData.setMoonriseTime(calendar.getTime());
            calendar.setTime(moonset);
            panchangData.setMoonsetTime(calendar.getTime());
        }
        catch(Exception e1)
        {
            e1.printStackTrace();
        }
    }

    /**
     * Splits the time from sunrise to sunset into fractions that depend on the weekday. Rahu Kal,
     * Gulika and Yamagandam each last 1/8 of that span, Durmuhurtham lasts 1/15, and Abhijit sits
     * around midday. Every period is placed relative to the sunrise or sunset after the zone
     * shift.
     */
    private void computeKalam(String date, PanchangData panchangData)
    {
        computeSunMoonRiseSet(date, panchangData);
        Date startDate = panchangData.getSunriseTime();
        Date endDate = panchangData.getSunsetTime();

        // The day length is in milliseconds, and every factor below multiplies it. A 12-hour day
        // gives 43,200,000 ms.
        long timeInterval = endDate.getTime() - startDate.getTime();

        // shift by the difference between the selected and the device time zone
        TimeZone timeZone = TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString());
        long timeZoneOffset = timeZone.getOffset(startDate.getTime()) / 1000;

        // The result is the configured zone offset minus the device zone offset, in seconds. For
        // example, a +5:30 configured zone on a device set to +0 gives 19,800.
        timeZoneOffset = timeZoneOffset - TimeZone.getDefault().getOffset(startDate.getTime()) / 1000;

        // shifted, the sunrise reads the place's clock in the device zone, and so its weekday
        Calendar sunRiseCal = Calendar.getInstance();
        sunRiseCal.setTimeZone(TimeZone.getDefault());
        sunRiseCal.setTime(startDate);
        sunRiseCal.add(Calendar.SECOND, (int)timeZoneOffset);

        Calendar sunSetCal = Calendar.getInstance();
        sunSetCal.setTimeZone(timeZone);
        sunSetCal.setTime(endDate);
        // Both calendars move by the same number of seconds, so the zone set on each one does not
        // change the instant it holds.
        sunSetCal.add(Calendar.SECOND, (int)timeZoneOffset);

        // DAY_OF_WEEK: SUNDAY = 1, MONDAY = 2, ... SATURDAY = 7
        int weekday = sunRiseCal.get(Calendar.DAY_OF_WEEK);

        double rahuFactor = 0.0;
        double gulikaFactor = 0.0;
        double YamaGandamFactor = 0.0;
        double DurmuhurthamFirstFactor = 0.0;
        double DurmuhurthamSecondFactor = 0.0;

        // factors are fractions of the day length (sunrise to sunset)
        // measured from sunrise; each kalam lasts 1/8th of the day
        switch (weekday)
        {
            case Calendar.SUNDAY:
                rahuFactor = 7.0/8.0;
                gulikaFactor = 6.0/8.0;
                YamaGandamFactor = 4.0/8.0;
                DurmuhurthamFirstFactor = 0.8666666666666667;
                DurmuhurthamSecondFactor = -1;

                break;

            case Calendar.MONDAY:
                rahuFactor = 1.0/8.0;
                gulikaFactor = 5.0/8.0;
                YamaGandamFactor = 3.0/8.0;
                DurmuhurthamFirstFactor = 0.5333333333333333;
                DurmuhurthamSecondFactor = 0.7333333333333334;
                break;

            case Calendar.TUESDAY:
                rahuFactor = 6.0/8.0;
                gulikaFactor = 4.0/8.0;
                YamaGandamFactor = 2.0/8.0;
                DurmuhurthamFirstFactor = 0.19999999999999998;
                DurmuhurthamSecondFactor = 0.39999999999999997;
                break;

            case Calendar.WEDNESDAY:
                rahuFactor = 4.0/8.0;
                gulikaFactor = 3.0/8.0;
                YamaGandamFactor = 1.0/8.0;
                DurmuhurthamFirstFactor = 0.4666666666666666;
                DurmuhurthamSecondFactor = -1;
                break;

            case Calendar.THURSDAY:
                rahuFactor = 5.0/8.0;
                gulikaFactor = 2.0/8.0;
                YamaGandamFactor = 0.0;
                DurmuhurthamFirstFactor = 0.3357;
                DurmuhurthamSecondFactor = 0.7333333333333334;
                break;

            case Calendar.FRIDAY:
                rahuFactor = 3.0/8.0;
                gulikaFactor = 1.0/8.0;
                YamaGandamFactor = 6.0/8.0;
                DurmuhurthamFirstFactor = 0.19999999999999998;
                DurmuhurthamSecondFactor = 0.5333333333333333;
                break;

            case Calendar.SATURDAY:
                rahuFactor = 2.0/8.0;
                gulikaFactor = 0.0;
                YamaGandamFactor = 5.0/8.0;
                DurmuhurthamFirstFactor = 0.0;
                DurmuhurthamSecondFactor = 0.0704;
                break;

            default:
                break;
        }

        long temp;
        // Each period starts at sunrise plus factor × day length and ends 1/8 of the day later.
        // For a 12-hour day on a Monday, with a factor of 1/8, Rahu Kal runs from 1.5 to 3 hours
        // after sunrise.
        temp = (long) (rahuFactor * timeInterval);
        temp = temp + sunRiseCal.getTime().getTime();
        panchangData.setRahukalStartDate(new Date(temp));

        temp = (long) ((rahuFactor+(1.0/8.0)) * timeInterval);
        temp = temp + sunRiseCal.getTime().getTime();
        panchangData.setRahukalEndDate(new Date(temp));

        temp = (long) (gulikaFactor * timeInterval);
        temp = temp + sunRiseCal.getTime().getTime();
        panchangData.setGulikaKalamStartDate(new Date(temp));

        temp = (long) ((gulikaFactor+(1.0/8.0))	* timeInterval);
        temp = temp + sunRiseCal.getTime().getTime();
        panchangData.setGulikaKalamEndDate(new Date(temp));

        temp = (long) (YamaGandamFactor * timeInterval);
        temp = temp + sunRiseCal.getTime().getTime();
        panchangData.setYamagandamKalamStartDate(new Date(temp));

        temp = (long) ((YamaGandamFactor+(1.0/8.0)) * timeInterval);
        temp = temp + sunRiseCal.getTime().getTime();
        panchangData.setYamagandamKalamEndDate(new Date(temp));

        // The 1/15 length makes each Durmuhurtham 48 minutes on a 12-hour day.
        temp = (long) (DurmuhurthamFirstFactor * timeInterval);
        temp = temp + sunRiseCal.getTime().getTime();
        panchangData.setDurmuhurthamFirstStartDate(new Date(temp));

        temp = (long) ((DurmuhurthamFirstFactor+(1.0/15.0)) * timeInterval);
        temp = temp + sunRiseCal.getTime().getTime();
        panchangData.setDurmuhurthamFirstEndDate(new Date(temp));

        // on Tuesday the second durmuhurtham is counted from sunset
        if (weekday == Calendar.TUESDAY)
        {
            // On Tuesday the factor is measured from sunset. For example, 0.4 × 12 hours places
            // the start 4.8 hours after sunset.
            temp = (long) (DurmuhurthamSecondFactor * timeInterval);
            temp = temp + sunSetCal.getTime().getTime();
            panchangData.setDurmuhurthamSecondStartDate(new Date(temp));

            temp = (long) ((DurmuhurthamSecondFactor+(1.0/15.0)) * timeInterval);
            temp = temp + sunSetCal.getTime().getTime();
            panchangData.setDurmuhurthamSecondEndDate(new Date(temp));
        }
        // none on Sunday and Wednesday
        else if (DurmuhurthamSecondFactor < 0)
        {
            panchangData.setDurmuhurthamSecondStartDate(null);
            panchangData.setDurmuhurthamSecondEndDate(null);
        }
        else
        {
            // On other days the second Durmuhurtham is measured from sunrise, like the first one.
            temp = (long) (DurmuhurthamSecondFactor * timeInterval);
            temp = temp + sunRiseCal.getTime().getTime();
            panchangData.setDurmuhurthamSecondStartDate(new Date(temp));

            temp = (long) ((DurmuhurthamSecondFactor+(1.0/15.0)) * timeInterval);
            temp = temp + sunRiseCal.getTime().getTime();
            panchangData.setDurmuhurthamSecondEndDate(new Date(temp));
        }

        // No Abhijit on Wednesday
        if (weekday != Calendar.WEDNESDAY)
        {
            // Because timeInterval is in milliseconds, these steps reduce to timeInterval / 30 on
            // each side of midday. A 12-hour day therefore gives 24 minutes on either side, a
            // 48-minute window.
            double TimeIntervalInHours = timeInterval /3600.0;
            double AbhijitInterval = (TimeIntervalInHours / 12.0) * 48.0;
            float noonTime = timeInterval / 2.0F;

            temp = (long) (-AbhijitInterval*60.0/2.0 + noonTime);
            temp = temp + sunRiseCal.getTime().getTime();
            panchangData.setAbhijitStartDate(new Date(temp));

            temp = (long) (60.0*AbhijitInterval/2.0 + noonTime);
            temp = temp + sunRiseCal.getTime().getTime();
            panchangData.setAbhijitEndDate(new Date(temp));
        }
        else
        {
            panchangData.setAbhijitStartDate(null);
            panchangData.setAbhijitEndDate(null);
        }

    }

    /**
     * Places the month and day into a reference year, then finds the range that holds it, from
     * just after one boundary up to and including the next. Because the start test is strict, a
     * boundary day belongs to the earlier sign. If no range matches, the sun sign is left unset.
     */
    private void computeSunSign(String date, PanchangData panchangData)
    {
        String date20010121 = "20010121";
        String date20010220 = "20010220";
        String date20010321 = "20010321";
        String date20010421 = "20010421";
        String date20010521 = "20010521";
        String date20010622 = "20010622";
        String date20010723 = "20010723";
        String date20010823 = "20010823";
        String date20010923 = "20010923";
        String date20011023 = "20011023";
        String date20011122 = "20011122";
        String date20011222 = "20011222";

        // Slot 12 repeats slot 0, so that index 11 has an end boundary to close the cycle.
        String startDateValue[] = new String[13];

        startDateValue[0] = date20010321;
        startDateValue[1] = date20010421;
        startDateValue[2] = date20010521;
        startDateValue[3] = date20010622;
        startDateValue[4] = date20010723;
        startDateValue[5] = date20010823;
        startDateValue[6] = date20010923;
        startDateValue[7] = date20011023;
        startDateValue[8] = date20011122;
        startDateValue[9] = date20011222;
        startDateValue[10] = date20010121;
        startDateValue[11] = date20010220;
        startDateValue[12] = date20010321;

        String monthdate = date.substring(4, 8);

        String dateUnderTest = "2001" + monthdate;
        int month = Integer.valueOf(date.substring(4, 6));
        int day = Integer.valueOf(date.substring(6));
        // January days below the 22nd move into the following reference year, so they land in
        // index 9's range, which runs across the year end.
        if (month == 1 && day < 22)
            dateUnderTest = "2002" + monthdate;

        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));

        Date tempDate = null;
        try
        {
            tempDate = formatter.parse(dateUnderTest);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        calendar.setTime(tempDate);

        for (int index = 0; index < 12; index++)
        {
            Calendar startcalendar = Calendar.getInstance();
            startcalendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));
            tempDate = null;
            try
            {
                tempDate = formatter.parse(startDateValue[index]);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            startcalendar.setTime(tempDate);

            Calendar endcalendar = Calendar.getInstance();
            endcalendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));
            try
            {
                if (index == 9)   // this sign spans the year end, so it ends in the next year
                {
                    tempDate = formatter.parse("20011222");
                    startcalendar.setTime(tempDate);
                    tempDate = formatter.parse("20020121");
                    endcalendar.setTime(tempDate);
                }
                else
                {
                    tempDate = formatter.parse(startDateValue[index + 1]);
                    endcalendar.setTime(tempDate);
                }
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }


            // This is a half-open check. The date must be strictly after the start and no later
            // than the end.
            if (calendar.getTimeInMillis() > startcalendar.getTimeInMillis() &&
                calendar.getTimeInMillis() <= endcalendar.getTimeInMillis() )
            {
                String sunSignName = Constants.getSunSignName(index);
                panchangData.setSunSignName(sunSignName);
                break;
            }
        }
    }

    // compute all the thithi ends for the entire month starting a day prior to the month.
    // we iterate one day at a time until the month end is passed.
    void createThithiTableForTheMonth(int month, int year)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));

        Calendar calendarMonthEnd = Calendar.getInstance();
        calendarMonthEnd.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));

        DateFormat formatter = new SimpleDateFormat("yyyyMMdd hh:mm:ss");

        // For month 12 the end string carries month 13. SimpleDateFormat is lenient by default and
        // rolls that over to January of the next year.
        String monthStartDate = String.format("%04d%02d01 00:00:00", year, month);
        String monthEndDate = String.format("%04d%02d01 00:00:00", year, month + 1);

        try {
            Date tempDate = formatter.parse(monthStartDate);
            calendar.setTime(tempDate);
            calendar.add(Calendar.DATE, -1);    // get one day early to compute start thithi

            tempDate = formatter.parse(monthEndDate);
            calendarMonthEnd.setTime(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        boolean done = false;

        String today = formatter.format(calendar.getTime());

        computeThithi(today);

        while (!done) {

            // The thithi for this date and its end time are computed from the same calendar, which
            // sits at the current day's midnight.
            int thithi = computeThithi(today);
            Calendar thithiEndCalendar = computeThithiEndTime(calendar);

            ThithiData thithiData = new ThithiData();
            thithiData.setThithiNumber(thithi);

            thithiData.setThithiEndDate(thithiEndCalendar);
            thithiData.setDateString(today);

            // The calendar moves forward one day in seconds, and the formatted string becomes the
            // next entry's date.
            calendar.add(Calendar.SECOND, 24*3600);
            today = formatter.format(calendar.getTime());

            thithiCollection.add(thithiData);

            // stop once the month end has been passed
            if (calendar.after(calendarMonthEnd))
            {
                done = true;
            }
        }

        // The list is only emptied by the constructor. Repeated calls on one instance therefore
        // accumulate entries, and getThithiEndTime then uses the last match for any date.
        GlobalData.getInstance().setThithiCollection(thithiCollection);
    }

    int computeThithi(String date)
    {
        float AngleBetweenMoonAndSun = 0;	// range [0-360]

        // Any time suffix is removed, leaving the yyyyMMdd key that the database lookups take.
        if (date.length() > 8)
            date = date.substring(0,8);
        float moonLongitude = (float) databaseAccess.getMoonLongitude(date);
        float sunLongitude = (float) databaseAccess.getSunLongitude(date);

        // The Moon's lead over the Sun is wrapped into 0 to 360. For example, Moon 10° and Sun
        // 350° give 360 + 10 - 350 = 20°.
        if (moonLongitude < sunLongitude)
        {
            AngleBetweenMoonAndSun = 360.0F + moonLongitude - sunLongitude;}
        else
            AngleBetweenMoonAndSun = moonLongitude - sunLongitude;

        // thithi is one more than index
        int thithi = (int) (AngleBetweenMoonAndSun / 12.0F + 1.0F);

        return thithi;
    }

    Calendar computeThithiEndTime(Calendar calendar)
    {
        float AngleBetweenMoonAndSun = 0;	// range [0-360]
        // A clone is used so that the caller's calendar, which createThithiTableForTheMonth goes
        // on stepping, is not moved.
        Calendar tempCalendar = (Calendar)calendar.clone();

        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");

        String today = formatter.format(calendar.getTime());
        float moonLongitudeToday = (float) databaseAccess.getMoonLongitude(today);
        float sunLongitudeToday = (float) databaseAccess.getSunLongitude(today);

        String tomorrow = getNextDate(today);
        float moonLongitudeTomorrow = (float) databaseAccess.getMoonLongitude(tomorrow);
        float sunLongitudeTomorrow = (float) databaseAccess.getSunLongitude(tomorrow);

        if (moonLongitudeToday < sunLongitudeToday)
        {
            AngleBetweenMoonAndSun = 360.0F + moonLongitudeToday - sunLongitudeToday;}
        else
            AngleBetweenMoonAndSun = moonLongitudeToday - sunLongitudeToday;

        // thithi is one more than index
        int thithi = (int) (AngleBetweenMoonAndSun / 12.0F + 1.0F);
        // the thithi ends when the angle reaches the next multiple of 12 degrees
        float remainingDistance = thithi * (12) - AngleBetweenMoonAndSun;

        float raviMotionInOneDay = sunLongitudeTomorrow - sunLongitudeToday;
        if (raviMotionInOneDay < 0) raviMotionInOneDay = raviMotionInOneDay + 360;
        float moonMotionInOneDay = 0.0f;
        // If the Moon passes 0° overnight, its motion is measured around the wrap. For example,
        // 355° to 8° gives 360 - 355 + 8 = 13°.
        if (moonLongitudeTomorrow < moonLongitudeToday)
        {
            moonMotionInOneDay = 360 - moonLongitudeToday + moonLongitudeTomorrow;
        }
        else
        {
            moonMotionInOneDay =  moonLongitudeTomorrow - moonLongitudeToday;
        }

        // The gap closes at the Moon's motion minus the Sun's. Continuing the example, 2° at 13 -
        // 1 = 12° per day takes 1/6 of a day, which is 14,400 seconds.
        float remainingTimeInSeconds = remainingDistance / (moonMotionInOneDay - raviMotionInOneDay) * 24.0F * 3600.0F;

        TimeZone timeZone = TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString());
        int ms = timeZone.getOffset(calendar.getTimeInMillis());
        int seconds= ms / 1000;
        // The zone offset is then added, as in the nakshatra and yoga timings.
        remainingTimeInSeconds = remainingTimeInSeconds + seconds;

        tempCalendar.add(Calendar.SECOND, (int)remainingTimeInSeconds);
        return tempCalendar;
    }

    /**
     * Prints each table entry to standard output, with its date string, thithi number and end
     * time, between separator lines.
     */
    void dumpThithiCollection()
    {
        Iterator iterator = thithiCollection.iterator();
        while (iterator.hasNext())
        {
            ThithiData data = (ThithiData) iterator.next();

            System.out.println(" -------------- ");
            System.out.println("date: " + data.getDateString());
            System.out.println("thithi: " + data.getThithiNumber());
            System.out.println("end date: " + data.getThithiEndDate().getTime());
            System.out.println(" -------------- ");
        }
    }
}
