/*
 * Collects the helpers for alarm booking, notifications, device registration, network and ad
 * checks, and the rate, share, email and browser intents. Alarm booking runs in two steps:
 * startAlarm works out the next occurrence, then scheduleAlarm hands it to AlarmManager and
 * records it. Most helpers log and swallow their errors, so a caller sees at most a false result;
 * getScreenWidth and showProgressDialog catch nothing.
 */
package com.brivofen.allmantra;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.brivofen.icm.IcmServicesHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

/**
 * Static helpers shared by the screens, services and the alarm receiver. Each one catches and
 * logs its own exceptions.
 */
public class Utilities {
    private static final String TAG = "Utilities";

    /**
     * Books the next time hour:minute comes round, today or tomorrow, and keeps that time as the
     * alarm time.
     */
    protected static void startAlarm(Context context, int hour, int minute, boolean showMessage, AppPreferences appPreferences) {
        try {
            Calendar alarmTime = Calendar.getInstance();
            alarmTime.set(Calendar.HOUR_OF_DAY, hour);
            alarmTime.set(Calendar.MINUTE, minute);
            // Seconds and milliseconds are zeroed, so the alarm fires on the minute itself.
            alarmTime.set(Calendar.SECOND, 0);
            alarmTime.set(Calendar.MILLISECOND, 0);
            // A time equal to now counts as past. For example, asking for 06:00 at 07:30 books
            // tomorrow's 06:00, while at 05:30 it books today's. Adding to DAY_OF_MONTH rolls the
            // month and year as needed.
            if (alarmTime.getTimeInMillis() <= System.currentTimeMillis()) {
                alarmTime.add(Calendar.DAY_OF_MONTH, 1);
            }
            // These are saved whether or not scheduling succeeds, since scheduleAlarm catches its
            // own errors.
            appPreferences.saveAlarmHour(hour);
            appPreferences.saveAlarmMinute(minute);
            scheduleAlarm(context, alarmTime.getTimeInMillis(), hour, minute, showMessage);
        } catch (Exception e) {
            Log.e(TAG, "startAlarm(): " + e, e);
        }
    }

    /**
     * The PendingIntent is the one MoreActivity.cancelAlarm cancels: AlarmReceiver, request code 0
     * and no extras. The booked time is stored for the next daily alarm.
     */
    protected static void scheduleAlarm(Context context, long alarmTimeMillis, int hour, int minute, boolean showMessage) {
        try {
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Same component, request code 0 and flags 0 give back a matching existing
            // PendingIntent, so booking again replaces the earlier alarm instead of adding one.
            PendingIntent pending = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), 0);
            // setExact is one-shot at wall-clock time and wakes the device, so any repeat has to
            // be booked again.
            manager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pending);
            new AppPreferences(context).savePreviousAlarmTimeMillis(alarmTimeMillis);
            Log.d(TAG, "scheduleAlarm(): " + hour + ":" + minute);
            if (showMessage) {
                showToastMessage(context, R.string.alarm_enable_message);
            }
        } catch (Exception e) {
            Log.e(TAG, "scheduleAlarm(): " + e, e);
        }
    }

    /**
     * Tapping the notification opens pageToOpen in the browser when it is a web address, else the
     * given screen with pageToOpen as the extra "PageToOpen".
     */
    protected static void showNotification(Context context, String title, String description, String pageToOpen, Class<?> screenToOpen) {
        try {
            Intent intent;
            // isNetworkUrl is true only for http and https addresses; anything else, including
            // null or empty, opens screenToOpen.
            if (URLUtil.isNetworkUrl(pageToOpen)) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageToOpen));
            } else {
                intent = new Intent(context, screenToOpen);
                intent.putExtra("PageToOpen", pageToOpen);
            }
            // NEW_TASK is required when starting an activity from a context that is not an
            // activity, such as a service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With request code 0 and FLAG_UPDATE_CURRENT, one PendingIntent is reused and its
            // extras are overwritten, so only the latest page is kept.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_notification_lollipop)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 1 makes each new notification replace the previous one rather than
            // stack.
            manager.notify(1, builder.build());
        } catch (Exception e) {
            Log.e(TAG, "showNotification(): " + e, e);
        }
    }

    /**
     * Registers the device with the messaging server off the main thread; the flag is set only
     * when the registration succeeds.
     */
    protected static void getGCMRegistrationToken(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Nothing here retries; an exception or a false result leaves the flag unset.
                    IcmServicesHelper icmServicesHelper = new IcmServicesHelper();
                    String token = icmServicesHelper.getToken(context, MainActivity.GCM_SENDER_ID);
                    if (icmServicesHelper.registerDevice(MainActivity.ApiID, MainActivity.ApiKey, MainActivity.ApiSecret, token)) {
                        new AppPreferences(context).setGCMKeySentToServer();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getGCMRegistrationToken(): " + e, e);
                }
            }
        }).start();
    }

    protected static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, and isConnected rules out one
            // that is still connecting.
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e(TAG, "isNetworkAvailable(): " + e, e);
            return false;
        }
    }

    /**
     * Without a network the banner is hidden, as MainActivity then picks the margins without ads.
     */
    protected static void loadGoogleBannerAds(AdView adView, Context context) {
        try {
            if (isNetworkAvailable(context)) {
                adView.setVisibility(View.VISIBLE);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "loadGoogleBannerAds(): " + e, e);
        }
    }

    protected static int getScreenWidth(Context context) {
        // Pixel width of the current display configuration, which changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    protected static void stopOngoingNotificationService(Context context) {
        try {
            context.stopService(new Intent(context, OngoingNotificationService.class));
        } catch (Exception e) {
            Log.e(TAG, "stopOngoingNotificationService(): " + e, e);
        }
    }

    protected static void showToastMessage(Context context, int messageResourceID) {
        try {
            Toast.makeText(context, messageResourceID, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "showToastMessage(): " + e, e);
        }
    }

    protected static void rateOurApp(Context context) {
        // The package name is appended to a store-link prefix from resources, so the link follows
        // the installed package.
        openURLInDefaultBrowser(context, context.getString(R.string.store_details_link) + context.getPackageName());
    }

    protected static void shareOurApp(Context context) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_message)
                    + context.getString(R.string.store_web_details_link) + context.getPackageName());
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_label)));
        } catch (Exception e) {
            Log.e(TAG, "shareOurApp(): " + e, e);
        }
    }

    protected static void getMoreFreeApps(Context context) {
        openURLInDefaultBrowser(context, context.getString(R.string.store_more_apps_link));
    }

    protected static void openEmailClient(Context context) {
        try {
            // ACTION_SENDTO with a mailto URI offers only mail apps. If none is installed,
            // startActivity throws and the error is only logged.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Log.e(TAG, "openEmailClient(): " + e, e);
        }
    }

    protected static void openURLInDefaultBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e(TAG, "openURLInDefaultBrowser(): " + e, e);
        }
    }

    protected static ProgressDialog showProgressDialog(Context context, String title, String message) {
        // The dialog is indeterminate and not cancelable, so the caller must keep the returned
        // dialog and dismiss it.
        return ProgressDialog.show(context, title, message, true, false);
    }
}
