/*
 * Builds the days-reminder binding by collecting its three views in one walk of the tree. It keeps
 * a single dirty flag for a rebind that sets no values. mapBindings fills a three-slot array, the
 * private constructor casts the slots into the base fields, and invalidateAll schedules the first
 * rebind.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class ItemMeditationDaysReminderBindingImpl extends ItemMeditationDaysReminderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // imageViewBack goes to slot 1 and textViewDays to slot 2; slot 0 is left for the root.
    sViewsWithIds.put(R.id.imageViewBack, 1);
    sViewsWithIds.put(R.id.textViewDays, 2);
  }

  /**
   * Starts at -1L, but invalidateAll in the constructor sets it to 0x1L before anything reads it.
   */
  private long mDirtyFlags = -1L;

  public ItemMeditationDaysReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMeditationDaysReminderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root ConstraintLayout in slot 0 becomes constraintLayoutTime.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root's tag is cleared before setRootTag stores this binding on it, so a later lookup on
    // the root finds this instance.
    this.constraintLayoutTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the synchronized block, after the flag is already set.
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
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because no view receives a value.
      mDirtyFlags = 0;
    }
  }
}
