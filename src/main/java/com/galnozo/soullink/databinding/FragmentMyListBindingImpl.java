/*
 * Builds the concrete binding for fragment_my_list from one pass over the view tree. The pass
 * fills 25 slots, each cast to its declared type and handed to the superclass. No variables or
 * observable fields are bound. The dirty flags only record that an initial rebind is pending, and
 * executeBindings clears them.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentMyListBindingImpl extends FragmentMyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so ids start at 1. The 24 entries here plus the root make the 25 slots
    // given to mapBindings.
    sViewsWithIds.put(R.id.viewGradient, 1);
    sViewsWithIds.put(R.id.playerViewHeader, 2);
    sViewsWithIds.put(R.id.imageViewHeader, 3);
    sViewsWithIds.put(R.id.toolBar, 4);
    sViewsWithIds.put(R.id.viewGuideline, 5);
    sViewsWithIds.put(R.id.constraintLayoutMainContent, 6);
    sViewsWithIds.put(R.id.textScreenTitle, 7);
    sViewsWithIds.put(R.id.constraintLayoutLoggedIn, 8);
    sViewsWithIds.put(R.id.cardViewMyDownloads, 9);
    sViewsWithIds.put(R.id.labelDownload, 10);
    sViewsWithIds.put(R.id.imageArrowRight, 11);
    sViewsWithIds.put(R.id.sectionMyRecentMeditation, 12);
    sViewsWithIds.put(R.id.sectionMyFavouriteMeditation, 13);
    sViewsWithIds.put(R.id.constraintMyFiles, 14);
    sViewsWithIds.put(R.id.imageIcon, 15);
    sViewsWithIds.put(R.id.sectionMyFilesAudio, 16);
    sViewsWithIds.put(R.id.sectionMyFilesVideo, 17);
    sViewsWithIds.put(R.id.sectionMyFilesFrequency, 18);
    sViewsWithIds.put(R.id.constraintLayoutForGuest, 19);
    sViewsWithIds.put(R.id.textViewTitle, 20);
    sViewsWithIds.put(R.id.textViewMessage, 21);
    sViewsWithIds.put(R.id.textViewGuestLoginAccount, 22);
    sViewsWithIds.put(R.id.buttonLoginGuest, 23);
    sViewsWithIds.put(R.id.textViewGuestSignupMessage, 24);
  }

  public FragmentMyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, after mapBindings the guest login button is in bindings[23] and the screen
    // title TextView is in bindings[7].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentMyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0. The root slot bindings[0] is also the nestedScrollViewContainer
    // field, so no separate root field is kept.
    super(bindingComponent, root, 0
        , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.media3.ui.PlayerView) bindings[2]
        , (com.galnozo.soullink.custom.views.sectionmeditation.SectionMeditationView) bindings[13]
        , (com.galnozo.soullink.custom.views.sectionfiles.SectionFilesView) bindings[16]
        , (com.galnozo.soullink.custom.views.sectionfiles.SectionFilesView) bindings[18]
        , (com.galnozo.soullink.custom.views.sectionfiles.SectionFilesView) bindings[17]
        , (com.galnozo.soullink.custom.views.sectionmeditation.SectionMeditationView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (com.galnozo.soullink.custom.toolbar.MidTab) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[5]
        );
    // Reads a field the superclass has just assigned, so it must come after super. It clears the
    // root's tag before setRootTag stores this binding on the root.
    this.nestedScrollViewContainer.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x1 and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps mDirtyFlags consistent between invalidate calls and the executeBindings that
    // requestRebind triggers.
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
      // Accepts any variableId and keeps nothing, because the layout has no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so this only resets the flags, and hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
