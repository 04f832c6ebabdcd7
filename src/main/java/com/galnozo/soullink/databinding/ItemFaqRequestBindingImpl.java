/*
 * Creates the request item binding by mapping the item_faq_request tree once and handing the
 * twelve named views, plus the root, to ItemFaqRequestBinding. The constructor ends by
 * invalidating everything. Because there are no variables or observed fields, the later
 * executeBindings pass only resets the dirty flag. Every read and write of mDirtyFlags is made
 * under the instance lock, because the rebind that requestRebind schedules may run at a different
 * time from the call that asked for it.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public class ItemFaqRequestBindingImpl extends ItemFaqRequestBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 follow the order of the ids below. The count of 13 given to mapBindings adds
     * slot 0 for the root.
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

    public ItemFaqRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFaqRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes layoutRoot, the fourth argument, while constraintLayoutAnswer
        // from slot 7 comes first. As a worked case, textViewResponse has its id mapped to 10 and
        // is cast from bindings[10] as the eleventh view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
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
        // Clears the plain tag on the root, then keeps this binding on the root under the
        // library's own key so that bind on the same view returns it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and requests a rebind, so the binding starts
        // out pending.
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
        // No view receives a value, so executing the bindings only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
