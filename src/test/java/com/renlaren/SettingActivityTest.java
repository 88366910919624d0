/*
 * Opens the settings activity, checks how many entries its two spinners hold and their default
 * positions, changes both selections, and then confirms that the default shared preferences hold
 * the new values and that a newly created activity shows them again.
 */
package com.renlaren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void choosingBackgroundAndEyeIsStoredAndShownAgain() {
		Activity activity = Robolectric.setupActivity(V8WallpaperSettingActivity.class);
		Spinner background = activity.findViewById(R.id.spinner1);
		Spinner eye = activity.findViewById(R.id.spinner2);
		assertEquals(7, background.getCount());
		assertEquals(12, eye.getCount());
		assertEquals(0, background.getSelectedItemPosition());
		assertEquals(0, eye.getSelectedItemPosition());

		background.setSelection(2);
		eye.setSelection(4);
		// Draining the main looper lets the selection callbacks run; without this, the preferences
		// would still hold their old values.
		ShadowLooper.idleMainLooper();

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
		// The stored value is the spinner position plus one: position 2 gives 3 and position 4
		// gives 5, while the restored spinner maps 3 back to position 2.
		assertEquals(3, settings.getInt("background", 0));
		assertEquals(5, settings.getInt("eye", 0));
		// A second activity reads the preferences again, so the assertions below check the restore
		// path and not just the selection made on the first activity.
		activity = Robolectric.setupActivity(V8WallpaperSettingActivity.class);
		assertEquals(2, ((Spinner) activity.findViewById(R.id.spinner1)).getSelectedItemPosition());
		assertEquals(4, ((Spinner) activity.findViewById(R.id.spinner2)).getSelectedItemPosition());
	}
}
