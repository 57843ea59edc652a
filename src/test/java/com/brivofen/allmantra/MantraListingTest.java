/*
 * Tests the mantra list screen. The list shows 21 rows with thumbnails and highlights the saved
 * index. Picking a row saves it, drops the playing MediaPlayer and starts MainActivity. Pressing
 * back shows an exit popup that either stays on the screen or finishes it.
 */
package com.brivofen.allmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MantraListingTest extends HostTestBase {

    /**
     * ListView creates row children only during layout. Measuring and laying it out in a 1080 by
     * 100000 box makes all 21 rows real children, so getChildAt works for every position.
     */
    private static MantraListingActivity startList() {
        MantraListingActivity activity = Robolectric.setupActivity(MantraListingActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.mantraListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return activity;
    }

    @Test
    public void startListsAllMantrasWithThumbnailsAndTheSavedChoiceHighlighted() {
        // The shared list is emptied on purpose, yet 21 rows are still expected, so the screen
        // must not depend on setUpHost having filled it.
        MantraConstants.allMantra.clear();
        prefs().saveCurrentSelectedMantraIndex(3);
        ListView list = (ListView) startList().findViewById(R.id.mantraListView);

        assertEquals(21, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Om Gan Ganpataye Mantra", ((TextView) first.findViewById(R.id.mantraText)).getText().toString());
        assertEquals("Shri Krishna Sharanam Mantra",
                ((TextView) list.getChildAt(20).findViewById(R.id.mantraText)).getText().toString());
        for (int i = 0; i < 21; i++) {
            ImageView thumb = (ImageView) list.getChildAt(i).findViewById(R.id.mantraImage);
            assertEquals(View.VISIBLE, thumb.getVisibility());
            assertTrue(thumb.getDrawable().getIntrinsicWidth() > 0);
            // Only row 3, the index saved before launch, may be selected; every other row must not
            // be.
            assertEquals(i == 3, list.getChildAt(i).findViewById(R.id.mantraParentLayout).isSelected());
        }
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
    }

    @Test
    public void pickingAMantraSavesItStopsThePlayingOneAndOpensHome() {
        MediaPlayer playing = new MediaPlayer();
        ViewPagerHomeFragment.mp = playing;
        MantraListingActivity activity = startList();
        ListView list = (ListView) activity.findViewById(R.id.mantraListView);

        // This clicks position 5 with row id 0, as a finger tap on the sixth row would.
        list.performItemClick(list.getChildAt(5), 5, 0);

        assertEquals(5, prefs().getCurrentSelectedMantraIndex());
        assertNull(ViewPagerHomeFragment.mp);
        // The selection is checked only after idle, because the rows refresh from main-looper work
        // queued by the click.
        idle();
        assertTrue(list.getChildAt(5).findViewById(R.id.mantraParentLayout).isSelected());
        assertFalse(list.getChildAt(0).findViewById(R.id.mantraParentLayout).isSelected());
        Intent next = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backOnTheListAsksBeforeLeaving() {
        MantraListingActivity activity = startList();

        activity.onBackPressed();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof ExitPopup);
        // The negative button must dismiss the popup and keep the screen open; the positive button
        // on a second popup must finish it.
        popup.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
