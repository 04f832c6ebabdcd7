/*
 * Concrete binding for layout_achievement_type_view. The static map gives each child id a slot,
 * mapBindings fills a 9-slot array from the inflated tree, and the private constructor passes
 * slots 1 to 8 to the parent's fields while keeping slot 0 as the root. There are no variables or
 * observed fields, so the first executeBindings after the constructor's invalidateAll only clears
 * mDirtyFlags.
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

import net.cachapa.expandablelayout.ExpandableLayout;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;
import com.galnozo.soullink.custom.views.selection.SoulSelectionView;

/**
 * Wires the layout_achievement_type_view views. With no variables, executeBindings only clears the dirty flag.
 */
public class LayoutAchievementTypeViewBindingImpl extends LayoutAchievementTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Example: editTextViewDuration gets slot 8, and bindings[8] is the first super argument,
        // which fills editTextViewDuration.
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.imageViewSelected, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.imageViewDown, 4);
        sViewsWithIds.put(R.id.layoutExpandable, 5);
        sViewsWithIds.put(R.id.editTextViewNumber, 6);
        sViewsWithIds.put(R.id.editTextViewWeekMonth, 7);
        sViewsWithIds.put(R.id.editTextViewDuration, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutAchievementTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 equals the root slot plus the eight ids above, and it must grow with any
        // new id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutAchievementTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SoulFilledTextInputLayout) bindings[8]
            , (SoulFilledTextInputLayout) bindings[6]
            , (SoulSelectionView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ExpandableLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is set to null and then set to this binding by setRootTag, so later lookups
        // on the root find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 marks a pending rebind. requestRebind schedules executeBindings, which resets
            // the flags to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a change callback
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
