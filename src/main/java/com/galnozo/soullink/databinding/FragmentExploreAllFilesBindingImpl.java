/*
 * Binds the explore-all-files layout's views to typed references on its abstract parent and runs a
 * dirty-flag cycle that has no variables or expressions to evaluate. The public constructor has
 * mapBindings walk the root and fill an 11-slot array: slot 0 holds the root, and slots 1 to 10
 * hold the ids listed in sViewsWithIds. The private constructor casts those slots into the
 * parent's fields. invalidateAll then marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentExploreAllFilesBindingImpl extends FragmentExploreAllFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array. The 11 passed to mapBindings must
        // stay one more than the highest slot: slots 1 to 10 plus the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.nestedScrollViewContainer, 2);
        sViewsWithIds.put(R.id.editTextSearch, 3);
        sViewsWithIds.put(R.id.imageViewCross, 4);
        sViewsWithIds.put(R.id.textViewDescription, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.durationView, 7);
        sViewsWithIds.put(R.id.recyclerCategory, 8);
        sViewsWithIds.put(R.id.recyclerFiles, 9);
        sViewsWithIds.put(R.id.textViewNoResult, 10);
    }

    public FragmentExploreAllFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExploreAllFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. The arguments follow
        // the parent's parameter order, not slot order: the first is slot 0, the root, and the
        // second is slot 7, the durationView entry.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galnozo.soullink.custom.views.circularduration.CircularDurationView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
            );
        // Clears the tag on the root, the view mapBindings placed in slot 0. setRootTag then
        // stores this binding on the root view.
        this.constraintLayoutExplore.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
