/*
 * Concrete binding for the soul selection layout that only locates views and has no variables or
 * expressions to evaluate. mapBindings walks the root once and puts the root in slot 0 and each
 * view listed in sViewsWithIds in its numbered slot. The constructor then passes slots 1 to 7 into
 * the parent's fields. mDirtyFlags records pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class LayoutSoulSelectionViewBindingImpl extends LayoutSoulSelectionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. For example, R.id.divider at 5 is read as
        // bindings[5], the first view argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 1);
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.layoutExpandable, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.recyclerViewSelection, 6);
        sViewsWithIds.put(R.id.textViewError, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSoulSelectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus seven id slots. A new id in the table
        // needs this count raised past its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSoulSelectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.galnozo.soullink.custom.views.edittext.AccessibleTextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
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
            // Returns true for any variable id and stores nothing.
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
