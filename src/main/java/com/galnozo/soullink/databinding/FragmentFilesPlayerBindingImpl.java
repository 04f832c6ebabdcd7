/*
 * Connects the views of fragment_files_player to the fields of its abstract parent and binds no
 * data. The static table assigns each of 37 view IDs a slot. mapBindings fills a 38-slot array
 * from the inflated tree, and the private constructor passes those slots, cast to their widget
 * types, in the parent's parameter order. The dirty flag starts all set, invalidateAll narrows it
 * to one bit and schedules a pass, and executeBindings clears it.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentFilesPlayerBindingImpl extends FragmentFilesPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.layoutCast, 4);
        sViewsWithIds.put(R.id.imageViewArtWork, 5);
        sViewsWithIds.put(R.id.textViewDeviceName, 6);
        sViewsWithIds.put(R.id.constraintTopControls, 7);
        sViewsWithIds.put(R.id.constraintsLandscapeTitleLayout, 8);
        sViewsWithIds.put(R.id.imageViewCross, 9);
        sViewsWithIds.put(R.id.textViewLabelTitleLandscape, 10);
        sViewsWithIds.put(R.id.textViewMeditationTitleLandscape, 11);
        sViewsWithIds.put(R.id.imageViewInfoLandscape, 12);
        sViewsWithIds.put(R.id.imageViewLoop, 13);
        sViewsWithIds.put(R.id.imageViewCaptions, 14);
        // This entry uses the ID media_route_menu_item; its slot 15 becomes the mediaRouteMenuItem
        // argument.
        sViewsWithIds.put(R.id.media_route_menu_item, 15);
        sViewsWithIds.put(R.id.imageViewQuality, 16);
        sViewsWithIds.put(R.id.imageViewFullScreen, 17);
        sViewsWithIds.put(R.id.viewExtraMargin, 18);
        sViewsWithIds.put(R.id.constraintLayoutBottomContainer, 19);
        sViewsWithIds.put(R.id.textviewMeditationTitle, 20);
        sViewsWithIds.put(R.id.textViewMediaLength, 21);
        sViewsWithIds.put(R.id.imageViewDetail, 22);
        sViewsWithIds.put(R.id.imageViewFavourite, 23);
        sViewsWithIds.put(R.id.linearLayoutControlsContainer, 24);
        sViewsWithIds.put(R.id.constraintLayoutArtist, 25);
        sViewsWithIds.put(R.id.imageViewArtist, 26);
        sViewsWithIds.put(R.id.textViewLabelArtist, 27);
        sViewsWithIds.put(R.id.constraintLayoutShare, 28);
        sViewsWithIds.put(R.id.progressBarShare, 29);
        sViewsWithIds.put(R.id.imageViewShare, 30);
        sViewsWithIds.put(R.id.textViewLabelShare, 31);
        sViewsWithIds.put(R.id.constraintLayoutDownload, 32);
        sViewsWithIds.put(R.id.imageViewDownload, 33);
        sViewsWithIds.put(R.id.textViewLabelDownload, 34);
        sViewsWithIds.put(R.id.constraintLayoutMyNotes, 35);
        sViewsWithIds.put(R.id.imageViewNotes, 36);
        sViewsWithIds.put(R.id.textViewLabelNotes, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilesPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root slot plus the 37 table entries; adding a view with an ID means a new
        // table slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentFilesPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. For example,
        // layoutCast is in slot 4 but is the 22nd view argument, and viewExtraMargin is in slot 18
        // but comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[15]
            , (androidx.media3.ui.PlayerView) bindings[3]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.galnozo.soullink.custom.toolbar.BackProfile) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is always the root, which is why no table entry uses 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that later lookups on the root find it.
        setRootTag(root);
        // Called last, so that the first pass is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through requestRebind, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This check is synchronized like the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, the ID and value are not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because no view properties are bound from
            // expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
