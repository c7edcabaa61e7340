/*
 * Builds the inauspicious-times page. After inflating its layout and requesting a banner ad, it
 * labels the page title and seven period headings by the language setting in GlobalData. It then
 * fills seven periods from a shared PanchangData: Varjya 1 and 2, Rahukal, Gulika Kalam, Yama
 * Gandam, and Durmuhurta 1 and 2. Each period gets formatted start and end strings and a timeline
 * view given its start, end and the selected date. Whether Varjya 2 is shown depends on data
 * having a start date for it, and whether Durmuhurta 2 is shown depends on the weekday of the
 * selected date.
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

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PlaceholderFragmentInauspicious extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * These are static and shared by every instance. newInstance sets them; a fragment that the
     * system rebuilds without it, as after the process was restarted, takes them from the
     * activity in onCreateView.
     */
    private static GregorianCalendar selectedDate;
    private static PanchangData data;


    public static PlaceholderFragmentInauspicious newInstance(int sectionNumber, GregorianCalendar date) {
        // Saves GlobalData.getData() and the date in the static fields shared by every instance,
        // then returns a new fragment that carries no argument bundle.
        PlaceholderFragmentInauspicious fragment = new PlaceholderFragmentInauspicious();
        data = GlobalData.getData();
        selectedDate = date;
        return fragment;
    }

    /**
     * The public no-argument constructor is what the framework calls when it re-creates the
     * fragment, so it must stay empty and public.
     */
    public PlaceholderFragmentInauspicious() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inauspicious_times, container, false);
        // Each value is filled only if it is still null, keeping what newInstance stored. The
        // fallback for the date casts the host, so the host must be a PanchangDetailsActivity.
        if (data == null)
            data = GlobalData.getData();
        if (selectedDate == null)
            selectedDate = ((PanchangDetailsActivity) getActivity()).selectedDate;

        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
        // The request is rebuilt on every onCreateView, so the banner reloads whenever the view is
        // re-created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView viewTitle = (TextView)rootView.findViewById(R.id.title);
        TextView viewVraja1Title = (TextView)rootView.findViewById(R.id.vraja1_title);
        TextView viewVraja2Title = (TextView)rootView.findViewById(R.id.vraja2_title);
        TextView viewRahukalTitle = (TextView)rootView.findViewById(R.id.rahukal_title);
        TextView viewGulikaKalamTitle = (TextView)rootView.findViewById(R.id.gulika_kalam_title);
        TextView viewYamaGandamTitle = (TextView)rootView.findViewById(R.id.yama_gandam_title);
        TextView viewDur1Title = (TextView)rootView.findViewById(R.id.dumuhurtam1_title);
        TextView viewDur2Title = (TextView)rootView.findViewById(R.id.dumuhurtam2_title);
        // Value 0 gives English headings, 1 and 3 share one set of Devanagari headings, and 2
        // gives Gujarati. With no default branch, any other value keeps the layout's own texts for
        // all eight views.
        switch (GlobalData.getInstance().getLanguage()) {
            case 0:
                viewTitle.setText("Inauspicious");
                viewVraja1Title.setText("Varjya 1");
                viewVraja2Title.setText("Varjya 2");
                viewRahukalTitle.setText("Rahukal");
                viewGulikaKalamTitle.setText("Gulika Kalam");
                viewYamaGandamTitle.setText("Yama Gandam");
                viewDur1Title.setText("Durmuhurta 1");
                viewDur2Title.setText("Durmuhurta 2");
                break;
            case 1:
            case 3:
                viewTitle.setText("अशुभ");
                viewVraja1Title.setText("वर्ज्य १ ");
                viewVraja2Title.setText("वर्ज्य २ ");
                viewRahukalTitle.setText("राहुकाल");
                viewGulikaKalamTitle.setText("गुलिका कालम ");
                viewYamaGandamTitle.setText("यम गंडम ");
                viewDur1Title.setText("दूरमुहूर्त १");
                viewDur2Title.setText("दूरमुहूर्त २");
                break;
            case 2:
                viewTitle.setText("અશુભ");
                viewVraja1Title.setText("વર્જ્ય ૧");
                viewVraja2Title.setText("વર્જ્ય ૨");
                viewRahukalTitle.setText("રાહુ કાલ");
                viewGulikaKalamTitle.setText("ગુલીકા કાલ");
                viewYamaGandamTitle.setText("યમ ગન્ડમ");
                viewDur1Title.setText("દુરમુહુર્ત ૧");
                viewDur2Title.setText("દુરમુહુર્ત ૨");
                break;

        }

        // Varjya 1 is filled without any null check. Its text views take data's preformatted
        // strings, while the timeline below takes the raw start and end values.
        String text = data.getVraja1KalStartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.vraja1_start_date)).setText(text);

        text = data.getVraja1KalEndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.vrajal_end_date)).setText(text);

        TimelineView timeline = (TimelineView) rootView.findViewById(R.id.vraja1_timeline);
        timeline.setStartDate(data.getVraja1KalStartDate());
        timeline.setEndDate(data.getVraja1KalEndDate());
        timeline.setSelectedDate(selectedDate);

        // Varjya 2 may not occur on a given day. With a null start, both fields read Not today and
        // the vraja2 timeline is left without start, end or selected date.
        if (data.getVraja2KalStartDate() != null) {
            text = data.getVraja2KalStartDateAsFormattedString();
            ((TextView) rootView.findViewById(R.id.vraja2_start_date)).setText(text);

            text = data.getVraja2KalEndDateAsFormattedString();
            ((TextView) rootView.findViewById(R.id.vraja2_end_date)).setText(text);

            TimelineView timeline1 = (TimelineView) rootView.findViewById(R.id.vraja2_timeline);
            timeline1.setStartDate(data.getVraja2KalStartDate());
            timeline1.setEndDate(data.getVraja2KalEndDate());
            timeline1.setSelectedDate(selectedDate);
        } else {
            text = "Not today";
            ((TextView) rootView.findViewById(R.id.vraja2_start_date)).setText(text);

            text = "Not today";
            ((TextView) rootView.findViewById(R.id.vraja2_end_date)).setText(text);
        }

        text = data.getRahuKalStartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.rahukal_start_date)).setText(text);

        text = data.getRahuKalEndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.rahukal_end_date)).setText(text);

        // Rahukal, Gulika Kalam, Yama Gandam and both Durmuhurta rows use SingleDayTimelineView
        // instead of TimelineView. They are fed in the same order: start, then end, then the
        // selected date.
        SingleDayTimelineView timeline2 = (SingleDayTimelineView) rootView.findViewById(R.id.rahukal_timeline);
        timeline2.setStartDate(data.getRahukalStartDate());
        timeline2.setEndDate(data.getRahukalEndDate());
        timeline2.setSelectedDate(selectedDate);

        text = data.getGulikaKalamStartDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.gulika_kalam_starttime)).setText(text);

        text = data.getGulikaKalamEndDateAsFormattedString();
        ((TextView) rootView.findViewById(R.id.gulika_kalam_endtime)).setText(text);

        SingleDayTimelineView timeline3 = (SingleDayTimelineView) rootView.findViewById(R.id.gulika_kalam_timeline);
        timeline3.setStartDate(data.getGulikaKalamStartDate());
        timeline3.setEndDate(data.getGulikaKalamEndDate());
        timeline3.setSelectedDate(selectedDate);

		text = data.getYamagandamKalamStartDateAsFormattedString();
		((TextView) rootView.findViewById(R.id.yama_gandam_starttime)).setText(text);

		text = data.getYamagandamKalamEndDateAsFormattedString();
		((TextView) rootView.findViewById(R.id.yama_gandam_endtime)).setText(text);

		SingleDayTimelineView timeline4 = (SingleDayTimelineView) rootView.findViewById(R.id.yama_gandam_timeline);
		timeline4.setStartDate(data.getYamagandamKalamStartDate());
		timeline4.setEndDate(data.getYamagandamKalamEndDate());
		timeline4.setSelectedDate(selectedDate);

        text = data.getDurmuhurthamFirstStartDateAsFormattedString();
		((TextView) rootView.findViewById(R.id.dur1_starttime)).setText(text);

		text = data.getDurmuhurthamFirstEndDateAsFormattedString();
		((TextView) rootView.findViewById(R.id.dur1_endtime)).setText(text);

		SingleDayTimelineView timeline5 = (SingleDayTimelineView) rootView.findViewById(R.id.dumuhurtam1_timeline);
		timeline5.setStartDate(data.getDurmuhurthamFirstStartDate());
		timeline5.setEndDate(data.getDurmuhurthamFirstEndDate());
		timeline5.setSelectedDate(selectedDate);

        // The weekday is taken in the device's default zone, in which the calendar made
        // selectedDate the midnight of the chosen date; the calculator takes the same weekday.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeZone(TimeZone.getDefault());
        calendar1.setTime(selectedDate.getTime());
        // For example, if selectedDate is midnight on a Wednesday, this yields Calendar.WEDNESDAY
        // and the switch takes the Not today branch. A Monday yields Calendar.MONDAY, and the
        // default branch reads data's second Durmuhurta.
        int dayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK);

        // No second durmuhurta on Saturday, Wednesday and Sunday
        switch (dayOfWeek) {
            case Calendar.SATURDAY:
            case Calendar.WEDNESDAY:
            case Calendar.SUNDAY: {
                text = "Not today";
                ((TextView) rootView.findViewById(R.id.dur2_starttime)).setText(text);

                text = "Not today";
                ((TextView) rootView.findViewById(R.id.dur2_endtime)).setText(text);

                // The timeline still receives dates on these days. Both start and end come from
                // the same Calendar, so they are the identical instant, the moment of this call,
                // giving a span of zero length. Data's second Durmuhurta dates are not read here.
                SingleDayTimelineView timeline6 = (SingleDayTimelineView) rootView.findViewById(R.id.dumuhurtam2_timeline);
                Calendar calendarTemp = Calendar.getInstance();
                timeline6.setStartDate(calendarTemp.getTime());
                timeline6.setEndDate(calendarTemp.getTime());
                timeline6.setSelectedDate(selectedDate);
                break;
            }

            default: {
                // On the other four weekdays, the second Durmuhurta is filled from data exactly
                // like the first: formatted strings for the text views and raw dates for the
                // timeline.
                text = data.getDurmuhurthamSecondStartDateAsFormattedString();
                ((TextView) rootView.findViewById(R.id.dur2_starttime)).setText(text);

                text = data.getDurmuhurthamSecondEndDateAsFormattedString();
                ((TextView) rootView.findViewById(R.id.dur2_endtime)).setText(text);

                SingleDayTimelineView timeline6 = (SingleDayTimelineView) rootView.findViewById(R.id.dumuhurtam2_timeline);
                timeline6.setStartDate(data.getDurmuhurthamSecondStartDate());
                timeline6.setEndDate(data.getDurmuhurthamSecondEndDate());
                timeline6.setSelectedDate(selectedDate);

                break;
            }

        }

        return rootView;
    }


}
