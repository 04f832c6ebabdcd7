/*
 * Slides the main child sideways over a secondary child pinned to the right edge, using one
 * ViewDragHelper to follow the finger and to animate the settle. Touches go through
 * onInterceptTouchEvent and onTouchEvent into the helper. Its callback clamps the drag, reports
 * slide offsets and, on release, picks open or closed and starts a settle. Each animation frame
 * runs through computeScroll, and when movement stops settle() classifies the final position and
 * tells the listener. isOpen holds the target that onLayout keeps, while state holds the last
 * position reported.
 */
package com.galnozo.soullink.custom.views.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose main view (the second child) slides left to reveal the secondary view (the first
 * child) lying behind it at the right edge. It opens or closes when the drag ends, by how far and
 * how fast it went; a locked row does not drag. The listener hears each slide and each settled
 * open or closed state.
 */
public class SwipeRevealLayout extends ViewGroup {

    /**
     * onSlide gets 0 when closed up to 1 when fully open; onOpened and onClosed fire only when
     * settle() finds a new state.
     */
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private static final int STATE_CLOSED = 0;
    private static final int STATE_OPEN = 1;
    private static final int STATE_DRAGGING = 2;

    private View mainView;
    private View secondaryView;
    private final ViewDragHelper dragHelper;
    private SwipeListener swipeListener;
    private boolean lockDrag = false;
    /**
     * Last state reported by settle(); comparing against it makes each open or close announced
     * once.
     */
    private int state = STATE_CLOSED;
    /** Where the main view rests when open or closed, kept across layouts. */
    private boolean isOpen = false;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sensitivity 1.0 keeps the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public boolean isClosed() {
        return state == STATE_CLOSED;
    }

    /**
     * isOpen is set first so a layout pass during the animation places the main view at the
     * target; with no left padding and a secondary 120 px wide the target left is -120.
     */
    public void open(boolean animation) {
        isOpen = true;
        moveTo(closedLeft() - revealWidth(), animation);
    }

    public void close(boolean animation) {
        isOpen = false;
        moveTo(closedLeft(), animation);
    }

    /**
     * smoothSlideViewTo returns true only when the view must move, and the posted frame then
     * drives computeScroll. Otherwise any running settle is aborted, the view jumps, and settle()
     * reports at once. Without children nothing moves, though isOpen has already changed.
     */
    private void moveTo(int left, boolean animation) {
        if (mainView == null) return;
        if (animation && dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            // Shifts by the difference, so going from left 0 to a target of -120 offsets by -120.
            mainView.offsetLeftAndRight(left - mainView.getLeft());
            settle();
        }
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    /**
     * Zero without a secondary view, so the open and closed positions coincide and the closed test
     * wins.
     */
    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    private void settle() {
        if (mainView == null) return;
        int newState = mainView.getLeft() == closedLeft() ? STATE_CLOSED
                : mainView.getLeft() == closedLeft() - revealWidth() ? STATE_OPEN : STATE_DRAGGING;
        // An unchanged state returns early, which keeps the calls from computeScroll on idle
        // frames silent.
        if (newState == state) return;
        state = newState;
        // Entering STATE_DRAGGING updates state but fires no callback.
        if (swipeListener == null) return;
        if (state == STATE_CLOSED) swipeListener.onClosed(this);
        else if (state == STATE_OPEN) swipeListener.onOpened(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is drawn first, so it lies behind the second. A single child becomes the
        // main view with nothing to reveal. Roles are set only here, at inflation.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // The first pass measures every child with the parent's specs to find the largest width
        // and height; padding is added before resolveSize fits them to the specs.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // The main view spans the row; the secondary view keeps its own width and takes the row's
        // height.
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (mainView != null) {
            mainView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (secondaryView != null) {
            // Caps the first-pass width at the inner width, so a 500 px secondary in a 400 px row
            // gets 400.
            secondaryView.measure(MeasureSpec.makeMeasureSpec(Math.min(secondaryView.getMeasuredWidth(), innerWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are local. With width 400, no padding and a 120 px secondary, the secondary
        // spans 280 to 400.
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        if (secondaryView != null) {
            secondaryView.layout(right - secondaryView.getMeasuredWidth(), top, right,
                    top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            // Uses isOpen rather than the current offset, so a relayout returns an open row to
            // -120, its right edge meeting the secondary at 280.
            int left = isOpen ? closedLeft() - revealWidth() : closedLeft();
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A locked row falls back to plain ViewGroup handling, leaving children their touches.
        if (lockDrag) return super.onInterceptTouchEvent(event);
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle one frame per draw; once done, settle() classifies where the view
        // stopped.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            settle();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return !lockDrag && child == mainView;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the left edge between open and closed: with closed at 0 and width 120, 30
            // becomes 0 and -200 becomes -120.
            return Math.max(closedLeft() - revealWidth(), Math.min(closedLeft(), left));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A zero range, as with no secondary view, keeps the helper from starting a horizontal
            // drag.
            return revealWidth();
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                // Once dragging starts, parents such as a scrolling list stop intercepting for the
                // rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (swipeListener != null && revealWidth() > 0) {
                // Distance moved left over the reveal width: left -60 with width 120 gives 0.5.
                // The width check avoids dividing by zero.
                swipeListener.onSlide(SwipeRevealLayout.this, (closedLeft() - left) / (float) revealWidth());
            }
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Any leftward fling opens and any rightward one closes; with no velocity the row
            // opens only past half. With width 120, a release at -70 opens since 70 > 60, while
            // -60 closes.
            boolean open = xvel < 0 || (xvel == 0 && closedLeft() - releasedChild.getLeft() > revealWidth() / 2);
            isOpen = open;
            int left = open ? closedLeft() - revealWidth() : closedLeft();
            // False means it is already at the target, so settle() runs now instead of waiting for
            // computeScroll.
            if (dragHelper.settleCapturedViewAt(left, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            } else {
                settle();
            }
        }
    }
}
