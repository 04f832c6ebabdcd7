/*
 * Fills FragmentMeditationPlayerBinding's view fields for the meditation-player layout by walking
 * the inflated tree once and placing each view with a known id into a fixed slot. The public
 * constructor asks mapBindings for a 48-slot array using the id-to-slot table. The private
 * constructor casts each slot into the superclass constructor in its parameter order. Afterwards
 * only mDirtyFlags changes: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it and executeBindings clears it, all under this object's lock.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentMeditationPlayerBindingImpl extends FragmentMeditationPlayerBinding  {

    /**
     * Null because no view here is bound through an included-layout entry.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 1 to 47; slot 0 is left for the root, which mapBindings finds
     * without an id entry. Unlike the details binding, slot 1 here is an id-mapped view,
     * playerBackgroundView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerBackgroundView, 1);
        sViewsWithIds.put(R.id.top_image_container, 2);
        sViewsWithIds.put(R.id.toolbarContainer, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        // Example: R.id.playerView maps to 6, so bindings[6] is cast to PlayerView and passed as
        // the playerView argument; changing a number here without the matching cast below hands
        // the wrong view to that field.
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.layoutCast, 7);
        sViewsWithIds.put(R.id.imageViewArtWork, 8);
        sViewsWithIds.put(R.id.textViewDeviceName, 9);
        sViewsWithIds.put(R.id.constraintTopControls, 10);
        sViewsWithIds.put(R.id.constraintsLandscapeTitleLayout, 11);
        sViewsWithIds.put(R.id.imageViewCross, 12);
        sViewsWithIds.put(R.id.textviewLabelTitleLandscape, 13);
        sViewsWithIds.put(R.id.textviewMeditationTitleLanscape, 14);
        sViewsWithIds.put(R.id.imageViewInfoLandscape, 15);
        sViewsWithIds.put(R.id.imageViewLoop, 16);
        sViewsWithIds.put(R.id.imageViewCaptions, 17);
        sViewsWithIds.put(R.id.media_route_menu_item, 18);
        sViewsWithIds.put(R.id.imageViewQuality, 19);
        sViewsWithIds.put(R.id.imageViewFullScreen, 20);
        sViewsWithIds.put(R.id.viewExtraMargin, 21);
        sViewsWithIds.put(R.id.detail_container, 22);
        sViewsWithIds.put(R.id.detail_front, 23);
        sViewsWithIds.put(R.id.textviewLabelTitle, 24);
        sViewsWithIds.put(R.id.textviewMeditationTitle, 25);
        sViewsWithIds.put(R.id.imageViewDetail, 26);
        sViewsWithIds.put(R.id.imageViewFavourite, 27);
        sViewsWithIds.put(R.id.linearLayoutControlsContainer, 28);
        sViewsWithIds.put(R.id.constraintLayoutShare, 29);
        sViewsWithIds.put(R.id.progressBarShare, 30);
        sViewsWithIds.put(R.id.imageViewShare, 31);
        sViewsWithIds.put(R.id.textViewLabelShare, 32);
        sViewsWithIds.put(R.id.constraintLayoutDownload, 33);
        sViewsWithIds.put(R.id.imageViewDownload, 34);
        sViewsWithIds.put(R.id.textViewLabelDownload, 35);
        sViewsWithIds.put(R.id.viewSeparatorDownload, 36);
        sViewsWithIds.put(R.id.constraintLayoutMyNotes, 37);
        sViewsWithIds.put(R.id.imageViewNotes, 38);
        sViewsWithIds.put(R.id.textViewLabelNotes, 39);
        sViewsWithIds.put(R.id.detail_front_closed, 40);
        sViewsWithIds.put(R.id.detail_front_closed_child, 41);
        sViewsWithIds.put(R.id.textViewTitle, 42);
        sViewsWithIds.put(R.id.textViewTime, 43);
        sViewsWithIds.put(R.id.textViewResume, 44);
        sViewsWithIds.put(R.id.imageViewMiniDownload, 45);
        sViewsWithIds.put(R.id.imageViewMiniFavourite, 46);
        sViewsWithIds.put(R.id.top_image, 47);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until a rebind runs; invalidateAll then
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public FragmentMeditationPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one more than the highest slot, 47, so slots 0 (the root) through 47 each have a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMeditationPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed-field count. The casts follow the parameter order of
        // FragmentMeditationPlayerBinding's constructor, from slot 5 first as constraintLayout2 to
        // slot 36 last as viewSeparatorDownload. A view of another type at any slot fails its cast
        // with ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[18]
            , (com.galnozo.soullink.custom.views.playermotionlayout.PlayerScreenMotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[6]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (com.galnozo.soullink.custom.toolbar.BackProfile) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[36]
            );
        // Clears the tag on the root that marked it for mapBindings, leaving that tag free after
        // binding.
        this.motionLayout.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the rebind runs later, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, so also for the initial -1 before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here; any id is accepted and its value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
