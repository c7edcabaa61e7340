/*
 * Checks the month calendar. Tests reach it by tapping the start screen's image button and move
 * with the year and month buttons. They then read each day cell's thithi label and icon resource,
 * the header texts and the year limits. The controller is kept in a static so that a test can
 * destroy the activity and check that the calculator's database closes with it.
 */
package com.jalvarex.hindupanchang;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthViewActivityTest {

    private static ActivityController<MonthViewActivity> controller;

    static MonthViewActivity openCalendar() {
        MainActivity main = FreshStart.start();
        main.findViewById(R.id.imageButton).performClick();
        controller = FreshStart.next(main, MonthViewActivity.class);
        return controller.get();
    }

    /** Goes from the current month to January 2024 with the year and month buttons. */
    static MonthViewActivity openJanuary2024() {
        MonthViewActivity calendar = openCalendar();
        Calendar now = Calendar.getInstance();
        // The year loop lands on the current month of 2023, then 12 minus Calendar.MONTH
        // next-month clicks reach January 2024. For example, in March 2026 three year clicks give
        // March 2023, and ten month clicks follow.
        for (int year = now.get(Calendar.YEAR); year > 2023; year--)
            calendar.findViewById(R.id.previousYear).performClick();
        for (int month = now.get(Calendar.MONTH); month < 12; month++)
            calendar.findViewById(R.id.nextMonth).performClick();
        return calendar;
    }

    static DateCellView cell(MonthViewActivity calendar, String date) {
        for (DateCellView[] row : calendar.dateCellArray)
            for (DateCellView cell : row)
                if (cell.getmDateString().equals(date))
                    return cell;
        throw new AssertionError("no cell for " + date);
    }

    static int icon(DateCellView cell) {
        Drawable drawable = cell.getExampleDrawable();
        // 0 means the cell has no icon. Otherwise the result is the resource id the drawable was
        // made from.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    static String text(MonthViewActivity calendar, int id) {
        return ((TextView) calendar.findViewById(id)).getText().toString();
    }

    @Test
    public void january2024ShowsThithisAndTheirIcons() throws Exception {
        MonthViewActivity calendar = openJanuary2024();
        StartApp.writePng(calendar, "target/month-view.png");
        assertEquals("January", text(calendar, R.id.textMonth));
        assertEquals("2024", text(calendar, R.id.textYear));
        assertEquals(" Margashirsha / Paush", text(calendar, R.id.text_hindu_month));

        // Labels are paksha letter plus day. K15 is the new moon of the 11th and S15 the full moon
        // of the 25th; the 7th and 21st are Ekadashis.
        assertEquals("K15", cell(calendar, "11").getExampleString());
        assertEquals(R.drawable.photo_bmoon, icon(cell(calendar, "11")));
        assertEquals("S15", cell(calendar, "25").getExampleString());
        assertEquals(R.drawable.photo_wmoon, icon(cell(calendar, "25")));
        assertEquals("K11", cell(calendar, "7").getExampleString());
        assertEquals(R.drawable.photo_ekadashi, icon(cell(calendar, "7")));
        assertEquals("S11", cell(calendar, "21").getExampleString());
        assertEquals(R.drawable.photo_ekadashi, icon(cell(calendar, "21")));
        assertEquals("K3", cell(calendar, "29").getExampleString());
        assertEquals(R.drawable.photo_chaturthi, icon(cell(calendar, "29")));
        assertEquals(0, icon(cell(calendar, "12")));

        // Destroying the activity must close the calculator's database, so a later query throws
        // IllegalStateException.
        controller.destroy();
        try {
            calendar.calculator.getThithiString("20240101");
            fail("the database stays open after the calendar closes");
        } catch (IllegalStateException closed) {
        }
    }

    @Test
    public void buttonsMoveTheMonthAndStopAt1900And2099() {
        MonthViewActivity calendar = openCalendar();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Clicking next-year up to and past 2099, then next-month once more, must still leave the
        // view at December 2099.
        for (; year <= 2099; year++)
            calendar.findViewById(R.id.nextYear).performClick();
        calendar.findViewById(R.id.nextMonth).performClick();
        assertEquals("December 2099", text(calendar, R.id.textMonth) + " " + text(calendar, R.id.textYear));

        calendar.findViewById(R.id.previousMonth).performClick();
        assertEquals("November 2099", text(calendar, R.id.textMonth) + " " + text(calendar, R.id.textYear));
        // 200 previous-year clicks and one previous-month click must stop at January 1900, whose
        // 1st is labelled K15.
        for (year = 2099; year >= 1900; year--)
            calendar.findViewById(R.id.previousYear).performClick();
        calendar.findViewById(R.id.previousMonth).performClick();
        assertEquals("January 1900", text(calendar, R.id.textMonth) + " " + text(calendar, R.id.textYear));
        assertEquals("K15", cell(calendar, "1").getExampleString());
    }
}
