/*
 * Builds the concrete item_home_choose_media binding. The public constructor walks the root with
 * mapBindings into a seventeen-slot array, using sViewsWithIds to place each id. The private
 * constructor casts each slot to the field it fills and hands all sixteen to the parent, while
 * slot 0, the root, is kept separately in mboundView0. The binding holds no variables and observes
 * no fields, so its only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under this object's lock.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import eightbitlab.com.blurview.BlurView;
import net.cachapa.expandablelayout.ExpandableLayout;

import com.galnozo.soullink.R;

/**
 * Wires the item_home_choose_media views. With no variables, executeBindings only clears the dirty flag.
 */
public class ItemHomeChooseMediaBindingImpl extends ItemHomeChooseMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutChooseMedia, 1);
        sViewsWithIds.put(R.id.imageViewStartIcon, 2);
        sViewsWithIds.put(R.id.textViewChooseMedia, 3);
        sViewsWithIds.put(R.id.imageViewMedia, 4);
        sViewsWithIds.put(R.id.constraintLayoutExtended, 5);
        sViewsWithIds.put(R.id.constraintLayoutMediaType, 6);
        sViewsWithIds.put(R.id.cardViewMediaTypeBackground, 7);
        sViewsWithIds.put(R.id.constraintLayoutMediaTypeBackground, 8);
        sViewsWithIds.put(R.id.imageViewBackground, 9);
        sViewsWithIds.put(R.id.blurView, 10);
        sViewsWithIds.put(R.id.textViewFileType, 11);
        sViewsWithIds.put(R.id.textViewDescription, 12);
        sViewsWithIds.put(R.id.recyclerCategory, 13);
        sViewsWithIds.put(R.id.skeletonRecyclerView, 14);
        sViewsWithIds.put(R.id.recyclerMediaFiles, 15);
        sViewsWithIds.put(R.id.textViewNoResult, 16);
    }

    /**
     * The root ConstraintLayout. It is a separate view from constraintLayoutChooseMedia, which
     * sits in slot 1.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeChooseMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen ids at 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemHomeChooseMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds, not the argument order. For example, blurView is passed
        // first but read from slot 10, and textViewNoResult is passed last from slot 16. An index
        // pointing at another type would throw ClassCastException, and one pointing at a view of
        // the same type would bind the wrong view.
        super(bindingComponent, root, 0
            , (BlurView) bindings[10]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ExpandableLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[15]
            , (SkeletonLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so a later lookup from the root finds this instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id but stores nothing, as the binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
