/*
 * Finds the ten views of item_meditation_files_large, nine named ones plus the root, in one walk
 * and keeps them for the life of the binding. mapBindings fills a ten-slot array. The private
 * constructor casts slots 1 to 9 into the base fields and keeps slot 0, the root ConstraintLayout,
 * in mboundView0. Then invalidateAll schedules a rebind that only clears mDirtyFlags. The flag is
 * read and written under the instance lock.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class ItemMeditationFilesLargeBindingImpl extends ItemMeditationFilesLargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 9; buttonSelect maps to 9, so bindings[9] becomes the first constructor
    // argument.
    sViewsWithIds.put(R.id.cardViewMedia, 1);
    sViewsWithIds.put(R.id.imageViewFile, 2);
    sViewsWithIds.put(R.id.textViewTime, 3);
    sViewsWithIds.put(R.id.imageViewFavorite, 4);
    sViewsWithIds.put(R.id.imageViewLock, 5);
    sViewsWithIds.put(R.id.imageViewSelectedIcon, 6);
    sViewsWithIds.put(R.id.imageViewAdd, 7);
    sViewsWithIds.put(R.id.textViewTitle, 8);
    sViewsWithIds.put(R.id.buttonSelect, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemMeditationFilesLargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 covers the nine id-mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemMeditationFilesLargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    // Assigned after super returns, because the base constructor does not take the root layout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes last, so the requested rebind sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1L with the single bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Nonzero means invalidateAll ran after the last executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never triggers a rebind here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
