/*
 * Handles the alarm broadcast: it starts MainActivity with the IsAutoPlayMantra extra set to true.
 * It then reads AppPreferences and either books the next day's alarm when the alarm type is 1, or
 * marks the alarm disabled for any other type. Any exception is logged and swallowed.
 */
package com.brivofen.allmantra;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver{
    private final String TAG = AlarmReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // This is for go to MainActivity on Alarm Time
            Intent mainActivityIntent = new Intent(context, MainActivity.class);
            mainActivityIntent.putExtra("IsAutoPlayMantra", true);
            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TOP
            // removes any activities stacked above an existing MainActivity.
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(mainActivityIntent);

            AppPreferences appPreferences = new AppPreferences(context);

            // If Alarm type is daily to go for next day notification
            if (appPreferences.getAlarmType() == 1) {
                // The next trigger is the stored previous alarm time plus INTERVAL_DAY (86,400,000
                // ms), not now plus a day; e.g. a stored 1,000 ms gives 86,401,000 ms.
                Utilities.scheduleAlarm(context, appPreferences.getPreviousAlarmTimeMillis() + (AlarmManager.INTERVAL_DAY),
                        appPreferences.getAlarmHour(), appPreferences.getAlarmMinute(), false);
            } else{
                // Change Enable Status in Preferences
                appPreferences.saveAlarmEnableStatus(false);
            }
        } catch (Exception e){
            Log.e(TAG, "onReceive(): " + e, e);
        }
    }
}
