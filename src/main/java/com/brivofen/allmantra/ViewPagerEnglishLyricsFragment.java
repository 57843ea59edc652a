/*
 * Shows the selected mantra's English text on a pager page. onCreateView inflates the layout and
 * finds the two text views, then calls prepareArray. prepareArray reads fullMantraEnglish from
 * MainActivity's current mantra, groups its lines into two-line chunks, and stores the chunks, the
 * full text and both views on MainActivity fields. The first chunk goes into the lyrics view, and
 * tapping that view opens LyricsEnglishActivity. Each step sits in a try/catch that only logs, so
 * a failure leaves a partly set-up page instead of a crash.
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
 * 1. Mantra lyrics in English
 */

public class ViewPagerEnglishLyricsFragment extends Fragment {
    private final String TAG = "ViewPagerEnglishLyricsFragment";

    Context context;

    TextView homeScreenEnglishLyrics, homeScreenEnglishLyricsCounter;
    String fullText;
    MainActivity parentActivity;
    /**
     * Holds the chunks built by prepareArray, with index 0 shown first; MainActivity receives this
     * same list object, not a copy.
     */
    ArrayList<String> lyricsArr = new ArrayList<>();
    String[] lyricsArrFromSpace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View englishLyricsView = null;
        try {
            englishLyricsView = inflater.inflate(R.layout.view_pager_english_lyrics_fragment, container, false);
            context = getContext();
            // The cast assumes the host is MainActivity; any other host throws here, and the outer
            // catch returns the inflated view with no text or click handling.
            parentActivity = (MainActivity) getActivity();
            // Both views must be found before prepareArray runs, because it hands these references
            // to MainActivity; running it earlier would pass nulls.
            homeScreenEnglishLyrics = (TextView) englishLyricsView.findViewById(R.id.homeScreenEnglishLyrics);
            homeScreenEnglishLyricsCounter = (TextView) englishLyricsView.findViewById(R.id.homeScreenEnglishLyricsCounter);

            /**Preparing the array for the lyrics. */
            prepareArray();

            /**Setting the text */
            homeScreenEnglishLyrics.setText(lyricsArr.get(0));

            homeScreenEnglishLyrics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent lyricsIntent = new Intent(context, LyricsEnglishActivity.class);
                        // A failure to start the screen is only logged, so the tap then has no
                        // visible effect.
                        context.startActivity(lyricsIntent);
                    } catch (Exception e) {
                        Log.e(TAG, "onClick(): " + e, e);
                    }
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "onCreateView(): " + e, e);
        }
        return englishLyricsView;
    }

    private void prepareArray() {
        try {
            fullText = parentActivity.currentSelectedMantra.fullMantraEnglish;

            // Splits on "\n" only; String.split drops trailing empty strings, so blank lines at
            // the end add no chunk.
            String[] tempArr = fullText.split("\\n");
            int length = tempArr.length;
            // Three or more lines are paired: the lines a, b, c, d, e give "a\nb", "c\nd" and a
            // leftover "e".
            if (length > 2) {
                int count = 0;
                String tempRow = "";
                for(int i = 0; i < length; i++) {
                    count++;
                    // A newline is added only between two lines of a chunk; an empty first line
                    // keeps tempRow empty, so the second line starts the chunk without a leading
                    // newline.
                    if (tempRow.equals("")) {
                        tempRow = tempRow + tempArr[i];
                    } else {
                        tempRow = tempRow + "\n" + tempArr[i];
                    }

                    // Every second line closes a chunk and resets the counter, whatever the
                    // chunk's content.
                    if (count == 2) {
                        lyricsArr.add(tempRow);
                        tempRow = "";
                        count = 0;
                    }

                }
                // An odd line count leaves one line pending, which becomes a final one-line chunk.
                if (!tempRow.equals("")) {
                    lyricsArr.add(tempRow);
                }
            } else if (tempArr.length == 1) {
                // Text with no newline gives one chunk; empty text also lands here, because split
                // returns it as one empty string.
                lyricsArr.add(tempArr[0]);
            } else if (tempArr.length == 2) {
                // Exactly two lines give one chunk, the same result the pairing loop would
                // produce.
                lyricsArr.add(tempArr[0] + "\n" + tempArr[1]);
            }

            /**Handing the lyrics and their views to the main activity. */
            parentActivity.englishFullText = fullText;
            parentActivity.englishLyricsArr = lyricsArr;

            parentActivity.homeScreenEnglishLyrics = homeScreenEnglishLyrics;
            parentActivity.homeScreenEnglishLyricsCounter = homeScreenEnglishLyricsCounter;
        } catch (Exception e) {
            Log.e(TAG, "prepareArray(): " + e, e);
        }
    }
}
