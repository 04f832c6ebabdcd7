/*
 * Fills ItemMyListLoadingStateBinding's three view fields from an inflated
 * item_my_list_loading_state tree, where the root ConstraintLayout doubles as
 * constraintLayoutTranparentLoader. mapBindings walks the tree with the static id table, and the
 * private constructor casts the slots into the parent constructor. No values are ever bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.spinview.SpinView;

public class ItemMyListLoadingStateBindingImpl extends ItemMyListLoadingStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 go to the two named child views, and slot 0 is the root.
        sViewsWithIds.put(R.id.imageViewAboveSpin, 1);
        sViewsWithIds.put(R.id.imageViewSpin, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemMyListLoadingStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyListLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (SpinView) bindings[1]
                , (ImageView) bindings[2]
        );
        // Clears the root's tag before setRootTag stores this binding on that same view.
        this.constraintLayoutTranparentLoader.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings reports true until the first executeBindings.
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
        // Accepts any variable id and keeps nothing.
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
