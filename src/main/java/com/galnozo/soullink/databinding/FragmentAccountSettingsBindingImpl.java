/*
 * Maps the views of the account-settings layout into typed fields and keeps one dirty-flag word,
 * but never writes any value onto those views. The static table links each view id to a slot in a
 * 20-entry array. The public constructor has the library walk the inflated tree to fill that
 * array, and the private constructor casts each slot to its view type and hands the views to the
 * superclass. Construction ends by marking the binding dirty and requesting a rebind, and that
 * rebind only clears the flag.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding  {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings has nothing extra to
     * descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is held for the
        // root layout, so the ids take slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.constraintUserProfile, 2);
        sViewsWithIds.put(R.id.imageViewMyProfile, 3);
        sViewsWithIds.put(R.id.imageViewEditIcon, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.labelEmail, 6);
        sViewsWithIds.put(R.id.textViewEmail, 7);
        sViewsWithIds.put(R.id.labelDOB, 8);
        sViewsWithIds.put(R.id.textViewDob, 9);
        sViewsWithIds.put(R.id.labelPhone, 10);
        sViewsWithIds.put(R.id.textViewPhone, 11);
        sViewsWithIds.put(R.id.labelGender, 12);
        sViewsWithIds.put(R.id.textViewGender, 13);
        sViewsWithIds.put(R.id.labelState, 14);
        sViewsWithIds.put(R.id.textViewState, 15);
        sViewsWithIds.put(R.id.labelCity, 16);
        sViewsWithIds.put(R.id.textViewCity, 17);
        sViewsWithIds.put(R.id.recyclerViewAccountMenu, 18);
        sViewsWithIds.put(R.id.buttonDelete, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot by matching view ids against sViewsWithIds. The size 20 must
        // exceed the largest slot, 19, or that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view passed
        // is slot 19, the delete button, and the second is slot 2. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping is done; setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 0 is the only flag this binding
                // sets.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so executing only resets the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
