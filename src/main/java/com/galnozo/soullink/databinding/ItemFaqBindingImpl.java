/*
 * Builds the FAQ item binding from an inflated item_faq tree by collecting its six views in one
 * pass and passing them to ItemFaqBinding. No variables or observable fields are bound. As a
 * result, invalidateAll, hasPendingBindings and executeBindings only manage a dirty flag, which is
 * guarded by the instance lock.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public class ItemFaqBindingImpl extends ItemFaqBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the named views and slot 0 holds the root, matching the count of 6 given
     * to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewTitle, 1);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewQuestion, 2);
        sViewsWithIds.put(com.galnozo.soullink.R.id.imageViewExpand, 3);
        sViewsWithIds.put(com.galnozo.soullink.R.id.constraintLayoutExtended, 4);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewAnswer, 5);
    }

    public ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order differs from the slot order. The expandable layout sits in slot 4
        // but is the second view argument, and the title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag, then records this binding on the root so that a later bind
        // of the same view can find it.
        this.constraintLayoutContainer.setTag(null);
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
        // Always returns false because no observable field is registered; the 0 passed to super as
        // the local field count means there is none to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
