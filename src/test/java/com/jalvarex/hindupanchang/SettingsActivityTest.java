/*
 * Drives the location screen opened from menu entry 0. The list starts on the current place, and a
 * tap on a city updates the title, the coordinate and zone fields, and GlobalData, and saves the
 * place to the UserInfo preferences. The second test checks that the start screen picks up the new
 * place on resume and on a fresh start, and that day details then compute for it.
 */
package com.jalvarex.hindupanchang;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    static ActivityController<SettingsActivity> openLocation(MainActivity main) {
        shadowOf(main).clickMenuItem(0);
        return FreshStart.next(main, SettingsActivity.class);
    }

    static void pick(SettingsActivity settings, String city) {
        ListView list = (ListView) settings.findViewById(R.id.listView1);
        // Cities are found by their shown text, so a renamed city ends in the AssertionError below
        // rather than a click on the wrong row.
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItemAtPosition(i).equals(city)) {
                shadowOf(list).performItemClick(i);
                return;
            }
        throw new AssertionError(city + " is not listed");
    }

    static String text(SettingsActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingAPlaceShowsAndSavesIt() {
        MainActivity main = FreshStart.start();
        SettingsActivity settings = openLocation(main).get();
        ListView list = (ListView) settings.findViewById(R.id.listView1);
        assertEquals("Mumbai, Maharashtra", list.getItemAtPosition(list.getCheckedItemPosition()));
        // The zone field shows the signed UTC offset as hours:minutes, here + 05:30 for
        // Asia/Kolkata.
        assertEquals("+ 05:30", text(settings, R.id.textViewTimezone));
        assertEquals("Mumbai, Maharashtra", settings.getTitle().toString());

        pick(settings, "Pune, Maharashtra");
        assertEquals("Pune, Maharashtra", settings.getTitle().toString());
        // Coordinates show as value, ".0" and a hemisphere letter, so 18.52 north becomes
        // 18.52.0.N.
        assertEquals("18.52.0.N", text(settings, R.id.textViewLatitude));
        assertEquals("73.86.0.E", text(settings, R.id.textViewLongitude));
        assertEquals(18.52f, GlobalData.getInstance().getLatitude(), 1e-4);

        // btnWorld switches the list to the one holding New York before it can be picked.
        settings.findViewById(R.id.btnWorld).performClick();
        pick(settings, "New York, USA");
        assertEquals("- 05:00", text(settings, R.id.textViewTimezone));
        assertEquals("New York, USA", settings.getTitle().toString());
        assertEquals(-74.01f, GlobalData.getInstance().getLongitude(), 1e-4);
        assertEquals("America/New_York", GlobalData.getInstance().getTimeZoneString());
        SharedPreferences saved = settings.getSharedPreferences("UserInfo", 0);
        assertEquals("New York, USA", saved.getString("CityName", ""));
        assertEquals("America/New_York", saved.getString("TimeZone", ""));
        assertEquals(40.71f, saved.getFloat("Latitude", 0), 1e-4);
        assertEquals(-74.01f, saved.getFloat("Longitude", 0), 1e-4);
    }

    @Test
    public void theStartScreenAndTheNextStartShowTheSavedPlace() {
        ActivityController<MainActivity> start = FreshStart.launch();
        // Pausing the start screen first lets start.resume() later run its resume step, which must
        // reread the place.
        MainActivity main = start.pause().get();
        ActivityController<SettingsActivity> settings = openLocation(main);
        pick(settings.get(), "Kolkata, West Bengal");
        settings.pause().stop().destroy();
        start.resume();
        assertEquals("Kolkata, West Bengal", ((TextView) main.findViewById(R.id.location)).getText().toString());

        // FreshStart clears GlobalData, so Kolkata here can only come from the saved preferences.
        MainActivity next = FreshStart.start();
        assertEquals("Kolkata, West Bengal", ((TextView) next.findViewById(R.id.location)).getText().toString());
        assertEquals(88.36f, GlobalData.getInstance().getLongitude(), 1e-4);
        // the day details compute for Kolkata: the sun rises there near 06:18 in late January, an hour before Mumbai
        View page = PanchangDetailsActivityTest.page(PanchangDetailsActivityTest.openDetails("25"), 1);
        assertTrue(PanchangDetailsActivityTest.text(page, R.id.sunrise).startsWith("Sunrise: Jan 25, 06:1"));
    }
}
