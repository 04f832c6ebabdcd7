/*
 * Builds the concrete item_explore_list_all binding. The public constructor collects the views
 * into a seven-slot array through sViewsWithIds, and the private constructor casts each slot to
 * its field. Slot 0, the root, becomes cardViewMeditation rather than a separate root field. With
 * no variables and no observed fields, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each while holding this object's
 * lock.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Wires the item_explore_list_all views. With no variables, executeBindings only clears the dirty flag.
 */
public class ItemExploreListAllBindingImpl extends ItemExploreListAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewImage, 1);
        sViewsWithIds.put(R.id.imageViewFile, 2);
        sViewsWithIds.put(R.id.textViewTime, 3);
        sViewsWithIds.put(R.id.imageViewFavorite, 4);
        sViewsWithIds.put(R.id.imageViewLock, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
    }

    /**
     * Begins with all bits set. Any non-zero value means a rebind is pending until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemExploreListAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemExploreListAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as cardViewMeditation, so that field is the root view
        // itself. The other slots follow sViewsWithIds; for example, textViewTitle is read from
        // slot 6.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the root's tag through this field, since the root has no field of its own.
        this.cardViewMeditation.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
