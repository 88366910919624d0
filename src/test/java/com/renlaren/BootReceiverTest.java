/*
 * Sends a boot-completed broadcast to the test application, drains the main looper so the receiver
 * runs, and then checks the log lines from the AdController stub, one notification request per
 * section id and in that order.
 */
package com.renlaren;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

	@Test
	public void bootAsksTheAdSdkForNotificationsOfBothSections() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();

		// The stub adds " asynch" to a line when its flag is set, so these exact strings also show
		// that neither request was made with that flag set to true.
		assertEquals(Arrays.asList("loadNotification YOUR_SECTION_ID_1", "loadNotification YOUR_SECTION_ID_2"),
				ShadowLog.getLogsForTag("AdController").stream().map(log -> log.msg).collect(Collectors.toList()));
	}
}
