/*
 * On each broadcast it receives, builds two AdController instances for two section identifiers,
 * then asks each in turn to load a notification.
 */
package com.renlaren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

public class BootReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
		 AdController mycontroller = new AdController(context, "YOUR_SECTION_ID_1");
	     mycontroller.loadNotification();
	     AdController mycontroller1 = new AdController(context, "YOUR_SECTION_ID_2");
	     mycontroller1.loadNotification();
	}

}
