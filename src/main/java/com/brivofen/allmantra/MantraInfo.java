/*
 * Plain data record for one mantra: Hindi and English texts, audio and image resource ids, and
 * word timings; a zero mantraThumb hides the list thumbnail.
 */
package com.brivofen.allmantra;

import java.util.ArrayList;

public class MantraInfo {

    protected String mantraMeaningEnglish;
    protected String mantraMeaningHindi;
    protected String fullMantraEnglish;
    protected String fullMantraHindi;
    protected String mantraLyricsInListingScreen;
    protected int mantraAudio;
    protected int mantraThumb;
    protected int[] mantraBGImages;
    protected ArrayList<Double> mantraWordTimeDiff = new ArrayList<>();
}
