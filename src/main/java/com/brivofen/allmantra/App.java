/*
 * Application subclass that sets a default font at startup and holds process-wide playback state.
 * That state is a mantra play counter and the current MediaPlayer, which other classes read and
 * replace through the protected accessors.
 */
package com.brivofen.allmantra;

import android.media.MediaPlayer;
import android.util.Log;

import com.brivofen.icm.IcmApp;

public class App extends IcmApp {
    private final String TAG = App.class.getSimpleName();
    /**
     * Starts at zero, and resetMantraPlayCount returns it to zero.
     */
    private int currentMantraPlayCount;
    private MediaPlayer mp;

    @Override
    public void onCreate() {
        try{
            // super.onCreate runs inside the try, so a failure in the base class is logged rather
            // than ending startup.
            super.onCreate();
            FontsOverride.setDefaultFont(this, "MONOSPACE", "MANGAL.TTF");
        } catch (Exception e){
            Log.e(TAG, "onCreate(): " + e, e);
        }
    }

    protected void setMantraPlayCount(int mantraPlayCount){
        currentMantraPlayCount = mantraPlayCount;
    }

    protected void resetMantraPlayCount(){
        currentMantraPlayCount = 0;
    }

    protected int getMantraPlayCount(){
        return currentMantraPlayCount;
    }

    protected void setCurrentMediaPlayer(MediaPlayer mp){
        this.mp = mp;
    }

    protected MediaPlayer getCurrentMediaPlayer(){
        return mp;
    }
}
