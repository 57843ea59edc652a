/*
 * Gives every test a common Robolectric base. Before each test it empties the cached preferences
 * field and the shared MediaPlayer, rebuilds the mantra list, makes the MediaPlayer shadow accept
 * any sound, and turns on touch mode. After each test it clears the home screen's lyrics flags.
 * Subclasses use the static helpers to read preferences, run queued main-thread work and launch
 * the home screen; startHome(int) saves the index before the launch so the new screen reads it.
 */
package com.brivofen.allmantra;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The host's part for every test: sounds are playable, the screen is in touch mode as on a phone,
 * and the app's static state starts fresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {

    @Before
    public void setUpHost() throws Exception {
        // The field is static, so reflection sets it to null to keep any instance from an earlier
        // test from leaking into this one.
        Field sharedPreferences = AppPreferences.class.getDeclaredField("sharedPreferences");
        sharedPreferences.setAccessible(true);
        sharedPreferences.set(null, null);
        ViewPagerHomeFragment.mp = null;
        new MantraConstants().prepareAllMantra();
        // MediaInfo(1000, 0) gives every data source a 1000 ms duration and no preparation delay,
        // so prepare and play succeed without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void stopLyricsWalk() {
        // mainActivity is static and may still point at a screen from an earlier test, so its
        // flags are reset here.
        if (MainActivity.mainActivity != null) {
            MainActivity.mainActivity.isMediaPlayerPaused = false;
            MainActivity.mainActivity.isLyricsAnimationStarted = false;
        }
    }

    static AppPreferences prefs() {
        return new AppPreferences(RuntimeEnvironment.getApplication());
    }

    static void idle() {
        // idle runs every task queued on the main looper without moving the fake clock; idleFor
        // also advances the clock by the given milliseconds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static MainActivity startHome(int mantraIndex) {
        prefs().saveCurrentSelectedMantraIndex(mantraIndex);
        return startHome(new Intent());
    }

    static MainActivity startHome(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
