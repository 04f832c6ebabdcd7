/*
 * Finds the views of fragment_my_downloads in one pass over an inflated tree and hands them to the
 * typed parent. The static table gives each view id a slot, and mapBindings fills an eight-element
 * array from that table. The private constructor then casts each slot into the parent's field. The
 * layout has no variables or observed fields, so the dirty flag only records whether a rebind is
 * still scheduled, and executeBindings just clears it.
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

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;

/**
 * Wires the fragment_my_downloads views. With no variables, executeBindings only clears the dirty flag.
 */
public class FragmentMyDownloadsBindingImpl extends FragmentMyDownloadsBinding {

    /**
     * Stays null because the layout has no include slots for mapBindings to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // The seven ids plus root slot 0 give the array size of 8 used below. A new id needs both
        // an entry here and a larger size there.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.editTextSearch, 2);
        sViewsWithIds.put(R.id.imageViewCross, 3);
        sViewsWithIds.put(R.id.recyclerCategory, 4);
        sViewsWithIds.put(R.id.textViewRemoveAll, 5);
        sViewsWithIds.put(R.id.recyclerFiles, 6);
        sViewsWithIds.put(R.id.textViewEmpty, 7);
    }

    /**
     * Starts with all bits set, so work is reported as pending until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyDownloadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 8: root slot 0 plus id slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices come from the table, while the argument order follows the parent
        // constructor. For example, textViewRemoveAll is read from slot 5 but passed after
        // textViewEmpty from slot 7. A wrong index would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (BackTitleProfile) bindings[1]
            );
        // The root is the public constraintLayoutDownload field here, not a private field. Its tag
        // is cleared before setRootTag stores this binding on the root view.
        this.constraintLayoutDownload.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings reads it with and
        // executeBindings clears it with. requestRebind runs outside that lock.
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
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no expressions set any view property.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
