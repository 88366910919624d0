/*
 * Builds a settings screen with two spinners, one for the background and one for the eye image,
 * and stores each choice in the default shared preferences under the keys "background" and "eye".
 * Stored values are 1-based: each listener writes position plus one, and on start each spinner is
 * set to the stored value minus one. The wallpaper engine reads the same keys and appends them to
 * "b" and "e2_" to find a drawable. List order must therefore match that numbering.
 */
package com.renlaren;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

@SuppressLint("ParserError")
public class V8WallpaperSettingActivity extends FragmentActivity {

	private static final String LOG_TAG = V8WallpaperSettingActivity.class.getSimpleName();

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any Throwable from building the view is logged rather than thrown, so a failure leaves a
		// partial screen instead of ending the activity.
		try {
			onViewCreate(savedInstanceState);
		} catch (Throwable exp) {
			Log.e(LOG_TAG, exp.getMessage(), exp);
		}
	}

	private void onViewCreate(Bundle savedInstanceState) {

		setContentView(R.layout.setting);
		
		// get spinner from layout view
		Spinner spinner = findViewById(R.id.spinner1);
		Spinner spinner2 = findViewById(R.id.spinner2);

		// Spinner Drop down elements
		ArrayList<String> list = new ArrayList<String>();
		// Entry i (0-based) is stored as i+1, which the engine turns into drawable b(i+1), so
		// these seven entries line up with b1 to b7.
		list.add("b1");
		list.add("b2");
		list.add("b3");
		list.add("b4");
		list.add("b5");
		list.add("b6");
		list.add("b7");
		
		
		// Spinner Drop down elements
		ArrayList<String> list2 = new ArrayList<String>();
		// Twelve entries. Position plus one selects e2_1 to e2_12; for example the fourth entry
		// stores 4, which becomes e2_4.
		list2.add("First Stage");
		list2.add("Second Stag");
		list2.add("Third Stage");
		list2.add("Kakashi");
		list2.add("Itachi");
		list2.add("Unknown");
		list2.add("Shisui");
		list2.add("Izuna");
		list2.add("Madra");
		list2.add("Madra Eternal");
		list2.add("Sasuke");
		list2.add("Sauske Eternal");

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		// Drop down layout style - list view with radio button
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner.setAdapter(dataAdapter);
		
		
		// Creating adapter for spinner
				ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, list2);
				// Drop down layout style - list view with radio button
				dataAdapter2
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				// attaching data adapter to spinner
		spinner2.setAdapter(dataAdapter2);
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(V8WallpaperSettingActivity.this);
		// Both keys default to 1 when never written, which selects the first entry of each
		// spinner.
		int backgroud= settings.getInt("background", 1);
		int eye = settings.getInt("eye", 1);

		// Converts the 1-based stored value back to a 0-based position; background 3 selects index
		// 2.
		spinner.setSelection(backgroud-1);
		spinner2.setSelection(eye-1);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				
				SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(V8WallpaperSettingActivity.this);
			     SharedPreferences.Editor editor = settings.edit();
			     editor.putInt("background", pos+1);
			     // commit writes synchronously, so the new value is already saved when the engine
			     // rereads it on its next visibility change.
			     editor.commit();
				
				

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				
				SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(V8WallpaperSettingActivity.this);
			     SharedPreferences.Editor editor = settings.edit();
			     editor.putInt("eye", pos+1);
			     editor.commit();
				
				

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

}
