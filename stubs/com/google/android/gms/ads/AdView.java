/*
 * Stand-in for the ad service's banner view: it serves no ad. It only shows a plain labelled place
 * where the banner would go, so layouts can hold it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        // Layout attributes for ad size and unit are ignored here, unlike the real AdView, which
        // reads them.
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Loads nothing: no ad is served. */
    public void loadAd(AdRequest adRequest) {
    }
}
