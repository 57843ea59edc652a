/*
 * Typed wrapper over one private SharedPreferences file named from the package. It holds alarm
 * settings, mantra counts and selection, ringtone details, permission flags, push-registration
 * state and the latest downloaded blob. Each save and get pair shares one string key, and saves
 * commit synchronously and log any exception. Most getters return a hard-coded default on a
 * missing key or a failure. The SharedPreferences object is opened lazily on first access and then
 * shared by all instances.
 */
package com.brivofen.allmantra;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;

public class AppPreferences {
    private final String TAG = AppPreferences.class.getSimpleName();
    /**
     * Used only to open the preferences file while the static field is still null; instances
     * created after that never use their own context.
     */
    Context ctx;
    /**
     * Static, so the first AppPreferences to be used opens the file, and every later instance,
     * from any component, reads and writes that same object.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Only stores the context; the file is opened by the first save or get call.
     */
    AppPreferences(Context _ctx) {
        ctx = _ctx;
    }

    /**
     * Opens the file only while the static field is null. If opening throws, the field stays null
     * and the caller's next dereference throws, which callers with a try block log.
     */
    private void initSharedPreferences(){
        try{
            if(sharedPreferences == null){
                sharedPreferences = ctx.getSharedPreferences(ctx.getPackageName() + ".Preferences", Context.MODE_PRIVATE);
            }
        } catch (Exception e){
            Log.e(TAG, "initSharedPreferences(): " + e, e);
        }
    }

    /**
     * Every save follows this shape: commit blocks until the value is written, its boolean result
     * is not returned, and any exception is only logged.
     */
    protected void saveImageSwitchCount(int imageCount){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("ImageSwitchCount", imageCount);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveImageSwitchCount(): " + e, e);
        }
    }

    protected int getImageSwitchCount() {
        // 3 is both the value before anything is saved and the fallback when reading fails.
        int imageSwitchCount = 3;

        try {
            initSharedPreferences();
            imageSwitchCount = sharedPreferences.getInt("ImageSwitchCount", 3);
        } catch (Exception e) {
            Log.e(TAG, "getImageSwitchCount(): " + e, e);
        }

        return imageSwitchCount;
    }

    protected void saveIsCustomMantraRepeatCount(boolean isCustomMantraRepeatCount){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("IsCustomMantraRepeatCount", isCustomMantraRepeatCount);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveIsCustomMantraRepeatCount(): " + e, e);
        }
    }

    /**
     * Returns false when never saved or when reading fails.
     */
    protected boolean isCustomMantraRepeatCount() {
        boolean isCustomMantraRepeatCount = false;

        try {
            initSharedPreferences();
            isCustomMantraRepeatCount = sharedPreferences.getBoolean("IsCustomMantraRepeatCount", false);
        } catch (Exception e) {
            Log.e(TAG, "isCustomMantraRepeatCount(): " + e, e);
        }

        return isCustomMantraRepeatCount;
    }

    /**
     * No range check: zero or negative counts are stored as given.
     */
    protected void saveMantraRepeatCount(int mantraRepeatCount){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("MantraRepeatCount", mantraRepeatCount);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveMantraRepeatCount(): " + e, e);
        }
    }

    protected int getMantraRepeatCount() {
        // 11 is returned until a count has been saved, and also when reading fails.
        int mantraRepeatCount = 11;

        try {
            initSharedPreferences();
            mantraRepeatCount = sharedPreferences.getInt("MantraRepeatCount", 11);
        } catch (Exception e) {
            Log.e(TAG, "getMantraRepeatCount(): " + e, e);
        }

        return mantraRepeatCount;
    }

    protected void saveAlarmEnableStatus(boolean isAlarmEnable){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("IsAlarmEnable", isAlarmEnable);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveAlarmEnableStatus(): " + e, e);
        }
    }

    /**
     * AlarmReceiver writes false here after an alarm whose type is not 1 fires.
     */
    protected boolean isAlarmEnable() {
        boolean isAlarmEnable = false;

        try {
            initSharedPreferences();
            isAlarmEnable = sharedPreferences.getBoolean("IsAlarmEnable", false);
        } catch (Exception e) {
            Log.e(TAG, "isAlarmEnable(): " + e, e);
        }

        return isAlarmEnable;
    }

    /**
     * Any int is accepted; only the value 1 changes AlarmReceiver's behaviour.
     */
    protected void saveAlarmType(int alarmType){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("AlarmType", alarmType);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveAlarmType(): " + e, e);
        }
    }

    /**
     * 0 when never saved; AlarmReceiver reschedules for the next day only when this is 1.
     */
    protected int getAlarmType(){
        int alarmType = 0;

        try {
            initSharedPreferences();
            alarmType = sharedPreferences.getInt("AlarmType", 0);
        } catch (Exception e) {
            Log.e(TAG, "getAlarmType(): " + e, e);
        }

        return alarmType;
    }

    /**
     * No range check is made; once saved, the value replaces the time-based default in
     * getAlarmHour.
     */
    protected void saveAlarmHour(int alarmHour){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("AlarmHour", alarmHour);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveAlarmHour(): " + e, e);
        }
    }

    protected int getAlarmHour(){
        int alarmHour = 0;

        try {
            initSharedPreferences();
            // With no saved hour the default is the current hour of day, 0 to 23, so it changes
            // from call to call until a value is saved.
            int currentHourIn24Format = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            alarmHour = sharedPreferences.getInt("AlarmHour", currentHourIn24Format);
        } catch (Exception e) {
            Log.e(TAG, "getAlarmHour(): " + e, e);
        }

        return alarmHour;
    }

    /**
     * Once saved, the five-minutes-earlier default in getAlarmMinute no longer applies.
     */
    protected void saveAlarmMinute(int alarmMinute){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("AlarmMinute", alarmMinute);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveAlarmMinute(): " + e, e);
        }
    }

    protected int getAlarmMinute(){
        int alarmMinute = 0;

        try {
            initSharedPreferences();
            int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
            // The default minute is five minutes before now, wrapped into 0 to 59: at minute 40 it
            // is 35, and at minute 3 it is 3 - 5 + 60 = 58.
            int timeMinus = 5;

            if (currentMinute >= timeMinus) {
                currentMinute = currentMinute - timeMinus;
            } else {
                currentMinute = (currentMinute - timeMinus) + 60;
            }

            alarmMinute = sharedPreferences.getInt("AlarmMinute", currentMinute);
        } catch (Exception e) {
            Log.e(TAG, "getAlarmMinute(): " + e, e);
        }

        return alarmMinute;
    }

    /**
     * AlarmReceiver reads this value back and adds a day, so each save sets the base for the next
     * daily alarm.
     */
    protected void savePreviousAlarmTimeMillis(long previousAlarmTimeMillis){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("PreviousAlarmTimeMillis", previousAlarmTimeMillis);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "savePreviousAlarmTimeMillis(): " + e, e);
        }
    }

    protected long getPreviousAlarmTimeMillis(){
        long previousAlarmTimeMillis = 0;

        try {
            initSharedPreferences();
            // 0 when nothing was saved; AlarmReceiver adds one day to this value, so it must hold
            // the last trigger time in epoch milliseconds for the next alarm to land a day later.
            previousAlarmTimeMillis = sharedPreferences.getLong("PreviousAlarmTimeMillis", 0);
        } catch (Exception e) {
            Log.e(TAG, "getPreviousAlarmTimeMillis(): " + e, e);
        }

        return previousAlarmTimeMillis;
    }

    protected void saveRingtoneEnableStatus(boolean isRingtoneEnable){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("IsRingtoneEnable", isRingtoneEnable);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveRingtoneEnableStatus(): " + e, e);
        }
    }

    /**
     * false until a value is saved or when reading fails.
     */
    protected boolean isRingtoneEnable() {
        boolean isRingtoneEnable = false;

        try {
            initSharedPreferences();
            isRingtoneEnable = sharedPreferences.getBoolean("IsRingtoneEnable", false);
        } catch (Exception e) {
            Log.e(TAG, "isRingtoneEnable(): " + e, e);
        }

        return isRingtoneEnable;
    }

    protected void saveOldRingtoneURI(String oldRingtoneURI){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("OldRingtoneURI", oldRingtoneURI);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveOldRingtoneURI(): " + e, e);
        }
    }

    /**
     * Empty string, never the null default of SharedPreferences, when nothing is stored.
     */
    protected String getOldRingtoneURI() {
        String oldRingtoneURI = "";

        try {
            initSharedPreferences();
            oldRingtoneURI = sharedPreferences.getString("OldRingtoneURI", "");
        } catch (Exception e) {
            Log.e(TAG, "getOldRingtoneURI(): " + e, e);
        }

        return oldRingtoneURI;
    }

    protected void saveOldRingtoneName(String oldRingtoneName){
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("OldRingtoneName", oldRingtoneName);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveOldRingtoneName(): " + e, e);
        }
    }

    /**
     * Falls back to an empty string, like getOldRingtoneURI.
     */
    protected String getOldRingtoneName() {
        String oldRingtoneName = "";

        try {
            initSharedPreferences();
            oldRingtoneName = sharedPreferences.getString("OldRingtoneName", "");
        } catch (Exception e) {
            Log.e(TAG, "getOldRingtoneName(): " + e, e);
        }

        return oldRingtoneName;
    }

    protected void savePhonePermissionRequestStatus(boolean isPhonePermissionRequestCompleted) {
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("IsPhonePermissionRequestCompleted", isPhonePermissionRequestCompleted);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "savePhonePermissionRequestStatus() : " + e.toString(), e);
        }
    }

    /**
     * false until saved, so a fresh install reports the phone permission request as not completed.
     */
    protected boolean isPhonePermissionRequestCompleted() {
        boolean isPhonePermissionRequestCompleted = false;

        try {
            initSharedPreferences();
            isPhonePermissionRequestCompleted = sharedPreferences.getBoolean("IsPhonePermissionRequestCompleted", false);
        } catch (Exception e) {
            Log.e(TAG, "isPhonePermissionRequestCompleted() : " + e.toString(), e);
        }

        return isPhonePermissionRequestCompleted;
    }

    protected void saveStoragePermissionRequestStatus(boolean isStoragePermissionRequestCompleted) {
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("IsStoragePermissionRequestCompleted", isStoragePermissionRequestCompleted);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveStoragePermissionRequestStatus() : " + e.toString(), e);
        }
    }

    /**
     * false until saved, so a fresh install reports the storage permission request as not
     * completed.
     */
    protected boolean isStoragePermissionRequestCompleted() {
        boolean isStoragePermissionRequestCompleted = false;

        try {
            initSharedPreferences();
            isStoragePermissionRequestCompleted = sharedPreferences.getBoolean("IsStoragePermissionRequestCompleted", false);
        } catch (Exception e) {
            Log.e(TAG, "isStoragePermissionRequestCompleted() : " + e.toString(), e);
        }

        return isStoragePermissionRequestCompleted;
    }

    /**
     * Only ever stores true; no method here clears the flag.
     */
    protected void setGCMKeySentToServer() {
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("IsGCMKeySentToServer", true);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "setGCMKeySentToServer() : " + e.toString(), e);
        }
    }

    protected boolean isGCMKeySentToServer() {
        boolean isGCMKeySentToServer = false;

        try {
            initSharedPreferences();
            isGCMKeySentToServer = sharedPreferences.getBoolean("IsGCMKeySentToServer", false);
        } catch (Exception e) {
            Log.e(TAG, "isGCMKeySentToServer() : " + e.toString(), e);
        }

        return isGCMKeySentToServer;
    }

    /**
     * For an unsupported blob type, AppGcmListenerService writes here twice: first the blob id on
     * receipt, then NO_BLOB from its download thread.
     */
    protected void saveBlobID(int blobID) {
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("BlobId", blobID);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveBlobID(): " + e, e);
        }
    }

    /**
     * Unlike most getters, this one has no try/catch, so a read failure reaches the caller.
     */
    protected int getBlobID() {
        initSharedPreferences();
        // Returns NO_BLOB (-1) until an id has been stored.
        return sharedPreferences.getInt("BlobId", NO_BLOB);
    }

    /**
     * Blanked when a new blob arrives and set to the local file path only after a successful
     * download.
     */
    protected void saveBlobFilePath(String blobFilePath) {
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("BlobFilePath", blobFilePath);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveBlobFilePath(): " + e, e);
        }
    }

    /**
     * Like getBlobID this has no try block. An empty string means no file has been saved for the
     * current blob, possibly because its download is still running.
     */
    protected String getBlobFilePath() {
        initSharedPreferences();
        return sharedPreferences.getString("BlobFilePath", "");
    }

    protected void saveBlobContentType(String blobContentType) {
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("BlobContentType", blobContentType);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveBlobContentType(): " + e, e);
        }
    }

    protected String getBlobContentType() {
        initSharedPreferences();
        return sharedPreferences.getString("BlobContentType", "");
    }

    protected void saveIsMediaPlayerPausedFromCall(boolean isMediaPlayerPausedFromCall) {
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("MediaPlayerPausedFromCall", isMediaPlayerPausedFromCall);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveIsMediaPlayerPausedFromCall(): " + e, e);
        }
    }

    /**
     * false when never saved or when reading fails, matching the other boolean getters.
     */
    protected boolean isMediaPlayerPausedFromCall() {
        boolean isMediaPlayerPausedFromCall = false;

        try {
            initSharedPreferences();
            isMediaPlayerPausedFromCall = sharedPreferences.getBoolean("MediaPlayerPausedFromCall", false);
        } catch (Exception e) {
            Log.e(TAG, "isMediaPlayerPausedFromCall(): " + e, e);
        }

        return isMediaPlayerPausedFromCall;
    }

    /**
     * The default returned by getBlobID.
     */
    protected final static int NO_BLOB = -1;
    /**
     * Saved under the key CurrentSelectedMantra, which differs from the method name.
     */
    protected void saveCurrentSelectedMantraIndex(int currentMantraIndex) {
        try {
            initSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("CurrentSelectedMantra", currentMantraIndex);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "saveCurrentSelectedMantraIndex(): " + e, e);
        }
    }

    protected int getCurrentSelectedMantraIndex() {
        initSharedPreferences();
        // -1 when no index has been saved. There is no try block, so an unopened file throws to
        // the caller.
        return sharedPreferences.getInt("CurrentSelectedMantra", -1);
    }
}
