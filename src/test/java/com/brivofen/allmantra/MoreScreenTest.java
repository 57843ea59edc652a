/*
 * Tests the More screen the way a user reaches it, through the home page's more option. It books,
 * retimes and cancels an alarm through AlarmManager and the preferences. It sets the bundled
 * mantra as the ringtone through the permission popups, the write-settings screen and a substitute
 * MediaStore provider. It checks that each link option starts an activity with the expected action
 * and data. openMore clicks the real option and builds MoreActivity from the intent that click
 * started, so each test follows the real navigation path.
 */
package com.brivofen.allmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

public class MoreScreenTest extends HostTestBase {

    /**
     * It asserts that the click started MoreActivity before building that activity from the same
     * intent, extras included.
     */
    private static MoreActivity openMore() {
        homePageMoreOption(startHome(0)).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
    }

    private static View homePageMoreOption(MainActivity home) {
        // This reaches into the home fragment held by the pager adapter to get its more-option
        // view.
        return ((ViewPagerHomeFragment) home.viewPagerAdapter.home).moreOption;
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Turns the next alarm's trigger time into a local Calendar so its hour and minute can be
     * compared. peekNextScheduledAlarm gives null once nothing is booked, so call this only while
     * an alarm is set.
     */
    private static Calendar bookedTime() {
        Calendar booked = Calendar.getInstance();
        booked.setTimeInMillis(alarms().peekNextScheduledAlarm().triggerAtTime);
        return booked;
    }

    @Test
    public void alarmIsBookedChangedAndCancelled() {
        MoreActivity more = openMore();
        assertEquals("Installed version: 1.0", ((TextView) more.findViewById(R.id.currentInstalledVersion)).getText().toString());

        // Ticking the box must book an alarm at the stored hour and minute and store that same
        // trigger time as the previous alarm millis.
        more.findViewById(R.id.setAlarmCheckBox).performClick();
        assertTrue(prefs().isAlarmEnable());
        assertEquals(View.VISIBLE, more.findViewById(R.id.alarmLayout).getVisibility());
        assertEquals(prefs().getAlarmHour(), bookedTime().get(Calendar.HOUR_OF_DAY));
        assertEquals(prefs().getAlarmMinute(), bookedTime().get(Calendar.MINUTE));
        assertEquals(prefs().getPreviousAlarmTimeMillis(), alarms().peekNextScheduledAlarm().triggerAtTime);
        assertEquals("Alarm set", ShadowToast.getTextOfLatestToast());

        // Daily repeat stores alarm type 1 and one-time stores 0.
        more.findViewById(R.id.dailyRepeatAlarm).performClick();
        assertEquals(1, prefs().getAlarmType());
        more.findViewById(R.id.oneTimeAlarm).performClick();
        assertEquals(0, prefs().getAlarmType());

        more.findViewById(R.id.changeTimeButton).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to 6:30 and confirmed. Exactly one alarm must stay booked afterwards,
        // so the new time replaces the old alarm instead of adding a second one.
        picker.updateTime(6, 30);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(6, prefs().getAlarmHour());
        assertEquals(30, prefs().getAlarmMinute());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(6, bookedTime().get(Calendar.HOUR_OF_DAY));
        assertEquals(30, bookedTime().get(Calendar.MINUTE));
        // The label has two spaces after "Time:" and no leading zero on the hour, so 6:30 shows as
        // " 6:30".
        assertEquals("Time:  6:30", ((TextView) more.findViewById(R.id.alarmTime)).getText().toString());

        // A second click unticks the box, which must cancel the alarm and leave none scheduled.
        more.findViewById(R.id.setAlarmCheckBox).performClick();
        assertFalse(prefs().isAlarmEnable());
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals("Alarm cancelled", ShadowToast.getTextOfLatestToast());

        more.findViewById(R.id.backAction).performClick();
        assertTrue(more.isFinishing());
    }

    /** The host's MediaStore: keeps what is inserted (Robolectric's own cannot delete by path). */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * Static, so the test can read what was inserted after the resolver has made its own
         * provider instance. It holds only the last insert and is not cleared between tests.
         */
        static ContentValues inserted;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Each insert returns the table URI with id 7 added; the last assertion checks that
            // the default ringtone URI ends in that id.
            return ContentUris.withAppendedId(uri, 7);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Delete and update report no rows and query returns no cursor; the test checks only
            // what insert received.
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void mantraIsSetAsRingtone() throws Exception {
        // Registers the provider under the MediaStore authority so the app's resolver calls reach
        // MediaStoreHost instead of Robolectric's default store.
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        MoreActivity more = openMore();
        // The first popup confirms the choice. The permission popup that follows must request
        // WRITE_EXTERNAL_STORAGE with request code 112.
        more.findViewById(R.id.setMantraAsRingtone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog permissionPopup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(permissionPopup instanceof PermissionRequestPopup);
        permissionPopup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(112, shadowOf(more).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(more).getLastRequestedPermission().requestedPermissions[0]);

        // Clears activities started for result so far, so the read after the grant returns only
        // the settings intent.
        shadowOf(more).getNextStartedActivityForResult();
        shadowOf(more.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppOpsManager appOps = (AppOpsManager) more.getSystemService(Context.APP_OPS_SERVICE);
        // With write-settings access refused, the app must show a further popup whose positive
        // button opens ACTION_MANAGE_WRITE_SETTINGS.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), more.getPackageName(), AppOpsManager.MODE_ERRORED);
        // Robolectric does not answer requestPermissions by itself, so the permission is granted
        // at app level and the callback is called directly.
        more.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(more).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());

        // Access is allowed before returning from settings with RESULT_CANCELED, so the app must
        // decide by checking access again, not by the result code.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), more.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(more).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // The ringtone work ends after receiveResult returns. This polls up to 50 times at 100 ms,
        // about 5 s, running the main looper each time so a posted toast can appear.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("Mantra set as ringtone", ShadowToast.getTextOfLatestToast());
        // The mantra must be copied under external storage, with the copy's absolute path sent to
        // MediaStore as DATA and IS_RINGTONE set to true.
        File copy = new File(Environment.getExternalStorageDirectory(), "All Mantra/All Mantra.mp3");
        assertTrue(copy.length() > 0);
        assertEquals(copy.getAbsolutePath(), MediaStoreHost.inserted.getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(MediaStoreHost.inserted.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertEquals("7", RingtoneManager.getActualDefaultRingtoneUri(more, RingtoneManager.TYPE_RINGTONE).getLastPathSegment());
    }

    @Test
    public void linksOpenTheStoreShareMailAndBrowser() {
        MoreActivity more = openMore();
        // Each row holds a view id as text, then the expected action and data. The id is parsed
        // back before the click. Rate and update must open the same store page.
        String[][] links = {
                {"" + R.id.rateThisAppOption, Intent.ACTION_VIEW, "market://details?id=com.brivofen.allmantra"},
                {"" + R.id.checkForUpdateLayout, Intent.ACTION_VIEW, "market://details?id=com.brivofen.allmantra"},
                {"" + R.id.moreAppsOption, Intent.ACTION_VIEW, "market://search?q=pub:Brivofen"},
                {"" + R.id.sendEmailOption, Intent.ACTION_SENDTO, "mailto:support@mantra-app.example"},
                {"" + R.id.privacyPolicyOption, Intent.ACTION_VIEW, "http://mantra-app.example/"},
        };
        for (String[] link : links) {
            more.findViewById(Integer.parseInt(link[0])).performClick();
            Intent opened = nextStartedActivity();
            assertEquals(link[1], opened.getAction());
            assertEquals(link[2], opened.getDataString());
        }
        more.findViewById(R.id.shareThisAppOption).performClick();
        // The started intent carries the real send intent in EXTRA_INTENT, as Intent.createChooser
        // builds it, so the test reads the share text from there.
        Intent share = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.brivofen.allmantra"));
    }
}
