/*
 * Checks PanchangCalculator against the stored longitudes. Each test starts the app afresh and
 * opens the calculator's database. For day results, it builds the month's thithi table before
 * generatePanchang, the order the panchang helper keeps. Cases cover thithi labels and end times,
 * Hindu months around year end and an adhik month, samvat changes, and the weekday kalams and
 * Durmuhurtas. They also cover the default place, wrap-around at 360 degrees and a place in
 * another zone.
 */
package com.jalvarex.hindupanchang;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules that the calendar and the day details rest on, from the stored data. */
@RunWith(RobolectricTestRunner.class)
public class PanchangCalculatorTest {

    private PanchangCalculator calculator;

    @Before
    public void openTheData() {
        FreshStart.start();
        calculator = new PanchangCalculator();
        calculator.openDatabase();
    }

    /**
     * Callers must pass the month and year of the date themselves; nothing checks that they match.
     */
    private PanchangData panchang(int month, int year, String date) {
        calculator.createThithiTableForTheMonth(month, year);
        return calculator.generatePanchang(date);
    }

    @Test
    public void thithiFollowsTheMoonsElongation() {
        // The label turns from K15 to S1 across the new moon of 11/12 January and from S15 to K1
        // across the full moon of 25/26 January.
        assertEquals("K15", calculator.getThithiString("20240111"));
        assertEquals("S1", calculator.getThithiString("20240112"));
        assertEquals("S15", calculator.getThithiString("20240125"));
        assertEquals("K1", calculator.getThithiString("20240126"));

        // full moon 2024-01-25 17:54 UT ends Purnima
        PanchangData fullMoon = panchang(1, 2024, "20240125");
        assertEquals("Poornima", fullMoon.getThithiName());
        long minutesOff = (fullMoon.getThithiEndDate().getTime() - Instant.parse("2024-01-25T17:54:00Z").toEpochMilli()) / 60000;
        assertTrue("thithi end off by " + minutesOff + " min", Math.abs(minutesOff) < 15);
    }

    @Test
    public void hinduMonthAcrossTheYearsEnd() {
        // Names carry a leading space. The month changes from Margashirsha to Paush after the new
        // moon of 11 January.
        assertEquals(" Margashirsha", panchang(1, 2024, "20240101").getHinduMonthName());
        assertEquals(" Paush", panchang(1, 2024, "20240112").getHinduMonthName());
        assertEquals(" Paush", panchang(12, 2024, "20241231").getHinduMonthName());
    }

    @Test
    public void adhikMonthIsMarked() {
        assertEquals(" Aashadh", panchang(7, 2023, "20230717").getHinduMonthName());
        // An adhik month is shown as "Ex. " plus the name of the month that follows it, here
        // Shravan in August 2023.
        assertEquals("Ex.  Shravan", panchang(8, 2023, "20230801").getHinduMonthName());
        assertEquals(" Shravan", panchang(9, 2023, "20230901").getHinduMonthName());
    }

    @Test
    public void samvatYearsChangeAtGudiPadwa() {
        PanchangData before = panchang(4, 2024, "20240407");
        // Both samvats and the Saka year name advance between 7 and 10 April 2024.
        assertEquals(2080, before.getVikramSamvat());
        assertEquals(1945, before.getSakaSamvat());
        assertEquals("Shobhakrit", before.getSakaSamvatName());

        PanchangData after = panchang(4, 2024, "20240410");
        assertEquals(2081, after.getVikramSamvat());
        assertEquals(1946, after.getSakaSamvat());
        assertEquals("Krodhi", after.getSakaSamvatName());
    }

    @Test
    public void kalamsAndDurmuhurtasFollowTheWeekday() {
        // eighths of daylight from sunrise for Rahukal, Gulika Kalam and Yama Gandam, Sunday first
        int[][] eighths = {{7, 6, 4}, {1, 5, 3}, {6, 4, 2}, {4, 3, 1}, {5, 2, 0}, {3, 1, 6}, {2, 0, 5}};
        calculator.createThithiTableForTheMonth(1, 2024);
        for (int day = 0; day < 7; day++) {
            // Day 0 is 21 January 2024, a Sunday, so the loop index matches the rows of the
            // weekday table.
            PanchangData data = calculator.generatePanchang("202401" + (21 + day));
            long sunrise = data.getSunriseTime().getTime();
            long sunset = data.getSunsetTime().getTime();
            // The 1000 ms delta covers the milliseconds lost when daylight is divided by 8 here.
            long eighth = (sunset - sunrise) / 8;
            assertEquals(sunrise + eighths[day][0] * eighth, data.getRahukalStartDate().getTime(), 1000);
            assertEquals(sunrise + (eighths[day][0] + 1) * eighth, data.getRahukalEndDate().getTime(), 1000);
            assertEquals(sunrise + eighths[day][1] * eighth, data.getGulikaKalamStartDate().getTime(), 1000);
            assertEquals(sunrise + eighths[day][2] * eighth, data.getYamagandamKalamStartDate().getTime(), 1000);
            assertEquals(day == 3, data.getAbhijitStartDate() == null);
            // no second Durmuhurta on Sunday and Wednesday; a Tuesday's comes after sunset, the others in daylight
            java.util.Date second = data.getDurmuhurthamSecondStartDate();
            assertEquals(day == 0 || day == 3, second == null);
            if (day == 2)
                assertTrue(second.getTime() > sunset);
            else if (second != null)
                assertTrue(second.getTime() >= sunrise && second.getTime() < sunset);
        }
    }

    @Test
    public void defaultPlaceBeforeTheSettingsAreLoaded() {
        // a restarted process that opens another screen first never loads the saved place
        FreshStart.reset(GlobalData.class, "me");
        // With GlobalData cleared, the calculator must still compute for the default place,
        // Mumbai, whose 25 January sunrise formats as 07:1x here.
        assertEquals("07:1", ist(panchang(1, 2024, "20240125").getSunriseTime()).substring(0, 4));
    }

    private static String ist(java.util.Date date) {
        return new java.text.SimpleDateFormat("HH:mm").format(date);
    }

    @Test
    public void endsOnDaysWhenALongitudePasses360Degrees() {
        // the Moon passes 360 degrees on 2024-08-21, the Sun on 2024-03-20
        for (String date : new String[]{"20240821", "20240320"}) {
            PanchangData data = panchang(Integer.parseInt(date.substring(4, 6)), 2024, date);
            // A yoga covers 13°20′ of the summed Sun and Moon longitudes, about a day. A span of
            // 19 to 27 hours shows that the sum stayed whole where a longitude wraps from 360 to
            // 0.
            long hours = (data.getYogaEndDate().getTime() - data.getYogaStartDate().getTime()) / 3600000;
            assertTrue(date + " yoga lasts " + hours + " h", hours >= 19 && hours <= 27);
        }
        // Ekadashi ends 2024-03-20 20:5x UT, when the Moon is 132 degrees ahead of the Sun
        assertEquals("02:2", ist(panchang(3, 2024, "20240320").getThithiEndDate()).substring(0, 4));
    }

    @Test
    public void placeInAnotherZoneKeepsItsOwnClock() {
        GlobalData place = GlobalData.getInstance();
        place.setTimeZoneString("America/New_York");
        place.setLatitude(40.71f);
        place.setLongitude(-74.01f);
        java.util.TimeZone newYork = java.util.TimeZone.getTimeZone("America/New_York");
        java.text.SimpleDateFormat clock = new java.text.SimpleDateFormat("HH");
        clock.setTimeZone(newYork);
        // full moons: Thursday 2024-01-25 17:54 UT in winter time, Sunday 2024-07-21 10:17 UT in summer time
        String[][] days = {{"20240125", "2024-01-25T17:54:00Z", "07", "5"}, {"20240721", "2024-07-21T10:17:00Z", "05", "7"}};
        for (String[] day : days) {
            PanchangData data = panchang(Integer.parseInt(day[0].substring(4, 6)), 2024, day[0]);
            long sunrise = data.getSunriseTime().getTime();
            // Sunrise comes back as a true instant, so New York's clock reads 07 in January and 05
            // in July.
            assertEquals(day[2], clock.format(data.getSunriseTime()));
            // the other times are kept shifted, so that the device's zone shows New York's clock
            long shift = newYork.getOffset(sunrise) - java.util.TimeZone.getDefault().getOffset(sunrise);
            long minutesOff = (data.getThithiEndDate().getTime() - shift - Instant.parse(day[1]).toEpochMilli()) / 60000;
            assertTrue(day[0] + ": thithi end off by " + minutesOff + " min", Math.abs(minutesOff) < 15);
            long eighth = (data.getSunsetTime().getTime() - sunrise) / 8;
            // Rahukal comes back shifted while sunrise does not. The expected start therefore adds
            // shift to sunrise plus 5 eighths on Thursday or 7 on Sunday, as in the weekday table.
            assertEquals(sunrise + shift + Integer.parseInt(day[3]) * eighth, data.getRahukalStartDate().getTime(), 1000);
        }
    }
}
