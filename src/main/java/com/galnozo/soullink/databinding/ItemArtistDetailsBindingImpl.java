/*
 * Creates an ItemArtistDetailsBinding from an inflated item_artist_details tree. The static id
 * table fixes the mapBindings slot of each view, and the private constructor casts the slots into
 * the base fields. A dirty flag under the instance lock records whether a rebind is pending.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.galnozo.soullink.R;

/**
 * Wires the item_artist_details views. With no variables, executeBindings only clears the dirty flag.
 */
public class ItemArtistDetailsBindingImpl extends ItemArtistDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewArtist, 1);
        sViewsWithIds.put(R.id.textViewArtistName, 2);
        sViewsWithIds.put(R.id.textViewArtistSpecialization, 3);
        sViewsWithIds.put(R.id.textViewArtistAbout, 4);
        sViewsWithIds.put(R.id.textViewArtistMoreDetails, 5);
    }

    /**
     * The constructor's invalidateAll overwrites this all-bits value with 1; 0 means no rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ItemArtistDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five table ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemArtistDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: about comes from slot 4, more details
        // from 5, name from 2, specialization from 3. Slot 0 must be a ConstraintLayout for
        // layoutMain.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is already captured in slot 0; clearing its tag comes before setRootTag links
        // the root to this binding.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Marks the flag as 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either, and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed with a local field count of 0, so false is returned and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
