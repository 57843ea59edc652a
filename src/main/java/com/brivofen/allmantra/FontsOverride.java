package com.brivofen.allmantra;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of the default Typefaces (such as MONOSPACE) with a font from assets, so every view
 * that asks for that typeface draws with the asset font.
 */
public final class FontsOverride {
    private static final String TAG = "FontsOverride";

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            // The asset font is created first, so a bad asset name fails before any field is
            // touched.
            Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            // The name must be a field declared on Typeface itself. A missing field or asset is
            // only logged, and the old typeface stays.
            Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, regular);
        } catch (Exception e) {
            Log.e(TAG, "setDefaultFont(): " + e, e);
        }
    }
}
