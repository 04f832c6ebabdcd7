/*
 * Concrete binding for fragment_media_details. It maps the inflated tree into an array of 41 slots
 * and hands each slot, cast to its view type, to the parent constructor. sViewsWithIds fixes the
 * slot each view id lands in. This binding holds no variables and observes no fields, so its
 * rebind cycle only tracks a dirty flag. The constructor and invalidateAll set that flag,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentMediaDetailsBindingImpl extends FragmentMediaDetailsBinding {

    /**
     * Null: no view is routed through the included-layout mechanism. The skeleton in slot 2 is
     * instead found by id and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so a single pass over the tree places
     * every id-bearing view. Slots 0 and 1 have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id R.id.layoutSkeleton lands in bindings[2], which the
        // constructor then passes to LayoutMediaContentSkeletonBinding.bind.
        sViewsWithIds.put(R.id.layoutSkeleton, 2);
        sViewsWithIds.put(R.id.nestedScrollViewContainer, 3);
        sViewsWithIds.put(R.id.viewGradient, 4);
        sViewsWithIds.put(R.id.imageViewThumbnail, 5);
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.layoutContent, 7);
        sViewsWithIds.put(R.id.layoutControls, 8);
        sViewsWithIds.put(R.id.imageViewFavorite, 9);
        sViewsWithIds.put(R.id.imageViewPlay, 10);
        sViewsWithIds.put(R.id.textViewMediaTitle, 11);
        sViewsWithIds.put(R.id.textViewMediaTypeAndLength, 12);
        sViewsWithIds.put(R.id.buttonAddMeditationCreator, 13);
        sViewsWithIds.put(R.id.cardViewShareDownload, 14);
        sViewsWithIds.put(R.id.layoutShare, 15);
        sViewsWithIds.put(R.id.textViewShare, 16);
        sViewsWithIds.put(R.id.progressBarShare, 17);
        sViewsWithIds.put(R.id.viewSeparatorShare, 18);
        sViewsWithIds.put(R.id.textViewDownload, 19);
        sViewsWithIds.put(R.id.viewSeparatorDownload, 20);
        sViewsWithIds.put(R.id.textViewMyNotes, 21);
        sViewsWithIds.put(R.id.textViewFileInformation, 22);
        sViewsWithIds.put(R.id.cardViewFileInformation, 23);
        sViewsWithIds.put(R.id.layoutDate, 24);
        sViewsWithIds.put(R.id.textViewDateAdded, 25);
        sViewsWithIds.put(R.id.textViewDate, 26);
        sViewsWithIds.put(R.id.viewSeparatorDate, 27);
        sViewsWithIds.put(R.id.layoutArtist, 28);
        sViewsWithIds.put(R.id.textViewArtistText, 29);
        sViewsWithIds.put(R.id.recyclerViewArtists, 30);
        sViewsWithIds.put(R.id.viewSeparatorArtistName, 31);
        sViewsWithIds.put(R.id.layoutLocation, 32);
        sViewsWithIds.put(R.id.textViewLocation, 33);
        sViewsWithIds.put(R.id.textViewLocationName, 34);
        sViewsWithIds.put(R.id.viewSeparatorLocationName, 35);
        sViewsWithIds.put(R.id.layoutDescription, 36);
        sViewsWithIds.put(R.id.textViewDescriptionText, 37);
        sViewsWithIds.put(R.id.textViewDescription, 38);
        sViewsWithIds.put(R.id.layoutNoDataFound, 39);
        sViewsWithIds.put(R.id.textViewEmpty, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutSwipeContent; // 1

    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's call to
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMediaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest slot, 40 for textViewEmpty, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMediaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the slot number set in
        // sViewsWithIds, or a view of an incompatible type throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , bindings[2] != null ? com.galnozo.soullink.databinding.LayoutMediaContentSkeletonBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (com.galnozo.soullink.custom.toolbar.BackProfile) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[18]
            );
        this.layoutSwipeContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags on slots 1 and 0, the two views without an sViewsWithIds entry.
        // setRootTag then attaches this binding to root, so a later lookup on root finds it.
        this.layoutSwipeContent.setTag(null);
        this.srlMediaDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the lock on this, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                // 0x1 is the only dirty bit. With nothing to bind, any non-zero value just means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the field count passed up was 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flags. There are no expressions to push into the views, so
            // this simply marks the pending pass as done.
            mDirtyFlags = 0;
        }
    }
}
