/*
 * Connects the views of the meditation-details layout to the fields of
 * FragmentMeditationDetailsBinding, locating each one through a fixed id-to-slot table. The public
 * constructor walks the inflated tree once with mapBindings into a 33-slot array. The private
 * constructor then casts each slot into the superclass constructor and marks the binding dirty.
 * mDirtyFlags is the only mutable state, shared under this object's lock by invalidateAll,
 * hasPendingBindings and executeBindings; no variables or observed fields exist, so a rebind only
 * clears that flag and changes no view.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentMeditationDetailsBindingImpl extends FragmentMeditationDetailsBinding  {

    /**
     * Null because no view here is bound through an included-layout entry; the skeleton at slot 2
     * is found by its id and bound on its own in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
     * entry because they hold the root and mboundView1, which are located through their view tags
     * rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique and below 33, the array size passed to mapBindings; for example
        // R.id.barrier maps to 27, so bindings[27] is the Barrier passed first to the superclass.
        sViewsWithIds.put(R.id.layoutSkeleton, 2);
        sViewsWithIds.put(R.id.nestedScrollViewContainer, 3);
        sViewsWithIds.put(R.id.viewGradient, 4);
        sViewsWithIds.put(R.id.imageViewThumbnail, 5);
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.layoutContent, 7);
        sViewsWithIds.put(R.id.imageViewPlay, 8);
        sViewsWithIds.put(R.id.imageViewFavorite, 9);
        sViewsWithIds.put(R.id.textViewMeditationTitle, 10);
        sViewsWithIds.put(R.id.textViewMeditationTypeAndLength, 11);
        sViewsWithIds.put(R.id.textViewEditName, 12);
        sViewsWithIds.put(R.id.cardViewShareDownload, 13);
        sViewsWithIds.put(R.id.layoutShare, 14);
        sViewsWithIds.put(R.id.textViewShare, 15);
        sViewsWithIds.put(R.id.progressBarShare, 16);
        sViewsWithIds.put(R.id.viewSeparatorShare, 17);
        sViewsWithIds.put(R.id.textViewDownload, 18);
        sViewsWithIds.put(R.id.viewSeparatorDownload, 19);
        sViewsWithIds.put(R.id.textViewMyNotes, 20);
        sViewsWithIds.put(R.id.textViewFileInformation, 21);
        sViewsWithIds.put(R.id.mediaViewAudio, 22);
        sViewsWithIds.put(R.id.mediaViewVideo, 23);
        sViewsWithIds.put(R.id.mediaViewFrequencyWave, 24);
        sViewsWithIds.put(R.id.layoutNoDataFound, 25);
        sViewsWithIds.put(R.id.textViewEmpty, 26);
        sViewsWithIds.put(R.id.barrier, 27);
        sViewsWithIds.put(R.id.layoutMadeForYou, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.textViewMadeForYou, 30);
        sViewsWithIds.put(R.id.recyclerViewMadeForYou, 31);
        sViewsWithIds.put(R.id.textViewNoSuggestions, 32);
    }
    /**
     * ConstraintLayout at slot 1, held only in this class because the superclass receives no
     * argument for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 1; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public FragmentMeditationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: 0 for the root, 1 for mboundView1, and 2 to 32 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMeditationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order; a slot passed to the
        // wrong parameter fails its cast or binds the wrong view. Slot 2 is wrapped in its own
        // skeleton binding when present and passed as null otherwise, and 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , bindings[2] != null ? LayoutMeditationContentSkeletonBinding.bind((android.view.View) bindings[2]) : null
            , (com.galnozo.soullink.custom.views.media.MediaViewMD) bindings[22]
            , (com.galnozo.soullink.custom.views.media.MediaViewMD) bindings[24]
            , (com.galnozo.soullink.custom.views.media.MediaViewMD) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (com.galnozo.soullink.custom.toolbar.BackProfile) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that let mapBindings locate this view, so the tag is free once binding is
        // done; the next line does the same for srlMeditationDetails.
        this.mboundView1.setTag(null);
        this.srlMeditationDetails.setTag(null);
        // Stores this binding on the root so a later lookup from that view finds this instance.
        setRootTag(root);
        // Schedules the first executeBindings pass, which here only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks for executeBindings to run on a later frame
        // rather than within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id, known or not, is reported as set and the
        // value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the field count passed up is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind; with nothing bound, no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
