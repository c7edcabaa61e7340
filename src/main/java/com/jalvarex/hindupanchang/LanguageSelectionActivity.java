/*
 * Shows the language names from resources as a single-choice list with the current language
 * checked. A tap stores the tapped position in GlobalData for the running process and in
 * preferences for later starts, then closes the screen.
 */
package com.jalvarex.hindupanchang;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the languages in GlobalData's order (0 English, 1 Marathi, 2 Gujarati, 3 Hindi). The one
 * picked becomes GlobalData's language and is saved as "Edition" in the "UserInfo" preferences.
 */
public class LanguageSelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);

        ListView listview = (ListView) findViewById(R.id.languageList);
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.languages)));
        // The language index and the list position are the same number, so the string array must
        // keep GlobalData's order.
        listview.setItemChecked(GlobalData.getInstance().getLanguage(), true);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GlobalData.getInstance().setLanguage(position);
                SharedPreferences.Editor editor = getSharedPreferences("UserInfo", 0).edit();
                editor.putInt("Edition", position);
                // commit writes synchronously, so the value is already saved when the screen
                // finishes, and a following fresh start can read it.
                editor.commit();
                finish();
            }
        });
    }
}
