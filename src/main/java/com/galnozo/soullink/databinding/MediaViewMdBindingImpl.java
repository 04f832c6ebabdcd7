/*
 * Concrete binding for media_view_md that only locates views and evaluates no variables or
 * expressions. mapBindings walks the root once and puts the root in slot 0 and each view listed in
 * sViewsWithIds in its numbered slot. The private constructor then casts those slots into the
 * parent's 22 fields. mDirtyFlags is the only mutable state and is guarded by synchronized(this):
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * resets it to zero.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class MediaViewMdBindingImpl extends MediaViewMdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 22 with no gaps. The number given to each id is the index the
        // constructor reads, so R.id.buttonError at 22 is read as bindings[22].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewMain, 1);
        sViewsWithIds.put(R.id.imageViewThumbnail, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.imageViewPlay, 4);
        sViewsWithIds.put(R.id.imageViewFavorite, 5);
        sViewsWithIds.put(R.id.layoutShare, 6);
        sViewsWithIds.put(R.id.imageViewShare, 7);
        sViewsWithIds.put(R.id.progressBarShare, 8);
        sViewsWithIds.put(R.id.imageViewDownload, 9);
        sViewsWithIds.put(R.id.textViewMediaLength, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.constraintChangeAudio, 12);
        sViewsWithIds.put(R.id.textViewChange, 13);
        sViewsWithIds.put(R.id.textViewDescription, 14);
        sViewsWithIds.put(R.id.expandableLayout, 15);
        sViewsWithIds.put(R.id.layoutSkeletonTags, 16);
        sViewsWithIds.put(R.id.layoutSkeletonItems, 17);
        sViewsWithIds.put(R.id.layoutMain, 18);
        sViewsWithIds.put(R.id.recyclerCategory, 19);
        sViewsWithIds.put(R.id.recyclerMediaFiles, 20);
        sViewsWithIds.put(R.id.textViewNoResult, 21);
        sViewsWithIds.put(R.id.buttonError, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MediaViewMdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root in slot 0 plus 22 id slots, one past the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MediaViewMdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the second argument, cardViewMain, comes from bindings[1], and the third,
        // constraintChangeAudio, comes from bindings[12]. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the root during mapBindings, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id by returning true, and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Clearing the flag only makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
