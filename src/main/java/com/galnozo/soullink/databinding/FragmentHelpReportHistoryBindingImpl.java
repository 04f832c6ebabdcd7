/*
 * Builds the report history binding from an inflated view tree. A static table gives each of
 * twelve view ids a slot, mapBindings fills a thirteen-slot array from the tree, and the
 * constructor casts each slot to its field type for the base class. The layout has no variables or
 * observable fields, so binding work comes down to a dirty flag. invalidateAll sets that flag,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentHelpReportHistoryBindingImpl extends FragmentHelpReportHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 in the order listed; slot 0 is the root, so the array needs 13
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.swipeRefreshReportHistoryRecycleView, 2);
        sViewsWithIds.put(R.id.nestedScrollViewData, 3);
        sViewsWithIds.put(R.id.constraintLayoutData, 4);
        sViewsWithIds.put(R.id.textViewEmpty, 5);
        sViewsWithIds.put(R.id.recycleViewReportHistory, 6);
        sViewsWithIds.put(R.id.loadingLayout, 7);
        sViewsWithIds.put(R.id.imageViewAboveSpin, 8);
        sViewsWithIds.put(R.id.imageViewSpin, 9);
        sViewsWithIds.put(R.id.layoutLoadMore, 10);
        sViewsWithIds.put(R.id.buttonLoadMore, 11);
        sViewsWithIds.put(R.id.imageViewMoveToTop, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHelpReportHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHelpReportHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are picked by slot, not by argument position: buttonLoadMore is the first argument
        // but comes from slot 11, while toolBar, the last argument, comes from slot 1. A local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galnozo.soullink.custom.views.spinview.SpinView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flag to all ones, replacing it with 1 and
        // scheduling a first pass.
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
