/*
 * Builds the main panchang page. After inflating its layout and requesting a banner ad, it shows
 * the Hindu month name and the Vikram and Saka samvat lines. It also shows the thithi, nakshatra,
 * two karans and yoga, each as a language-dependent prefix plus a name taken from the shared
 * PanchangData. Each of those five periods also gets formatted start and end strings and a
 * TimelineView set to its start, end and the selected date. Every prefix comes from its own switch
 * on the language setting in GlobalData.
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

public class PlaceholderFragmentPanchangDetails extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * These are static, so the latest newInstance call decides what every instance shows. A
     * fragment that the system rebuilds without newInstance, as after the process was
     * restarted, takes them from the activity in onCreateView.
     */
    private static PanchangData data;
    private static GregorianCalendar selectedDate;

    public static PlaceholderFragmentPanchangDetails newInstance(int sectionNumber, GregorianCalendar date) {
        // Stores GlobalData.getData() and the date in the static fields that every instance reads,
        // then returns a new fragment without an argument bundle.
        PlaceholderFragmentPanchangDetails fragment = new PlaceholderFragmentPanchangDetails();
        data = GlobalData.getData();
        selectedDate = date;
        return fragment;
    }

    /**
     * The framework re-instantiates fragments through this public no-argument constructor, so
     * state cannot be passed through it.
     */
    public PlaceholderFragmentPanchangDetails() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_panchang_details, container, false);
        // Only null statics are replaced, so values from newInstance survive. The date fallback
        // casts the host, which therefore has to be a PanchangDetailsActivity.
        if (data == null)
            data = GlobalData.getData();
        if (selectedDate == null)
            selectedDate = ((PanchangDetailsActivity) getActivity()).selectedDate;

        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
        // A new ad request is issued on each onCreateView, so the banner reloads every time this
        // view is re-created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView textView = (TextView) rootView.findViewById(R.id.text_hindu_month_name);
        // The month name is shown exactly as data returns it, with no language prefix.
        String text = data.getHinduMonthName();
        textView.setText(text);


        textView = (TextView) rootView.findViewById(R.id.vikram_samvat);
        // The prefix starts empty, so a language value outside 0 to 3 matches no case and the line
        // shows just the samvat value.
        String vikramString = "";
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                vikramString = "Vikram Samvat: ";
                break;
            case 1:
            case 3:
                vikramString = "विक्रम संवत: ";
                break;
            case 2:
                vikramString = "વિક્રમ સંવત: ";
                break;
        }

        text = vikramString + data.getVikramSamvat();
        textView.setText(text);

        textView = (TextView) rootView.findViewById(R.id.shake_samvat);
        String shakeString = "";
        // Unlike the other prefix switches, values 1 and 3 get different prefixes here: 3 adds the
        // word संवत after शके.
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                shakeString = "Shake : ";
                break;
            case 1:
                shakeString = "शके : ";
                break;
            case 2:
                shakeString = "શક સમ્વત : ";
                break;
            case 3:
                shakeString = "शके संवत: ";
                break;
        }

        // For example, with language 0 and a Saka samvat of 1945, the line reads Shake : 1945,
        // followed by a space and the samvat name.
        text = shakeString + data.getSakaSamvat() + " " + data.getSakaSamvatName();
        textView.setText(text);

        textView = (TextView) rootView.findViewById(R.id.thithi_name);
        String thithiString = "";
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                thithiString = "Thithi: ";
                break;
            case 1:
            case 3:
                thithiString = "तिथी: ";
                break;
            case 2:
                thithiString = "તિથિ: ";
                break;

        }

        // As with every prefix here, a language value that no case matches leaves the prefix
        // empty, so only the thithi name appears.
        text = thithiString + data.getThithiName();
        textView.setText(text);


        text = data.getThithiStartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.thithi_start_date)).setText(text);

        text = data.getThithiEndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.thithi_end_date)).setText(text);

        TimelineView timeline = (TimelineView) rootView.findViewById(R.id.thithi_timeline);
        // The timeline gets the raw start and end from data, while the two text views above get
        // data's preformatted strings for the same thithi.
        timeline.setStartDate(data.getThithiStartDate());
        timeline.setEndDate(data.getThithiEndDate());
        timeline.setSelectedDate(selectedDate);

        String nakshatraString = "";
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                nakshatraString = "Nakshatra: ";
                break;
            case 1:
            case 3:
                nakshatraString = "नक्षत्र: ";
                break;
            case 2:
                nakshatraString = "નક્ષત્ર : ";
                break;
        }

        text = nakshatraString + data.getNakshatraName();
        ((TextView) rootView.findViewById(R.id.nakshatra_name)).setText(text);

        text = data.getNakshatraStartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.nakshatra_starttime)).setText(text);

        text = data.getNakshatraEndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.nakshatra_endtime)).setText(text);

        TimelineView timeline1 = (TimelineView) rootView.findViewById(R.id.nakshatra_timeline);
        timeline1.setStartDate(data.getNakshatraStartDate());
        timeline1.setEndDate(data.getNakshatraEndDate());
        timeline1.setSelectedDate(selectedDate);

        String karan1String = "";
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                karan1String = "Karan 1: ";
                break;
            case 1:
            case 3:
                karan1String = "करण १: ";
                break;
            case 2:
                karan1String = "કરન ૧: ";
                break;
        }

        text = karan1String + data.getKaran1Name();
        ((TextView) rootView.findViewById(R.id.karan1_name)).setText(text);

        text = data.getKaran1StartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.karan1_starttime)).setText(text);

        text = data.getKaran1EndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.karan1_endtime)).setText(text);

        TimelineView timeline2 = (TimelineView) rootView.findViewById(R.id.karan1_timeline);
        // The first karan's bar runs from getKara1StartDate to getKaran1EndDate. That end value is
        // reused below as the start of the second karan's bar.
        timeline2.setStartDate(data.getKara1StartDate());
        timeline2.setEndDate(data.getKaran1EndDate());
        timeline2.setSelectedDate(selectedDate);

        String karan2String = "";
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                karan2String = "Karan 2: ";
                break;
            case 1:
            case 3:
                karan2String = "करण २: ";
                break;
            case 2:
                karan2String = "કરન ૨: ";
                break;
        }

        text = karan2String + data.getKaran2Name();
        ((TextView) rootView.findViewById(R.id.karan2_name)).setText(text);

        text = data.getKaran2StartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.karan2_starttime)).setText(text);

        text = data.getKaran2EndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.karan2_endtime)).setText(text);

        // The second karan starts where the first one ends
        TimelineView timeline3 = (TimelineView) rootView.findViewById(R.id.karan2_timeline);
        // The text above still shows data's own karan 2 start string; only this bar takes karan
        // 1's end as its start. For example, if karan 1 ends at 10:15 and karan 2 ends at 22:40,
        // the bar spans 10:15 to 22:40.
        timeline3.setStartDate(data.getKaran1EndDate());
        timeline3.setEndDate(data.getKaran2EndDate());
        timeline3.setSelectedDate(selectedDate);

        String yogaString = "";
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                yogaString = "Yoga: ";
                break;
            case 1:
            case 3:
                yogaString = "योग: ";
                break;
            case 2:
                yogaString = "યોગ: ";
                break;
        }
        // The yoga row follows the same pattern as the others: a prefix plus a name, then
        // formatted times, then a TimelineView with raw start, end and the selected date.
        text = yogaString + data.getYogaName();
        ((TextView) rootView.findViewById(R.id.yoga_name)).setText(text);

        text = data.getYogaStartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.yoga_starttime)).setText(text);

        text = data.getYogaEndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.yoga_endtime)).setText(text);

        TimelineView timeline4 = (TimelineView) rootView.findViewById(R.id.yoga_timeline);
        timeline4.setStartDate(data.getYogaStartDate());
        timeline4.setEndDate(data.getYogaEndDate());
        timeline4.setSelectedDate(selectedDate);

        return rootView;
    }

}
