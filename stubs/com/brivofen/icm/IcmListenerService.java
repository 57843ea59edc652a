/*
 * Small working replacement for the push-messaging client's listener: a push is delivered by
 * starting the service with the sender, the message text, the action URL and the blobs (ids and
 * file types) as extras; they become MessageDetails for processIcmMessage.
 */
package com.brivofen.icm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

public abstract class IcmListenerService extends Service {
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ACTION_URL = "action_url";
    public static final String EXTRA_BLOB_IDS = "blob_ids";
    public static final String EXTRA_BLOB_TYPES = "blob_types";

    public abstract void processIcmMessage(String from, MessageDetails messageDetails, Bundle bundle);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            ArrayList<BlobInfo> blobs = new ArrayList<>();
            int[] blobIds = extras.getIntArray(EXTRA_BLOB_IDS);
            String[] blobTypes = extras.getStringArray(EXTRA_BLOB_TYPES);
            for (int i = 0; blobIds != null && i < blobIds.length; i++) {
                blobs.add(new BlobInfo(blobIds[i], blobTypes[i], null));
            }
            processIcmMessage(extras.getString(EXTRA_FROM),
                    new MessageDetails(extras.getString(EXTRA_MESSAGE), extras.getString(EXTRA_ACTION_URL), blobs), extras);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
