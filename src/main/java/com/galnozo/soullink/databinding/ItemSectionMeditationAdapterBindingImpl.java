/*
 * Runtime ItemSectionMeditationAdapterBinding. mapBindings walks the inflated section into a
 * ten-slot array guided by the id table. The private constructor casts each slot into the parent
 * fields in parameter order, then tags the root and requests a rebind. The class binds no
 * variables or observed fields, so a rebind only clears mDirtyFlags, the single mutable value,
 * always under the instance lock.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;

/**
 * Wires the item_section_meditation_adapter views. With no variables, executeBindings only clears the dirty flag.
 */
public class ItemSectionMeditationAdapterBindingImpl extends ItemSectionMeditationAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, so the separator is 1 and the no-result text 9. The private
        // constructor must read the matching index for each field.
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.constraintLayoutTitle, 2);
        sViewsWithIds.put(R.id.imageIcon, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.textShowAll, 5);
        sViewsWithIds.put(R.id.textSubHeading, 6);
        sViewsWithIds.put(R.id.textDescription, 7);
        sViewsWithIds.put(R.id.recyclerMeditation, 8);
        sViewsWithIds.put(R.id.textViewNoResult, 9);
    }

    /**
     * -1 keeps hasPendingBindings true for a new binding even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSectionMeditationAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSectionMeditationAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: textDescription is 4th in parent order and reads bindings[7];
        // recyclerMeditation is 5th and reads bindings[8]; textTitle is 9th and reads bindings[4].
        // Changing the id table or this list alone mis-casts views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.constraintLayoutMain.setTag(null);
        // Stores this binding on the root view so binding it again returns the same object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any prior value with the single dirty bit before scheduling.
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
        // Reports every id as accepted without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was told there are 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
