/*
 * Backs the my-list container layout, which declares no variables or expressions. mapBindings
 * collects the root and the container into a two-slot array. The private constructor passes slot 1
 * up as the container, keeps slot 0 as the root layout, and sets the dirty flag. executeBindings
 * only zeroes that flag, so hasPendingBindings is false after each pass until the next
 * invalidateAll.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentContainerMyListBindingImpl extends FragmentContainerMyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 receives the view with this id and slot 0 the root, hence the count of 2 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.fragmentContainerViewMyList, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentContainerMyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentContainerMyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root layout's tag is cleared before setRootTag stores this binding on the root view for
    // later lookup through DataBindingUtil.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // It runs after every field is assigned, so the rebind request it makes finds a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Once it is set, hasPendingBindings stays true until executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // All local field ids land here, so no observed change ever makes this binding dirty.
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id is accepted as set, and the value is discarded.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads an expression, so zeroing the flag finishes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
