/*
 * Puts the explanation first and the system request second, so the user can decline before any
 * system prompt appears.
 */
package com.brivofen.allmantra;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 * Explains why a permission is needed, then asks for it through the activity, so the activity's
 * onRequestPermissionsResult gets the answer. 111 asks for READ_PHONE_STATE, 112 for
 * WRITE_EXTERNAL_STORAGE.
 */
public class PermissionRequestPopup extends AlertDialog {

    protected PermissionRequestPopup(final Activity activity, final int requestCode) {
        super(activity);
        // Any request code other than 111 falls through to storage; for example, both 112 and 0
        // ask for WRITE_EXTERNAL_STORAGE.
        final String permission = requestCode == 111 ? Manifest.permission.READ_PHONE_STATE
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        setMessage(activity.getText(requestCode == 111 ? R.string.phone_permission_message
                : R.string.storage_permission_message));
        setButton(BUTTON_POSITIVE, activity.getText(R.string.proceed_label), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The same requestCode is passed on, so the activity's result callback can tell
                // which permission was answered.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            }
        });
        setButton(BUTTON_NEGATIVE, activity.getText(R.string.no_label), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining sends no request, so the activity gets no result callback for it.
                dialog.dismiss();
            }
        });
    }
}
