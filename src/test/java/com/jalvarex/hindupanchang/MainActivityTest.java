/*
 * Drives the start screen under Robolectric. Each test begins from FreshStart, then checks the
 * default place, what each options-menu entry opens by index, and that a chosen language survives
 * a restart through the saved preferences.
 */
package com.jalvarex.hindupanchang;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheDefaultPlaceAndSavesTheDensity() {
        MainActivity main = FreshStart.start();
        assertEquals("Mumbai, Maharashtra", ((TextView) main.findViewById(R.id.location)).getText().toString());
        assertEquals("Asia/Kolkata", GlobalData.getInstance().getTimeZoneString());
        // The longitude is compared with a small delta because GlobalData keeps it as a float.
        assertEquals(72.84f, GlobalData.getInstance().getLongitude(), 1e-4);
        assertTrue(GlobalData.getInstance().getDensityDpi() > 0);
    }

    @Test
    public void locationMenuOpensTheSettings() {
        MainActivity main = FreshStart.start();
        // Menu entries are clicked by index: 0 location, 1 language, 2 caller-ID settings, 3
        // about. Reordering the menu breaks these tests.
        shadowOf(main).clickMenuItem(0);
        FreshStart.next(main, SettingsActivity.class);
    }

    @Test
    public void languageChosenIsSavedAndReadAtTheNextStart() {
        MainActivity main = FreshStart.start();
        shadowOf(main).clickMenuItem(1);
        LanguageSelectionActivity languages = FreshStart.next(main, LanguageSelectionActivity.class).get();
        ListView list = (ListView) languages.findViewById(R.id.languageList);
        assertEquals(4, list.getCount());
        shadowOf(list).performItemClick(2);
        assertTrue(languages.isFinishing());
        assertEquals(2, main.getSharedPreferences("UserInfo", 0).getInt("Edition", 0));

        // The second FreshStart clears GlobalData, so the language read here can only come from
        // the preference written by the list click.
        FreshStart.start();
        assertEquals(2, GlobalData.getInstance().getLanguage());
    }

    @Test
    public void callerIdMenuOpensTheSdkSettings() {
        MainActivity main = FreshStart.start();
        shadowOf(main).clickMenuItem(2);
        // This entry must lead to the SDK's own SettingsActivity, not the app's class with the
        // same simple name.
        FreshStart.next(main, com.calldorado.android.ui.SettingsActivity.class);
    }

    @Test
    public void aboutDialogClosesOrOpensTheStore() {
        MainActivity main = FreshStart.start();
        shadowOf(main).clickMenuItem(3);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // button starts a view intent for the store search, and button2 dismisses the dialog.
        about.findViewById(R.id.button).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=abcom&so=1&c=apps", store.getDataString());

        about.findViewById(R.id.button2).performClick();
        assertFalse(about.isShowing());
    }
}
