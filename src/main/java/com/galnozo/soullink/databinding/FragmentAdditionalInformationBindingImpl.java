/*
 * Builds the additional-information binding by finding sixteen id-mapped views plus the root
 * layout and passing them, cast to their types, to the superclass. A static table turns each view
 * id into an array slot, mapBindings fills a 17-entry array from the inflated tree, and the
 * private constructor reads slots by number. Afterwards only a dirty-flag word changes:
 * invalidateAll sets bit 0 and requests a rebind, hasPendingBindings tests it under the lock, and
 * executeBindings clears it without writing to any view.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentAdditionalInformationBindingImpl extends FragmentAdditionalInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 in the order the ids are listed; slot 0 is kept for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewGif, 1);
        sViewsWithIds.put(R.id.countryCodePicker, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
        sViewsWithIds.put(R.id.editTextDateOfBirth, 5);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 6);
        sViewsWithIds.put(R.id.editTextState, 7);
        sViewsWithIds.put(R.id.editTextCity, 8);
        sViewsWithIds.put(R.id.textViewGender, 9);
        sViewsWithIds.put(R.id.radioGroupGender, 10);
        sViewsWithIds.put(R.id.radioButtonFemale, 11);
        sViewsWithIds.put(R.id.radioButtonMale, 12);
        sViewsWithIds.put(R.id.radioButtonBinary, 13);
        sViewsWithIds.put(R.id.radioButtonRatherNotSa, 14);
        sViewsWithIds.put(R.id.buttonNext, 15);
        sViewsWithIds.put(R.id.textViewSkip, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdditionalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers the root slot plus the sixteen mapped ids. Lowering it would drop the
        // text view in slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers. For example, the four
        // SoulTextInputLayout arguments are slots 8, 5, 6 and 7, which land in editTextCity,
        // editTextDateOfBirth, editTextPhoneNumber and editTextState.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[15]
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout) bindings[8]
            , (com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout) bindings[5]
            , (com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout) bindings[6]
            , (com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout) bindings[7]
            , (com.galnozo.soullink.custom.views.image.FullBackgroundImageView) bindings[1]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.galnozo.soullink.custom.toolbar.TitleNext) bindings[3]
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
                // Bit 0 is the only flag this binding uses; any nonzero value counts as pending.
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
        // No observable fields were registered (the count is 0 above), so no change needs a
        // response.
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
