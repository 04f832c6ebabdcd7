/*
 * Concrete binding for fragment_webview. mapBindings collects the inflated views into a five-slot
 * array. Slots 1, 3 and 4 go to the base fields, while the root and the optional included shimmer
 * binding are kept here. The layout declares no variables or observable fields, so the dirty-flag
 * cycle only records that a rebind was requested, and executeBindings clears it without touching
 * any view.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by view id through this map. Slots 0 to 2 are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final LayoutTextOnlyShimmerBinding mboundView1;

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count, indices 0 to 4, so every index cast below must stay inside that
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SkeletonLayout) bindings[1]
            , (BackTitleProfile) bindings[3]
            , (WebView) bindings[4]
            );
        // Views taken from binding tags have the tag cleared once they are mapped.
        this.layoutSkeleton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included shimmer layout may be absent
        Object shimmerView = bindings[2];
        this.mboundView1 = shimmerView != null ? LayoutTextOnlyShimmerBinding.bind((View) shimmerView) : null;
        setRootTag(root);
        // Marks the binding dirty so that the first rebind request has work to flush.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable can change. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This turns false only after executeBindings has reset the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables exist, so the id and value are ignored and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, no field is observed and a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
