/*
 * Finds the 25 named views of the explore layout plus its root NestedScrollView in an inflated
 * tree and passes them to FragmentExploreBinding. It then keeps a one-flag dirty state with no
 * expressions to evaluate. The public constructor calls mapBindings with 26 slots: slot 0 is the
 * root and slots 1 to 25 come from sViewsWithIds. The private constructor casts each slot to the
 * type of the matching parent parameter. invalidateAll sets the flag and requests a rebind; when
 * the rebind runs, executeBindings clears the flag, and hasPendingBindings then returns false.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a unique slot. Adding a view means giving it a new slot and raising the
        // 26 passed to mapBindings, because a slot at or past that count falls outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewGradient, 1);
        sViewsWithIds.put(R.id.playerViewHeader, 2);
        sViewsWithIds.put(R.id.imageViewHeader, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.viewGuideline, 5);
        sViewsWithIds.put(R.id.constraintLayoutMainContent, 6);
        sViewsWithIds.put(R.id.textScreenTitle, 7);
        sViewsWithIds.put(R.id.textViewDailyMeditation, 8);
        sViewsWithIds.put(R.id.cardDailyMediation, 9);
        sViewsWithIds.put(R.id.constraintDailyMeditation, 10);
        sViewsWithIds.put(R.id.cardDailyMediationImage, 11);
        sViewsWithIds.put(R.id.imageViewDailyMeditation, 12);
        sViewsWithIds.put(R.id.imageViewDailyMeditationPlay, 13);
        sViewsWithIds.put(R.id.viewDailyMeditation, 14);
        sViewsWithIds.put(R.id.textViewTime, 15);
        sViewsWithIds.put(R.id.textViewTitle, 16);
        sViewsWithIds.put(R.id.recyclerFiles, 17);
        sViewsWithIds.put(R.id.constraintLayoutSuggestedMeditation, 18);
        sViewsWithIds.put(R.id.separator, 19);
        sViewsWithIds.put(R.id.constraintLayoutSuggestedTitle, 20);
        sViewsWithIds.put(R.id.imageSuggestedIcon, 21);
        sViewsWithIds.put(R.id.textSuggestedTitle, 22);
        sViewsWithIds.put(R.id.textSuggestedShowAll, 23);
        sViewsWithIds.put(R.id.recycleViewSuggested, 24);
        sViewsWithIds.put(R.id.textViewNoResult, 25);
    }

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, not slot numbers. For example,
        // nestedScrollViewContainer, the eleventh argument, is slot 0, the root, and toolBar, the
        // twenty-third argument, is slot 4 cast to MidTab.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.galnozo.soullink.custom.toolbar.MidTab) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tag on the root, the view in slot 0, before setRootTag stores this binding on
        // the root view.
        this.nestedScrollViewContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings once and
        // clears the flag.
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

    /**
     * Accepts any id and value and keeps nothing, because this class has no variable fields and
     * executeBindings reads none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false. The parent was given 0 local fields, so no observed change can
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so running the bindings only resets the flag. Setting it to
     * 0 under the lock makes hasPendingBindings return false from then on.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
