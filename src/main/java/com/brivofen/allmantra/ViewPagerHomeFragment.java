/*
 * Runs the home page controls and the shared mantra player. onCreateView picks the mantra from the
 * saved index in AppPreferences, wires seven controls to onClick and starts the lamp flame
 * animation. onClick dispatches on the view id. Lamp on and off toggle MainActivity's moving lamp.
 * Play creates or resumes the player, pause and stop may show an interstitial, back releases the
 * player and finishes the activity, and more opens MoreActivity. The player lives in the static mp
 * field and is also registered with App, so it outlives any one fragment instance. Ads depend on
 * MainActivity.loadInterstitialAd: the first play sets it and loads an ad, a pause shows the ad
 * and clears it, and the ad listener sets it again.
 */
package com.brivofen.allmantra;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**This class contains:
 * 1. The lamp
 * 2. Buttons option [play, pause, stop, back, more]
 */

public class ViewPagerHomeFragment extends Fragment implements View.OnClickListener, MediaPlayer.OnCompletionListener {
    private final String TAG = "ViewPagerHomeFragment";
    MainActivity parentActivity;
    /**
     * Private and set only in onCreateView, so a changed selection reaches playMantra only after
     * the view is recreated.
     */
    private MantraInfo currentSelectedMantra;
    LinearLayout pauseOption, playOption, stopOption, backOption, moreOption;
    ImageView lampOnOption, lampOffOption, lampFlame, stopImage;
    TextView stopText;
    /**
     * Static, so one player is shared by every instance of this fragment; null means nothing is
     * loaded and the next play builds a new player.
     */
    static MediaPlayer mp;
    InterstitialAd interstitial;
    Context context;
    AppPreferences appPreferences;
    App app;
    AnimationDrawable lampFlameAnimation;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View homeView = null;
        try {
            homeView = inflater.inflate(R.layout.view_pager_home_fragment, container, false);
            parentActivity = (MainActivity) getActivity();
            context = getContext();
            appPreferences = new AppPreferences(context);
            currentSelectedMantra = MantraConstants.allMantra.get(appPreferences.getCurrentSelectedMantraIndex());
            app = (App) context.getApplicationContext();
            playOption = (LinearLayout) homeView.findViewById(R.id.playOption);
            pauseOption = (LinearLayout) homeView.findViewById(R.id.pauseOption);
            stopOption = (LinearLayout) homeView.findViewById(R.id.stopOption);
            backOption = (LinearLayout) homeView.findViewById(R.id.backOption);
            moreOption = (LinearLayout) homeView.findViewById(R.id.moreOption);
            lampFlame = (ImageView) homeView.findViewById(R.id.lampFlame);
            lampOnOption = (ImageView) homeView.findViewById(R.id.lampOnOption);
            lampOffOption = (ImageView) homeView.findViewById(R.id.lampOffOption);
            stopImage = (ImageView) homeView.findViewById(R.id.stopImage);
            stopText = (TextView) homeView.findViewById(R.id.stopText);
            // Stop starts in its disabled look because nothing plays yet; play enables it.
            stopImage.setImageResource(R.drawable.ic_stop_disabled);
            stopText.setEnabled(false);

            lampOnOption.setOnClickListener(this);
            lampOffOption.setOnClickListener(this);
            playOption.setOnClickListener(this);
            pauseOption.setOnClickListener(this);
            stopOption.setOnClickListener(this);
            backOption.setOnClickListener(this);
            moreOption.setOnClickListener(this);

            // The flame's background must be an AnimationDrawable; otherwise the cast throws, and
            // the catch leaves the flame still.
            lampFlameAnimation  = (AnimationDrawable) lampFlame.getBackground();
            lampFlameAnimation.start();
        } catch (Exception e) {
            Log.e(TAG, "onCreateView(): " + e, e);
        }
        return homeView;
    }

    @Override
    public void onClick(View view) {
        try {
            int viewID = view.getId();
            if (viewID == R.id.lampOnOption) {
                parentActivity.moveableLampLayout.setVisibility(View.VISIBLE);
                parentActivity.startLampAnimation();
                /**This is to prevent two lamps from go on */
                lampOnOption.setVisibility(View.GONE);
                // INVISIBLE, unlike GONE, keeps the flame's space in the layout while the moving
                // lamp is on.
                lampFlame.setVisibility(View.INVISIBLE);
                lampOffOption.setVisibility(View.VISIBLE);
            } else if (viewID == R.id.lampOffOption) {
                // Any running animation on the moving lamp is cleared before it is hidden, and
                // then the fixed lamp and flame return.
                parentActivity.moveableLampLayout.clearAnimation();
                parentActivity.moveableLampLayout.setVisibility(View.GONE);
                lampOnOption.setVisibility(View.VISIBLE);
                lampFlame.setVisibility(View.VISIBLE);
                lampOffOption.setVisibility(View.GONE);
            } else if (viewID == R.id.playOption) {
                // mp is null on the first play and after stop, back or the last repeat in
                // onCompletion; only then is a new player built and an ad requested.
                if (mp == null) {
                    playMantra(context);
                    // Set before loading, because loadGoogleInterstitialAds builds an ad only
                    // while this flag is true.
                    parentActivity.loadInterstitialAd = true;
                    loadGoogleInterstitialAds();
                } else {
                    // Resumes the existing player from where it was paused.
                    mp.start();
                    showPauseHidePlay();
                }
                stopImage.setImageResource(R.drawable.ic_stop);
                stopText.setEnabled(true);
                parentActivity.isMediaPlayerPaused = false;
                parentActivity.startLyricsAnimation();

            } else if (viewID == R.id.pauseOption) {
                if (mp != null) {
                    mp.pause();
                    showPlayHidePause();
                    /**Showing the interstitial Ads */
                    if (parentActivity.loadInterstitialAd) {
                        // The flag is cleared after showing, so later pauses show nothing until an
                        // ad listener callback sets it true again.
                        interstitial.show();
                        parentActivity.loadInterstitialAd = false;
                    }
                }
                // Marked paused even when no player exists.
                parentActivity.isMediaPlayerPaused = true;


            } else if (viewID == R.id.backOption) {
                try {
                    if (mp != null) {
                        // stop is called only while playing, but reset and release always follow,
                        // and mp is cleared so nothing keeps the released player.
                        if (mp.isPlaying()) {
                            mp.stop();
                        }
                        mp.reset();
                        mp.release();
                        mp = null;
                    }
                    Utilities.stopOngoingNotificationService(context);
                } catch (Exception e) {
                    // If cleanup throws, the reference is still dropped, so a later play starts
                    // fresh.
                    mp = null;
                }
                // The activity finishes whether or not the cleanup succeeded.
                parentActivity.finish();
            } else if (viewID == R.id.moreOption) {
                Intent moreActivityIntent = new Intent(context, MoreActivity.class);
                startActivity(moreActivityIntent);
            } else if (viewID == R.id.stopOption){
                // Stopping before the first play finds no player and no interstitial, and skips
                // them.
                parentActivity.isLyricsAnimationStarted = false;
                // Clears the play count kept on App; playMantra sets it to 1 again on the next
                // play.
                app.setMantraPlayCount(0);
                showPlayHidePause();
                // mp is released and cleared, so the next play calls playMantra and builds a new
                // player from scratch.
                if (mp != null) {
                    mp.reset();
                    mp.release();
                    mp = null;
                }
                stopImage.setImageResource(R.drawable.ic_stop_disabled);
                stopText.setEnabled(false);

                /**Showing the interstitial Ads */
                if (interstitial != null) {
                    interstitial.show();
                }
                // Unlike pause, stop clears the flag even when no interstitial exists.
                parentActivity.loadInterstitialAd = false;

                parentActivity.setRepeatCounterFinished (false);
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick(): " + e, e);
        }
    }

    private void playMantra(Context context) {
        try {
            int audioResourceID = currentSelectedMantra.mantraAudio;
            showPauseHidePlay();
            Uri songUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + audioResourceID);
            mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(context, songUri);
            // prepare is synchronous, so the audio is loaded before start, and the calling thread
            // blocks until then.
            mp.prepare();
            mp.start();
            // Looping is enabled after start, so the track repeats by itself.
            mp.setLooping(true);
            // Registers the player with App and counts this first pass as play 1.
            app.setCurrentMediaPlayer(mp);
            app.setMantraPlayCount(1);
        } catch (Exception e) {
            Log.e(TAG, "playMantra(): " + e, e);
        }
    }

    private void showPauseHidePlay() {
        try {
            playOption.setVisibility(View.GONE);
            pauseOption.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e(TAG, "showPauseHidePlay(): " + e, e);
        }
    }
    private void showPlayHidePause() {
        try {
            pauseOption.setVisibility(View.GONE);
            playOption.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e(TAG, "showPlayHidePause(): " + e, e);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        try {
            // Replays until the App count reaches the saved repeat count. With a repeat count of
            // 3, the completions at counts 1 and 2 restart playback and raise the count to 2 and
            // 3; the completion at 3 shows play and clears mp.
            int repeatMantraCount = appPreferences.getMantraRepeatCount();
            int currentPlayCount = app.getMantraPlayCount();
            if (currentPlayCount < repeatMantraCount) {
                mp.start();
                app.setMantraPlayCount(currentPlayCount+1);
            } else {
                showPlayHidePause();
                mp.reset();
                mp = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "onCompletion(): " + e, e);
        }
    }

    private void loadGoogleInterstitialAds() {
        try {
            // Compares the unit id with "0", so an id set to "0" turns interstitials off.
            // loadInterstitialAd is also required to be true.
            if (!"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX".equals("0") && parentActivity.loadInterstitialAd) {
                // Each call makes a new InterstitialAd that replaces any earlier one in the field.
                interstitial = new InterstitialAd(context);
                interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                /**Creating the Ad Request */
                AdRequest adRequest = adRequestBuilder.build();
                interstitial.loadAd(adRequest);
                interstitial.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Log.d(TAG, "errorCode: " + errorCode);
                        parentActivity.loadInterstitialAd = true;
                    }
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        parentActivity.loadInterstitialAd = true;
                    }
                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                        parentActivity.loadInterstitialAd = true;
                    }
                });
            }
        } catch (Exception e) {
            // Logs only the message text, without the stack trace the other handlers pass.
            Log.e(TAG, "loadGoogleInterstitialAds(): "+e.toString());
        }
    }
}
