/*
 * Hosts the settings screen that manages the daily mantra alarm, sets the selected mantra's audio
 * as the phone ringtone, and links out to rating, sharing, email and a privacy page. onCreate
 * wires every view to the single onClick dispatcher, then invalidateViews copies stored
 * preferences into the alarm controls and the version label. Setting the ringtone is a chain: a
 * confirmation dialog, then on Android M and later the storage permission and the write-settings
 * grant, each step resuming the next from its callback, and finally StartSetRingtoneProcess, which
 * copies the audio and registers it as the default ringtone.
 */
package com.brivofen.allmantra;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@SuppressLint("NewApi")
public class MoreActivity extends AppCompatActivity implements
		View.OnClickListener {

	AdView moreScreenAdView;
	ImageView backAction;
	TextView alarmTime, shareThisAppOption, rateThisAppOption, moreAppsOption,
			sendEmailOption, privacyPolicyOption, currentInstalledVersion,
			setMantraAsRingtone;

	CheckBox setAlarmCheckBox;
	LinearLayout alarmLayout, checkForUpdateLayout;
	AppPreferences appPreferences;
	/**
	 * Looked up once in onCreate from the stored index; the ringtone task reads its audio resource
	 * from here.
	 */
	MantraInfo currentSelectedMantra;

	RadioGroup alarmRadioGroup;
	RadioButton oneTimeAlarm, dailyRepeatAlarm;

	/**
	 * Set only after a successful ringtone change, and then saved to preferences.
	 */
	boolean isRingtoneEnabled;

	Button changeTimeButton;

	Context context;

	private final String TAG = "MoreActivity";
	/**
	 * Ties the write-settings screen launched in showChangeSystemSettingAlertDialog to its
	 * handling in onActivityResult.
	 */
	private final int WRITE_SYSTEM_SETTINGS_REQUEST_CODE = 1245;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// One try covers all of setup, so an exception at any step skips every later step, such as
		// wiring the click listeners.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.more_activity);

			appPreferences = new AppPreferences(this);
			// Must be set before invalidateViews and the dialogs, which all read text and build
			// dialogs through this field.
			context = MoreActivity.this;

			// The stored index goes straight into MantraConstants.allMantra; an index out of range
			// throws here, and setup ends at this point.
			currentSelectedMantra = MantraConstants.allMantra
					.get(appPreferences.getCurrentSelectedMantraIndex());

			backAction = (ImageView) findViewById(R.id.backAction);
			setAlarmCheckBox = (CheckBox) findViewById(R.id.setAlarmCheckBox);
			alarmLayout = (LinearLayout) findViewById(R.id.alarmLayout);
			checkForUpdateLayout = (LinearLayout) findViewById(R.id.checkForUpdateLayout);

			oneTimeAlarm = (RadioButton) findViewById(R.id.oneTimeAlarm);
			dailyRepeatAlarm = (RadioButton) findViewById(R.id.dailyRepeatAlarm);

			alarmTime = (TextView) findViewById(R.id.alarmTime);
			setMantraAsRingtone = (TextView) findViewById(R.id.setMantraAsRingtone);
			currentInstalledVersion = (TextView) findViewById(R.id.currentInstalledVersion);
			shareThisAppOption = (TextView) findViewById(R.id.shareThisAppOption);
			rateThisAppOption = (TextView) findViewById(R.id.rateThisAppOption);
			moreAppsOption = (TextView) findViewById(R.id.moreAppsOption);
			sendEmailOption = (TextView) findViewById(R.id.sendEmailOption);
			privacyPolicyOption = (TextView) findViewById(R.id.privacyPolicyOption);

			moreScreenAdView = (AdView) findViewById(R.id.moreScreenAdView);
			changeTimeButton = (Button) findViewById(R.id.changeTimeButton);
			// Clears the transformation method so any all-caps style on the button doesn't apply
			// and the label shows as written.
			changeTimeButton.setTransformationMethod(null);

			Utilities.loadGoogleBannerAds(moreScreenAdView, MoreActivity.this);

			setAlarmCheckBox.setOnClickListener(this);
			setMantraAsRingtone.setOnClickListener(this);
			oneTimeAlarm.setOnClickListener(this);
			dailyRepeatAlarm.setOnClickListener(this);
			backAction.setOnClickListener(this);
			changeTimeButton.setOnClickListener(this);
			checkForUpdateLayout.setOnClickListener(this);
			rateThisAppOption.setOnClickListener(this);
			shareThisAppOption.setOnClickListener(this);
			moreAppsOption.setOnClickListener(this);
			sendEmailOption.setOnClickListener(this);
			privacyPolicyOption.setOnClickListener(this);

			invalidateViews();
		} catch (Exception e) {
			Log.e(TAG, "onCreate(): " + e, e);
		}
	}

	private void invalidateViews() {
		try {
			invalidateAlarmView();

			// Flag 0 asks for basic package info, which is enough for versionName.
			PackageInfo pInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			currentInstalledVersion.setText(context
					.getText(R.string.installed_ver_label).toString()
					+ pInfo.versionName);
		} catch (Exception e) {
			Log.e(TAG, "invalidateViews(): " + e, e);
		}
	}

	private void invalidateAlarmView() {
		try {
			if (!appPreferences.isAlarmEnable()) {
				setAlarmCheckBox.setChecked(false);
				alarmLayout.setVisibility(View.GONE);
			} else {
				setAlarmCheckBox.setChecked(true);
				alarmLayout.setVisibility(View.VISIBLE);

				// Hour and minute are joined without zero padding, so a stored 7 and 5 shows as
				// "7:5".
				alarmTime.setText(context.getText(R.string.time_label)
						.toString()
						+ "  "
						+ appPreferences.getAlarmHour()
						+ ":"
						+ appPreferences.getAlarmMinute());

				// Type 0 means one-time and 1 means daily repeat; any other stored value leaves
				// both radio buttons as they were.
				if (appPreferences.getAlarmType() == 0) {
					oneTimeAlarm.setChecked(true);
					dailyRepeatAlarm.setChecked(false);
				} else if (appPreferences.getAlarmType() == 1) {
					oneTimeAlarm.setChecked(false);
					dailyRepeatAlarm.setChecked(true);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "invalidateAlarmView(): " + e, e);
		}
	}

	private void checkRingtoneAction() {
		try {

			showRingtoneAlertDialog();

		} catch (Exception e) {
			Log.e(TAG, "checkRingtoneAction(): " + e, e);
		}
	}

	private void showRingtoneAlertDialog() {
		try {

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					context);

			alertDialogBuilder.setMessage(R.string.set_ringtone_alert_message);
			// Only "yes" moves on to the permission checks; "no" just closes the dialog.
			alertDialogBuilder.setPositiveButton(R.string.yes_label,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

							showPermissionRequestPopup();
						}
					});

			alertDialogBuilder.setNegativeButton(R.string.no_label,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							if (dialog != null) {
								dialog.dismiss();
							}
						}
					});
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();

		} catch (Exception e) {
			Log.e(TAG, "showRingtoneAlertDialog(): " + e, e);
		}
	}

	@SuppressLint("NewApi")
	private void showPermissionRequestPopup() {
		try {
			// Below Android M, storage and system-settings access are granted at install time, so
			// the copy task starts at once.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// Storage permission is checked before the write-settings grant; each missing step
				// opens its own prompt, and the chain resumes from onRequestPermissionsResult or
				// onActivityResult.
				if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

					PermissionRequestPopup permissionRequestPopup = new PermissionRequestPopup(
							this, 112);
					permissionRequestPopup.show();
				} else {
					if (!Settings.System.canWrite(this)) {
						showChangeSystemSettingAlertDialog();
					} else {
						new StartSetRingtoneProcess().execute();
					}
				}
			} else {
				new StartSetRingtoneProcess().execute();
			}
		} catch (Exception e) {
			Log.e(TAG, "showPermissionRequestPopup(): " + e.toString(), e);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {

		// Case 112 matches the value given to PermissionRequestPopup; other request codes are
		// ignored.
		switch (requestCode) {
		case 112: {
			try {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					// After storage is granted, the write-settings check still has to pass before
					// the ringtone task can start.
					appPreferences.saveStoragePermissionRequestStatus(true);
					if (!Settings.System.canWrite(this)) {
						showChangeSystemSettingAlertDialog();
					} else {
						new StartSetRingtoneProcess().execute();
					}

				} else if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_DENIED) {
					Utilities.showToastMessage(context,
							R.string.permission_denied_message);
				}
			} catch (Exception e) {
				Log.e(TAG, "onRequestPermissionsResult(): " + e.toString(), e);
			}
		}
		}
	}

	@SuppressLint("NewApi")
	private void showChangeSystemSettingAlertDialog() {
		try {

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					context);

			alertDialogBuilder
					.setMessage(R.string.change_system_settings_alert_message);
			alertDialogBuilder.setPositiveButton(R.string.proceed_label,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

							Intent intent = new Intent(
									Settings.ACTION_MANAGE_WRITE_SETTINGS);
							// The package URI makes the settings screen open on this app's own
							// write-settings toggle.
							intent.setData(Uri.parse("package:"
									+ context.getPackageName()));
							startActivityForResult(intent,
									WRITE_SYSTEM_SETTINGS_REQUEST_CODE);
						}
					});

			alertDialogBuilder.setNegativeButton(R.string.no_label,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							if (dialog != null) {
								dialog.dismiss();
							}
						}
					});
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();

		} catch (Exception e) {
			Log.e(TAG, "showChangeSystemSettingAlertDialog(): " + e, e);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		try {
			// The grant is checked again because the user can come back from the settings screen
			// without turning it on; in that case nothing happens.
			if (requestCode == WRITE_SYSTEM_SETTINGS_REQUEST_CODE
					&& Settings.System.canWrite(context)) {
				new StartSetRingtoneProcess().execute();
			}
		} catch (Exception e) {
			Log.e(TAG, "onActivityResult(): " + e.toString(), e);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			int viewID = v.getId();

			// The stored status is saved and the views are refreshed before the alarm is started
			// or cancelled, so the layout matches the new state.
			if (viewID == R.id.setAlarmCheckBox) {
				boolean isChecked = setAlarmCheckBox.isChecked();
				appPreferences.saveAlarmEnableStatus(isChecked);
				invalidateAlarmView();

				if (isChecked) {
					Utilities.startAlarm(context, appPreferences.getAlarmHour(),
							appPreferences.getAlarmMinute(), true,
							appPreferences);
				} else {
					cancelAlarm(true);
				}
			} else if (viewID == R.id.oneTimeAlarm) {
				appPreferences.saveAlarmType(0);

			} else if (viewID == R.id.dailyRepeatAlarm) {
				appPreferences.saveAlarmType(1);
			} else if (viewID == R.id.setMantraAsRingtone) {
				checkRingtoneAction();
			} else if (viewID == R.id.backAction) {
				finish();
			} else if (viewID == R.id.changeTimeButton) {
				// The stored time is the picker's starting value.
				int oldHour = appPreferences.getAlarmHour();
				int oldMinute = appPreferences.getAlarmMinute();

				// Launch Time Picker Dialog
				TimePickerDialog mTimePicker = new TimePickerDialog(this,
						new TimePickerDialog.OnTimeSetListener() {
							@Override
							public void onTimeSet(TimePicker timePicker,
									int selectedHour, int selectedMinute) {

								appPreferences.saveAlarmHour(selectedHour);
								appPreferences.saveAlarmMinute(selectedMinute);
								alarmTime.setText(context.getText(
										R.string.time_label).toString()
										+ "  "
										+ selectedHour
										+ ":"
										+ selectedMinute);
								// The existing alarm is cancelled without a toast before the new
								// time is scheduled.
								cancelAlarm(false);
								Utilities.startAlarm(context, selectedHour,
										selectedMinute, true, appPreferences);
							}
						}, oldHour, oldMinute, false);
				mTimePicker.setTitle(R.string.time_picker_label);
				mTimePicker.show();
			} else if ((viewID == R.id.rateThisAppOption)
					|| (viewID == R.id.checkForUpdateLayout)) {
				Utilities.rateOurApp(context);
			} else if (viewID == R.id.shareThisAppOption) {
				Utilities.shareOurApp(context);
			} else if (viewID == R.id.moreAppsOption) {
				Utilities.getMoreFreeApps(context);
			} else if (viewID == R.id.sendEmailOption) {
				Utilities.openEmailClient(context);
			} else if (viewID == R.id.privacyPolicyOption) {
				Utilities.openURLInDefaultBrowser(context,
						"http://mantra-app.example/");
			}
		} catch (Exception e) {
			Log.e(TAG, "onClick(): " + e.toString(), e);
		}
	}

	/**
	 * Cancelling only affects a pending alarm whose intent matches this one, an AlarmReceiver
	 * broadcast with request code 0, so it has to agree with how Utilities.startAlarm registers
	 * the alarm; showMessage is false when the call is part of rescheduling.
	 */
	private void cancelAlarm(boolean showMessage) {
		try {
			AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			Intent intent = new Intent(this, AlarmReceiver.class);
			PendingIntent pending = PendingIntent.getBroadcast(this, 0, intent,
					0);

			manager.cancel(pending);

			if (showMessage) {
				Utilities.showToastMessage(context,
						R.string.alarm_disable_message);
			}
		} catch (Exception e) {
			Log.e(TAG, "cancelAlarm(): " + e.toString(), e);
		}
	}

	/**
	 * Runs the copy and MediaStore registration off the main thread; onPreExecute opens a progress
	 * dialog, and onPostExecute closes it and reports the Boolean result.
	 */
	private class StartSetRingtoneProcess extends
			AsyncTask<Boolean, Void, Boolean> {

		ProgressDialog progressDialog;

		@Override
		protected Boolean doInBackground(Boolean... params) {
			boolean result = false;
			try {
				ContentResolver mCr = context.getContentResolver();
				ContentValues values = new ContentValues();

				String appName = context.getText(R.string.app_name)
						.toString();

				// The target is <external storage>/<app name>/<app name>.mp3, so each run
				// overwrites the same single file whichever mantra is selected.
				String filePath = Environment.getExternalStorageDirectory()
						+ File.separator + appName + File.separator;
				String fileName = context.getText(R.string.app_name)
						.toString();

				// An android.resource URI lets the content resolver open the raw audio resource as
				// a file descriptor.
				Uri songUri = Uri.parse("android.resource://"
						+ context.getPackageName() + "/"
						+ currentSelectedMantra.mantraAudio);

				File audioFileObj = new File(filePath + fileName + ".mp3");

				if (!audioFileObj.exists()) {
					File parent = audioFileObj.getParentFile();
					// If mkdirs fails, for example because the folder already exists, mkdir is
					// tried once; any failure that remains surfaces as an exception from
					// createNewFile.
					if (!parent.mkdirs()) {
						parent.mkdir();
					}
					audioFileObj.createNewFile();
				}

				AssetFileDescriptor soundFile = mCr.openAssetFileDescriptor(
						songUri, "r");

				byte[] readData = new byte[1024];
				FileInputStream fis = soundFile.createInputStream();
				FileOutputStream fos = null;
				try {
					// The stream is opened with append false, so a file left from an earlier run
					// is truncated instead of extended.
					fos = new FileOutputStream(audioFileObj, false);
					// The audio is copied in 1024-byte chunks until read returns -1; only the
					// bytes actually read are written from each chunk.
					int i = fis.read(readData);

					while (i != -1) {
						fos.write(readData, 0, i);
						i = fis.read(readData);
					}
				} finally {
					if (fos != null) {
						fos.close();
					}
					fis.close();
					soundFile.close();
				}

				values.put(MediaStore.MediaColumns.DATA,
						audioFileObj.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, fileName);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				// The size is read after the copy, so it is the length of the finished file.
				values.put(MediaStore.MediaColumns.SIZE,
						audioFileObj.length());
				values.put(MediaStore.Audio.Media.ARTIST, fileName);
				// Only IS_RINGTONE is true, so the media entry is offered as a ringtone and not as
				// a notification sound, alarm or music.
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				values.put(MediaStore.Audio.Media.IS_ALARM, false);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);

				Uri uri = MediaStore.Audio.Media
						.getContentUriForPath(audioFileObj.getAbsolutePath());

				if (values != null) {
					if (audioFileObj != null) {
						// Deleting any row with the same DATA path first keeps repeated runs from
						// leaving duplicate media entries for the one file.
						context.getContentResolver().delete(
								uri,
								MediaStore.MediaColumns.DATA + "=?",
								new String[] { audioFileObj.getAbsolutePath() });
					}

					Uri newUri = mCr.insert(uri, values);

					// A failed insert leaves the default ringtone as it was and reports failure.
					if (newUri != null) {
						RingtoneManager.setActualDefaultRingtoneUri(context,
								RingtoneManager.TYPE_RINGTONE, newUri);
						result = true;
					}
				}
			} catch (Exception e) {
				// Any exception leaves result false, so onPostExecute shows the error message.
				Log.e(TAG, "doInBackground(): " + e.toString(), e);
			}
			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			try {

				// The dialog is opened in onPreExecute, which runs before the background work, so
				// it exists by this point.
				progressDialog.dismiss();
				if (result) {
					Utilities.showToastMessage(context,
							R.string.set_ringtone_success_message);
					isRingtoneEnabled = true;
					appPreferences.saveRingtoneEnableStatus(isRingtoneEnabled);
				} else {
					Utilities.showToastMessage(context,
							R.string.set_ringtone_error_message);
				}
			} catch (Exception e) {
				Log.e(TAG, "onPostExecute(): " + e.toString(), e);
			}
		}

		@Override
		protected void onPreExecute() {

			progressDialog = Utilities
					.showProgressDialog(
							context,
							context.getText(
									R.string.setting_ringtone_progress_title)
									.toString(),
							context.getText(
									R.string.setting_ringtone_progress_message)
									.toString());
		}
	}

}
