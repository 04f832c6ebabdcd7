/*
 * The Builder writes into one instance. show scrolls the optional target into view, has the
 * ShowcaseTooltip inflate the card with dismiss and skip as its callbacks, and adds the overlay to
 * the decor view. Every layout pass recomputes the highlight box from window positions and moves
 * the card by translation, and every draw pass dims the screen and erases that same box. The
 * tooltip must be set before show or setCurrentPosition, since both call it.
 */
package com.galnozo.soullink.custom.dialogs.tutorial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galnozo.soullink.custom.dialogs.tutorial.shape.ShapeType;
import com.galnozo.soullink.databinding.ShowcaseContentBinding;

import java.util.ArrayList;

/**
 * One tutorial step, laid over the whole window: the screen is dimmed except for a rounded
 * rectangle around the target and the views to highlight (none for NO_SHAPE), and the step's card
 * sits above the target (Gravity.TOP) or below it (Gravity.BOTTOM), moved to the other side when
 * it does not fit. The overlay takes every touch. The card's button dismisses the step and its
 * cross skips the tutorial; either removes the overlay and tells the detached listener.
 */
public class MaterialShowcaseView extends FrameLayout {

    private View target;
    private View viewToScroll;
    private ShowcaseTooltip toolTip;
    private ShapeType shapeType = ShapeType.RECTANGLE_SHAPE;
    private ArrayList<View> viewsToHighLight = new ArrayList<>();
    private int gravity = Gravity.TOP;
    private IDetachedListener detachedListener;
    private ShowcaseContentBinding content;

    private final Paint dimPaint = new Paint();
    /**
     * CLEAR mode erases whatever it covers, so drawing the box with it opens a hole in the dim
     * fill.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp; the 6 dp margin, the 10 dp corner radius and the tooltip gap are all scaled
     * by it.
     */
    private final float density;
    private final int[] location = new int[2];

    public MaterialShowcaseView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.parseColor("#B3000000"));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setClickable(true);
    }

    public void setDetachedListener(IDetachedListener detachedListener) {
        this.detachedListener = detachedListener;
    }

    /**
     * Adds the overlay to the activity's window, after bringing the scroll target on screen.
     */
    public void show(Context activity) {
        // true requests an immediate, unanimated scroll of the ancestors that can show the whole
        // view.
        if (viewToScroll != null) {
            viewToScroll.requestRectangleOnScreen(new Rect(0, 0, viewToScroll.getWidth(), viewToScroll.getHeight()), true);
        }
        content = toolTip.inflate(this, this::dismiss, this::skip);
        addView(content.getRoot());
        // The context must be an Activity, or this cast fails.
        ViewGroup decorView = (ViewGroup) ((Activity) activity).getWindow().getDecorView();
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the step count on the card; position counts from 1. */
    public void setCurrentPosition(int position, int size) {
        toolTip.setSteps(position, size);
    }

    public void removeFromWindow() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * The overlay is removed before the listener runs; dismiss passes true, false and skip passes
     * false, true, so the listener can tell them apart.
     */
    private void dismiss() {
        removeFromWindow();
        if (detachedListener != null) detachedListener.onShowcaseDetached(this, true, false);
    }

    private void skip() {
        removeFromWindow();
        if (detachedListener != null) detachedListener.onShowcaseDetached(this, false, true);
    }

    /** The area the step points at, in this overlay's coordinates. */
    private RectF highlightBounds() {
        // Null when no listed view is shown: onLayout then centers the card and dispatchDraw cuts
        // no hole.
        RectF bounds = null;
        ArrayList<View> views = new ArrayList<>(viewsToHighLight);
        if (target != null) views.add(target);
        // The overlay's window position is subtracted from each view's; with the overlay at y=0
        // and a 100 px tall target at y=400, the rect spans 400 to 500.
        getLocationInWindow(location);
        int offsetX = location[0];
        int offsetY = location[1];
        for (View view : views) {
            // Null or hidden views are left out, so a hidden target drops out of the box.
            if (view == null || !view.isShown()) continue;
            view.getLocationInWindow(location);
            RectF rect = new RectF(location[0] - offsetX, location[1] - offsetY,
                    location[0] - offsetX + view.getWidth(), location[1] - offsetY + view.getHeight());
            if (bounds == null) bounds = rect;
            else bounds.union(rect);
        }
        // A negative inset grows every side by 6 dp; at density 2 the 400..500 rect becomes
        // 388..512.
        if (bounds != null) bounds.inset(-6 * density, -6 * density);
        return bounds;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content == null) return;
        View card = content.getRoot();
        RectF bounds = highlightBounds();
        float distance = toolTip.getDistanceWithView() * density;
        float y;
        if (bounds == null) {
            y = (getHeight() - card.getHeight()) / 2f;
        } else {
            // Example with height 1000, card 300 and a 20 px gap around 388..512: above is 68 and
            // below is 532, both fit, so TOP takes 68. For a box at 100..200, above is -220, so
            // TOP falls back to below at 220.
            float above = bounds.top - distance - card.getHeight();
            float below = bounds.bottom + distance;
            boolean fitsAbove = above >= 0;
            boolean fitsBelow = below + card.getHeight() <= getHeight();
            // Any gravity other than BOTTOM acts as TOP; when neither side fits, each gravity
            // keeps its own side.
            if (gravity == Gravity.BOTTOM) y = fitsBelow || !fitsAbove ? below : above;
            else y = fitsAbove || !fitsBelow ? above : below;
            // Clamped into the overlay; a card taller than the overlay ends up at 0.
            y = Math.max(0, Math.min(getHeight() - card.getHeight(), y));
        }
        // Translation is relative to where FrameLayout placed the card, so subtracting getTop
        // makes y an absolute offset.
        card.setTranslationY(y - card.getTop());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // An offscreen layer keeps the CLEAR paint from erasing the activity drawn underneath;
        // restoring it composites the holed dim over the activity.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        if (shapeType == ShapeType.RECTANGLE_SHAPE) {
            RectF bounds = highlightBounds();
            if (bounds != null) {
                float radius = 10 * density;
                canvas.drawRoundRect(bounds, radius, radius, clearPaint);
            }
        }
        canvas.restoreToCount(saved);
        // Children draw after the restore, so the card sits above the dim and is never erased.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The screen under the tutorial takes no touch.
        return true;
    }

    /**
     * Every setter writes into the single view made in the constructor, and build returns that
     * same instance each time.
     */
    public static class Builder {
        private final MaterialShowcaseView showcaseView;

        public Builder(Context context) {
            showcaseView = new MaterialShowcaseView(context);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setScrollToPositionVIew(View viewToScroll) {
            showcaseView.viewToScroll = viewToScroll;
            return this;
        }

        public Builder setToolTip(ShowcaseTooltip toolTip) {
            showcaseView.toolTip = toolTip;
            return this;
        }

        public Builder setShapeType(ShapeType shapeType) {
            showcaseView.shapeType = shapeType;
            return this;
        }

        public Builder setViewsToHighLight(ArrayList<View> views) {
            // Null becomes an empty list; a given list is kept, not copied, so later changes to it
            // show in the highlight.
            showcaseView.viewsToHighLight = views == null ? new ArrayList<>() : views;
            return this;
        }

        public Builder setGravity(int gravity) {
            showcaseView.gravity = gravity;
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
