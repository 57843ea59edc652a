/*
 * Moves a lamp view round a circle centred on a background view by setting a translation on each
 * frame. Interpolated time 0 to 1 maps to an angle of 0 to 2π.
 */
package com.brivofen.allmantra;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Takes the lamp once round a circle inside the background image per duration.
 */
public class LampAnimation extends Animation {
    private final View lampLayout;
    private final View backgroundImage;

    public LampAnimation(View lampLayout, View backgroundImage) {
        this.lampLayout = lampLayout;
        this.backgroundImage = backgroundImage;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Half of the smaller background side minus the larger lamp side. For example, a 400x300
        // background and a 60x40 lamp give (300-60)/2 = 120.
        float radius = (Math.min(backgroundImage.getWidth(), backgroundImage.getHeight())
                - Math.max(lampLayout.getWidth(), lampLayout.getHeight())) / 2f;
        double angle = 2 * Math.PI * interpolatedTime;
        float centerX = backgroundImage.getLeft() + backgroundImage.getWidth() / 2f;
        float centerY = backgroundImage.getTop() + backgroundImage.getHeight() / 2f;
        float x = centerX + (float) (radius * Math.cos(angle)) - lampLayout.getWidth() / 2f;
        float y = centerY + (float) (radius * Math.sin(angle)) - lampLayout.getHeight() / 2f;
        // x and y are where the lamp's top-left should go, but the matrix offsets from its
        // laid-out position, so its left and top are subtracted.
        t.getMatrix().setTranslate(x - lampLayout.getLeft(), y - lampLayout.getTop());
    }
}
