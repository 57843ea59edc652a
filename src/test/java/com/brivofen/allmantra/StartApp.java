package com.brivofen.allmantra;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start example: launches the app's launcher screen under Robolectric (the host here) and
 * prints what it shows. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The host's part: tell the MediaPlayer shadow that the app's sounds are playable.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Touch mode as on a phone, matching HostTestBase.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        MantraListingActivity activity = Robolectric.setupActivity(MantraListingActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.mantraListView);
        // Layout with a 100000-pixel height so every row becomes a child and the loop below
        // reaches each mantra.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        // Runs posted work so the saved selection shows before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getTitle() + " - " + list.getCount() + " mantras:");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = (TextView) row.findViewById(R.id.mantraText);
            // A leading "*" marks the selected row; numbering starts at 1.
            System.out.println((row.findViewById(R.id.mantraParentLayout).isSelected() ? " * " : "   ") + (i + 1) + ". " + name.getText()
                    + (row.findViewById(R.id.mantraImage).getVisibility() == View.VISIBLE ? " [thumbnail]" : ""));
        }
    }
}
