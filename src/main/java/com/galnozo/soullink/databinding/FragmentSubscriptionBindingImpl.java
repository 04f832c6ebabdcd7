/*
 * Builds the binding for the subscription layout from an eleven-slot array that mapBindings fills
 * from the inflated tree. The private constructor casts slots 1 to 10 to the parent's view types
 * and keeps slot 0 as the root ConstraintLayout. It then registers itself on the root and marks
 * itself dirty. No variables or observed fields exist, so the rebind that follows only clears
 * mDirtyFlags, and every access to that field holds this object's lock.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;
import com.galnozo.soullink.custom.views.selection.SoulSelectionView;

/**
 * Wires the fragment_subscription views. With no variables, executeBindings only clears the dirty flag.
 */
public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewGif, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.imageViewClose, 3);
        sViewsWithIds.put(R.id.recyclerViewBullets, 4);
        sViewsWithIds.put(R.id.recyclerViewPackages, 5);
        sViewsWithIds.put(R.id.selectionViewFundSupport, 6);
        sViewsWithIds.put(R.id.buttonSubscribe, 7);
        sViewsWithIds.put(R.id.textViewBegin, 8);
        sViewsWithIds.put(R.id.textViewRestore, 9);
        sViewsWithIds.put(R.id.textViewTerms, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root at 0 and ten ids at 1 to 10, so textViewTerms needs the top
        // index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, which the table gives to R.id.buttonSubscribe, becomes the first argument
        // because the parent lists buttonSubscribe first.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[7]
            , (ImageView) bindings[3]
            , (FullBackgroundImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ScrollView) bindings[2]
            , (SoulSelectionView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Runs after mapBindings has already read the root's tag.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        // Requests a rebind once, so hasPendingBindings turns false only after that rebind runs.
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
            // Any non-zero value counts as pending, and only executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock pairs with the one in invalidateAll, so a reset cannot interleave with a
            // concurrent invalidation.
            mDirtyFlags = 0;
        }
    }
}
