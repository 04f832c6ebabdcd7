/*
 * Binds the views of one fragment layout to typed fields, with no data variables or observable
 * fields to update. The static table gives each view ID a slot in the array that mapBindings fills
 * from the inflated tree. The private constructor casts those slots into the parent's fields, tags
 * the root and calls invalidateAll. The scheduled pass then reaches executeBindings, which only
 * clears the dirty flag, so hasPendingBindings turns false after the first pass.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.editTextSearch, 2);
        sViewsWithIds.put(R.id.imageViewCross, 3);
        sViewsWithIds.put(R.id.recyclerCategory, 4);
        sViewsWithIds.put(R.id.nestedScrollViewContainer, 5);
        sViewsWithIds.put(R.id.constraintLayoutFaqData, 6);
        sViewsWithIds.put(R.id.recycleViewFaq, 7);
        sViewsWithIds.put(R.id.loadingLayout, 8);
        sViewsWithIds.put(R.id.imageViewAboveSpin, 9);
        sViewsWithIds.put(R.id.imageViewSpin, 10);
        sViewsWithIds.put(R.id.layoutLoadMore, 11);
        sViewsWithIds.put(R.id.buttonLoadMore, 12);
        sViewsWithIds.put(R.id.imageViewMoveToTop, 13);
        sViewsWithIds.put(R.id.textViewEmpty, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root slot plus one per table entry, and it must stay above
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a view taken by its slot: R.id.buttonLoadMore maps to 12, so
        // bindings[12] becomes the CustomButton. The leading 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.galnozo.soullink.custom.views.spinview.SpinView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables; any nonzero value means a
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass, and
            // the views keep whatever the fragment sets on them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
