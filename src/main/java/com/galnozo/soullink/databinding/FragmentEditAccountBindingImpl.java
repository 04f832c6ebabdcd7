/*
 * Fills the fields of FragmentEditAccountBinding from the edit-account layout. A static table
 * gives each of thirteen view ids a slot after the root's slot 0, and the constructor casts each
 * slot to its view type. One dirty-flag long, guarded by the instance lock, records whether a
 * rebind is pending. Without variables or observed fields, executing bindings does nothing but
 * clear that flag.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        // Slot numbers here must agree with the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.nestedScrollViewContainer, 2);
        sViewsWithIds.put(R.id.imageViewProfilePicture, 3);
        sViewsWithIds.put(R.id.textViewUploadANewPhoto, 4);
        sViewsWithIds.put(R.id.textViewRemove, 5);
        sViewsWithIds.put(R.id.editViewFullName, 6);
        sViewsWithIds.put(R.id.editViewEmail, 7);
        sViewsWithIds.put(R.id.editViewDateOfBirth, 8);
        sViewsWithIds.put(R.id.editViewPhoneNumber, 9);
        sViewsWithIds.put(R.id.editViewGender, 10);
        sViewsWithIds.put(R.id.editViewState, 11);
        sViewsWithIds.put(R.id.editViewCity, 12);
        sViewsWithIds.put(R.id.buttonSaveChanges, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.editViewGender maps to slot 10. That slot is cast to SoulSelectionView and
        // passed sixth, matching the superclass's sixth view parameter.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[13]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[12]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[8]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[7]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[6]
            , (com.galnozo.soullink.custom.views.selection.SoulSelectionView) bindings[10]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[9]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
            );
        // The root layout in slot 0 has no public field, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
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
            // Read under the lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the arguments are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
