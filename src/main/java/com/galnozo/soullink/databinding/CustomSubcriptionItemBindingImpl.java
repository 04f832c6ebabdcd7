/*
 * Concrete binding for the subscription item. Its mapped root is the public
 * constraintLayoutSubscription field, so no private root view is kept. Construction maps five
 * slots, passes them up in field order and requests an initial rebind. That rebind only clears the
 * dirty flag, since nothing else is bound.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class CustomSubcriptionItemBindingImpl extends CustomSubcriptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids take slots 1 to 4; slot 0 is the root, so five slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewSubscriptionTitle, 1);
        sViewsWithIds.put(R.id.imageViewCheck, 2);
        sViewsWithIds.put(R.id.textViewSubscriptionAmount, 3);
        sViewsWithIds.put(R.id.textViewFreeTrailDays, 4);
    }

    public CustomSubcriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomSubcriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as constraintLayoutSubscription. The others follow the constructor's
        // order: check image bindings[2], free-trial days bindings[4], amount bindings[3], title
        // bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root tag is cleared through the public field, since that field and the root are the
        // same view here.
        this.constraintLayoutSubscription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. The field's all-ones initial value is replaced here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, then false until the next
            // invalidateAll.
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
            // Nothing to write to the views, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
