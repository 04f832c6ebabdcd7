/*
 * Fills ItemMyNotesBinding's seventeen view fields from an inflated item_my_notes tree, whose root
 * is constraintLayoutItem. The public constructor has mapBindings walk the root once using the
 * static id table. The private constructor casts each slot and passes it to the parent in the
 * parent's type-then-name order. No values are bound afterwards, so the only state is a dirty flag
 * under the instance lock that invalidateAll sets and executeBindings clears.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;

public class ItemMyNotesBindingImpl extends ItemMyNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The sixteen ids take slots 1 to 16, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewNotesDate, 1);
        sViewsWithIds.put(R.id.textViewNotesTitle, 2);
        sViewsWithIds.put(R.id.textViewNotesDescription, 3);
        sViewsWithIds.put(R.id.textViewMore, 4);
        sViewsWithIds.put(R.id.recycleViewTags, 5);
        sViewsWithIds.put(R.id.recycleViewReactions, 6);
        sViewsWithIds.put(R.id.viewSeparator, 7);
        sViewsWithIds.put(R.id.constraintLayoutEdit, 8);
        sViewsWithIds.put(R.id.imageViewEdit, 9);
        sViewsWithIds.put(R.id.constraintLayoutShare, 10);
        sViewsWithIds.put(R.id.imageViewShare, 11);
        sViewsWithIds.put(R.id.progressBarShare, 12);
        sViewsWithIds.put(R.id.constraintLayoutNotePlay, 13);
        sViewsWithIds.put(R.id.imageViewNotePlay, 14);
        sViewsWithIds.put(R.id.constraintLayoutDelete, 15);
        sViewsWithIds.put(R.id.imageViewDelete, 16);
    }

    private long mDirtyFlags = -1L;

    public ItemMyNotesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen mapped ids, so the table and this size must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemMyNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: bindings[15], constraintLayoutDelete, is first.
        // bindings[0], the root, is third as constraintLayoutItem, and bindings[7] is last as
        // viewSeparator.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[16]
                , (ImageView) bindings[9]
                , (ImageView) bindings[14]
                , (ImageView) bindings[11]
                , (ProgressBar) bindings[12]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.constraintLayoutItem.setTag(null);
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
            // True from construction until executeBindings runs, since mDirtyFlags starts at -1
            // and invalidateAll sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
