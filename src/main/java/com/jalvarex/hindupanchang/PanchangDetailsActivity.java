package com.jalvarex.hindupanchang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Shows four pages of panchang details for the date passed under "selectedDate".
 */
public class PanchangDetailsActivity extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    private String selectedDateString;
    public java.util.GregorianCalendar selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_panchang_details);

        // put the selected date in the title, e.g. Sep 28, 2016 Wednesday
        selectedDate = (java.util.GregorianCalendar) getIntent().getSerializableExtra("selectedDate");
        Date date = selectedDate.getTime();

        SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy EEEE");
        String dateInString = DATE_FORMAT.format(date);

        setTitle(dateInString);

        // yyyyMMdd matches the YYYYMMDD strings MonthViewActivity gives the calculator.
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String selectedDateString = formatter.format(selectedDate.getTime()); // have the selected date as string

        // global data, as it is going to be used by all other fragments
        PanchangCalculator calc = new PanchangCalculator();
        PanchangData panchangData = calc.generatePanchang(selectedDateString);
        // Stored before the adapter is set, so fragments created by the pager can read it.
        GlobalData.setData(panchangData);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

    }

    /**
     * Positions 0–3 map to the detail, sun/moon, auspicious and inauspicious fragments. Each gets
     * a 1-based page number and the selected date.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            Fragment fragment = null;

            switch(position)
            {
                case 0:
                    fragment = PlaceholderFragmentPanchangDetails.newInstance(position + 1, selectedDate);
                    break;
                case 1:
                    fragment = PlaceholderFragmentSunMoon.newInstance(position + 1, selectedDate);
                    break;
                case 2:
                    fragment = PlaceholderFragmentAuspicious.newInstance(position + 1, selectedDate);
                    break;
                case 3:
                    fragment = PlaceholderFragmentInauspicious.newInstance(position + 1, selectedDate);
                    break;
            }
            // Null for any position outside 0–3; getCount keeps the pager within that range.
            return fragment;
        }

        /**
         * Must equal the number of cases in getItem.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
