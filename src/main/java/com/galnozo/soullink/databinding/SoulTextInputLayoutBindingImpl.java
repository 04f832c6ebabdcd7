/*
 * Binds soul_text_input_layout, whose root is itself the named ConstraintLayout field, so unlike
 * the filled variant no separate root field is kept. mapBindings fills three slots: the root at 0,
 * the text input layout at 1 and the edit text at 2. The private constructor hands them to the
 * superclass. Variable id 1 goes to setColorStyle, which stores the style, while invalidateAll,
 * requestRebind and executeBindings only set and clear mDirtyFlags.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.edittext.ColorStyle;

public class SoulTextInputLayoutBindingImpl extends SoulTextInputLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInputLayout, 1);
    // Slot numbers start at 1 because mapBindings keeps slot 0 for the root, and the array size of
    // 3 passed below depends on this.
    sViewsWithIds.put(R.id.editText, 2);
  }

  private long mDirtyFlags = -1L;

  public SoulTextInputLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SoulTextInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
    // Clears the tag mapBindings read from the root before setRootTag links this binding to the
    // root view.
    this.constraintLayoutInputField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Nonzero means a rebind is pending, and hasPendingBindings stays true until executeBindings
      // sets it to 0.
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 1 is the generated id of the colorStyle variable
    if (1 == variableId) {
      setColorStyle((ColorStyle) variable);
    }
    else {
      // Unknown ids are reported back as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColorStyle(ColorStyle colorStyle) {
    this.mColorStyle = colorStyle;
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
