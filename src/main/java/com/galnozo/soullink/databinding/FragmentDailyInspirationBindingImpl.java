/*
 * Binds the daily inspiration fragment's layout to its views. A static table gives each of twelve
 * view ids a slot in the bindings array, and the constructor passes those slots to the superclass
 * and tags the root. One dirty-flag long, guarded by the instance lock, records whether a rebind
 * is pending. The layout has no variables or observed fields, so a rebind only clears that flag.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentDailyInspirationBindingImpl extends FragmentDailyInspirationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        // Slot 0 belongs to the root view, so the mapped ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.swipeRefreshInspirationRecycleView, 2);
        sViewsWithIds.put(R.id.nestedScrollViewData, 3);
        sViewsWithIds.put(R.id.constraintLayoutData, 4);
        sViewsWithIds.put(R.id.textViewEmpty, 5);
        sViewsWithIds.put(R.id.recycleViewDailyInspiration, 6);
        sViewsWithIds.put(R.id.loadingLayout, 7);
        sViewsWithIds.put(R.id.imageViewAboveSpin, 8);
        sViewsWithIds.put(R.id.imageViewSpin, 9);
        sViewsWithIds.put(R.id.layoutLoadMore, 10);
        sViewsWithIds.put(R.id.buttonLoadMore, 11);
        sViewsWithIds.put(R.id.imageViewMoveToTop, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDailyInspirationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve mapped ids. Adding a view id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDailyInspirationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor, while each index must follow
        // sViewsWithIds. For example, the load-more button sits in slot 11 yet is passed first.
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
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 1 and schedules a rebind, whose
        // executeBindings then resets it to 0.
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
            // Any nonzero value means bindings are pending; 1 is the only bit this layout sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored and the result is the same
        // for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only marks them as no longer
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
