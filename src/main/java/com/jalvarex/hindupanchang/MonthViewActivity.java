/*
 * Shows one Gregorian month as a grid of custom cells, with rows for the weekdays starting at
 * Sunday and columns for a title column plus five weeks, and marks each date with thithi text,
 * colors and icons from a PanchangCalculator. onCreate opens the calculator's database, builds the
 * cells and layout once, sets month and year to today in the GlobalData time zone, then runs
 * createThithiArray followed by displayCalendar. The four navigation buttons change the static
 * month and year, clamp them to 1900 through 2099 and repeat that same pair of calls. Tapping a
 * dated cell starts PanchangDetailsActivity with that date in a Calendar extra, while banner and
 * interstitial ads load alongside.
 */
package com.jalvarex.hindupanchang;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.ListIterator;
import java.util.TimeZone;

public class MonthViewActivity extends AppCompatActivity {

    /** Convert degrees to Radians */
    public static final double DEG_TO_RAD = Math.PI/180.0;

    /** Convert Radians to Degrees */
    public static final double RAD_TO_DEG = 180.0/Math.PI;

    /** Astronomical Unit, in km. */
    public static final double AU = 149597870.691;

    // Weekday titles shown in the first column, one per row
    private String[] dayStringsEnglish = {"Sun","Mon","Tues","Wed","Thu", "Fri", "Sat"};
    /**
     * Each array is indexed by row, with 0 for Sunday, matching DAY_OF_WEEK minus 1 in
     * displayCalendar; displayDayTitle picks one array according to the GlobalData language.
     */
    private String[] dayStringsMarathi = {"रवि","सोम","मंगळ","बुध","गुरु", "शुक्र", "शनि"};
    private String[] dayStringsHindi = {"रवि","सोम","मंगल","बुध","गुरु", "शुक्र", "शनि"};
    private String[] dayStringsGujarathi = {"રવિ","સોમ","મંગળ","બુધ","ગુરુ", "શુક્ર", "શનિ"};

    /**
     * These are static, so every cell's click listener reads the displayed month and year at tap
     * time rather than at creation; month is 1-based (1 is January), unlike Calendar.MONTH.
     */
    private static int month = 1;
    private static int year = 2016;

    /**
     * Reset to 1 on each displayCalendar call and advanced once per filled cell, so after the grid
     * loop it holds the first date that did not fit.
     */
    private int dateValue = 1; // date to display in each cell

    /**
     * Column 0 holds the weekday titles and columns 1 to 5 hold the weeks.
     */
    DateCellView[][] dateCellArray = new DateCellView[7][6]; // [day of week][week]
    /**
     * MAX_ROWS and MAX_COLUMNS must equal the two dimensions of dateCellArray, since every loop
     * over the grid uses them as bounds.
     */
    private int MAX_ROWS = 7;
    private int MAX_COLUMNS = 6;

    /**
     * Its database is opened at the start of onCreate and closed in onDestroy, and every thithi
     * and panchang lookup below goes through this one instance.
     */
    PanchangCalculator calculator = new PanchangCalculator();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        calculator.closeDatabase();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened before anything is drawn, because displayCalendar calls the calculator for every
        // date in the month.
        calculator.openDatabase();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // Requesting a new ad on close means one may already be loaded the next time a month
        // change wraps the year.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
            @Override
            public void onAdLoaded() {
                System.out.println(getClass().getCanonicalName() + " Interstitial loaded");
            }
        });
        requestNewInterstitial();

        setContentView(R.layout.activity_month_view);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // constructTable reads each cell from dateCellArray, so the cells must be created first.
        createDateCellArray();
        constructTable();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));

        // Calendar.MONTH is 0-based, so for example March comes back as 2 and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1; // current month in the calendar
        year = calendar.get(Calendar.YEAR); // current year in the calendar

        System.out.println("creating calendar for " + month + "/" + year);
        // createThithiArray always runs just before displayCalendar, here and in every button
        // handler, so the calculator receives the new month and year before the grid is redrawn.
        createThithiArray();

        displayCalendar();

        Button b1 = (Button)findViewById(R.id.nextMonth);
        b1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Stepping past December wraps to January of the next year, and only this wrap
                // shows a loaded interstitial. The clamp below then pins the result: from December
                // 2099, month becomes 13, wraps to 1/2100, and ends back at 12/2099.
                month++;
                if ( month > 12) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                    month = 1;
                    year++;
                }
                if ( year > 2099) {
                    month = 12; year = 2099;
                }
                createThithiArray();
                displayCalendar();
            }
        });

        Button b2 = (Button)findViewById(R.id.previousMonth);
        b2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // This mirrors the next-month handler: from January 1900, month becomes 0, wraps
                // to 12/1899, and the clamp resets it to 1/1900.
                month--;
                if ( month < 1) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    month = 12;
                    year--;
                }
                if (year < 1900) {
                    month = 1;
                    year = 1900;
                }
                createThithiArray();
                displayCalendar();
            }
        });
        Button b3 = (Button)findViewById(R.id.nextYear);
        b3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Only the year changes; once it passes 2099 the month is also forced to December,
                // so the view stays on the last allowed month.
                year++;
                if ( year > 2099) {
                    month = 12; // December
                    year = 2099;
                }
                createThithiArray();
                displayCalendar();
            }
        });

        Button b4 = (Button)findViewById(R.id.previousYear);
        b4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Once the year drops below 1900 the month is also forced to January, so the view
                // stays on the first allowed month.
                year--;
                if ( year < 1900) {
                    month = 1; // January
                    year = 1900;
                }
                createThithiArray();
                System.out.println("before display calendar");
                displayCalendar();
                System.out.println("after display calendar");
            }
        });
    }

    private void createThithiArray() {
        System.out.println("creating thithi array");
        calculator.createThithiTableForTheMonth(month, year);
        System.out.println("thithi array created");
    }

    InterstitialAd mInterstitialAd;
    /**
     * mInterstitialAd must already exist when this runs; it is called once from onCreate and again
     * after every close, each time marking the emulator and one listed device as test devices.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                // Enable Test Device
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("AFB49A11A2B5D0156E1D71DCDD40B864")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * All cells are created once with the application context; later redraws only change their
     * contents and never replace them.
     */
    void createDateCellArray() {
        for (int i = 0; i < MAX_ROWS; i++) {
            for (int j = 0; j < MAX_COLUMNS; j++) {
                dateCellArray[i][j] = new DateCellView(getApplicationContext());
            }
        }
    }

    /**
     * Adds a single vertical LinearLayout under R.id.container, holding MAX_ROWS horizontal rows
     * of MAX_COLUMNS cells. A weight of 1.0 on rows and cells splits the space equally, and the
     * 1-pixel margins let the purple table background show through as grid lines.
     */
    void constructTable() {

        LinearLayout container = (LinearLayout) findViewById(R.id.container);

        LayoutParams tableParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams rowLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
        LayoutParams imageLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
        imageLayoutParams.setMargins(1, 1, 1, 1);

        LinearLayout table = new LinearLayout(this.getApplicationContext() );
        table.setLayoutParams(tableParams);
        table.setOrientation(LinearLayout.VERTICAL);
        table.setBackgroundColor(Color.rgb(116, 52, 166));

        for (int i = 0; i < MAX_ROWS; i++) { // rows first
            LinearLayout row = new LinearLayout(this.getApplicationContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(rowLayoutParams);

            for (int j = 0; j < MAX_COLUMNS; j++) { // iterate on each column
                int bgColor = Color.LTGRAY; // default light gray color
                // Column 0 starts white, but displayDayTitle later recolors it dark gray.
                if (j == 0)
                    bgColor = Color.WHITE;

                DateCellView dateCell = dateCellArray[i][j];
                dateCell.setThithiString(" ");

                dateCell.setLayoutParams(imageLayoutParams);
                dateCell.setBackgroundColor(bgColor); // line between the tiles

                // A cell stores only its day number, so the listener takes month and year from the
                // static fields at tap time; for example, day 7 in month 3 becomes "03/07/"
                // followed by the four-digit year.
                dateCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeZone(TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString()));
                        Date date = calendar.getTime(); // default
                        try
                        {
                            DateCellView dateOrWeekday = (DateCellView)view;
                            String dateString = dateOrWeekday.getmDateString();
                            // Title cells and blank cells carry an empty date string, so tapping
                            // them opens nothing.
                            if (dateString.equals("")) {
                                System.out.println("cell is null");
                                return;
                            }
                            System.out.println("clicked date: " + dateString);
                            String modifiedDateString = String.format("%02d/%02d/%04d", month, Integer.parseInt(dateString), year);
                            date = formatter.parse(modifiedDateString);
                        }
                        catch (ParseException e)
                        {
                            // After a parse failure, date still holds the current time from the
                            // calendar above, so the details screen opens for the present moment.
                            e.printStackTrace();
                        }

                        calendar.setTime(date);

                        Intent myIntent = new Intent(MonthViewActivity.this, PanchangDetailsActivity.class);
                        // The Calendar travels as a Serializable extra, and
                        // PanchangDetailsActivity reads it back by casting it to
                        // GregorianCalendar.
                        myIntent.putExtra("selectedDate", calendar);
                        MonthViewActivity.this.startActivity(myIntent);
                    }
                });

                row.addView(dateCell);
            }
            table.addView(row);
        }
        container.addView(table);
    }

    /**
     * Returns the date of the first collection entry whose thithi number is 18, or an empty string
     * if no entry matches; displayCalendar uses the result to place the chaturthi icon.
     */
    String scanForKrishnaChaturti() {
        String date = "";

        ArrayList<ThithiData> thithiArray = GlobalData.getInstance().getThithiCollection();
        // Collections.reverse reorders the list returned by the getter in place; the search below
        // then walks the list returned by a second getter call.
        Collections.reverse(thithiArray);

        ListIterator<ThithiData> iterator = GlobalData.getInstance().getThithiCollection().listIterator();
        while(iterator.hasNext()) {
            ThithiData td = iterator.next();
            if (td.getThithiNumber() == 18) {
                // Only the first eight characters are kept so the result can be compared with the
                // YYYYMMDD strings built in displayCalendar; an empty result never equals one of
                // those strings, so no chaturthi icon appears.
                date = td.getDateString().substring(0,8);
                break;
            }
        }
        return date;
    }

    /**
     * Clears and refills week columns 1 to 5 for the static month and year, calling the calculator
     * once per date. It then moves any dates that did not fit into the blank top of the first
     * week, refreshes the title column, and sets the Gregorian and Hindu month headings.
     */
    void displayCalendar() {

        String chaturtiDate = scanForKrishnaChaturti();

        // we need to set current date for today
        DateFormat formatter;
        Calendar dateFirstOfMonth;

        formatter = new SimpleDateFormat("MM/dd/yyyy");
        dateFirstOfMonth = Calendar.getInstance();
        String currentTimeZoneString = GlobalData.getInstance().getTimeZoneString();

        // get all the relevant information about today from the calendar
        SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd");
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone(currentTimeZoneString));
        // Today's day, month and year are formatted in the GlobalData time zone, so the cyan
        // highlight follows that zone rather than the device zone.
        int today = Integer.parseInt(DATE_FORMAT.format(dateFirstOfMonth.getTime()));
        DATE_FORMAT = new SimpleDateFormat("MM");
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone(currentTimeZoneString));
        int todayMonth = Integer.parseInt(DATE_FORMAT.format(dateFirstOfMonth.getTime()));
        DATE_FORMAT = new SimpleDateFormat("yyyy");
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone(currentTimeZoneString));
        int todayYear = Integer.parseInt(DATE_FORMAT.format(dateFirstOfMonth.getTime()));

        // read the number of days in the month, then the day of week of the 1st
        Date date = dateFirstOfMonth.getTime();
        try {
            // The calendar is set to the 2nd of the displayed month, and getActualMaximum then
            // returns that month's length, from 28 to 31.
            String e = String.format("%02d/02/%04d", month, year);
            date = formatter.parse(e);
            dateFirstOfMonth.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int maxDate = dateFirstOfMonth.getActualMaximum(Calendar.DATE);

        // back to 1
        try {
            String e = String.format("%02d/01/%04d", month, year);
            date = formatter.parse(e);
            dateFirstOfMonth.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the row of the
        // 1st, which is also the number of blank cells at the top of week column 1. For example, a
        // month starting on Wednesday gives 4, so dow is 3 and rows 0 to 2 stay blank.
        int dow = dateFirstOfMonth.get(Calendar.DAY_OF_WEEK);
        dow = dow - 1;

        dateValue = 1; // reset the date value to be displayed, every time the method is invoked
        System.out.println("before for loop");
        // Cells are visited week by week and, within each week, from Sunday to Saturday, which is
        // the order the dates are counted in; this keeps dateValue equal to dateValuePlaceHolder
        // on every filled cell.
        for (int column = 1; column < MAX_COLUMNS; column++) { // weeks, from the 1st column to the 5th column
            for (int row = 0; row < MAX_ROWS; row++)  { // days of week
                DateCellView cell = dateCellArray[row][column];
                cell.setThithiString("");
                cell.setmDateString("");
                cell.setDayString("");
                cell.setBackgroundColor(Color.BLACK);
                cell.setExampleDrawable(null);
                cell.animate().alpha(0.0f).setDuration(2000);
                if (column==1 && row < dow) {
                    cell.setThithiString("");
                } else {

                    // With dow at 3, column 1 row 3 gives 0 + 3 - 3 + 1 = 1, while column 5 row 6
                    // gives 28 + 6 - 3 + 1 = 32, which is past any month, so that cell stays
                    // empty.
                    int dateValuePlaceHolder = ((column-1)*7) + (row - dow+1);

                    if (dateValuePlaceHolder <= maxDate) {
                        // display thithi
                        String dateStr = String.format("%04d%02d%02d",year, month, dateValue ); // YYYYMMDD through printf

                        long t1, t2;
                        t1 = System.currentTimeMillis();
                        PanchangData panchang = this.calculator.generateThithiData(dateStr);

                        t2 = System.currentTimeMillis();
                        System.out.println("execution time: " + (t2-t1));

                        String str = panchang.getThithi();

                        // Each check sets the drawable again, so later matches win: a chaturthi
                        // date replaces the ekadashi icon, and S15 or K15 replace both. Any thithi
                        // string containing 11 gets the ekadashi icon.
                        if (str.contains("11")) {
                            Drawable icon_ekadashi = getResources().getDrawable( R.drawable.photo_ekadashi );
                            cell.setExampleDrawable(icon_ekadashi);
                        }

                        if (chaturtiDate.equalsIgnoreCase(dateStr)) {
                            Drawable icon_chaturthi = getResources().getDrawable( R.drawable.photo_chaturthi );
                            cell.setExampleDrawable(icon_chaturthi);
                        }

                        if (str.equalsIgnoreCase("S15")) {
                            Drawable icon_pournima = getResources().getDrawable( R.drawable.photo_wmoon );
                            cell.setExampleDrawable(icon_pournima);
                        }

                        if (str.equalsIgnoreCase("K15")) {
                            Drawable icon_pournima = getResources().getDrawable( R.drawable.photo_bmoon );
                            cell.setExampleDrawable(icon_pournima);
                        }

                        if (str.startsWith("S")) {
                            cell.setBackgroundColor(Color.WHITE);
                        } else {
                            cell.setBackgroundColor(Color.LTGRAY);
                        }

                        if (str.startsWith("S") || str.startsWith("K")) {
                            cell.setExampleColor(Color.BLUE);
                        } else {
                            cell.setExampleColor(Color.BLACK);
                        }

                        cell.setThithiString(str);
                        cell.setmDateString(String.valueOf(dateValue));
                        // Today's cell turns cyan, overriding the white or gray set above, but
                        // only when the displayed month and year are the current ones.
                        if (dateValuePlaceHolder == today && todayMonth == month && todayYear == year)
                            cell.setBackgroundColor(Color.CYAN);
                        dateValue++;
                    } else {
                        cell.setThithiString("");
                        cell.setmDateString("");
                        cell.setDayString("");
                    }
                }
                // These settings apply to blank and filled cells alike, and row 0 (Sunday) draws
                // its day text in red.
                cell.setExampleDimension(50.0f);
                if (row==0)
                    cell.setDayColor(Color.RED);
                else
                    cell.setDayColor(Color.BLACK);
                cell.animate().alpha(1.0f).setDuration(2000);
            }
        }
        System.out.println("after for loop");

        // dates that did not fit into the grid go into the empty cells of the first week
        int i = 0;
        // The five week columns hold 35 slots, so dates beyond column 5 row 6 continue here in the
        // blank leading cells of column 1, starting at row 0. The overflow count is maxDate - (35
        // - dow), which is at most dow - 4, so it always fits into the dow blanks; for example, a
        // 31-day month with dow at 6 puts the 30th and 31st in rows 0 and 1.
        int nextDate = dateValue;
        while (nextDate <= maxDate) {
            // get the cell view
            DateCellView dateCell = dateCellArray[i++][1];

            String dateStr = String.format("%04d%02d%02d", year, month, nextDate); // YYYYMMDD through printf
            PanchangData panchang = this.calculator.generateThithiData(dateStr);

            String str = panchang.getThithi();

            if (str.contains("11")) {
                Drawable dr = getResources().getDrawable( R.drawable.photo_ekadashi );
                // An alpha of 175 out of 255 draws the icon partly transparent; in these overflow
                // cells only the ekadashi icon, thithi, date and background are set.
                dr.setAlpha(175);
                dateCell.setExampleDrawable(dr);
            }

            dateCell.setThithiString(str);
            dateCell.setmDateString(String.valueOf(nextDate));

            if (str.startsWith("S")) {
                dateCell.setBackgroundColor(Color.WHITE);
            } else {
                dateCell.setBackgroundColor(Color.LTGRAY);
            }
            nextDate++;
        }

        // display day of the week
        displayDayTitle();

        // display month name and year
        TextView t3 = (TextView)findViewById(R.id.textMonth);
        // Constants.getMonthName takes a 0-based index, so month - 1 is passed.
        t3.setText(""+ Constants.getMonthName(month-1));

        TextView t4 = (TextView)findViewById(R.id.textYear);
        t4.setText(""+ year);

        // Hindu month names on the first and on the last day of the month
        String dateStr = String.format("%04d%02d%02d",year, month, 1 ); // YYYYMMDD through printf
        // The Hindu month names for the 1st and for the last day are joined as "first /last"; for
        // example, names A and B give "A /B", and a single name is shown twice.
        PanchangData panchangData = this.calculator.generatePanchang(dateStr);
        String monthStr1 = panchangData.getHinduMonthName();

        dateStr = String.format("%04d%02d%02d",year, month, maxDate); // YYYYMMDD through printf
        panchangData = this.calculator.generatePanchang(dateStr);
        String monthStr2 = panchangData.getHinduMonthName();
        monthStr1 = monthStr1 + " /";
        monthStr1 = monthStr1 + monthStr2;

        TextView t6 = (TextView)findViewById(R.id.text_hindu_month);
        t6.setText(monthStr1);

    }

    /**
     * Clears the cell's thithi text, and only for column 0 of row calendarSecondRow writes
     * dateValue there and advances it, sharing the counter that displayCalendar resets.
     */
    void displayDate(DateCellView dateCell, int row, int column, int calendarSecondRow ) {

        dateCell.setThithiString("");
        if (row == calendarSecondRow && column == 0) {
            dateCell.setThithiString(""+dateValue);
            dateValue++;
        }
    }

    /**
     * Recolors column 0 dark gray and empties its date strings so taps there do nothing. Language
     * values 0 to 3 select English, Marathi, the dayStringsGujarathi array, or Hindi; any other
     * value sets no day string here.
     */
    void displayDayTitle() {
        for (int j = 0; j < MAX_ROWS; j++) {
            DateCellView dateCell = dateCellArray[j][0];
            dateCell.setBackgroundColor(Color.DKGRAY);
            dateCell.setmDateString("");
            dateCell.setThithiString("");
            dateCell.setDayColor(Color.WHITE);

            switch (GlobalData.getInstance().getLanguage()) {
                case 0:
                    dateCell.setDayString(dayStringsEnglish[j]);
                    break;
                case 1:
                    dateCell.setDayString(dayStringsMarathi[j]);
                    break;
                case 2:
                    dateCell.setDayString(dayStringsGujarathi[j]);
                    break;
                case 3:
                    dateCell.setDayString(dayStringsHindi[j]);
                    break;
            }

        }
    }

}
