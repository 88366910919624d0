// Stand-in for the ad SDK's AdController, which no registry serves: it shows no ad and only
// logs each notification request with its section id, so a run can see what was asked.
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {

	private final String sectionId;
	private boolean asynchTask;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void setAsynchTask(boolean asynchTask) {
		this.asynchTask = asynchTask;
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification " + sectionId + (asynchTask ? " asynch" : ""));
	}
}
