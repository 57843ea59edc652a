/*
 * Drives the alarm flow through the UI. Each test books an alarm with the More screen's checkbox,
 * repeat option and time picker, fires the booked PendingIntent by hand, and then checks which
 * screen opens and what is booked next. Queued alarms are read from Robolectric's shadow
 * AlarmManager instead of being waited for.
 */
package com.brivofen.allmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class AlarmTest extends HostTestBase {

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** Books the alarm on the More screen as a user does, at hour:minute, daily or one time. */
    private static MoreActivity bookAlarm(int hour, int minute, boolean daily) {
        // A selected mantra is saved first so MoreActivity has one when it is set up.
        prefs().saveCurrentSelectedMantraIndex(0);
        MoreActivity more = Robolectric.setupActivity(MoreActivity.class);
        more.findViewById(R.id.setAlarmCheckBox).performClick();
        more.findViewById(daily ? R.id.dailyRepeatAlarm : R.id.oneTimeAlarm).performClick();
        more.findViewById(R.id.changeTimeButton).performClick();
        // The latest dialog is the picker opened by changeTimeButton, and confirming it is what
        // books the alarm.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return more;
    }

    private static void fireAlarm() throws Exception {
        // The alarm is peeked to keep it, then removed from the queue, so a later peek shows only
        // what firing it booked.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        alarms().getNextScheduledAlarm();
        alarm.operation.send();
        idle();
    }

    @Test
    public void dailyAlarmOpensHomeWithAutoPlayAndBooksTheNextDay() throws Exception {
        bookAlarm(6, 0, true);
        // The next booking must be exactly one day after this booked time, not one day from the
        // moment it fires.
        long booked = alarms().peekNextScheduledAlarm().triggerAtTime;

        fireAlarm();
        Intent opened = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("IsAutoPlayMantra", false));
        assertEquals(booked + AlarmManager.INTERVAL_DAY, alarms().peekNextScheduledAlarm().triggerAtTime);
        assertEquals(booked + AlarmManager.INTERVAL_DAY, prefs().getPreviousAlarmTimeMillis());
        assertTrue(prefs().isAlarmEnable());

        startHome(opened);
        // No player exists right after start; it is playing once 1000 ms have idled, so autoplay
        // runs after a delay.
        assertNull(ViewPagerHomeFragment.mp);
        idleFor(1000);
        assertTrue(ViewPagerHomeFragment.mp.isPlaying());
    }

    @Test
    public void oneTimeAlarmIsMarkedOffAndNotBookedAgain() throws Exception {
        bookAlarm(6, 0, false);
        fireAlarm();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // A one-time alarm turns the flag off and leaves nothing queued.
        assertFalse(prefs().isAlarmEnable());
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void alarmFallsTodayWhenTheTimeIsStillAheadElseTomorrow() {
        // For example, at 10:20:30 a time one hour back books tomorrow's 09:20:00, 23 hours less
        // 30 seconds away. One hour ahead books 11:20:00 today, just under an hour away.
        for (int hoursAhead : new int[]{1, -1}) {
            Calendar at = Calendar.getInstance();
            at.add(Calendar.HOUR_OF_DAY, hoursAhead);
            long before = System.currentTimeMillis();
            bookAlarm(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), false);
            long wait = alarms().peekNextScheduledAlarm().triggerAtTime - before;
            long hour = AlarmManager.INTERVAL_HOUR;
            if (hoursAhead > 0) {
                assertTrue(wait > 0 && wait <= hour);
            } else {
                assertTrue(wait > 22 * hour && wait <= 23 * hour);
            }
        }
    }
}
