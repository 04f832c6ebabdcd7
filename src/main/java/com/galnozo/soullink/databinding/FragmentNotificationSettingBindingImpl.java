/*
 * Maps the four ids of fragment_notification_setting to slots 1 to 4, and mapBindings fills a
 * five-element array with the root in slot 0. The private constructor casts the slots in the
 * parent's parameter order, keeps the root privately, stores this binding on it and schedules a
 * first rebind. The layout binds no variables or observed fields, so the overrides only keep a
 * dirty flag, which executeBindings clears.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;

/**
 * Wires the fragment_notification_setting views. With no variables, executeBindings only clears the dirty flag.
 */
public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {

    /**
     * Stays null because nothing is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Four ids after root slot 0 give the size of 5 passed to mapBindings. Adding one requires
        // raising that number.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.layoutSwitchView, 2);
        sViewsWithIds.put(R.id.buttonSwitchPushAll, 3);
        sViewsWithIds.put(R.id.recycleViewNotificationSettings, 4);
    }

    /**
     * The slot 0 root, kept private because the parent has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 5: one root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonSwitchPushAll at slot 3 comes first, matching the parent's order. A wrong index
        // makes the cast fail.
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (BackTitleProfile) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock here is shared with hasPendingBindings and executeBindings. requestRebind runs
        // after it is released.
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
        // Ignores the variable and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view property is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
