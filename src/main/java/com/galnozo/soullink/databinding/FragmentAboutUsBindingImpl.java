/*
 * Pulls the 35 identified views of fragment_about_us out of the inflated hierarchy in one
 * mapBindings pass. It passes them, cast to their declared types, to FragmentAboutUsBinding's
 * constructor, while slot 0, the NestedScrollView root, is kept privately. With no variables or
 * observed fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * the one dirty flag.
 */
package com.galnozo.soullink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to a slot from 1 to 35. For example, R.id.playerView is slot 14, which the
   * constructor casts to media3's PlayerView and passes as playerView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageViewAboutHeaderBack, 1);
    sViewsWithIds.put(R.id.constraintLayoutTopView, 2);
    sViewsWithIds.put(R.id.imageViewSoulLogo, 3);
    sViewsWithIds.put(R.id.textScreenWelcomeTitle, 4);
    sViewsWithIds.put(R.id.constraintLayoutToolBar, 5);
    sViewsWithIds.put(R.id.imageViewBack, 6);
    sViewsWithIds.put(R.id.textViewHeaderTitle, 7);
    sViewsWithIds.put(R.id.imageViewProfile, 8);
    sViewsWithIds.put(R.id.textScreenTitle, 9);
    sViewsWithIds.put(R.id.constraintMyCollections, 10);
    sViewsWithIds.put(R.id.textViewDailyMeditation, 11);
    sViewsWithIds.put(R.id.cardViewWhySoul, 12);
    sViewsWithIds.put(R.id.constraintLayoutWhySoul, 13);
    sViewsWithIds.put(R.id.playerView, 14);
    sViewsWithIds.put(R.id.imageViewPlayer, 15);
    sViewsWithIds.put(R.id.textViewGifDescription, 16);
    sViewsWithIds.put(R.id.separatorWhySoul, 17);
    sViewsWithIds.put(R.id.textViewBenefitSoulTitle, 18);
    sViewsWithIds.put(R.id.textViewBenefitSoulDescription, 19);
    sViewsWithIds.put(R.id.separatorBenefitSoul, 20);
    sViewsWithIds.put(R.id.imageViewSoulCeo, 21);
    sViewsWithIds.put(R.id.textViewSoulCeoTitle, 22);
    sViewsWithIds.put(R.id.textViewSoulCeoDescription, 23);
    sViewsWithIds.put(R.id.constraintLayoutHowWorks, 24);
    sViewsWithIds.put(R.id.imageViewHowWorks, 25);
    sViewsWithIds.put(R.id.textViewHowWorksTitle, 26);
    sViewsWithIds.put(R.id.imageViewNext, 27);
    sViewsWithIds.put(R.id.constraintLayoutAboutSupernal, 28);
    sViewsWithIds.put(R.id.imageViewAboutSupernal, 29);
    sViewsWithIds.put(R.id.textViewAbout, 30);
    sViewsWithIds.put(R.id.imageViewAboutNext, 31);
    sViewsWithIds.put(R.id.constraintLayoutContacts, 32);
    sViewsWithIds.put(R.id.imageViewContacts, 33);
    sViewsWithIds.put(R.id.textViewContactsUs, 34);
    sViewsWithIds.put(R.id.imageViewContactsUs, 35);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is the array length: root slot 0 plus the 35 mapped views. A cast index at or above 36
    // below would throw ArrayIndexOutOfBoundsException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must agree with sViewsWithIds. For example, cardViewWhySoul takes
    // bindings[12] because R.id.cardViewWhySoul was put at 12. A wrong index landing on another
    // view of the same type raises no error; one landing on a different type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[15]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[3]
        , (androidx.media3.ui.PlayerView) bindings[14]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        );
    // The root's tag is cleared after mapping. setRootTag then records this binding on the root so
    // DataBindingUtil can retrieve it from that view.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialisers have already set mDirtyFlags to all ones; this call sets it to 1 and
    // schedules a rebind, which clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true from construction, or from any later invalidateAll, until executeBindings resets
   * the flag to 0.
   */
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The layout has no variables, so the value is discarded and the method returns true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    
    return variableSet;
  }

  /**
   * The local field count is 0, so no observed field ever reports a change and no rebind is
   * triggered from here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
