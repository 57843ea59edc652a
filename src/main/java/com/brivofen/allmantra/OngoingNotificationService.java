/*
 * Keeps the app in the foreground with an ongoing notification that shows the app name and a
 * second line of text. Tapping it opens OnGoingNotificationActivity, which closes itself right
 * away. The service refuses binding and returns START_NOT_STICKY, so the system does not restart
 * it after killing it.
 */
package com.brivofen.allmantra;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class OngoingNotificationService extends Service {

	private final String TAG = "OngoingNotificationService";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		try {
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
					this);

			// Separate small-icon drawables are used below Lollipop and from Lollipop on.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				mBuilder.setSmallIcon(R.drawable.ic_notification_pre_lollipop);
			} else {
				mBuilder.setSmallIcon(R.drawable.ic_notification_lollipop);
			}

			mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_launcher));
			mBuilder.setContentTitle(getText(R.string.app_name).toString());
			mBuilder.setContentText(getText(R.string.notification_second_line)
					.toString());

			Intent resultIntent = new Intent(this,
					OnGoingNotificationActivity.class);

			// FLAG_UPDATE_CURRENT updates the extras of an existing matching PendingIntent instead
			// of keeping the old ones.
			PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
					0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			mBuilder.setContentIntent(resultPendingIntent);
			Notification notification = mBuilder.build();

			// FLAG_ONGOING_EVENT keeps the user from swiping the notification away while the
			// service runs.
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			// Id 123 identifies this notification, and calling startForeground again with the same
			// id replaces it instead of adding another.
			startForeground(123, notification);
		} catch (Exception e) {
			Log.e(TAG, "onStartCommand(): " + e, e);
		}
		return Service.START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// We don't provide binding, so return null
		return null;
	}
}
