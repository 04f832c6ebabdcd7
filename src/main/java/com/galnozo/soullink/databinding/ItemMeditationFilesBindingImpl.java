/*
 * Collects the seven views of item_meditation_files into a slot array once, at construction, and
 * keeps a dirty flag for a rebind that writes nothing. mapBindings reads sViewsWithIds to place
 * each view, the private constructor casts the slots into the base fields, and invalidateAll then
 * requests the first rebind. invalidateAll, executeBindings and hasPendingBindings all reach
 * mDirtyFlags under the instance lock.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class ItemMeditationFilesBindingImpl extends ItemMeditationFilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 are the views found by id; slot 0 is the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardViewImage, 1);
    sViewsWithIds.put(R.id.imageViewFile, 2);
    sViewsWithIds.put(R.id.textViewTime, 3);
    sViewsWithIds.put(R.id.imageViewFavorite, 4);
    sViewsWithIds.put(R.id.imageViewLock, 5);
    sViewsWithIds.put(R.id.textViewTitle, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemMeditationFilesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 is the array size: six id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMeditationFilesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, bindings[2] holds imageViewFile but fills the fourth view parameter, because
    // parameters follow field names alphabetically.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // The root is cardViewMeditation; its tag is cleared before setRootTag ties this binding to
    // it.
    this.cardViewMeditation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1L marks the one dirty bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero value, including the initial -1L, counts as pending.
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observed field exists; the local field count passed up is 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this runs, hasPendingBindings returns false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
