/*
 * Concrete binding for fragment_create that resolves all twenty-one identified views plus the root
 * in a single tree walk during construction. The public constructor asks mapBindings for a 22-slot
 * array keyed by sViewsWithIds, and the private one casts each slot into the parent's fields.
 * Because the root is itself a public field, no separate root reference is kept. No expressions
 * are evaluated, so the rebind cycle only sets mDirtyFlags in invalidateAll, reports it through
 * hasPendingBindings and clears it in executeBindings.
 */
package com.galnozo.soullink.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentCreateBindingImpl extends FragmentCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its array slot from 1 to 21. Slot 0 is reserved for the root
     * NestedScrollView, which therefore has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewGradient, 1);
        sViewsWithIds.put(R.id.playerViewHeader, 2);
        sViewsWithIds.put(R.id.imageViewHeader, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.viewGuideline, 5);
        sViewsWithIds.put(R.id.constraintLayoutMainContent, 6);
        sViewsWithIds.put(R.id.textScreenTitle, 7);
        sViewsWithIds.put(R.id.textViewFirstItsKind, 8);
        sViewsWithIds.put(R.id.seekBarMeditationTime, 9);
        sViewsWithIds.put(R.id.textViewMeditationTime, 10);
        sViewsWithIds.put(R.id.mediaViewAudio, 11);
        sViewsWithIds.put(R.id.mediaViewVideo, 12);
        sViewsWithIds.put(R.id.mediaViewFrequency, 13);
        sViewsWithIds.put(R.id.editTextTitle, 14);
        sViewsWithIds.put(R.id.buttonAddMeditationCreator, 15);
        sViewsWithIds.put(R.id.constraintMyCreatedList, 16);
        sViewsWithIds.put(R.id.viewSeparatorArtistName, 17);
        sViewsWithIds.put(R.id.textViewMyList, 18);
        sViewsWithIds.put(R.id.textViewMyListViewAll, 19);
        sViewsWithIds.put(R.id.recyclerViewMyList, 20);
        sViewsWithIds.put(R.id.textViewNoResult, 21);
    }

    /**
     * The size of 22 is the twenty-one mapped ids plus the root slot.
     */
    public FragmentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private FragmentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent's alphabetical order, not slot order. For example,
        // mediaViewAudio, mediaViewFrequency and mediaViewVideo read slots 11, 13 and 12, so
        // reordering these casts would silently swap pickers of the same type. The 0 passed as the
        // local field count registers no observable fields.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView) bindings[11]
            , (com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView) bindings[13]
            , (com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.galnozo.soullink.custom.seekbar.IndicatorSeekBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.galnozo.soullink.custom.toolbar.MidTab) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            );
        // The root reaches the parent as nestedScrollViewContainer, so its marker tag is cleared
        // through that field. setRootTag then records this binding on root for later bind lookups.
        this.nestedScrollViewContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with a single pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is on this binding, because executeBindings may run later from the scheduled
        // rebind while other callers touch mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and the value discarded. It returns true on every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so every change notification is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since there is nothing to bind. hasPendingBindings stays false until
     * the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
