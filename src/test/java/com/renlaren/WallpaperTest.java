/*
 * Runs the wallpaper service through the framework's binding path and checks what its engine
 * draws. It binds the service, attaches a fake connection that captures the engine, makes the
 * engine visible and runs queued main-looper tasks. It then reads the engine's private canvas and
 * checks the bitmaps and rotations of each frame. Last, it toggles visibility and counts queued
 * frame callbacks in the main looper's message queue.
 */
package com.renlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.ShadowEmptyWallpaperManager.class)
public class WallpaperTest {

	/** Robolectric's own WallpaperManager shadow needs SDK 36 classes; the engine's attach only loads the class. */
	@Implements(WallpaperManager.class)
	public static class ShadowEmptyWallpaperManager {
	}

	/**
	 * ShadowCanvas describes each bitmap decoded from a drawable resource with this prefix
	 * followed by the drawable's name.
	 */
	private static final String BITMAP = "Bitmap for resource:com.renlaren:drawable/";

	@Test
	public void shownWallpaperDrawsAnimatedFrames() throws Exception {
		MainActivity service = Robolectric.setupService(MainActivity.class);
		// The preferences are committed before the engine exists, so background 2 and eye 7 are
		// picked up as the drawables b2 and e2_7 checked below.
		PreferenceManager.getDefaultSharedPreferences(service).edit().putInt("background", 2).putInt("eye", 7).commit();
		IWallpaperEngine[] engine = new IWallpaperEngine[1];
		// Only attachEngine matters here, because it hands the engine back to the test through the
		// one-element array.
		IWallpaperConnection connection = new IWallpaperConnection.Stub() {
			public void attachEngine(IWallpaperEngine attached, int displayId) { engine[0] = attached; }
			public void engineShown(IWallpaperEngine shown) {}
			public ParcelFileDescriptor setWallpaper(String name) { return null; }
			public void onWallpaperColorsChanged(WallpaperColors colors, int displayId) {}
			public void onLocalWallpaperColorsChanged(RectF area, WallpaperColors colors, int displayId) {}
		};
		// The 320 by 470 size given to attach shows up again as the expected width and height of
		// the background draw.
		IWallpaperService.Stub.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)))
				.attach(connection, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, false, 320, 470, new Rect(), 0, 1, null);
		// One task runs the engine creation that attach posted, and that is what fills engine[0].
		ShadowLooper.runMainLooperOneTask();
		engine[0].setVisibility(true);
		for (int i = 0; i < 10; i++) {
			ShadowLooper.runMainLooperOneTask();
		}

		MainActivity.V8WallpaperEngine wallpaper = ReflectionHelpers.getField(engine[0], "mEngine");
		Canvas canvas = ReflectionHelpers.getField(wallpaper, "canvas");
		String[] drawn = Shadows.shadowOf(canvas).getDescription().split("\n");
		// Each frame is four draws, so at least 12 lines means at least three frames were drawn.
		assertTrue(drawn.length >= 12);
		// In frame n, e1 is rotated by 360 minus n and e2_7 by n, so frame 1 gives 359 and 1 and
		// frame 2 gives 358 and 2.
		for (int frame = 1; frame <= drawn.length / 4; frame++) {
			int line = (frame - 1) * 4;
			assertEquals(BITMAP + "b2 at (0.0,0.0) with height=470.0 and width=320.0", drawn[line]);
			assertTrue(drawn[line + 1].startsWith(BITMAP + "e3 at "));
			assertTrue(drawn[line + 2].startsWith(BITMAP + "e1 transformed by Matrix[pre=[], set={}, post=[rotate " + (360 - frame) + ".0 "));
			assertTrue(drawn[line + 3].startsWith(BITMAP + "e2_7 transformed by Matrix[pre=[], set={}, post=[rotate " + frame + ".0 "));
		}

		// Hidden and shown again, as when switching apps: still one frame chain.
		for (int i = 0; i < 3; i++) {
			wallpaper.onVisibilityChanged(false);
			wallpaper.onVisibilityChanged(true);
		}
		int queued = 0;
		// This walks the queue's private linked list of pending messages and counts those whose
		// callback is the engine's runnable. A count of one shows that repeated show calls do not
		// start extra frame chains.
		for (Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); message != null; message = ReflectionHelpers.getField(message, "next")) {
			if (message.getCallback() == wallpaper.runnable) {
				queued++;
			}
		}
		assertEquals(1, queued);
	}
}
