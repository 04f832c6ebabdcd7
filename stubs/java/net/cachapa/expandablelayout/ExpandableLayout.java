// Stand-in for ExpandableLayout (net.cachapa.expandablelayout is not on Maven Central): a FrameLayout
// that shows its content at a fraction (0 collapsed .. 1 expanded) of its full height. expand,
// collapse and toggle move the fraction there, animated over 300 ms or at once, and tell the
// listener each step with the state: COLLAPSED (0), COLLAPSING (1), EXPANDING (2), EXPANDED (3). It
// starts collapsed; collapsed, it is GONE.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private static final long DURATION_MILLIS = 300;

    private float expansion;
    private int state = State.COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public int getState() {
        return state;
    }

    /** Expanded or on the way there. */
    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    /** Expands or collapses at once. */
    public void setExpanded(boolean expand) {
        setExpanded(expand, false);
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void toggle(boolean animate) {
        setExpanded(!isExpanded(), animate);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded() && animator == null && expansion == (expand ? 1f : 0f)) return;
        ValueAnimator previous = animator;
        animator = null;
        if (previous != null) previous.cancel();
        float target = expand ? 1f : 0f;
        if (!animate) {
            setExpansion(target, expand ? State.EXPANDED : State.COLLAPSED);
            return;
        }
        ValueAnimator running = ValueAnimator.ofFloat(expansion, target);
        running.setDuration(DURATION_MILLIS);
        running.setInterpolator(new AccelerateDecelerateInterpolator());
        int moving = expand ? State.EXPANDING : State.COLLAPSING;
        running.addUpdateListener(animation -> {
            if (animator == animation) setExpansion((float) animation.getAnimatedValue(), moving);
        });
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled animation has been replaced (animator points elsewhere): only the
                // current one settles the state.
                if (animator != animation) return;
                animator = null;
                setExpansion(target, expand ? State.EXPANDED : State.COLLAPSED);
            }
        });
        animator = running;
        setExpansion(expansion, moving);
        running.start();
    }

    private void setExpansion(float fraction, int newState) {
        expansion = fraction;
        state = newState;
        setVisibility(newState == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(fraction, newState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
