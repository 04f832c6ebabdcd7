// Stand-in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart is not on Maven Central):
// the easing curves the app passes to a chart's animation.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    /** An easing curve: maps the elapsed fraction (0..1) of an animation to its progress. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Starts slowly and speeds up along a quarter sine wave. */
    public static final EasingFunction EaseInSine =
            input -> (float) (1.0 - Math.cos(input * Math.PI / 2.0));

    private Easing() {
    }
}
