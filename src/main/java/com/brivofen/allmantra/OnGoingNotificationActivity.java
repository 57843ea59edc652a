/*
 * Opens when the ongoing notification is tapped, sets no layout, and finishes itself 200 ms after
 * creation through a posted runnable. Any exception during setup or in the runnable also leads to
 * closeThisActivity.
 */
package com.brivofen.allmantra;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class OnGoingNotificationActivity extends Activity {

	private final String TAG = "OnGoingNotificationActivity";
	private Runnable mainScreenRunnable = new Runnable() {
		@Override
		public void run() {

			try {
				closeThisActivity();
			} catch (Exception e) {
				Log.e(TAG, "mainScreenRunnable run()", e);
				closeThisActivity();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			Handler notificationClickHandler = new Handler();
			// The Handler is bound to the main looper, so the delayed runnable calls finish on the
			// UI thread.
			notificationClickHandler
					.postDelayed(mainScreenRunnable, 200);
		} catch (Exception e) {
			Log.e(TAG, "onCreate(): " + e, e);
			closeThisActivity();
		}
	}

	private void closeThisActivity() {
		try {
			finish();
		} catch (Exception e) {
			Log.e(TAG, "closeThisActivity(): " + e, e);
		}
	}
}
