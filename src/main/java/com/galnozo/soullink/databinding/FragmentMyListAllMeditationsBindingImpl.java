/*
 * Builds the concrete binding for fragment_my_list_all_meditations. It walks the view tree once,
 * fills a slot array keyed by view id, and hands each slot to the superclass as a typed view. The
 * layout binds no variables or expressions. The dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings therefore only sets and clears a single bit.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentMyListAllMeditationsBindingImpl extends FragmentMyListAllMeditationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 1 because slot 0 holds the root view. These seven ids plus the root give
    // the size 8 passed to mapBindings.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.editTextSearch, 2);
    sViewsWithIds.put(R.id.imageViewCross, 3);
    sViewsWithIds.put(R.id.durationView, 4);
    sViewsWithIds.put(R.id.recyclerCategory, 5);
    sViewsWithIds.put(R.id.recyclerMeditation, 6);
    sViewsWithIds.put(R.id.textViewNoResult, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMyListAllMeditationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an 8-entry array. For example, bindings[1] is the toolBar view and
    // bindings[7] is the no-result TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMyListAllMeditationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked. The casts follow the
    // superclass parameter order, which is by field name, so slot 4 is passed first.
    super(bindingComponent, root, 0
        , (com.galnozo.soullink.custom.views.circularduration.CircularDurationView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root, so a later bind on
    // the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones initial flags with 0x1 and
    // schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The instance lock guards mDirtyFlags, which a later executeBindings clears on whichever
    // thread runs it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any variableId and stores nothing, since the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only resets the flags. hasPendingBindings then reports
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
