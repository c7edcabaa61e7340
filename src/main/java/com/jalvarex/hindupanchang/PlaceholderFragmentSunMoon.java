/*
 * Shows the sun and moon details for one day: the localized sun and moon sign headings, sunrise,
 * sunset and twilight times, and two timelines. newInstance stores the date in a static field, and
 * onCreateView reads it, falling back to the host activity's date only while the field is still
 * null. All astronomical values come from the shared PanchangData held by GlobalData, so that data
 * must be computed before the view is created. The ad banner is loaded first, then text is filled
 * in before the timelines are configured.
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

public class PlaceholderFragmentSunMoon extends Fragment {

    /**
     * Conversion factors between degrees and radians, e.g. 90 * DEG_TO_RAD = π/2 and π *
     * RAD_TO_DEG = 180.
     */
    public static final double DEG_TO_RAD = Math.PI / 180.0;
    public static final double RAD_TO_DEG = 180.0 / Math.PI;

	/**
	 * Static, so one date is shared by every instance of this fragment.
	 */
	private static GregorianCalendar selectedDate;

	/**
	 * Returns a new instance of this fragment for the given section
	 * number.
	 */
	public static PlaceholderFragmentSunMoon newInstance(int sectionNumber, GregorianCalendar date) {
		PlaceholderFragmentSunMoon fragment = new PlaceholderFragmentSunMoon();
        // Each call overwrites the shared date for all instances, so the last newInstance call
        // decides what every sun/moon page shows.
        selectedDate = date;
		return fragment;
	}

	public PlaceholderFragmentSunMoon() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_sun_moon_times, container, false);
		// The cast requires the hosting activity to be a PanchangDetailsActivity, otherwise it
		// throws ClassCastException.
		if (selectedDate == null)
			selectedDate = ((PanchangDetailsActivity) getActivity()).selectedDate;

		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		String pageTitle = "";
		String headingSunTitle = "";
		String headingMoonTitle = "";

		// Language codes 0 to 3 are handled; any other value leaves all three headings empty, so
		// only the bare sign names appear.
		switch (GlobalData.getInstance().getLanguage()) {
			case 0: //english
				pageTitle = "Sun/Moon";
				headingSunTitle = "Sun sign: ";
				headingMoonTitle = "Moon sign: ";
				break;
			case 1: //marathi
			// Marathi and Hindi fall through to the same Devanagari labels.
			case 3: //hindi
				pageTitle = "सुर्य/चंद्र";
				headingSunTitle = "सुर्य राशी: ";
				headingMoonTitle = "चंद्र राशी: ";
				break;
			case 2: //gujarati
				pageTitle = "સુરજ/ચાંદ";
				headingSunTitle = "સૂર્ય રાશી: ";
				headingMoonTitle = "ચાંદ રાશી: ";
				break;
		}

		// The sign name is appended after the localized prefix, e.g. "Sun sign: " followed by the
		// name from the shared data.
		headingSunTitle += GlobalData.getData().getSunSignName();
        headingMoonTitle += GlobalData.getData().getMoonSignName();

		TextView textViewTitle  = (TextView) rootView.findViewById(R.id.title);
		textViewTitle.setText(pageTitle);

		TextView textViewSunsign  = (TextView) rootView.findViewById(R.id.sunsign);
		textViewSunsign.setText(headingSunTitle);

		TextView textViewMoonsign  = (TextView) rootView.findViewById(R.id.moonsign);
		textViewMoonsign.setText(headingMoonTitle);

		/* --------------------------------------------------------------------------------------------------
		SUN
		 -------------------------------------------------------------------------------------------------- */
        PanchangData data = GlobalData.getData();

		TextView textViewSuntitle  = (TextView) rootView.findViewById(R.id.sunrise);
        textViewSuntitle.setText(data.getSunriseTimeAsFormattedString());

        textViewSuntitle  = (TextView) rootView.findViewById(R.id.sunset);
		textViewSuntitle.setText(data.getSunsetTimeAsFormattedString());

        // The sun timeline receives three start/end pairs (sunrise/sunset, civil twilight,
        // astronomical twilight) plus the selected date.
        SingleDayTimelineView sunTimeline = (SingleDayTimelineView) rootView.findViewById(R.id.sun_timeline);
        sunTimeline.setStartDate(data.getSunriseTime());
        sunTimeline.setEndDate(data.getSunsetTime());
        sunTimeline.setSelectedDate(selectedDate);

        //Civil
        sunTimeline.setCivilStartDate(data.getSunriseCivilTime());
        sunTimeline.setCivilEndDate(data.getSunsetCivilTime());

        //Astro
        sunTimeline.setAstroStartDate(data.getSunriseAstroTime());
        sunTimeline.setAstroEndDate(data.getSunsetAstroTime());

        //civil
        textViewSuntitle  = (TextView) rootView.findViewById(R.id.sunrise_civil);
        textViewSuntitle.setText(data.getSunriseCivilTimeAsFormattedString());

        textViewSuntitle  = (TextView) rootView.findViewById(R.id.sunset_civil);
        textViewSuntitle.setText(data.getSunsetCivilTimeAsFormattedString());

        //astro
        textViewSuntitle  = (TextView) rootView.findViewById(R.id.sunrise_astro);
        textViewSuntitle.setText(data.getSunriseAstroTimeAsFormattedString());

        textViewSuntitle  = (TextView) rootView.findViewById(R.id.sunset_astro);
        textViewSuntitle.setText(data.getSunsetAstroTimeAsFormattedString());


        /* --------------------------------------------------------------------------------------------------
		  MOON
		 -------------------------------------------------------------------------------------------------- */

		TextView textViewMoontitle  = (TextView) rootView.findViewById(R.id.moonrise);
        textViewMoontitle.setText(data.getMoonriseTimeAsFormattedString());

        textViewMoontitle  = (TextView) rootView.findViewById(R.id.moonset);
		textViewMoontitle.setText(data.getMoonsetTimeAsFormattedString());

        SingleDayTimelineView moonTimeline = (SingleDayTimelineView) rootView.findViewById(R.id.moon_timeline);
        // The moon timeline gets only rise and set, with no civil or astronomical pairs.
        moonTimeline.setStartDate(data.getMoonriseTime());
        moonTimeline.setEndDate(data.getMoonsetTime());
        moonTimeline.setSelectedDate(selectedDate);

		return rootView;
	}
}
