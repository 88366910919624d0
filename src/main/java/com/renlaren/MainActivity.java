package com.renlaren;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.Leadbolt.AdController;

public class MainActivity extends WallpaperService {

	
	
	@Override
	public Engine onCreateEngine() {
		
		return new V8WallpaperEngine();
	}
	
	
	/**
	 * Animation loop: each frame reposts itself through the handler, so drawing runs on the thread
	 * that created the engine.
	 */
	class V8WallpaperEngine extends Engine {
		
		
		private SurfaceHolder holder;

		private Canvas canvas;
		private int width;
		private int height;
		private Bitmap mBackgroud = null;
		private Bitmap logo = null;
		private Bitmap logo1 = null;
		private Bitmap logo2 = null;
		int angle = 0;
		Handler handler = new Handler();
		
		/**
		 * Draws one frame when posted to the handler.
		 */
		Runnable runnable = new Runnable() {
			synchronized public void run() {
				drawSkitImages();
			}
		};

		
		int resID;
		int resID1;
		/**
		 * initializations
		 */
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			
			// Same two section ids as BootReceiver, but loaded asynchronously here.
			AdController myController = new AdController(getApplicationContext(), "YOUR_SECTION_ID_1");
			myController.setAsynchTask(true);
	     	myController.loadNotification();
	     	
	     	AdController myController1 = new AdController(getApplicationContext(), "YOUR_SECTION_ID_2");
			myController1.setAsynchTask(true);
	     	myController1.loadNotification();
			
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
			int backgroud = settings.getInt("background", 1);
			int eye = settings.getInt("eye", 1);
			
			// Stored values are 1-based and map straight to drawable names, e.g. background 3
			// gives "b3" and eye 12 gives "e2_12". See V8WallpaperSettingActivity.
			String name2 = "b" + backgroud;
			resID = getResources().getIdentifier(name2,"drawable", getPackageName());
			
			String name1 = "e2_" + eye;
			resID1 = getResources().getIdentifier(name1,"drawable", getPackageName());
			
			// The fixed images are decoded once. The selectable ones are decoded again on every
			// visibility change.
			if (logo == null)
				logo = BitmapFactory.decodeResource(getResources(),
						R.drawable.e3);
			if (logo1 == null)
				logo1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e1);
			if (logo2 == null)
				logo2 = BitmapFactory.decodeResource(getResources(),
						resID1);
			
			if (mBackgroud == null)
				mBackgroud = BitmapFactory.decodeResource(getResources(),
						resID);
		}

		/**
		 * Reloads the selected images and starts drawing when the wallpaper becomes visible.
		 */
		@Override
		public void onVisibilityChanged(boolean visible) {

			super.onVisibilityChanged(visible);
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
			int backgroud = settings.getInt("background", 1);
			int eye = settings.getInt("eye", 1);
			
			String name2 = "b" + backgroud;
			resID = getResources().getIdentifier(name2,"drawable", getPackageName());
			
			String name1 = "e2_" + eye;
			resID1 = getResources().getIdentifier(name1,"drawable", getPackageName());


			// Decoded again on each visibility change so a choice made in the settings screen
			// appears the next time the wallpaper is shown.
			logo2 = BitmapFactory.decodeResource(getResources(),
					resID1);
			
			mBackgroud = BitmapFactory.decodeResource(getResources(),
					resID);
			
			// Only a visible wallpaper starts the frame loop. Preview and home screen are handled
			// alike.
			if (visible && isPreview()) {
				holder = getSurfaceHolder();
				drawLogo();
			} else if (visible && !isPreview()) {
				holder = getSurfaceHolder();
				drawLogo();

			}
		}
		/**
		 * preview width and height can be obtained from Surface changes
		 */
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			// This size sets the background rectangle and every position in drawSkitImages.
			this.width = width;
			this.height = height;
			super.onSurfaceChanged(holder, format, width, height);
		}
		

		
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			handler.removeCallbacks(runnable);
		}

		/**
		 * draw and update background image
		 */
		synchronized private void drawBackground() {
			try {
					
				// Stretched to the full surface without keeping the aspect ratio. It is drawn
				// first so the rest of the frame lands on top.
				if (canvas != null)
					canvas.drawBitmap(mBackgroud, null,
							new RectF(0, 0, width, height), null);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * schedule the next animation frame
		 */
		synchronized private void drawLogo() {
			try {
				// The next frame is queued with no delay, so drawing itself sets the pace. A frame
				// already queued is dropped first, so showing the wallpaper again starts no second loop.
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, 0);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		
		
		

			
		/**
		 * Draws one animation frame and schedules the next one
		 */
		synchronized private void drawSkitImages() {
			 
			try {
				
	
				// Cycles through 0..360, one degree per frame.
				angle++;
				if (angle == 361)
					angle = 0;
				// With no canvas, drawLogo is not called and the loop stops until the next
				// visibility change.
				canvas = holder.lockCanvas();
				if (canvas != null) {

					// creates the moving effect
					drawBackground();

					int imageWidth = logo.getWidth();

					// The radius comes from the logo width, e.g. 200 px wide gives 90.
					int cirRad = imageWidth / 2 - 10;

					int imageHeight = logo.getHeight();

					// Vertical anchor from screen and bitmap height. For example, height 800 and
					// bitmap 200 give (400 + 200) / 2 = 300, drawn at max(50, 250) = 250.
					int y2 = ((height >> 1) + imageHeight) >> 1;

					Paint paint = new Paint();
					paint.setColor(Color.RED);

					canvas.drawCircle(width / 2, (height / 2) + 50, cirRad,
							paint);

					canvas.drawBitmap(logo,
							(width - imageWidth) >> 1,(Math.max(50,y2-50)), paint);

					// setting the center of the image matrix
					int cxe = imageWidth / 2;
					int cye = imageHeight / 2;

					Matrix m = new Matrix();
					// Rotates about the bitmap's own center, then moves it. logo1 turns against
					// logo2 (360 - angle versus angle), and both sit 80 px from the right edge.
					m.postRotate(360 - angle, cxe, cye);
					m.postTranslate(width - imageWidth - 80,
							Math.max(50,y2-50));

					canvas.drawBitmap(logo1, m, new Paint());

					imageWidth = logo2.getWidth();

					imageHeight = logo2.getHeight();

					y2 = ((height >> 1) + imageHeight) >> 1;

					// setting the center of the image matrix
					cxe = imageWidth / 2;
					cye = imageHeight / 2;

					m = new Matrix();
					m.postRotate(angle, cxe, cye);
					m.postTranslate(width - imageWidth - 80,
							(Math.max(50,y2-50)));

					canvas.drawBitmap(logo2, m, new Paint());

					holder.unlockCanvasAndPost(canvas);
					drawLogo();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * Returns a copy of the bitmap scaled to the given size.
		 */
		public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
			int width = bm.getWidth();
			int height = bm.getHeight();
			float scaleWidth = ((float) newWidth) / width;
			float scaleHeight = ((float) newHeight) / height;
			// create a matrix for the manipulation
			Matrix matrix = new Matrix();
			// resize the bit map
			matrix.postScale(scaleWidth, scaleHeight);
			// recreate the new Bitmap
			Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
					matrix, false);
			return resizedBitmap;
		}

	
	}

}
