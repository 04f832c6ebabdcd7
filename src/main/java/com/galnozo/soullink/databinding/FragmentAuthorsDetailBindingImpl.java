/*
 * Concrete binding for fragment_authors_detail that maps each id-bearing view to a numbered slot,
 * fills a 16-slot array from the inflated tree and passes the slots to the superclass fields. Slot
 * 0 is the root ConstraintLayout, kept privately here. The layout has no variables or expressions,
 * so binding work consists only of a dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentAuthorsDetailBindingImpl extends FragmentAuthorsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built during mapping.
        sIncludes = null;
        // Numbers 1 to 15 are slot indexes into the array from mapBindings; 0 is reserved for the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 2);
        sViewsWithIds.put(R.id.layoutNestedScrollView, 3);
        sViewsWithIds.put(R.id.editTextSearch, 4);
        sViewsWithIds.put(R.id.imageViewCross, 5);
        sViewsWithIds.put(R.id.recyclerCategory, 6);
        sViewsWithIds.put(R.id.recyclerViewArtists, 7);
        sViewsWithIds.put(R.id.loadingLayout, 8);
        sViewsWithIds.put(R.id.imageViewAboveSpin, 9);
        sViewsWithIds.put(R.id.imageViewSpin, 10);
        sViewsWithIds.put(R.id.textViewEmpty, 11);
        sViewsWithIds.put(R.id.layoutLoadMore, 12);
        sViewsWithIds.put(R.id.buttonLoadMore, 13);
        sViewsWithIds.put(R.id.imageViewMoveToTop, 14);
        // The id is spelled spin_view, but slot 15 is cast to SpinView and stored in the spinView
        // field.
        sViewsWithIds.put(R.id.spin_view, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAuthorsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the 15 mapped ids plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each slot is cast to its view type in superclass parameter order,
        // so bindings[13] becomes buttonLoadMore and bindings[2] becomes swipeToRefreshLayout.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (com.galnozo.soullink.custom.views.spinview.SpinView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.galnozo.soullink.custom.views.spinview.SpinView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view so later lookups on it find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so the first scheduled pass runs executeBindings.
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
            // Nonzero means a rebind has been requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no declared variables, and every id is reported as set without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expression results need to be pushed
            // into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
