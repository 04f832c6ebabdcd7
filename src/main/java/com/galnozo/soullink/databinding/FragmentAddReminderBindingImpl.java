/*
 * Builds the add-reminder binding by locating six id-mapped views plus the root and passing them,
 * cast to their types, up to the superclass. The rest keeps a dirty-flag word under the instance
 * lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentAddReminderBindingImpl extends FragmentAddReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 index the array that mapBindings fills. Slot 0 is the root, hence the size
        // 7 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.textViewAddReminderDescription, 2);
        sViewsWithIds.put(R.id.recyclerViewDays, 3);
        sViewsWithIds.put(R.id.viewPickerBackground, 4);
        sViewsWithIds.put(R.id.timePicker, 5);
        sViewsWithIds.put(R.id.buttonAddReminder, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor: button slot 6, recycler slot 3,
        // description slot 2, time picker slot 5, toolbar slot 1, background view slot 4.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TimePicker) bindings[5]
            , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int  fieldId) {
        // No observable fields were registered (the count is 0 above), so no change ever needs a
        // response.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, this reset is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
