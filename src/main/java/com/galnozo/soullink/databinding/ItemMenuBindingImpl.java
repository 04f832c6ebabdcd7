/*
 * Fills ItemMenuBinding's view fields from an inflated item_menu tree. mapBindings walks the root
 * once with the static id table, and the private constructor casts each slot into the parent
 * constructor. No data is bound, so the class only tracks a dirty flag under its instance lock
 * that invalidateAll sets and executeBindings clears.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 go to the six named views. Slot 0 is kept for the root, which is stored in
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMenuIcon, 1);
        sViewsWithIds.put(R.id.imageViewMenuIcon, 2);
        sViewsWithIds.put(R.id.progressBarMenu, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.imageViewNotification, 5);
        sViewsWithIds.put(R.id.imageViewNext, 6);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: one root slot plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: imageViewMenuIcon is slot 2 but the first
        // argument, and imageViewNext is slot 6 but the second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so callers never see a rejected
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
