/*
 * The constructor reads the three layout values, raises max to min when it is lower and clamps
 * progress, and after that measuring, drawing and touch all work from min, max and progress. A
 * touch becomes a step through stepAt, and both touches and setProgress go through updateProgress,
 * which stores the clamped step, redraws and tells the listener. positionOf maps a step back to an
 * x, so drawing and touch share the same track ends.
 */
package com.galnozo.soullink.custom.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar of whole steps from min to max (android:min, android:max, android:progress in the
 * layout; 0, 2 and 0 when absent), drawn as a track with a tick at each step and a thumb. A touch
 * moves the thumb to the nearest step; the listener hears each change and the touch's start and
 * end. A progress set from code is clamped to min..max.
 */
public class IndicatorSeekBar extends View {

    /**
     * These positions are not the TypedArray's positions; the constructor sorts a copy and matches
     * each id by its value.
     */
    private static final int[] ATTRS = {android.R.attr.min, android.R.attr.max, android.R.attr.progress};

    private int min;
    private int max;
    private int progress;
    private OnSeekChangeListener onSeekChangeListener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // obtainStyledAttributes wants the attribute ids in ascending order
        int[] order = sorted(ATTRS);
        TypedArray array = context.obtainStyledAttributes(attrs, order, defStyleAttr, 0);
        // Each slot is matched by its id, so the result does not depend on where sorting put min,
        // max and progress.
        for (int i = 0; i < order.length; i++) {
            if (order[i] == android.R.attr.min) min = array.getInt(i, 0);
            else if (order[i] == android.R.attr.max) max = array.getInt(i, 2);
            else progress = array.getInt(i, 0);
        }
        array.recycle();
        // With min 3 and max 2 in the layout, max becomes 3 and the bar has a single step.
        if (max < min) max = min;
        progress = clamp(progress);
        trackPaint.setColor(Color.parseColor("#80FFFFFF"));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#5ED1C4"));
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        // onTouchEvent ignores touches while the view is not clickable, so this makes the bar take
        // touches by default.
        setClickable(true);
    }

    private static int[] sorted(int[] ids) {
        int[] copy = ids.clone();
        java.util.Arrays.sort(copy);
        return copy;
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Moves the thumb without a touch; the listener hears the change with fromUser false.
     */
    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return onSeekChangeListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }

    private void updateProgress(int value, boolean fromUser) {
        int clamped = clamp(value);
        // A move that stays on the same step, or a setProgress to the current value, neither
        // redraws nor reaches the listener.
        if (clamped == progress) return;
        progress = clamped;
        invalidate();
        if (onSeekChangeListener != null) {
            onSeekChangeListener.onSeeking(new SeekParams(this, progress, fromUser));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 32 dp plus vertical padding, fitted to the parent's spec by resolveSize; width
        // takes the parent's size, or the suggested minimum when the parent sets no limit.
        int height = resolveSize((int) (32 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float thumbRadius() {
        return 10 * density;
    }

    /**
     * The track starts and ends one thumb radius inside the padding, so a thumb on the first or
     * last step is drawn in full.
     */
    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float positionOf(int value) {
        if (max == min) return trackStart();
        // Example: min 0, max 2, track from 30 to 230 px gives step 1 at 30 + 200 * 1 / 2 = 130.
        return trackStart() + (trackEnd() - trackStart()) * (value - min) / (float) (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The vertical centre of the padded area; the track, ticks and thumb all sit on it.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        canvas.drawLine(trackStart(), y, positionOf(progress), y, progressPaint);
        // One tick per step from min to max, in the progress paint up to the thumb; the thumb is
        // drawn after them so it covers its own tick.
        for (int step = min; step <= max; step++) {
            canvas.drawCircle(positionOf(step), y, 3 * density, step <= progress ? progressPaint : trackPaint);
        }
        canvas.drawCircle(positionOf(progress), y, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag; this is undone on up or
                // cancel.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (onSeekChangeListener != null) onSeekChangeListener.onStartTrackingTouch(this);
                updateProgress(stepAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(stepAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The step under the lifting finger is applied before onStopTrackingTouch, so the
                // listener has the final value first.
                updateProgress(stepAt(event.getX()), true);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (onSeekChangeListener != null) onSeekChangeListener.onStopTrackingTouch(this);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int stepAt(float x) {
        float length = trackEnd() - trackStart();
        if (length <= 0 || max == min) return min;
        // Touches left or right of the track count as its ends. Example: min 0, max 2, track 30 to
        // 230 px, x 150 gives fraction 0.6, and 0.6 * 2 = 1.2 rounds to step 1.
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / length));
        return min + Math.round(fraction * (max - min));
    }
}
