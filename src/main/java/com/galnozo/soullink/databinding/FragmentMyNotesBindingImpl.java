/*
 * Builds the concrete binding for fragment_my_notes by mapping the view tree into 13 slots once
 * and passing each, cast, to the superclass. The layout has no variables or expressions.
 * invalidateAll marks a rebind as pending, requestRebind schedules it, and executeBindings only
 * clears the flag.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentMyNotesBindingImpl extends FragmentMyNotesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, so these 12 ids take slots 1 to 12 and mapBindings is
    // asked for 13.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.swipeRefreshNoteRecycleView, 2);
    sViewsWithIds.put(R.id.nestedScrollViewData, 3);
    sViewsWithIds.put(R.id.constraintLayoutData, 4);
    sViewsWithIds.put(R.id.recycleViewMyNotes, 5);
    sViewsWithIds.put(R.id.loadingLayout, 6);
    sViewsWithIds.put(R.id.imageViewAboveSpin, 7);
    sViewsWithIds.put(R.id.imageViewSpin, 8);
    sViewsWithIds.put(R.id.layoutLoadMore, 9);
    sViewsWithIds.put(R.id.buttonLoadMore, 10);
    sViewsWithIds.put(R.id.imageViewMoveToTop, 11);
    sViewsWithIds.put(R.id.textViewEmpty, 12);
  }

  public FragmentMyNotesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, bindings[2] comes back as the SwipeRefreshLayout and bindings[12] as the
    // empty-state TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentMyNotesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0. The root slot bindings[0] becomes the constraintLayoutNotes
    // field.
    super(bindingComponent, root, 0
        , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.galnozo.soullink.custom.views.spinview.SpinView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (com.galnozo.soullink.custom.toolbar.BackTitleProfile) bindings[1]
        );
    // Must come after super, which assigns this field. It clears the root's tag before setRootTag
    // stores this binding on it.
    this.constraintLayoutNotes.setTag(null);
    setRootTag(root);
    // Overrides the all-ones field initializer with 0x1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only read or written under this lock, so invalidate and execute calls see a
    // consistent value.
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
    // Returns true for any variableId; the value is not stored anywhere.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, executing only clears the flags, and hasPendingBindings
    // becomes false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
