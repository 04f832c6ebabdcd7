/*
 * Concrete binding for the social view layout, whose root is a HorizontalScrollView. mapBindings
 * fills a four-slot array from the id table. The constructor hands the three RelativeLayouts to
 * the base class and requests a first rebind. With no variables or observed fields, that rebind
 * only resets the dirty flag.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class CustomSocialViewBindingImpl extends CustomSocialViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Google, Facebook and Apple take slots 1 to 3, leaving slot 0 for the scroll-view root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewGoogle, 1);
        sViewsWithIds.put(R.id.imageViewFacebook, 2);
        sViewsWithIds.put(R.id.imageViewApple, 3);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    public CustomSocialViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomSocialViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes Apple first, so the slot order is reversed: bindings[3],
        // Apple, goes first and bindings[1], Google, goes last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is kept privately typed, since the base class exposes no field for it.
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Any nonzero flag means work is pending; the check runs under the same lock that
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps a concurrent invalidateAll from being lost between
            // read and reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed up is 0, so no observable is ever
        // registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
