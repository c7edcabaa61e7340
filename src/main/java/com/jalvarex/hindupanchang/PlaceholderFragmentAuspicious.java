/*
 * Builds the auspicious-times page. It inflates a layout, requests a banner ad, labels the
 * headings by the language setting in GlobalData, and fills the Amrut and Abhijit rows from a
 * shared PanchangData. Each row gets formatted start and end strings and a TimelineView, which is
 * given the period's start, its end and the selected date. newInstance should set the static data
 * and date before the view is built; otherwise onCreateView takes them from GlobalData and from
 * the hosting PanchangDetailsActivity.
 */
package com.jalvarex.hindupanchang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.GregorianCalendar;

public class PlaceholderFragmentAuspicious extends Fragment {

    /**
     * These are static, so the latest newInstance call decides what every instance of this
     * fragment shows. A fragment that the system rebuilds without newInstance, as after the
     * process was restarted, takes them from the activity in onCreateView.
     */
    private static PanchangData data;
    private static GregorianCalendar selectedDate;

    public static PlaceholderFragmentAuspicious newInstance(int sectionNumber, GregorianCalendar date) {
        // Stores the current GlobalData.getData() and the given date in the shared static fields
        // and returns a new fragment with no argument bundle, so those values exist only in the
        // statics.
        PlaceholderFragmentAuspicious fragment = new PlaceholderFragmentAuspicious();
        data = GlobalData.getData();
        selectedDate = date;
        return fragment;
    }

    /**
     * The framework re-creates fragments through this public no-argument constructor, so no state
     * can be passed in here.
     */
    public PlaceholderFragmentAuspicious() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_auspicious_times, container, false);
        // Only values that are still null are filled, so anything newInstance set earlier is kept.
        // The cast below requires the host activity to be a PanchangDetailsActivity.
        if (data == null)
            data = GlobalData.getData();
        if (selectedDate == null)
            selectedDate = ((PanchangDetailsActivity) getActivity()).selectedDate;

        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
        // A fresh ad request is built each time the view is created, so every re-creation of the
        // view loads the banner again.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView view = (TextView)rootView.findViewById(R.id.title);
        TextView viewAmrutTitle = (TextView)rootView.findViewById(R.id.amrut_title);
        TextView viewAbhijitTitle = (TextView)rootView.findViewById(R.id.abhijit_title);
        // Value 0 gets English labels, 1 and 3 share the same Devanagari labels, and 2 gets
        // Gujarati ones. Since there is no default branch, any other value leaves the texts from
        // the layout.
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                view.setText("Auspicious");
                viewAmrutTitle.setText("Amrut");
                viewAbhijitTitle.setText("Abhijit");
                break;
            case 1:
            case 3:
                view.setText("शुभ");
                viewAmrutTitle.setText("अमृत");
                viewAbhijitTitle.setText("अभिजित");
                break;
            case 2:
                view.setText("શુભ");
                viewAmrutTitle.setText("અમૃત");
                viewAbhijitTitle.setText("અભિજિત");
                break;

        }


        String text = data.getAmrutKalStartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.amrutkala_starttime)).setText(text);

        text = data.getAmrutKalEndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.amrutkala_endtime)).setText(text);

        TimelineView timeline = (TimelineView) rootView.findViewById(R.id.amrut_timeline);
        // The timeline takes the raw start and end values from data, while the text views above
        // take data's preformatted strings for the same period.
        timeline.setStartDate(data.getAmrutKalaStartDate());
        timeline.setEndDate(data.getAmrutKalaEndDate());
        timeline.setSelectedDate(selectedDate);

        // A day may have no Abhijit period. A null start makes both time fields read Not today,
        // and the Abhijit timeline then gets no dates at all.
        if (data.getAbhijitStartDate() != null) {
            text = data.getAbhijitStartDateAsFormattedString();
            ((TextView) rootView.findViewById(R.id.abhijit_starttime)).setText(text);

            text = data.getAbhijitEndDateAsFormattedString();
            ((TextView) rootView.findViewById(R.id.abhijit_endtime)).setText(text);

            TimelineView timeline1 = (TimelineView) rootView.findViewById(R.id.abhijit_timeline);
            timeline1.setStartDate(data.getAbhijitStartDate());
            timeline1.setEndDate(data.getAbhijitEndDate());
            timeline1.setSelectedDate(selectedDate);
        } else {
            text = "Not today";
            ((TextView) rootView.findViewById(R.id.abhijit_starttime)).setText(text);

            text = "Not today";
            ((TextView) rootView.findViewById(R.id.abhijit_endtime)).setText(text);
        }

            return rootView;
    }

}
