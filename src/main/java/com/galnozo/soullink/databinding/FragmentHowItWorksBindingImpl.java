/*
 * Binds the how-it-works layout to the fields its parent declares. The static tables place 20 id'd
 * views in slots 1 to 20, and slot 0 is the root NestedScrollView. The constructor casts each slot
 * into a typed field. The layout has no variables, included layouts or observable fields, so a
 * binding pass only clears the dirty flag.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentHowItWorksBindingImpl extends FragmentHowItWorksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot, from 1 to 20. Slot 0 is the root and is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewGradient, 1);
        sViewsWithIds.put(R.id.playerViewHeader, 2);
        sViewsWithIds.put(R.id.imageViewHeader, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.imageViewBack, 5);
        sViewsWithIds.put(R.id.imageViewLogo, 6);
        sViewsWithIds.put(R.id.imageViewProfile, 7);
        sViewsWithIds.put(R.id.viewImageHeight, 8);
        sViewsWithIds.put(R.id.textScreenTitle, 9);
        sViewsWithIds.put(R.id.textViewDescription, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.textViewHighlyFormulated, 12);
        sViewsWithIds.put(R.id.viewAudio, 13);
        sViewsWithIds.put(R.id.viewVideo, 14);
        sViewsWithIds.put(R.id.viewFrequencyWave, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.textViewBenefits, 17);
        sViewsWithIds.put(R.id.textViewBenefitsDescription, 18);
        sViewsWithIds.put(R.id.recyclerViewBullets, 19);
        sViewsWithIds.put(R.id.imageViewLast, 20);
    }
    /**
     * Root NestedScrollView, from slot 0. It is kept here because the parent declares no field for
     * it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHowItWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 21 slots, 0 to 20, to match the highest id slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHowItWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, the first argument,
        // divider1, is bindings[11], because R.id.divider1 maps to 11.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.galnozo.soullink.custom.views.media.MediaViewHIW) bindings[13]
            , (com.galnozo.soullink.custom.views.media.MediaViewHIW) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (com.galnozo.soullink.custom.views.media.MediaViewHIW) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root container after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        // Sets the single dirty bit and schedules one pass, which only clears the bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. The field starts as all ones.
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
        // No child bindings exist, so the dirty flag alone decides the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is ignored and true is returned for every id, as no variables exist.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions or child bindings are
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
