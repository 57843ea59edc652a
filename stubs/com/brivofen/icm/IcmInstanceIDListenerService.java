/*
 * Small working replacement for the push-messaging client's token listener: when started, it
 * makes a new device token for the sender id.
 */
package com.brivofen.icm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class IcmInstanceIDListenerService extends Service {

    public abstract String getSenderId();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new IcmServicesHelper().refreshToken(this, getSenderId());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
