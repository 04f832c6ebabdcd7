/*
 * Collects the eight child views of fragment_my_list_all_files plus the root into a nine-element
 * array through mapBindings and the static id table. The private constructor then casts each slot
 * into the parent's fields. The root ConstraintLayout is kept privately, and its tag is cleared
 * before setRootTag stores this binding on it. With no variables or observed fields, the dirty
 * flag only tracks a scheduled rebind, which executeBindings clears.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.circularduration.CircularDurationView;

/**
 * Wires the fragment_my_list_all_files views. With no variables, executeBindings only clears the dirty flag.
 */
public class FragmentMyListAllFilesBindingImpl extends FragmentMyListAllFilesBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8 after root slot 0, which is why mapBindings below is given
        // 9. Adding an id means raising that size as well.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.editTextSearch, 2);
        sViewsWithIds.put(R.id.imageViewCross, 3);
        sViewsWithIds.put(R.id.durationView, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.recyclerCategory, 6);
        sViewsWithIds.put(R.id.recyclerFiles, 7);
        sViewsWithIds.put(R.id.textViewNoResult, 8);
    }

    /**
     * Holds the root view from slot 0. The parent class exposes no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyListAllFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 9: one root slot plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMyListAllFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order while indices follow the table. For
        // example, divider comes from slot 5 but is passed first, ahead of durationView from slot
        // 4. A swapped index would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[5]
            , (CircularDurationView) bindings[4]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (BackTitleProfile) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings under this monitor.
        // requestRebind is called after the lock is released.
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
        // Accepts any id, keeps nothing and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only, since no view properties are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
