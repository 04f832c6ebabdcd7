/*
 * Builds the binding for item_faq_request_shimmer from an inflated tree. One mapBindings pass
 * collects thirteen views: twelve go to the base class, and the root is kept in a private field.
 * There are no variables or observed fields, so invalidateAll and executeBindings only set and
 * clear mDirtyFlags under the instance lock. hasPendingBindings reports whether those flags are
 * still set.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public class ItemFaqRequestShimmerBindingImpl extends ItemFaqRequestShimmerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Uses the same id-to-slot table as the request binding. Slot 0 stays free for the root, and
     * the count of 13 below covers slots 0 to 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewDate, 1);
        sViewsWithIds.put(com.galnozo.soullink.R.id.separatorDate, 2);
        sViewsWithIds.put(com.galnozo.soullink.R.id.imageViewRequest, 3);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewRequest, 4);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewRequestMessage, 5);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewRequestMore, 6);
        sViewsWithIds.put(com.galnozo.soullink.R.id.constraintLayoutAnswer, 7);
        sViewsWithIds.put(com.galnozo.soullink.R.id.separatorResponse, 8);
        sViewsWithIds.put(com.galnozo.soullink.R.id.imageViewResponse, 9);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewResponse, 10);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewResponseMessage, 11);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewResponseMore, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFaqRequestShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFaqRequestShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve views are passed in base-class order, starting with slot 7. Slot 0 is left out
        // here and read just after.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 can only be stored after super returns, since Java forbids touching instance
        // fields before the superclass constructor runs.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and requests a rebind, so hasPendingBindings
        // is true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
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
