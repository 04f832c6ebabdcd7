/*
 * Creates the home item binding by mapping the item_home tree once. It passes the list, separator
 * and title views to ItemHomeBinding and keeps the root in a private field. With no bound
 * variables or observed fields, the rebind cycle only sets and clears mDirtyFlags, always under
 * the instance lock.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public class ItemHomeBindingImpl extends ItemHomeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3 and the root takes slot 0, which is why mapBindings is told to
     * expect 4 views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewTitle, 1);
        sViewsWithIds.put(com.galnozo.soullink.R.id.recycleViewSubList, 2);
        sViewsWithIds.put(com.galnozo.soullink.R.id.seperator, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is list, separator, title, so slots 2, 3 and 1 are passed in that order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root from slot 0 is cast to ConstraintLayout, so this cast fails if the root of
        // item_home is some other type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns false for every change because no observable field was registered; the 0 passed
        // to super as the field count means none can be.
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
