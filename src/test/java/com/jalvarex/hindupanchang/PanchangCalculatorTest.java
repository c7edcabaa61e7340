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

    private PanchangData panchang(int month, int year, String date) {
        calculator.createThithiTableForTheMonth(month, year);
        return calculator.generatePanchang(date);
    }

    @Test
    public void thithiFollowsTheMoonsElongation() {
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
        assertEquals(" Margashirsha", panchang(1, 2024, "20240101").getHinduMonthName());
        assertEquals(" Paush", panchang(1, 2024, "20240112").getHinduMonthName());
        assertEquals(" Paush", panchang(12, 2024, "20241231").getHinduMonthName());
    }

    @Test
    public void adhikMonthIsMarked() {
        assertEquals(" Aashadh", panchang(7, 2023, "20230717").getHinduMonthName());
        assertEquals("Ex.  Shravan", panchang(8, 2023, "20230801").getHinduMonthName());
        assertEquals(" Shravan", panchang(9, 2023, "20230901").getHinduMonthName());
    }

    @Test
    public void samvatYearsChangeAtGudiPadwa() {
        PanchangData before = panchang(4, 2024, "20240407");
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
            PanchangData data = calculator.generatePanchang("202401" + (21 + day));
            long sunrise = data.getSunriseTime().getTime();
            long sunset = data.getSunsetTime().getTime();
            long eighth = (sunset - sunrise) / 8;
            assertEquals(sunrise + eighths[day][0] * eighth, data.getRahukalStartDate().getTime(), 1000);
            assertEquals(sunrise + (eighths[day][0] + 1) * eighth, data.getRahukalEndDate().getTime(), 1000);
            assertEquals(sunrise + eighths[day][1] * eighth, data.getGulikaKalamStartDate().getTime(), 1000);
            assertEquals(sunrise + eighths[day][2] * eighth, data.getYamagandamKalamStartDate().getTime(), 1000);
            assertEquals(day == 3, data.getAbhijitStartDate() == null);
            // the second Durmuhurta of a Tuesday comes after sunset, the others in daylight
            long second = data.getDurmuhurthamSecondStartDate().getTime();
            if (day == 2)
                assertTrue(second > sunset);
            else if (day != 0 && day != 3)
                assertTrue(second >= sunrise && second < sunset);
        }
    }
}
