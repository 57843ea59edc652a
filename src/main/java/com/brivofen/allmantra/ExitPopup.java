/*
 * Builds the whole dialog in its constructor, so a caller only creates and shows it. Texts come
 * from the given context, while the activity passed in is the one that gets finished.
 */
package com.brivofen.allmantra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks whether to leave the app: yes closes the activity, no only closes the popup.
 */
public class ExitPopup extends AlertDialog {

    protected ExitPopup(Context context, final Activity activity) {
        super(context);
        setMessage(context.getText(R.string.exit_message));
        setButton(BUTTON_POSITIVE, context.getText(R.string.yes_label), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed first, so it is not left showing on an activity that is
                // finishing.
                dialog.dismiss();
                activity.finish();
            }
        });
        setButton(BUTTON_NEGATIVE, context.getText(R.string.no_label), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
