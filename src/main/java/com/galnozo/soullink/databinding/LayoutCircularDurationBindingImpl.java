/*
 * Concrete binding for the circular duration layout. sViewsWithIds maps twenty view ids to array
 * slots, mapBindings walks the root's view tree once to fill a 21-slot array with the root in slot
 * 0, and the private constructor casts those slots into the parent's fields. The layout declares
 * no variables or observables, so the dirty flag is the only state. The constructor marks the flag
 * pending and requestRebind leads to executeBindings, which only clears it; hasPendingBindings
 * reports whether the flag is still set.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class LayoutCircularDurationBindingImpl extends LayoutCircularDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Static map from view id to array index, shared by every instance; index 0 is left out
        // because it belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeAnyTime, 1);
        sViewsWithIds.put(R.id.imageAnyTime, 2);
        sViewsWithIds.put(R.id.constraintAnyTime, 3);
        sViewsWithIds.put(R.id.textAnyMinute, 4);
        sViewsWithIds.put(R.id.textAnyMinuteLabel, 5);
        sViewsWithIds.put(R.id.relative5Minute, 6);
        sViewsWithIds.put(R.id.image5Minute, 7);
        sViewsWithIds.put(R.id.constraint5Minute, 8);
        sViewsWithIds.put(R.id.text5Minute, 9);
        sViewsWithIds.put(R.id.text5MinuteLabel, 10);
        sViewsWithIds.put(R.id.relative12Minute, 11);
        sViewsWithIds.put(R.id.image12Minute, 12);
        sViewsWithIds.put(R.id.constraint12Minute, 13);
        sViewsWithIds.put(R.id.text12Minute, 14);
        sViewsWithIds.put(R.id.text12MinuteLabel, 15);
        sViewsWithIds.put(R.id.relative22Minute, 16);
        sViewsWithIds.put(R.id.image22Minute, 17);
        sViewsWithIds.put(R.id.constraint22Minute, 18);
        sViewsWithIds.put(R.id.text22Minute, 19);
        sViewsWithIds.put(R.id.text22MinuteLabel, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCircularDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: twenty mapped ids plus the root at index 0, so indices 0 to 20 are
        // covered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutCircularDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds, not the parent's parameter order:
        // R.id.constraint12Minute was put at 13, so bindings[13] is cast to CircularLinearLayout
        // and passed first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.galnozo.soullink.custom.views.circularduration.CircularLinearLayout) bindings[13]
            , (com.galnozo.soullink.custom.views.circularduration.CircularLinearLayout) bindings[18]
            , (com.galnozo.soullink.custom.views.circularduration.CircularLinearLayout) bindings[8]
            , (com.galnozo.soullink.custom.views.circularduration.CircularLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Every bit is set so the binding counts as pending from construction; invalidateAll then
        // narrows the flags to one bit, which is still nonzero.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view, the view held at index 0 of the mapped array.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks the binding pending and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is made under the instance lock, the same lock that executeBindings and
        // hasPendingBindings use for the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored; every id and value is accepted and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
