/*
 * Binds the explore-meditation list item layout to its views. The constructors walk the inflated
 * tree once with mapBindings, hand the found views to the base class in the order it expects, and
 * then mark the binding dirty. The layout binds no variables and observes no fields, so the rebind
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears the dirty flag.
 * mDirtyFlags is the one mutable field, and every read or write of it happens under the instance
 * lock.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public class ItemExploreMeditationAdapterBindingImpl extends ItemExploreMeditationAdapterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the ids take slots 1 through 9, and the view count of 10 passed below must equal
     * the highest slot plus one.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galnozo.soullink.R.id.separator, 1);
        sViewsWithIds.put(com.galnozo.soullink.R.id.constraintLayoutTitle, 2);
        sViewsWithIds.put(com.galnozo.soullink.R.id.imageIcon, 3);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textTitle, 4);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textShowAll, 5);
        sViewsWithIds.put(com.galnozo.soullink.R.id.text_description, 6);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textSubHeading, 7);
        sViewsWithIds.put(com.galnozo.soullink.R.id.recyclerMeditation, 8);
        sViewsWithIds.put(com.galnozo.soullink.R.id.textViewNoResult, 9);
    }

    public ItemExploreMeditationAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExploreMeditationAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast back in the order the base constructor declares its views, not in slot
        // order. For example, slot 2, filled from R.id.constraintLayoutTitle, goes in as the
        // second view argument, constraintLayoutTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.constraintLayoutMain.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It narrows the flags to 0x1
        // and schedules a rebind, so hasPendingBindings reports true until executeBindings clears
        // them to 0.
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
