/*
 * Entry screen of the app. On creation it starts the Calldorado SDK by broadcast and starts
 * Appjolt. It then copies saved preferences into the GlobalData singleton, keeps the application
 * context in a static field and shows the city name. It also stores the screen density and opens
 * MonthViewActivity from an image button. The options menu leads to location settings, language
 * selection, Calldorado settings or an about dialog.
 */
package com.jalvarex.hindupanchang;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.appjolt.sdk.Appjolt;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so the value is shared by every instance and starts at 0; it is separate from the
     * stored "Edition" preference, which LoadPrefs sends to GlobalData instead.
     */
    private static int edition = 0;
    /**
     * Holds the application context from the latest onCreate; getContext returns null before the
     * first onCreate runs.
     */
    private static Context context;

    public static int getEdition()
    {
        return edition;
    }
    public static void setEdition(int e)
    {
        edition = e;
    }

    public static Context getContext()
    {
        return context;
    }

    private void initializeCalldorado()
    {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

        // The broadcast is sent only when the telephony service exists and reports a device id;
        // setPackage keeps the intent inside this app's own package.
        if (tm != null && tm.getDeviceId() != null) {

                Intent intent = new Intent();
                intent.setAction("com.calldorado.android.intent.INITSDK");
                intent.setPackage(getApplicationContext().getPackageName());

                this.sendBroadcast(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeCalldorado();
        Appjolt.init(this);


        //SET DEFAULT LOCATIONS
        LoadPrefs();

        // This must be assigned before getDensityBucket runs below, because that method reaches
        // the window service through getContext().
        context = getApplicationContext();
        setContentView(R.layout.activity_main);

        ImageButton button = (ImageButton) findViewById(R.id.imageButton);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this, MonthViewActivity.class);
                startActivity(myIntent);
            }
        });

        // Runs after setContentView, since findViewById needs the inflated layout.
        displayLocation();

        //Save Density information for later use:
        int densityDpi = getDensityBucket();
        GlobalData.getInstance().setDensityDpi(densityDpi);

    }


    private void LoadPrefs()
    {
        // The stored "Edition" becomes the global language index. The default 0 selects the
        // plain SimpleDateFormat branch of the date formatter.
        SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);
        int Edition = settings.getInt("Edition", 0);
        GlobalData.getInstance().setLanguage(Edition);

        // The defaults apply when a key has never been saved, e.g. on first launch: Mumbai,
        // Asia/Kolkata, longitude 72.84 and latitude 19.01.
        String cityName = settings.getString("CityName", "Mumbai, Maharashtra");
        GlobalData.getInstance().setCityName(cityName);

        String timeZone = settings.getString("TimeZone", "Asia/Kolkata");
        GlobalData.getInstance().setTimeZoneString(timeZone);

        float longitude = settings.getFloat("Longitude", 72.84f);
        float latitude = settings.getFloat("Latitude", 19.01f);
        GlobalData.getInstance().setLongitude(longitude);
        GlobalData.getInstance().setLatitude(latitude);

    }


    private void displayLocation() {
        TextView locationTextView = (TextView) findViewById(R.id.location);
        locationTextView.setText(GlobalData.getInstance().getCityName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item ids 0 to 3 (Menu.NONE is 0) are the values that onOptionsItemSelected switches
        // on, so both methods must use the same ids.
        menu.add(Menu.NONE, Menu.NONE, 1, "Location");
        menu.add(Menu.NONE, Menu.NONE + 1, 2, "Language");
        menu.add(Menu.NONE, Menu.NONE + 2, 3, "Caller ID Settings");
        menu.add(Menu.NONE, Menu.NONE + 3, 4, "About");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case Menu.NONE:
                intent = new Intent(this, SettingsActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case Menu.NONE + 1:
                intent = new Intent(this, LanguageSelectionActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case Menu.NONE + 2:
                intent = new Intent(this, com.calldorado.android.ui.SettingsActivity.class);
                // Starts the Calldorado settings screen in a new task, clears activities above it
                // and keeps it out of the recents list.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
                break;
            case Menu.NONE + 3:
                Dialog dia = new about_dialog(this);
                // The window feature must be requested before the dialog sets its content view,
                // which happens in onCreate during show().
                dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dia.show();
                break;
            default:
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner (non-static) class, so its startActivity call resolves to the enclosing MainActivity.
     * button2 closes the dialog; button opens a Play Store search.
     */
    public class about_dialog extends Dialog
    {
        public about_dialog(Context context) {
            super(context);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.menu_about);

            findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });

            findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=abcom&so=1&c=apps"));
                    startActivity(browserIntent);
                }
            });
        }
    }

    /**
     * Reads the display through the static context rather than this activity, so it depends on
     * onCreate having set that field first.
     */
    public int getDensityBucket() {
        WindowManager wm = (WindowManager) MainActivity.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // density bucket of the device, e.g. 120, 160, 240, 320
        return dm.densityDpi;
    }


    @Override
    protected void onResume() {
        super.onResume();
        displayLocation();
    }

}
