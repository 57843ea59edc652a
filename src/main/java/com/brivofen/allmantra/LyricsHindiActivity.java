/*
 * Shows the Hindi lyrics of the mantra whose index is stored in AppPreferences, looking it up in
 * the shared MantraConstants.allMantra list. onCreate reads the index, finds the views, starts the
 * banner ad, then fills one of two alternative layouts depending on whether a Hindi meaning
 * exists. The screen keeps no state after setup; the back icon simply finishes the activity. Every
 * step runs inside one try block, so a failure part way through leaves the rest of the screen
 * unset.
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
 * This Screen shows Hindi Mantra Lyrics
 * User has following functions here:
 * 1. If user want to go back then he can use Back button or tap on back button.
 **/
@SuppressLint("NewApi")
public class LyricsHindiActivity extends AppCompatActivity{

    private final String TAG = "LyricsActivity";
    AppPreferences appPreferences;
    MantraInfo currentSelectedMantra;
    TextView lyricsScreenTitle, mantraText, mantraMeaning, mantraTextOnly;
    ImageView lyricsBackAction;
    AdView hindiLyricsScreenAdView;
    LinearLayout mantraAndMeaningLayout, mantraLayoutOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.lyrics_hindi_activity);
            appPreferences = new AppPreferences(this);
            // The index saved by the listing screen selects the mantra; an index outside allMantra
            // throws here and is caught below, so no view is set up.
            currentSelectedMantra = MantraConstants.allMantra.get(appPreferences.getCurrentSelectedMantraIndex());

            // Screen components initialization
            lyricsBackAction=(ImageView)findViewById(R.id.lyricsBackAction);
            mantraAndMeaningLayout=(LinearLayout)findViewById(R.id.mantraAndMeaningLayout);
            mantraLayoutOnly=(LinearLayout)findViewById(R.id.mantraLayoutOnly);
            lyricsScreenTitle=(TextView)findViewById(R.id.lyricsScreenTitle);
            mantraText=(TextView)findViewById(R.id.mantraText);
            mantraMeaning=(TextView)findViewById(R.id.mantraMeaning);
            mantraTextOnly=(TextView)findViewById(R.id.mantraTextOnly);
            hindiLyricsScreenAdView=(AdView) findViewById(R.id.hindiLyricsScreenAdView);
            // The ad is started before the text is filled, so an ad failure that throws also skips
            // filling the lyrics.
            Utilities.loadGoogleBannerAds(hindiLyricsScreenAdView, LyricsHindiActivity.this);

            // If Mantra meaning is not available then dont show that area in UI
            if(!currentSelectedMantra.mantraMeaningHindi.equals("")){
                mantraAndMeaningLayout.setVisibility(View.VISIBLE);
                mantraLayoutOnly.setVisibility(View.GONE);
                mantraText.setText(currentSelectedMantra.fullMantraHindi);
                mantraMeaning.setText(currentSelectedMantra.mantraMeaningHindi);
            }else{
                mantraAndMeaningLayout.setVisibility(View.GONE);
                mantraLayoutOnly.setVisibility(View.VISIBLE);
                mantraTextOnly.setText(currentSelectedMantra.fullMantraHindi);
            }

            // Lyrics Back Action
            lyricsBackAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // Finishing returns to whichever screen opened this one, the same as the
                        // system back button.
                        LyricsHindiActivity.this.finish();
                    }catch(Exception e){
                        Log.e(TAG,"onClick(): " + e, e);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG,"onCreate(): "+ e, e);
        }
    }
}
