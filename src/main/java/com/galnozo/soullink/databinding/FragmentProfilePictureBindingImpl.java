/*
 * Builds a binding for the profile-picture fragment layout that exposes eight views as typed
 * fields and holds no bound data. The public constructor maps the inflated tree into a nine-slot
 * array. The private constructor casts each slot to its field type, then marks the binding dirty
 * and asks for a rebind. mDirtyFlags is the only mutable state, and every read or write of it
 * holds this object's monitor.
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
import com.galnozo.soullink.custom.toolbar.BackTitle;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.image.FullBackgroundImageView;

/**
 * Wires the fragment_profile_picture views. With no variables, executeBindings only clears the dirty flag.
 */
public class FragmentProfilePictureBindingImpl extends FragmentProfilePictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewGif, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.imageViewProfile, 3);
        sViewsWithIds.put(R.id.textViewUploadPhoto, 4);
        sViewsWithIds.put(R.id.textViewRemovePhoto, 5);
        sViewsWithIds.put(R.id.textViewMaxSize, 6);
        sViewsWithIds.put(R.id.buttonSave, 7);
        sViewsWithIds.put(R.id.textViewSkip, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1L, with all 64 bits set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to bit 0 (0x1).
     */
    private long mDirtyFlags = -1L;

    public FragmentProfilePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at 0 and the eight ids above at 1 to 8. A count below 9 would
        // leave no room for textViewSkip at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentProfilePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match sViewsWithIds. Several slots are plain TextViews, so a
        // swapped index would compile and run but hand out the wrong view.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[7]
            , (FullBackgroundImageView) bindings[1]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (BackTitle) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
