/*
 * Opens the day details the way a user does, by tapping a date of January 2024 in the calendar. It
 * then reads the ViewPager pages: 0 panchang, 1 Sun and Moon, 2 auspicious, 3 inauspicious.
 * Expected values are either fixed Mumbai times or recomputed from the PanchangData that
 * GlobalData holds for the opened day. Further tests rebuild the pages after clearing the
 * fragments' statics, move the place to New York, and switch the language through the real menu.
 */
package com.jalvarex.hindupanchang;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanchangDetailsActivityTest {

    /** Opens the details of a date of January 2024 by tapping it in the calendar. */
    static PanchangDetailsActivity openDetails(String day) {
        return detailsOf(day).get();
    }

    static ActivityController<PanchangDetailsActivity> detailsOf(String day) {
        MonthViewActivity calendar = MonthViewActivityTest.openJanuary2024();
        MonthViewActivityTest.cell(calendar, day).performClick();
        // The tap starts the details activity by intent; FreshStart.next checks the target class
        // and builds it from that intent.
        return FreshStart.next(calendar, PanchangDetailsActivity.class);
    }

    static View page(PanchangDetailsActivity details, int position) {
        ((ViewPager) details.findViewById(R.id.container)).setCurrentItem(position, false);
        // Idling the main looper runs the pending fragment transaction, so the fragment exists
        // before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        return details.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position).getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static String time(Date date) {
        // This is the 12-hour format in the default zone that the pages use, so tests compare
        // suffixes of the shown text.
        return new SimpleDateFormat("hh:mm:ss a").format(date);
    }

    @Test
    public void panchangPageShowsTheDaysPanchang() throws Exception {
        PanchangDetailsActivity details = openDetails("25");
        // 25 January 2024 is a Thursday.
        assertEquals("Jan 25, 2024 Thursday", details.getTitle().toString());
        View page = page(details, 0);
        StartApp.writePng(details, "target/details-panchang.png");
        assertEquals(" Paush", text(page, R.id.text_hindu_month_name));
        assertEquals("Vikram Samvat: 2080", text(page, R.id.vikram_samvat));
        assertEquals("Shake : 1945 Shobhakrit", text(page, R.id.shake_samvat));
        assertEquals("Thithi: Poornima", text(page, R.id.thithi_name));
        assertTrue(text(page, R.id.thithi_start_date).startsWith("Start: Jan 24, 09:5"));
        // The full moon at 17:54 UT ends Poornima; at +05:30 that is 23:24, shown as 11:2x on the
        // 12-hour clock.
        assertTrue(text(page, R.id.thithi_end_date).startsWith("End: Jan 25, 11:2"));
        assertEquals("Nakshatra: Punarvasu", text(page, R.id.nakshatra_name));
        assertTrue(text(page, R.id.nakshatra_endtime).startsWith("End: Jan 25, 08:1"));
        assertEquals("Karan 1: Vishti", text(page, R.id.karan1_name));
        assertEquals("Karan 2: Bava", text(page, R.id.karan2_name));
        // substring(5) drops "End: " and substring(7) drops "Start: ", so the first karan's end
        // must equal the second's start.
        assertEquals(text(page, R.id.karan1_endtime).substring(5), text(page, R.id.karan2_starttime).substring(7));
        assertEquals("Yoga: Vishkambha", text(page, R.id.yoga_name));
        assertTrue(text(page, R.id.yoga_endtime).startsWith("End: Jan 25, 07:3"));
        TimelineView thithi = (TimelineView) page.findViewById(R.id.thithi_timeline);
        // The timeline must receive the same Date object that GlobalData holds for the day.
        assertEquals(GlobalData.getData().getThithiEndDate(), thithi.getEndDate());
    }

    @Test
    public void sunMoonPageShowsSignsAndRiseAndSetTimes() {
        View page = page(openDetails("25"), 1);
        assertEquals("Sun sign: Aquarius - Kumbha", text(page, R.id.sunsign));
        assertEquals("Moon sign: Cancer - Karka", text(page, R.id.moonsign));
        assertTrue(text(page, R.id.sunrise).startsWith("Sunrise: Jan 25, 07:1"));
        assertTrue(text(page, R.id.sunset).matches("Sunset: Jan 25, 06:2.* PM"));
        assertTrue(text(page, R.id.sunrise_civil).startsWith("Sunrise (civil): Jan 25, 06:5"));
        assertTrue(text(page, R.id.sunset_astro).matches("Sunset \\(astro\\): Jan 25, 07:4.* PM"));
        // full moon: it rises near sunset and sets near sunrise
        assertTrue(text(page, R.id.moonrise).matches("Moon rise: Jan 25, 06:.* PM"));
        assertTrue(text(page, R.id.moonset).matches("Moon set: Jan 25, 07:0.* AM"));
        SingleDayTimelineView moon = (SingleDayTimelineView) page.findViewById(R.id.moon_timeline);
        assertEquals(GlobalData.getData().getMoonriseTime(), moon.getStartDate());
    }

    @Test
    public void auspiciousPageShowsAmrutAndAbhijit() {
        View page = page(openDetails("25"), 2);
        PanchangData data = GlobalData.getData();
        assertEquals("Amrut", text(page, R.id.amrut_title));
        assertTrue(text(page, R.id.amrutkala_starttime).endsWith(time(data.getAmrutKalaStartDate())));
        // Abhijit: the 1/15 of daylight around midday
        long midday = (data.getSunriseTime().getTime() + data.getSunsetTime().getTime()) / 2;
        // half is daylight/30, half of the 1/15 window. For example, 11 h of daylight gives 22 min
        // on each side of midday.
        long half = (data.getSunsetTime().getTime() - data.getSunriseTime().getTime()) / 30;
        assertTrue(text(page, R.id.abhijit_starttime).endsWith(time(new Date(midday - half))));
        assertTrue(text(page, R.id.abhijit_endtime).endsWith(time(new Date(midday + half))));
    }

    @Test
    public void inauspiciousPageShowsTheKalams() {
        View page = page(openDetails("25"), 3);
        PanchangData data = GlobalData.getData();
        long sunrise = data.getSunriseTime().getTime();
        long eighth = (data.getSunsetTime().getTime() - sunrise) / 8;
        // Thursday: Rahukal is the sixth eighth of daylight
        assertTrue(text(page, R.id.rahukal_start_date).endsWith(time(new Date(sunrise + 5 * eighth))));
        assertTrue(text(page, R.id.rahukal_end_date).endsWith(time(new Date(sunrise + 6 * eighth))));
        // On Thursday, Gulika starts at eighth 2 and Yama Gandam at eighth 0, sunrise, as in the
        // weekday table of PanchangCalculatorTest.
        assertTrue(text(page, R.id.gulika_kalam_starttime).endsWith(time(new Date(sunrise + 2 * eighth))));
        assertTrue(text(page, R.id.yama_gandam_starttime).endsWith(time(new Date(sunrise))));
        // The first vraja period begins on the day before and the second on the day itself.
        assertTrue(text(page, R.id.vraja1_start_date).startsWith("Start: Jan 24"));
        assertTrue(text(page, R.id.vraja2_start_date).startsWith("Start: Jan 25"));
        assertTrue(text(page, R.id.dur1_starttime).startsWith("Start: Jan 25"));
        assertTrue(text(page, R.id.dur2_starttime).startsWith("Start: Jan 25"));
    }

    @Test
    public void wednesdayHasNoAbhijitNorSecondDurmuhurta() {
        PanchangDetailsActivity details = openDetails("24");
        // 24 January 2024 is a Wednesday, which has no Abhijit and no second Durmuhurta; both
        // slots show "Not today".
        assertEquals("Not today", text(page(details, 2), R.id.abhijit_starttime));
        assertEquals("Not today", text(page(details, 3), R.id.dur2_starttime));
    }

    @Test
    public void secondVarjyaOnlyWhenTheNakshatraEndsThatDay() {
        View page = page(openDetails("17"), 3);
        // The nakshatra does not end on the 17th, so both times of the second vraja slot show "Not
        // today".
        assertEquals("Not today", text(page, R.id.vraja2_start_date));
        assertEquals("Not today", text(page, R.id.vraja2_end_date));
    }

    @Test
    public void pagesAreRebuiltAfterTheProcessRestarts() {
        ActivityController<PanchangDetailsActivity> controller = detailsOf("25");
        page(controller.get(), 3);
        // the system rebuilds the pages without newInstance, and a restart has cleared what it set
        for (Class<?> type : new Class<?>[]{PlaceholderFragmentPanchangDetails.class, PlaceholderFragmentSunMoon.class,
                PlaceholderFragmentAuspicious.class, PlaceholderFragmentInauspicious.class}) {
            // Every page fragment keeps selectedDate in a static, and all but the Sun and Moon
            // page also keep data. Clearing them imitates a process death before recreate.
            FreshStart.reset(type, "selectedDate");
            if (type != PlaceholderFragmentSunMoon.class)
                FreshStart.reset(type, "data");
        }
        PanchangDetailsActivity details = controller.recreate().get();
        assertEquals("Thithi: Poornima", text(page(details, 0), R.id.thithi_name));
        SingleDayTimelineView sun = (SingleDayTimelineView) page(details, 1).findViewById(R.id.sun_timeline);
        // The rebuilt Sun timeline must get the activity's selectedDate back.
        assertEquals(details.selectedDate, sun.getSelectedDate());
        assertTrue(text(page(details, 2), R.id.abhijit_starttime).startsWith("Start: Jan 25"));
        assertTrue(text(page(details, 3), R.id.dur2_starttime).startsWith("Start: Jan 25"));
    }

    @Test
    public void placeInAnotherZoneKeepsTheChosenDatesWeekday() {
        MainActivity main = FreshStart.start();
        SettingsActivity settings = SettingsActivityTest.openLocation(main).get();
        settings.findViewById(R.id.btnWorld).performClick();
        SettingsActivityTest.pick(settings, "New York, USA");
        // With New York chosen, Abhijit of the 25th shows near 11:4x on New York's clock. The 24th
        // keeps Wednesday's missing second Durmuhurta, so the weekday follows the tapped date.
        assertTrue(text(page(openDetails("25"), 2), R.id.abhijit_starttime).startsWith("Start: Jan 25, 11:4"));
        assertEquals("Not today", text(page(openDetails("24"), 3), R.id.dur2_starttime));
    }

    /** Picks a language from the menu, as a user would: 1 Marathi, 2 Gujarati. */
    static void chooseLanguage(int position) {
        MainActivity main = FreshStart.start();
        shadowOf(main).clickMenuItem(1);
        LanguageSelectionActivity languages = FreshStart.next(main, LanguageSelectionActivity.class).get();
        // The same click a user makes stores the language in preferences, which the FreshStart
        // inside openDetails reloads.
        shadowOf((ListView) languages.findViewById(R.id.languageList)).performItemClick(position);
    }

    @Test
    public void marathiShowsDevanagariLabelsAndDigits() {
        chooseLanguage(1);
        // Marathi cells show Devanagari digits, so the 25th is looked up by its Devanagari label.
        PanchangDetailsActivity details = openDetails("२५");
        View page = page(details, 0);
        assertEquals(" पौष", text(page, R.id.text_hindu_month_name));
        assertEquals("शके : 1945 शोभकृत", text(page, R.id.shake_samvat));
        assertEquals("तिथी: पूर्णिमा", text(page, R.id.thithi_name));
        assertTrue(text(page, R.id.thithi_start_date), text(page, R.id.thithi_start_date).startsWith("सुरु: जानेवारी, २४"));
        assertTrue(text(page(details, 1), R.id.sunsign).startsWith("सुर्य राशी: "));
    }

    @Test
    public void gujaratiThithiNamesAgreeWithTheCalendarCells() {
        chooseLanguage(2);
        // January 2024: the 21st is Shukla Ekadashi, the 7th Krishna Ekadashi
        MonthViewActivity calendar = MonthViewActivityTest.openJanuary2024();
        assertEquals("સુદ ૧૧", MonthViewActivityTest.cell(calendar, "૨૧").getExampleString());
        assertEquals("વદ ૧૧", MonthViewActivityTest.cell(calendar, "૭").getExampleString());
        // The details page must use the same paksha word as the cell label for each Ekadashi.
        assertTrue(text(page(openDetails("૨૧"), 0), R.id.thithi_name).endsWith(": સુદ અગ્યારસ"));
        assertTrue(text(page(openDetails("૭"), 0), R.id.thithi_name).endsWith(": વદ અગ્યારસ"));
    }
}
