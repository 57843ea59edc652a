/*
 * Turns an incoming push message into a notification. The body is parsed as JSON for a title and
 * description, and the raw text becomes the title if parsing fails. If blobs are attached, the
 * first blob's id is stored in AppPreferences and its file is fetched on a background thread. The
 * notification opens MainActivity with the action URL when there is no blob, or BlobContentScreen
 * with the blob id otherwise. It is shown without waiting for the download.
 */
package com.brivofen.allmantra;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.brivofen.icm.BlobInfo;
import com.brivofen.icm.IcmListenerService;
import com.brivofen.icm.IcmServicesHelper;
import com.brivofen.icm.MessageDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class AppGcmListenerService extends IcmListenerService {
	private final String TAG = AppGcmListenerService.class.getSimpleName();
	/**
	 * JSON keys read from the message body.
	 */
	protected static final String NOTIFICATION_TITLE_TAG = "title";
	protected static final String NOTIFICATION_DESCRIPTION_TAG = "description";

	@Override
	public void processIcmMessage(String from, MessageDetails messageDetails, Bundle bundle) {
		try {
			if (messageDetails != null) {
				String actionURL = messageDetails.getActionURL();
				String message = messageDetails.getICMMessage();
				String notificationTitle = "";
				String notificationDescription = "";
				String notificationPageToOpen = "";
				// Stays NO_BLOB when there is no blob; it picks the notification target further down.
				int blobID = AppPreferences.NO_BLOB;

				if (!TextUtils.isEmpty(message)) {
					try{
						JSONObject obj = new JSONObject(message);
						// optString yields an empty string for a missing key, so a JSON body
						// without a title or description still produces a notification.
						notificationTitle = obj.optString(NOTIFICATION_TITLE_TAG);
						notificationDescription = obj.optString(NOTIFICATION_DESCRIPTION_TAG);
					} catch (Exception e){ notificationTitle = message; }
				}

				// Url of the page to open on notification click
				if (!TextUtils.isEmpty(actionURL)) {
					notificationPageToOpen = actionURL;
				}

				if (messageDetails.getTotalBlobs() > 0) {
					//Use this api only when total blobs are greater than 0.
					ArrayList<BlobInfo> allBlobs = messageDetails.getBlobsAL();

					// Only the first blob is used
					if (allBlobs != null) {
						BlobInfo tempBlobInfo = allBlobs.get(0);
						blobID = tempBlobInfo.getBlobID();
						AppPreferences appPreferences = new AppPreferences(this);
						appPreferences.saveBlobID(blobID);
						// The path is blanked first, so it becomes non-empty only after this
						// blob's file has been saved by the background thread.
						appPreferences.saveBlobFilePath("");
						// Returns at once after starting the thread, so the notification below is
						// shown while the download is still running.
						downloadBlobContent(blobID, tempBlobInfo.getFileType(), appPreferences);
					}
				}

				// Show notification
				if(blobID == AppPreferences.NO_BLOB) {
					Utilities.showNotification(this, notificationTitle, notificationDescription, notificationPageToOpen, MainActivity.class);
				} else {
					// The blob id travels as a string in the argument that otherwise carries the
					// page URL.
					Utilities.showNotification(this, notificationTitle, notificationDescription, "" + blobID, BlobContentScreen.class);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "processIcmMessage(): " + e.toString(), e);
		}
	}

	/**
	 * Runs the info lookup and download on a new thread so the network calls stay off the calling
	 * thread. Errors inside are only logged, which leaves the stored path empty.
	 */
	private void downloadBlobContent(final int blobID, final String blobContentType, final AppPreferences appPreferences) {
		try {
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						IcmServicesHelper icmServicesHelper = new IcmServicesHelper();
						BlobInfo blobInfo = icmServicesHelper.getBlobInfo(3, "YOUR_ICM_APP_ID", "YOUR_ICM_APP_SECRET", blobID);
						String localBlobFilePath;
						// The type is lowercased for each check and before storing, so "Image/PNG"
						// takes the image branch and is saved as "image/png".
						if(blobContentType.toLowerCase(Locale.ENGLISH).startsWith("image/")){
							// Every image, whatever its format, is saved as BlobImage.png in a
							// folder named after the app on external storage, replacing the
							// previous file.
							localBlobFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
									+ File.separator + getText(R.string.app_name).toString()
									+ File.separator + "BlobImage.png";
							appPreferences.saveBlobContentType(blobContentType.toLowerCase(Locale.ENGLISH));
						} else if(blobContentType.toLowerCase(Locale.ENGLISH).equals("text/html")){
							localBlobFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
									+ File.separator + getText(R.string.app_name).toString()
									+ File.separator + "BlobHtml.html";
							appPreferences.saveBlobContentType(blobContentType.toLowerCase(Locale.ENGLISH));
						} else{
							// A type that is neither image nor HTML resets the stored id to
							// NO_BLOB, even though the notification already carries that id.
							appPreferences.saveBlobID(AppPreferences.NO_BLOB);
							return;
						}
						boolean isFileDownloaded = icmServicesHelper.downloadAndSave(blobInfo.getFileURL(), localBlobFilePath);

						// On a failed download the path stays empty, while the id and content type
						// remain stored.
						if(isFileDownloaded){
							appPreferences.saveBlobFilePath(localBlobFilePath);
						}
					} catch (Exception e){
						Log.e(TAG, "downloadBlobContent() run(): " + e.toString(), e);
					}
				}
			});
			t.start();
		} catch (Exception e){
			Log.e(TAG, "downloadBlobContent(): " + e.toString(), e);
		}
	}
}
