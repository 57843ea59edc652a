/*
 * Works like the English lyrics page, but for the Hindi text. onCreateView finds the two text
 * views, then prepareArray reads fullMantraHindi from MainActivity's current mantra and splits it
 * into chunks of two lines. It publishes the chunks, the full text and both views on
 * MainActivity's Hindi fields. The first chunk is shown, and a tap opens LyricsHindiActivity.
 * Exceptions are logged and never rethrown.
 */
package com.brivofen.allmantra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**This class contains:
 * 1. Mantra lyrics in Hindi
 */

public class ViewPagerHindiLyricsFragment extends Fragment {
    /**
     * The tag comes from the runtime class, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    Context context;

    TextView homeScreenHindiLyrics, homeScreenHindiLyricsCounter;
    String fullText;
    MainActivity parentActivity;
    /**
     * The two-line chunks in display order; this same list object is assigned to
     * MainActivity.hindiLyricsArr.
     */
    ArrayList<String> lyricsArr = new ArrayList<>();
    String[] lyricsArrFromSpace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View hindiLyricsView = null;
        try {
            hindiLyricsView = inflater.inflate(R.layout.view_pager_hindi_lyrics_fragment, container, false);
            context = getContext();
            // The host must be MainActivity; otherwise the cast throws, and the page returns
            // without text or a click listener.
            parentActivity = (MainActivity) getActivity();
            homeScreenHindiLyrics = (TextView) hindiLyricsView.findViewById(R.id.homeScreenHindiLyrics);
            // The views are looked up before prepareArray because that method passes these
            // references to MainActivity.
            homeScreenHindiLyricsCounter = (TextView) hindiLyricsView.findViewById(R.id.homeScreenHindiLyricsCounter);

            /**Preparing the array for the lyrics. */
            prepareArray();

            /**Setting the text */
            homeScreenHindiLyrics.setText(lyricsArr.get(0));

            homeScreenHindiLyrics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent lyricsIntent = new Intent(context, LyricsHindiActivity.class);
                        // Opens the full Hindi lyrics screen; failures are only logged.
                        context.startActivity(lyricsIntent);
                    } catch (Exception e) {
                        Log.e(TAG, "onClick(): " + e, e);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "onCreateView(): " + e, e);
        }
        return hindiLyricsView;
    }

    private void prepareArray() {
        try {
            fullText = parentActivity.currentSelectedMantra.fullMantraHindi;
            // String.split on "\n" drops trailing empty strings, so newlines at the end of the
            // text make no empty chunks.
            String[] tempArr = fullText.split("\\n");
            int length = tempArr.length;
            // Pairs consecutive lines: four lines w, x, y, z give "w\nx" and "y\nz"; a fifth line
            // would add a one-line chunk.
            if (length > 2) {
                int count = 0;
                String tempRow = "";
                for(int i = 0; i < length; i++) {
                    count++;
                    // The separator goes in only when tempRow already has text, so no chunk starts
                    // with a newline.
                    if (tempRow.equals("")) {
                        tempRow = tempRow + tempArr[i];
                    } else {
                        tempRow = tempRow + "\n" + tempArr[i];
                    }

                    // After two lines the chunk is stored and the counter restarts.
                    if (count == 2) {
                        lyricsArr.add(tempRow);
                        tempRow = "";
                        count = 0;
                    }

                }
                // Keeps the last unpaired line when the count is odd.
                if (!tempRow.equals("")) {
                    lyricsArr.add(tempRow);
                }
            } else if (tempArr.length == 1) {
                // Single-line or empty text yields one chunk, so lyricsArr.get(0) has an entry.
                lyricsArr.add(tempArr[0]);
            } else if (tempArr.length == 2) {
                // Two lines are joined into one chunk directly.
                lyricsArr.add(tempArr[0] + "\n" + tempArr[1]);
            }

            /**Handing the lyrics and their views to the main activity. */
            parentActivity.hindiFullText = fullText;
            parentActivity.hindiLyricsArr = lyricsArr;
            parentActivity.homeScreenHindiLyrics = homeScreenHindiLyrics;
            parentActivity.homeScreenHindiLyricsCounter = homeScreenHindiLyricsCounter;

        } catch (Exception e) {
            Log.e(TAG, "prepareArray(): " + e, e);
        }
    }
}
