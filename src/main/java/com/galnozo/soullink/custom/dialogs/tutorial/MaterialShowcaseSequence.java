/*
 * Runs a step-by-step on-screen tutorial. Showcase items are queued and then shown one at a time,
 * and each one reports back through onShowcaseDetached when it leaves the screen. When an item is
 * dismissed, the dismissed listener receives a callback, and the sequence moves on only when that
 * callback is called. When an item is skipped, the whole tutorial ends. Progress and completion
 * are stored in SoulPreferences for the current ScreenTutorial, and screen interaction stays
 * disabled until the queue runs out, the activity finishes or the user skips.
 */
package com.galnozo.soullink.custom.dialogs.tutorial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.dialogs.tutorial.shape.ShapeType;
import com.galnozo.soullink.utils.ExtensionUtilsKt;
import com.galnozo.soullink.utils.preferences.SoulPreferences;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class MaterialShowcaseSequence implements IDetachedListener {
    Context mActivity;

    Queue<MaterialShowcaseView> mShowcaseQueue;
    private final boolean mSingleUse = false;
    private int mSequencePosition = 0;
    private MaterialShowcaseSequence.OnSequenceItemShownListener mOnItemShownListener = null;
    private MaterialShowcaseSequence.OnSequenceItemSkippedListener onSequenceItemSkippedListener = null;
    private MaterialShowcaseSequence.OnSequenceItemDismissedListener mOnItemDismissedListener = null;
    private MaterialShowcaseView sequenceItem = null;
    /**
     * The total number of steps, which is separate from the queue's size. Button labels and the
     * "position of size" display both use it.
     */
    private int mSequenceSize = 0;

    private SoulPreferences preferences;

    private ScreenTutorial currentTutorial;

    public MaterialShowcaseSequence(Context activity) {
        this.mActivity = activity;
        mShowcaseQueue = new LinkedList<>();
    }

    /**
     * Only this constructor sets preferences and currentTutorial, which showNextItem and
     * skipTutorial both dereference. The constructor also casts the context to Activity to disable
     * interaction.
     */
    public MaterialShowcaseSequence(Context activity, SoulPreferences preferences, ScreenTutorial screenTutorial, int sequenceSize) {
        this(activity);
        this.preferences = preferences;
        this.currentTutorial = screenTutorial;
        this.mSequenceSize = sequenceSize;
        ExtensionUtilsKt.disableInteraction((Activity) activity);
    }

    /**
     * The last position gets the close label and every other position gets next. For example, with
     * a sequence size of 3, positions 0 and 1 show next and position 2 shows close.
     */
    public MaterialShowcaseSequence addSequenceItem(ShowCaseObject showCaseObject, int currentPosition) {
        this.addSequenceItem(showCaseObject.getView(), showCaseObject.getScrollToView(), showCaseObject.getTitle(), showCaseObject.getText(),
                (currentPosition == mSequenceSize - 1) ? R.string.close : R.string.next,
                showCaseObject.getShapeType(), showCaseObject.getRadius(),
                showCaseObject.getArray(), showCaseObject.getGravity(), showCaseObject.getDistanceWithView());
        return this;
    }

    public MaterialShowcaseSequence addSequenceItem(
            View targetView, View viewToScroll, int title, int text, int buttonText, ShapeType shapeType, int radius, ArrayList<View> array, int gravity, int distanceWithView
    ) {
        ShowcaseTooltip toolTip = ShowcaseTooltip.build(mActivity)
                .corner(30)
                .textColor(Color.parseColor("#000000"))
                .setTitleText(title)
                .setDismissText(buttonText)
                .setContentText(text)
                .distanceWithView(distanceWithView);

        MaterialShowcaseView item = new MaterialShowcaseView.Builder(mActivity)
                .setTarget(targetView)
                .setScrollToPositionVIew(viewToScroll)
                .setToolTip(toolTip)
                .setShapeType(shapeType)
                .setViewsToHighLight(array)
                .setGravity(gravity)
                .build();
        // Items are only queued here, and nothing is shown until start() is called.
        mShowcaseQueue.add(item);
        return this;
    }

    public void setOnItemShownListener(MaterialShowcaseSequence.OnSequenceItemShownListener listener) {
        mOnItemShownListener = listener;
    }

    public void setOnItemSkipListener(MaterialShowcaseSequence.OnSequenceItemSkippedListener listener) {
        onSequenceItemSkippedListener = listener;
    }

    public void setOnItemDismissedListener(MaterialShowcaseSequence.OnSequenceItemDismissedListener listener) {
        mOnItemDismissedListener = listener;
    }

    public void start() {
        // If the queue is empty, nothing happens.
        if (mShowcaseQueue.size() > 0) {
            showNextItem();
        }
    }

    private void showNextItem() {
        if (mShowcaseQueue.size() > 0 && !((Activity) mActivity).isFinishing()) {
            sequenceItem = mShowcaseQueue.remove();
            // Registering this sequence as the detached listener means that, when the item is
            // removed, onShowcaseDetached runs, and that decides whether to advance or skip.
            sequenceItem.setDetachedListener(this);
            sequenceItem.show(mActivity);
            // The display is 1-based while mSequencePosition is 0-based. For example, position 0
            // of 3 shows as 1 of 3. The shown listener, by contrast, receives the 0-based value.
            sequenceItem.setCurrentPosition(mSequencePosition + 1, mSequenceSize);

            if (mOnItemShownListener != null) {
                mOnItemShownListener.onShow(sequenceItem, mSequencePosition);
            }

            // The stored tutorial position goes up once for each item actually shown.
            preferences.increaseTutorialPosition(currentTutorial);
        } else {
            // Queue exhausted or activity finishing: the tutorial is over
            ExtensionUtilsKt.enableInteraction((Activity) mActivity);
            preferences.martTutorialAsCompleted(currentTutorial);
        }
    }

    private void skipTutorial() {
        if (onSequenceItemSkippedListener != null)
            onSequenceItemSkippedListener.onSkip();
        ExtensionUtilsKt.enableInteraction((Activity) mActivity);
        mShowcaseQueue.clear();
        preferences.martTutorialAsCompleted(currentTutorial);
    }

    @Override
    public void onShowcaseDetached(MaterialShowcaseView showcaseView, boolean wasDismissed, boolean isSkipped) {
        // Removing the listener stops a repeated detach of the same view from advancing the
        // sequence twice.
        showcaseView.setDetachedListener(null);
        if (wasDismissed)
            mOnItemDismissedListener.onDismiss(showcaseView, mSequencePosition, () -> {
                mSequencePosition++;
                showNextItem();
            });
        else if (isSkipped)
            skipTutorial();
    }

    /**
     * Sets the 0-based position used by the display and the listeners for the next item shown. It
     * does not change the queue.
     */
    public void setCurrentPosition(int position) {
        mSequencePosition = position;
    }

    public void forcefullyEndTutorial() {

        // Acts only after at least one item has been shown. It removes that item, clears the queue
        // and resets both counters, but it writes nothing to preferences.
        if (sequenceItem != null) {
            sequenceItem.removeFromWindow();
            mShowcaseQueue.clear();
            mSequencePosition = 0;
            mSequenceSize = 0;
        }
    }

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position, DelayForNextItem delayForNextItem);
    }

    public interface OnSequenceItemSkippedListener {
        void onSkip();
    }

    /**
     * The callback handed to the dismissed listener; calling showNextItem on it increments the
     * position and shows the next queued item.
     */
    public interface DelayForNextItem {
        void showNextItem();
    }
}
