/*
 * Looks up the chosen mantra in MantraConstants.allMantra by the index stored in AppPreferences.
 * It then fills one of two layouts: text with meaning when an English meaning exists, text alone
 * otherwise. A banner ad is loaded through Utilities. Any exception during setup is logged rather
 * than thrown, which can leave the screen partly filled.
 */
package com.brivofen.allmantra;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Screen Description:
 * This Screen shows English Mantra Lyrics, with the meaning where there is one.
 * The back arrow or the back button closes it.
 **/
@SuppressLint("NewApi")
public class LyricsEnglishActivity extends AppCompatActivity {

    private final String TAG = "LyricsEnglishActivity";
    /**
     * Set once in onCreate. An index outside allMantra throws there, and that exception is only
     * logged.
     */
    MantraInfo currentSelectedMantra;
    TextView mantraText, mantraMeaning, mantraTextOnly;
    LinearLayout mantraAndMeaningLayout, mantraLayoutOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.lyrics_english_activity);
            // The stored index is not range-checked here; for example, 0 picks the first entry of
            // allMantra.
            currentSelectedMantra = MantraConstants.allMantra.get(new AppPreferences(this).getCurrentSelectedMantraIndex());

            mantraAndMeaningLayout = (LinearLayout) findViewById(R.id.mantraAndMeaningLayout);
            mantraLayoutOnly = (LinearLayout) findViewById(R.id.mantraLayoutOnly);
            mantraText = (TextView) findViewById(R.id.mantraText);
            mantraMeaning = (TextView) findViewById(R.id.mantraMeaning);
            mantraTextOnly = (TextView) findViewById(R.id.mantraTextOnly);
            Utilities.loadGoogleBannerAds((AdView) findViewById(R.id.englishLyricsScreenAdView), this);

            // If Mantra meaning is not available then dont show that area in UI
            if (!currentSelectedMantra.mantraMeaningEnglish.equals("")) {
                // In each branch exactly one of the two layouts is visible and only its own text
                // views are filled.
                mantraAndMeaningLayout.setVisibility(View.VISIBLE);
                mantraLayoutOnly.setVisibility(View.GONE);
                mantraText.setText(currentSelectedMantra.fullMantraEnglish);
                mantraMeaning.setText(currentSelectedMantra.mantraMeaningEnglish);
            } else {
                mantraAndMeaningLayout.setVisibility(View.GONE);
                mantraLayoutOnly.setVisibility(View.VISIBLE);
                // mantraText and mantraMeaning are left untouched here and keep their layout
                // defaults.
                mantraTextOnly.setText(currentSelectedMantra.fullMantraEnglish);
            }

            ((ImageView) findViewById(R.id.lyricsBackAction)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back arrow ends only this activity, the same result as the default
                    // back-key handling.
                    finish();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "onCreate(): " + e, e);
        }
    }
}
