/*
 * Holds the views of a layout with no variables: the public constructor has mapBindings walk the
 * inflated tree into a five-slot array, and the private constructor casts those slots onto the
 * superclass view fields. mDirtyFlags is the only state. invalidateAll marks it and requestRebind
 * asks the library to run executeBindings, which clears it, so hasPendingBindings reports true
 * between those two points.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class SkeletonChooseMediaBindingImpl extends SkeletonChooseMediaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take 1 to 4 and the size passed to mapBindings must be 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewStartIcon, 1);
        sViewsWithIds.put(R.id.textViewChooseMedia, 2);
        sViewsWithIds.put(R.id.textViewFileType, 3);
        sViewsWithIds.put(R.id.imageViewMedia, 4);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SkeletonChooseMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkeletonChooseMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root layout before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no variables there is nothing to copy into the views, so
            // a rebind ends here.
            mDirtyFlags = 0;
        }
    }
}
