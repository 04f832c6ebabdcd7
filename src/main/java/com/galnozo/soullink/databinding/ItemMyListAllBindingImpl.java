/*
 * Fills ItemMyListAllBinding's seven view fields from an inflated item_my_list_all tree. The root
 * is itself one of the named fields, cardViewMeditation, so no separate root field is kept.
 * mapBindings walks the tree once with the static id table, and the private constructor casts each
 * slot into the parent constructor. With nothing to bind, the only state is a dirty flag under the
 * instance lock.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class ItemMyListAllBindingImpl extends ItemMyListAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6, and slot 0 is the root card.
        sViewsWithIds.put(R.id.cardViewImage, 1);
        sViewsWithIds.put(R.id.imageViewFile, 2);
        sViewsWithIds.put(R.id.textViewTime, 3);
        sViewsWithIds.put(R.id.imageViewFavorite, 4);
        sViewsWithIds.put(R.id.imageViewLock, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemMyListAllBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMyListAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: bindings[1], cardViewImage, goes first, and the
        // root in bindings[0] goes second as cardViewMeditation.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Clears the root's tag before setRootTag stores this binding on it. cardViewMeditation is
        // the root here because it came from slot 0.
        this.cardViewMeditation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
