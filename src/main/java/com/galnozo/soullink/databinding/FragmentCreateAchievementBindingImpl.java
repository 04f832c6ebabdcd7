/*
 * Concrete binding for fragment_create_achievement: it finds every identified view once, while it
 * is being constructed, and passes the references up to the abstract parent. The public
 * constructor runs mapBindings over the root's tree, filling an array indexed by the slot numbers
 * in sViewsWithIds. The private constructor then casts each slot to the parent's field type. No
 * expressions are evaluated, so the rebind cycle only sets and clears mDirtyFlags: invalidateAll
 * marks it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.galnozo.soullink.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentCreateAchievementBindingImpl extends FragmentCreateAchievementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * thirteen ids take slots 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.textViewNameAndDescription, 2);
        sViewsWithIds.put(R.id.editTextViewAchievementName, 3);
        sViewsWithIds.put(R.id.editTextViewShortDescription, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.textViewSelectTypeOfAchievement, 6);
        sViewsWithIds.put(R.id.constraintLayoutTypes, 7);
        sViewsWithIds.put(R.id.viewQuantityOfMeditations, 8);
        sViewsWithIds.put(R.id.viewAverageMinutesMeditating, 9);
        sViewsWithIds.put(R.id.viewConsistencyOfMeditations, 10);
        sViewsWithIds.put(R.id.recyclerViewAchievement, 11);
        sViewsWithIds.put(R.id.customViewBarrier, 12);
        sViewsWithIds.put(R.id.buttonSaveAchievement, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 14 is one root slot plus the thirteen mapped ids. sIncludes is null, so no
     * included layouts are resolved.
     */
    public FragmentCreateAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private FragmentCreateAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order. For
        // example, buttonSaveAchievement comes first but reads slot 13, while toolBar reads slot
        // 1. A local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[5]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[3]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
            , (com.galnozo.soullink.custom.views.achievementtype.AchievementTypeView) bindings[9]
            , (com.galnozo.soullink.custom.views.achievementtype.AchievementTypeView) bindings[10]
            , (com.galnozo.soullink.custom.views.achievementtype.AchievementTypeView) bindings[8]
            );
        // The root ConstraintLayout in slot 0 has no field in the parent, so it is kept here. Its
        // marker tag is cleared, and setRootTag then records this binding on root so a later bind
        // on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending rebind after construction, replacing the all-ones starting
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because requestRebind can run executeBindings later on the
        // UI thread while other callers read or reset the flags.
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

    /**
     * Accepts any variable id and ignores the value. It returns true for every call and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, which matches the zero observable fields registered in the
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so this only clears the flags. After it runs, hasPendingBindings returns
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
