/*
 * Implements the player's TimeBar interface as a vertical level control. A touch maps its y
 * coordinate to a position between 0 and the duration, stores it through setPosition and passes it
 * to each scrub listener as start, move and stop. onDraw paints the track, the filled level below
 * the position and a thumb at it. Positions are clamped on entry, and a new duration re-clamps the
 * current position.
 */
package com.galnozo.soullink.custom.volume;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.media3.ui.TimeBar;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A vertical volume bar with the TimeBar interface of the player controls: the position runs from
 * 0 at the bottom to the duration (100 unless set) at the top and starts full. Dragging moves it
 * and tells the scrub listeners; a position set from code is clamped to 0..duration.
 */
public class VerticalTimeBar extends View implements TimeBar {

    /**
     * Copy-on-write iteration lets a listener add or remove listeners while being notified; adding
     * one twice keeps a single entry.
     */
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, scaling the 8 dp end inset, the 4 dp wide track and the 7 dp thumb radius.
     */
    private final float density;

    private long duration = 100;
    private long position = 100;
    private long bufferedPosition;
    private long keyTimeIncrement = -1;
    private int keyCountIncrement = 20;
    private boolean scrubbing;

    public VerticalTimeBar(Context context) {
        this(context, null);
    }

    public VerticalTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#80FFFFFF"));
        levelPaint.setColor(Color.parseColor("#5ED1C4"));
        thumbPaint.setColor(Color.WHITE);
    }

    @Override
    public void addListener(@NonNull OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setKeyTimeIncrement(long time) {
        keyTimeIncrement = time;
    }

    @Override
    public void setKeyCountIncrement(int count) {
        keyCountIncrement = count;
    }

    public long getPosition() {
        return position;
    }

    @Override
    public void setPosition(long position) {
        // With duration 100, 150 becomes 100 and -5 becomes 0; invalidate redraws the level.
        this.position = clamp(position);
        invalidate();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = clamp(bufferedPosition);
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public void setDuration(long duration) {
        // A negative duration becomes 0, and the position is pulled into the new range, so 100
        // under a new duration of 50 becomes 50.
        this.duration = Math.max(0, duration);
        position = clamp(position);
        invalidate();
    }

    @Override
    public long getPreferredUpdateDelay() {
        float height = getHeight() / density;
        // Duration per dp of height, truncated: 100 over 50 dp gives 2. A zero height or duration
        // gives Long.MAX_VALUE instead of dividing by zero.
        return height == 0 || duration == 0 ? Long.MAX_VALUE : (long) (duration / height);
    }

    @Override
    public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        // A volume bar has no ad markers.
    }

    private long clamp(long value) {
        return Math.max(0, Math.min(duration, value));
    }

    private float top() {
        // The 8 dp inset at each end leaves room for the 7 dp thumb at the extremes.
        return getPaddingTop() + 8 * density;
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - 8 * density;
    }

    private long positionAt(float y) {
        float length = bottom() - top();
        // A bar with no usable length keeps the current position.
        if (length <= 0) return position;
        // Measured up from the bottom and clamped, so touches past either end give 0 or the full
        // duration; 50 px above the bottom of a 200 px bar at duration 100 gives 25.
        float fraction = Math.max(0f, Math.min(1f, (bottom() - y) / length));
        return Math.round(fraction * duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float half = 2 * density;
        // With top 10, bottom 210 and position 25 of 100, levelY = 210 - 200 * 0.25 = 160; a zero
        // duration pins it to the bottom.
        float levelY = duration == 0 ? bottom() : bottom() - (bottom() - top()) * position / (float) duration;
        // Drawn in this order so the level covers the track and the thumb lies on top.
        canvas.drawRect(x - half, top(), x + half, bottom(), trackPaint);
        canvas.drawRect(x - half, levelY, x + half, bottom(), levelPaint);
        canvas.drawCircle(x, levelY, 7 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The bar jumps to the touch point at once and keeps scrolling parents from taking
                // the gesture.
                scrubbing = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                setPosition(positionAt(event.getY()));
                for (OnScrubListener listener : listeners) listener.onScrubStart(this, position);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves and ends count only for a gesture that began here.
                if (!scrubbing) return false;
                setPosition(positionAt(event.getY()));
                for (OnScrubListener listener : listeners) listener.onScrubMove(this, position);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrubbing) return false;
                scrubbing = false;
                boolean canceled = event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                // A canceled gesture keeps the last dragged position and is reported with canceled
                // true.
                if (!canceled) setPosition(positionAt(event.getY()));
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                for (OnScrubListener listener : listeners) listener.onScrubStop(this, position, canceled);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
