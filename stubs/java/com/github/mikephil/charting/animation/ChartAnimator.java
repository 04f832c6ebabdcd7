// Stand-in for MPAndroidChart's ChartAnimator (the library is not on Maven Central): the phases
// (0..1) a chart draws its data with. animateX reveals the data from left to right, animateY grows
// it from the bottom; each frame redraws the chart.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ChartAnimator {

    private final View chart;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(View chart) {
        this.chart = chart;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void animateX(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = start(durationMillis, easing);
        animator.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            chart.postInvalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = start(durationMillis, new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            chart.postInvalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    private static ValueAnimator start(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        return animator;
    }
}
