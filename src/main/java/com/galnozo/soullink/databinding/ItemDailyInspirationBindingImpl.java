/*
 * Creates an ItemDailyInspirationBinding from an inflated item_daily_inspiration tree. The static
 * id table fixes the mapBindings slot for each of the three views, and the private constructor
 * casts them into the base fields. The CardView root is kept privately, and a locked dirty flag
 * tracks whether a rebind is pending.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Wires the item_daily_inspiration views. With no variables, executeBindings only clears the dirty flag.
 */
public class ItemDailyInspirationBindingImpl extends ItemDailyInspirationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.imageViewShare, 2);
        sViewsWithIds.put(R.id.progressBarShare, 3);
    }

    /**
     * The slot 0 root; the base class has no field for it.
     */
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemDailyInspirationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then title, share icon and progress bar at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDailyInspirationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: share icon from slot 2, progress bar from
        // 3, title from 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            );
        // The layout's root must be a CardView, or this cast throws ClassCastException.
        this.mboundView0 = (CardView) bindings[0];
        // The mapped root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind.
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
        // True from invalidateAll until executeBindings sets the flag back to 0, read under the
        // same instance lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored and the call returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so false is returned and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
