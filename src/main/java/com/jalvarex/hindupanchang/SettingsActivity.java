/*
 * Lets the user pick a location from a list read from one of two asset files, one for India and
 * one for the world. Each line of a file is colon-separated: city name, latitude, longitude, a
 * dotted offset shown as time, and a time zone string. loadList fills the list and sets the static
 * fileName. setSelectedItemInListview then scans that same file again, stores the chosen city's
 * coordinates and time zone in GlobalData, and saves them to shared preferences. Because the
 * lookup depends on fileName, it must run after loadList has picked a file.
 */
package com.jalvarex.hindupanchang;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity to pick the current location
 */
public class SettingsActivity extends AppCompatActivity {

	/**
	 * Shared by both loaders; each one opens a new stream on the current file and closes it when
	 * it finishes.
	 */
	BufferedReader reader;
	/**
	 * Static; loadList sets it and setSelectedItemInListview reads it, so lookups scan whichever
	 * region file was loaded last.
	 */
	static String fileName = "";
	static SettingsActivity activity;


    public SettingsActivity(){
        // Holds the most recently constructed instance in a static field.
        activity = this;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


		Button btnIndia = (Button) findViewById(R.id.btnIndia);
		btnIndia.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loadList(0);
			}
		});

		Button btnWorld = (Button) findViewById(R.id.btnWorld);
		btnWorld.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loadList(1);
			}
		});

		// The India list is shown when the screen opens.
		loadList(0); //indian    1-> world locations
	}

	/**
	 * Reads the region's asset file line by line and keeps the text before the first colon as the
	 * city name. It then installs the adapter and click handler, and re-checks the city saved in
	 * GlobalData.
	 */
	private void loadList(int region) {
		ArrayList<String> list = new ArrayList<>();
		String line;

		ListView listview = (ListView) findViewById(R.id.listView1);
		listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		//select file
		if (region == 0) fileName = "IndiaLocations.txt";
		else
			fileName = "WorldLocations.txt";

		try {
			reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName)));

			while ((line = reader.readLine()) != null) {
				// Adds one entry per line in file order, so a list position equals the line index
				// that setSelectedItemInListview counts.
				list.add(line.split(":")[0]); //extract cityname
			}

			reader.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		StableArrayAdapter adapter = new StableArrayAdapter(this, android.R.layout.simple_list_item_checked, list);
		listview.setAdapter(adapter);

		// ListView Item Click Listener
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

				// ListView Clicked item value
				String item = (String) parent.getItemAtPosition(position);
				setSelectedItemInListview(item);
			}
		});

		// If the saved city is not in this region's file, no row is checked and nothing is saved.
		setSelectedItemInListview(GlobalData.getInstance().getCityName());
	}

	/**
	 * Finds the line whose first token matches item, shows its fields, pushes the parsed location
	 * into GlobalData, checks its row and saves the preferences.
	 */
	private void setSelectedItemInListview(String item) {
		ListView listview = (ListView) findViewById(R.id.listView1);

		TextView textViewLongitude = (TextView) findViewById(R.id.textViewLongitude);
		TextView textViewLatitude = (TextView) findViewById(R.id.textViewLatitude);
		TextView textViewTimezone = (TextView) findViewById(R.id.textViewTimezone);

		//place item from listview into selected item panel
		try {
			String lineData;

			int counter = 0;

			// Rescans the file from the start, because loadList keeps only the names and not the
			// other fields.
			reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName)));

			while ((lineData = reader.readLine()) != null) {

				String[] tokens = lineData.split(":");

				// The match ignores case, and the first matching line wins because of the break.
				if (tokens[0].equalsIgnoreCase(item)) {

					textViewLongitude.setText(tokens[2]);
					textViewLatitude.setText(tokens[1]);

					// The offset field has the form hour.minutes.prefix, so "5.30.+" is shown as
					// "+ 05:30".
					String[] digits = tokens[3].split("\\."); //split time with dot
					int hour = Integer.parseInt(digits[0]);
					int minutes = Integer.parseInt(digits[1]);
					String timeText = String.format("%s %02d:%02d", digits[2], hour, minutes);
					textViewTimezone.setText(timeText);

					// Only the first two dot-separated parts form the number and the fourth part
					// is the hemisphere, e.g. parts 18, 52, any third part, S become -18.52.
					String[] values = tokens[1].split("\\.");
					String temp = values[0] + "." + values[1];
					float coordinate = Float.parseFloat(temp);
					if (values[3].equalsIgnoreCase("S")) coordinate = -coordinate;
					GlobalData.getInstance().setLatitude(coordinate);

					values = tokens[2].split("\\.");
					temp = values[0] + "." + values[1];
					coordinate = Float.parseFloat(temp);
					// Western longitudes are stored as negative, in the same way as southern
					// latitudes.
					if (values[3].equalsIgnoreCase("W")) coordinate = -coordinate;

					GlobalData.getInstance().setLongitude(coordinate);

					System.out.println("-------------------");
					System.out.println("longitude set to: " + GlobalData.getInstance().getLongitude());
					System.out.println("latitude set to: " + GlobalData.getInstance().getLatitude());
					System.out.println("-------------------");

					GlobalData.getInstance().setCityName(item);
					setTitle(item);
					GlobalData.getInstance().setTimeZoneString(tokens[4]);
					// counter is the matched line's index, which equals its list position.
					listview.setSelection(counter);
					listview.setItemChecked(counter, true);

					// Saves on every match, including the automatic re-selection that runs at the
					// end of loadList.
					savePrefs();

					break;
				}

				counter++;
			}

			reader.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void savePrefs(){

		SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		editor.putString("CityName", GlobalData.getInstance().getCityName());
		editor.putString("TimeZone", GlobalData.getInstance().getTimeZoneString());
		editor.putFloat("Longitude", GlobalData.getInstance().getLongitude());
		editor.putFloat("Latitude", GlobalData.getInstance().getLatitude());


		// commit writes synchronously, and its boolean result is ignored.
		editor.commit();
	}


	@Override
	public void onResume() {
		super.onResume();
		this.setTitle(GlobalData.getInstance().getCityName());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference only if it still points to this instance, so a newer
		// instance is not dropped when an older one is destroyed.
		if (activity == this)
			activity = null;
	}

	//===============================================================================================
	private class StableArrayAdapter extends ArrayAdapter<String> {

		/**
		 * Maps each city name to its position; with duplicate names the later position overwrites
		 * the earlier one, so both rows report the same id.
		 */
		HashMap<String, Integer> mIdMap = new HashMap<String, Integer>();

		public StableArrayAdapter(Context context, int textViewResourceId,
								  List<String> objects) {
			super(context, textViewResourceId, objects);
			for (int i = 0; i < objects.size(); ++i) {
				mIdMap.put(objects.get(i), i);
			}
		}

		@Override
		public long getItemId(int position) {
			String item = getItem(position);
			// Unboxes the Integer from the map, which has an entry for every item because the
			// constructor put each one in.
			return mIdMap.get(item);
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}
	}
}
