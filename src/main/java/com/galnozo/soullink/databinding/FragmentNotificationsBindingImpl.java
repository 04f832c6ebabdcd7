/*
 * Finds the ten child views of fragment_notifications and the root in one pass: mapBindings fills
 * an eleven-element array using the static id table. The private constructor then casts each slot
 * into the parent's fields. The root ConstraintLayout is kept privately, and this binding is
 * stored on it. A first rebind is scheduled, and with no variables or observed fields,
 * executeBindings does nothing but clear the dirty flag.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Wires the fragment_notifications views. With no variables, executeBindings only clears the dirty flag.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    /**
     * Stays null because the layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Ten ids occupy slots 1 to 10 after root slot 0, which gives the size of 11 below. Any
        // new id needs both a slot and a larger size.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.textViewClearAll, 2);
        sViewsWithIds.put(R.id.swipeRefreshNoteRecycleView, 3);
        sViewsWithIds.put(R.id.nestedScrollViewData, 4);
        sViewsWithIds.put(R.id.recycleViewNotifications, 5);
        sViewsWithIds.put(R.id.loadingLayout, 6);
        sViewsWithIds.put(R.id.layoutLoadMore, 7);
        sViewsWithIds.put(R.id.buttonLoadMore, 8);
        sViewsWithIds.put(R.id.textViewEmpty, 9);
        sViewsWithIds.put(R.id.imageViewMoveToTop, 10);
    }

    /**
     * Holds the root view from slot 0, which the parent does not expose.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, then becomes 0x1 through the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 11: root slot 0 plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order decides the argument order. buttonLoadMore is read from slot 8
        // but passed first, then imageViewMoveToTop from slot 10. A wrong slot index would throw
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[8]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (BackTitleProfile) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, which clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the reads in hasPendingBindings and the clearing in
        // executeBindings. requestRebind is called outside it.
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
        // Keeps nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
