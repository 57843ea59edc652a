/*
 * Exercises the home screen that MainActivity and its home page fragment build: pager setup,
 * fonts, background rotation, the permission popup, playback with its word highlight, lyric
 * paging, the bells, conch, garland and lamp, and leaving. Tests read package-visible fields,
 * including the static MediaPlayer mp. They advance the main looper by hand to step timed work.
 */
package com.brivofen.allmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeScreenTest extends HostTestBase {

    /**
     * Returns the drawable resource the background was created from, so images can be compared by
     * id.
     */
    private static int shownImage(MainActivity home) {
        return shadowOf(home.backgroundImage.getDrawable()).getCreatedFromResId();
    }

    /** The word that the home screen's lyrics highlight, or null. */
    private static String highlighted(TextView lyrics) {
        CharSequence text = lyrics.getText();
        // Plain text carries no highlight.
        if (!(text instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned) text;
        ForegroundColorSpan[] spans = spanned.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Only the first foreground span is read, and its start and end mark the word.
        return spans.length == 0 ? null
                : text.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString();
    }

    private static ViewPagerHomeFragment homePage(MainActivity home) {
        // The adapter keeps the fragment it created for page 2, and that is how tests reach the
        // home page.
        return (ViewPagerHomeFragment) home.viewPagerAdapter.home;
    }

    @Test
    public void homeOpensOnTheHomePageWithTabsImagesAndTheOngoingNotification() {
        MainActivity home = startHome(0);

        // Home opens on index 2, the middle of the five pages.
        assertEquals(2, home.viewPager.getCurrentItem());
        assertEquals(5, home.viewPagerAdapter.getCount());
        assertTrue(homePage(home).isAdded());
        // Only TextView children of the tab strip are checked, and each must use the MANGAL.TTF
        // asset font.
        for (int i = 0; i < home.pagerTabStrip.getChildCount(); i++) {
            if (home.pagerTabStrip.getChildAt(i) instanceof TextView) {
                Typeface tabFont = ((TextView) home.pagerTabStrip.getChildAt(i)).getTypeface();
                assertEquals("MANGAL.TTF", shadowOf(tabFont).getFontDescription().getFamilyName());
            }
        }
        assertEquals("MANGAL.TTF", shadowOf(home.homeScreenHindiLyrics.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(View.VISIBLE, home.mainScreenAdView.getVisibility());
        assertEquals(R.drawable.bg_image_1, shownImage(home));
        // After 3000 ms, the default switch time, the first mantra's second image shows.
        idleFor(3000);
        assertEquals(R.drawable.bg_ganesh_image_2, shownImage(home));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OngoingNotificationService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void backgroundImagesFollowTheChosenSwitchTimeAndWrapRound() {
        // With a one-second switch, each idled second shows the next image. i % length wraps
        // round; for example, with 3 images the third step shows images[0] again.
        prefs().saveImageSwitchCount(1);
        MainActivity home = startHome(0);
        int[] images = MantraConstants.allMantra.get(0).mantraBGImages;
        for (int i = 1; i <= images.length; i++) {
            idleFor(1000);
            assertEquals(images[i % images.length], shownImage(home));
        }
    }

    @Test
    public void phoneStatePermissionIsAskedOnceAndTheAnswerKept() {
        MainActivity home = startHome(0);
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PermissionRequestPopup);
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The request goes out under 111 for READ_PHONE_STATE, the pairing PermissionRequestPopup
        // uses.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(111, shadowOf(home).getLastRequestedPermission().requestCode);

        // Even a denial marks the request completed, so the next start shows no further dialog and
        // the shown-dialog count stays the same.
        home.onRequestPermissionsResult(111, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(prefs().isPhonePermissionRequestCompleted());
        int shown = ShadowDialog.getShownDialogs().size();
        startHome(0);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void playPauseAndStop() throws Exception {
        MainActivity home = startHome(0);
        ViewPagerHomeFragment page = homePage(home);

        // Play starts looped playback, swaps play for pause and enables stop.
        page.playOption.performClick();
        assertTrue(ViewPagerHomeFragment.mp.isPlaying());
        assertTrue(ViewPagerHomeFragment.mp.isLooping());
        assertEquals(View.VISIBLE, page.pauseOption.getVisibility());
        assertTrue(page.stopText.isEnabled());
        // A real sleep lets the lyrics worker reach its first word before idle() runs what that
        // worker posted.
        Thread.sleep(300);
        idle();
        assertEquals("ॐ", highlighted(home.homeScreenHindiLyrics));
        assertEquals("Om", highlighted(home.homeScreenEnglishLyrics));
        // The counter reads current round over repeat count, "1 / 11" here with the default count.
        assertEquals("1 / 11", home.homeScreenHindiLyricsCounter.getText().toString());

        page.pauseOption.performClick();
        assertFalse(ViewPagerHomeFragment.mp.isPlaying());
        assertEquals(View.VISIBLE, page.playOption.getVisibility());
        page.playOption.performClick();
        assertTrue(ViewPagerHomeFragment.mp.isPlaying());

        // A reference is kept because stop clears mp; the shadow then shows the old player in the
        // END state.
        MediaPlayer player = ViewPagerHomeFragment.mp;
        page.stopOption.performClick();
        idle();
        assertNull(ViewPagerHomeFragment.mp);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(page.stopText.isEnabled());
        assertEquals(View.VISIBLE, page.playOption.getVisibility());
        // Stop hides the counter and puts back the first page without a highlight.
        assertEquals(View.INVISIBLE, home.homeScreenHindiLyricsCounter.getVisibility());
        assertEquals(home.hindiLyricsArr.get(0), home.homeScreenHindiLyrics.getText().toString());
    }

    /**
     * With the word gaps made tiny the worker runs ahead; each update it posts is then run one by
     * one, giving every highlighted word in order, the page it stands on and the counter.
     */
    @Test
    public void wordWalkHighlightsEachWordOnItsPageAndStopsAtTheRepeatCount() throws Exception {
        // The shared gap list is changed in place to 0.001, so the walk ends well within the
        // one-second sleep.
        List<Double> gaps = MantraConstants.allMantra.get(0).mantraWordTimeDiff;
        for (int i = 0; i < gaps.size(); i++) {
            gaps.set(i, 0.001);
        }
        // A count of 2 means the 15 words are expected twice, 30 highlights in all.
        prefs().saveMantraRepeatCount(2);
        MainActivity home = startHome(0);
        homePage(home).playOption.performClick();
        Thread.sleep(1000);

        List<String> hindiWords = new ArrayList<>();
        List<String> pages = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<String> counters = new ArrayList<>();
        // Tasks run one at a time, so each posted update is seen before the next replaces it.
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            CharSequence before = home.homeScreenHindiLyrics.getText();
            String counterBefore = home.homeScreenHindiLyricsCounter.getText().toString();
            shadowOf(Looper.getMainLooper()).runOneTask();
            // The != compares identity, so it detects that a new text was set, not a change of
            // content.
            if (home.homeScreenHindiLyrics.getText() != before && highlighted(home.homeScreenHindiLyrics) != null) {
                Spanned text = (Spanned) home.homeScreenHindiLyrics.getText();
                hindiWords.add(highlighted(home.homeScreenHindiLyrics));
                pages.add(text.toString());
                starts.add(text.getSpanStart(text.getSpans(0, text.length(), ForegroundColorSpan.class)[0]));
            }
            String counter = home.homeScreenHindiLyricsCounter.getText().toString();
            if (!counter.equals(counterBefore) && !counter.isEmpty()) {
                counters.add(counter);
            }
        }

        List<String> words = Arrays.asList("ॐ", "गण", "गणपतये", "नमो", "नमः", "श्री", "सिद्धिविनायक", "नमो", "नमः",
                "अष्टविनायक", "नमो", "नमः", "गणपती", "बाप्पा", "मोरया");
        List<String> twice = new ArrayList<>(words);
        twice.addAll(words);
        assertEquals(twice, hindiWords);
        for (int i = 0; i < 30; i++) {
            // Words 0 to 8 sit on the first page and words 9 to 14 on the second. i % 15 covers
            // both rounds; for example, i = 24 is word 9 of round two, on page 1.
            assertEquals(home.hindiLyricsArr.get(i % 15 < 9 ? 0 : 1), pages.get(i));
        }
        // The second "नमो" of a page is found after the first one, not at it.
        String firstPage = home.hindiLyricsArr.get(0);
        assertEquals(firstPage.lastIndexOf("नमो"), (int) starts.get(7));
        // After the last round the player is released and the counter hidden, the same as after a
        // manual stop.
        assertEquals(Arrays.asList("1 / 2", "2 / 2"), counters);
        assertNull(ViewPagerHomeFragment.mp);
        assertEquals(View.INVISIBLE, home.homeScreenHindiLyricsCounter.getVisibility());
    }

    @Test
    public void lyricPagesHoldTwoLinesEach() {
        assertEquals(Arrays.asList("ॐ गण गणपतये नमो नमः\nश्री सिद्धिविनायक नमो नमः", "अष्टविनायक नमो नमः\nगणपती बाप्पा मोरया"),
                startHome(0).hindiLyricsArr);
        // Three lines leave the last one on a page of its own; two lines or one make one page.
        assertEquals(Arrays.asList("ॐ महालक्ष्म्यै च विद्महे\nविष्णु पत्न्यै च धीमहि", "तन्नो लक्ष्मी प्रचोदयात्||"),
                startHome(4).hindiLyricsArr);
        // A one-page mantra is kept whole with only its surrounding whitespace trimmed.
        assertEquals(Arrays.asList(MantraConstants.allMantra.get(2).fullMantraHindi.trim()), startHome(2).hindiLyricsArr);
        assertEquals(Arrays.asList(MantraConstants.allMantra.get(5).fullMantraHindi.trim()), startHome(5).hindiLyricsArr);
    }

    @Test
    public void bellsConchAndFlowerGarland() {
        MainActivity home = startHome(0);

        home.findViewById(R.id.bell_1).performClick();
        assertTrue(home.bell1MP.isPlaying());
        home.findViewById(R.id.bell_2).performClick();
        assertTrue(home.bell2MP.isPlaying());
        home.findViewById(R.id.shankh).performClick();
        assertTrue(home.shankhMP.isPlaying());
        // The conch player must read the raw resource through an android.resource URI built from
        // the package name.
        assertEquals(DataSource.toDataSource(home, Uri.parse("android.resource://" + home.getPackageName() + "/" + R.raw.shankhsound)),
                shadowOf(home.shankhMP).getDataSource());

        home.findViewById(R.id.flower).performClick();
        assertEquals(View.VISIBLE, home.fullonKiMalaLayout.getVisibility());
        // The garland is filled with 50 child views, and turning it off removes them all.
        assertEquals(50, home.fullonKiMalaLayout.getChildCount());
        home.findViewById(R.id.flower).performClick();
        assertEquals(View.GONE, home.fullonKiMalaLayout.getVisibility());
        assertEquals(0, home.fullonKiMalaLayout.getChildCount());
    }

    @Test
    public void lampCirclesWhenOnAndStopsWhenOff() {
        MainActivity home = startHome(0);
        ViewPagerHomeFragment page = homePage(home);

        page.lampOnOption.performClick();
        assertEquals(View.VISIBLE, home.moveableLampLayout.getVisibility());
        // Lamp on attaches a LampAnimation and starts the flame's frame animation.
        assertTrue(home.moveableLampLayout.getAnimation() instanceof LampAnimation);
        assertTrue(((AnimationDrawable) home.moveableLampFlame.getBackground()).isRunning());
        assertEquals(View.VISIBLE, page.lampOffOption.getVisibility());

        page.lampOffOption.performClick();
        // Lamp off removes the animation entirely rather than pausing it.
        assertNull(home.moveableLampLayout.getAnimation());
        assertEquals(View.GONE, home.moveableLampLayout.getVisibility());
        assertEquals(View.VISIBLE, page.lampOnOption.getVisibility());
    }

    @Test
    public void leavingHomeStopsTheMantraAndTheOngoingNotification() {
        MainActivity home = startHome(0);
        homePage(home).playOption.performClick();

        // The page's back button releases the mantra, stops OngoingNotificationService and
        // finishes the activity.
        homePage(home).backOption.performClick();
        assertNull(ViewPagerHomeFragment.mp);
        assertEquals(OngoingNotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Robolectric does not destroy a finished activity, so end its word walk as onDestroy would.
        home.isLyricsAnimationStarted = false;

        MainActivity again = startHome(0);
        homePage(again).playOption.performClick();
        // The system back key leaves the app's current player not playing, while still finishing
        // the activity.
        again.onBackPressed();
        assertFalse(((App) again.getApplication()).getCurrentMediaPlayer().isPlaying());
        assertTrue(again.isFinishing());
    }
}
