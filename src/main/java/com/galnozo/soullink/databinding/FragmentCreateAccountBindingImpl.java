/*
 * Builds the sign-up screen's binding from a view tree. The layout has no variables or
 * expressions. A static table maps twelve view ids to slots 1 through 12. mapBindings fills a
 * thirteen-slot array from the root, and the private constructor casts each slot to its view type,
 * hands the views to the parent in field order, and keeps slot 0 as the root layout. It then marks
 * the binding dirty; executeBindings only clears that flag.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here fix where mapBindings stores each view. The casts in the private
    // constructor read the same numbers back, so the two must stay in step.
    sViewsWithIds.put(R.id.imageViewGif, 1);
    sViewsWithIds.put(R.id.imageSoulLogo, 2);
    sViewsWithIds.put(R.id.textTitleOfScreen, 3);
    sViewsWithIds.put(R.id.editTextFullName, 4);
    sViewsWithIds.put(R.id.editTextEmail, 5);
    sViewsWithIds.put(R.id.editTextPassword, 6);
    sViewsWithIds.put(R.id.editTextConfirmPassword, 7);
    sViewsWithIds.put(R.id.checkboxAgreeWithPrivacyPolicy, 8);
    sViewsWithIds.put(R.id.buttonSignup, 9);
    sViewsWithIds.put(R.id.textOnSignupWith, 10);
    sViewsWithIds.put(R.id.layoutSocialView, 11);
    // The highest slot is 12, and slot 0 holds the root, so mapBindings needs an array of 12 + 1 =
    // 13.
    sViewsWithIds.put(R.id.textViewLogin, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Each slot holds the view found for its id. A slot whose id is missing from the layout would
    // arrive as null in a field marked NonNull.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow field order, not slot order. buttonSignup comes first and takes slot 9,
    // editTextConfirmPassword takes slot 7, editTextEmail slot 5 and editTextFullName slot 4.
    super(bindingComponent, root, 0
        , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[9]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
        , (com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout) bindings[7]
        , (com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout) bindings[5]
        , (com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout) bindings[4]
        , (com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (com.galnozo.soullink.custom.views.image.FullBackgroundImageView) bindings[1]
        , (com.galnozo.soullink.custom.views.textview.CustomSocialView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 is the root ConstraintLayout. It has no id entry in the table and is stored only in
    // this private field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root layout's tag is cleared, and then setRootTag stores this binding on the root view,
    // where DataBindingUtil can look it up.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This is called only after every field is assigned, so the rebind it schedules sees all
    // twelve views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag. It keeps hasPendingBindings true until executeBindings
        // resets it.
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
        // With a local field count of 0, no id is handled here, so observed changes never mark the
        // binding dirty.
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id is reported as set, and the value is not stored.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // None of the twelve views takes a value from an expression, so zeroing the flag is the
      // whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
