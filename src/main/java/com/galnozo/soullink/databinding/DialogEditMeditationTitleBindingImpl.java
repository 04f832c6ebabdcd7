/*
 * Concrete binding for dialog_edit_meditation_title. mapBindings places the root and six
 * identified views into a seven-slot array, and the constructor hands them to the parent class by
 * index. A single dirty-flag word records pending work. With no variables or observed fields,
 * executeBindings only clears it.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;

public class DialogEditMeditationTitleBindingImpl extends DialogEditMeditationTitleBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot in the bindings array. Slot 0 is reserved for the root, so these
        // take 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.constraintLayoutEditView, 2);
        sViewsWithIds.put(R.id.editViewMeditationTitle, 3);
        sViewsWithIds.put(R.id.editViewMeditationGoalTitle, 4);
        sViewsWithIds.put(R.id.buttonSaveChanges, 5);
        sViewsWithIds.put(R.id.textViewCancel, 6);
    }
    @NonNull
    private final ConstraintLayout constraintLayoutRoot;

    public DialogEditMeditationTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEditMeditationTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence zero. Each cast's index matches the id's entry above; for
        // example, buttonSaveChanges was given slot 5.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (SoulFilledTextInputLayout) bindings[4]
            , (SoulFilledTextInputLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout for this cast.
        this.constraintLayoutRoot = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding against
        // the root view.
        this.constraintLayoutRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set all flag bits. This narrows them to 0x1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor so flag updates and reads from a scheduled rebind do
        // not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, which holds from construction until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports the variable as set for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work. No view state changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
