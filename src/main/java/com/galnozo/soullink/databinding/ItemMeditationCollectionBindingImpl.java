/*
 * Finds the seven views of item_meditation_collection once, when it is built, and runs a rebind
 * cycle that sets no values. The public constructor walks the root with mapBindings into a
 * seven-slot array. The private constructor casts each slot into a base-class field, and
 * invalidateAll then marks the binding dirty. mDirtyFlags is the only mutable state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class ItemMeditationCollectionBindingImpl extends ItemMeditationCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; R.id.textViewTime maps to 3, so
   * bindings[3] becomes textViewTime.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardViewImage, 1);
    sViewsWithIds.put(R.id.imageViewFile, 2);
    sViewsWithIds.put(R.id.textViewTime, 3);
    sViewsWithIds.put(R.id.imageViewFavorite, 4);
    sViewsWithIds.put(R.id.imageViewLock, 5);
    sViewsWithIds.put(R.id.textViewTitle, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemMeditationCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMeditationCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 holds the root, which becomes cardViewMeditation; the other slots follow
    // sViewsWithIds, so bindings[4] goes to imageViewFavorite.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.cardViewMeditation.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the rebind it requests can reach all views.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything, since no field here holds a variable.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zero flags make hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
