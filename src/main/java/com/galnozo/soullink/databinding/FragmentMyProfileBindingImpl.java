/*
 * Concrete binding for the fragment_my_profile layout: it walks the inflated tree once, using a
 * static table from view id to array slot, and passes the found views to the parent constructor in
 * the parent's field order. The layout declares no variables or observed fields, so the only
 * binding state is one dirty-flag word guarded by the instance lock. Construction marks that word
 * dirty and requests a rebind, and executeBindings only clears it. hasPendingBindings reports the
 * word, so it turns false after the first executeBindings and stays false until invalidateAll runs
 * again.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

  /**
   * Null because this layout has no included sub-layouts whose bindings would need slots of their
   * own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is absent
   * because it holds the view passed as constraintLayoutProfileContainer. Example: R.id.barChart
   * maps to 19, so the BarChart with that id lands in bindings[19] and becomes the first view
   * argument to the parent constructor.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textViewHeaderTitle, 1);
    sViewsWithIds.put(R.id.imageViewProfile, 2);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.constraintLayoutProfile, 4);
    sViewsWithIds.put(R.id.imageViewMyProfile, 5);
    sViewsWithIds.put(R.id.textViewUserName, 6);
    sViewsWithIds.put(R.id.textViewUserEmail, 7);
    sViewsWithIds.put(R.id.textViewEditAccount, 8);
    sViewsWithIds.put(R.id.constraintLayoutMeditationTimer, 9);
    sViewsWithIds.put(R.id.textViewMeditationDay, 10);
    sViewsWithIds.put(R.id.textViewMeditationMinutes, 11);
    sViewsWithIds.put(R.id.imageViewFullTimer, 12);
    sViewsWithIds.put(R.id.progressBarCircle, 13);
    sViewsWithIds.put(R.id.editDailyGoal, 14);
    sViewsWithIds.put(R.id.textViewAchieveGoal, 15);
    sViewsWithIds.put(R.id.textViewTotalGoal, 16);
    sViewsWithIds.put(R.id.constraintLayoutMeditationChart, 17);
    sViewsWithIds.put(R.id.textViewMeditationAverage, 18);
    sViewsWithIds.put(R.id.barChart, 19);
    sViewsWithIds.put(R.id.lineChart, 20);
    sViewsWithIds.put(R.id.emptyChartData, 21);
    sViewsWithIds.put(R.id.textViewStatistics, 22);
    sViewsWithIds.put(R.id.textViewStatisticsDuration, 23);
    sViewsWithIds.put(R.id.imageViewCross, 24);
    sViewsWithIds.put(R.id.constraintLayoutMeditationStats, 25);
    sViewsWithIds.put(R.id.constraintLayoutComplete, 26);
    sViewsWithIds.put(R.id.textViewCompleteSession, 27);
    sViewsWithIds.put(R.id.textViewCompleteSessionCount, 28);
    sViewsWithIds.put(R.id.separatorStats, 29);
    sViewsWithIds.put(R.id.constraintLayoutTotal, 30);
    sViewsWithIds.put(R.id.textViewMinutes, 31);
    sViewsWithIds.put(R.id.textViewTotalMinutes, 32);
    sViewsWithIds.put(R.id.textViewStreaks, 33);
    sViewsWithIds.put(R.id.constraintLayoutMeditationStreaks, 34);
    sViewsWithIds.put(R.id.constraintLayoutCurrent, 35);
    sViewsWithIds.put(R.id.textViewCurrentStreaks, 36);
    sViewsWithIds.put(R.id.textViewCurrentStreaksCount, 37);
    sViewsWithIds.put(R.id.separatorStreaks, 38);
    sViewsWithIds.put(R.id.constraintLayoutLongest, 39);
    sViewsWithIds.put(R.id.textViewLongestStreak, 40);
    sViewsWithIds.put(R.id.textViewLongestStreakCount, 41);
    sViewsWithIds.put(R.id.textViewAchievement, 42);
    sViewsWithIds.put(R.id.textViewAchievementCount, 43);
    sViewsWithIds.put(R.id.recycleViewAchievement, 44);
    sViewsWithIds.put(R.id.buttonCreateAchievement, 45);
    sViewsWithIds.put(R.id.viewSeparatorSettings, 46);
    sViewsWithIds.put(R.id.recycleViewProfileMenu, 47);
    sViewsWithIds.put(R.id.constraintLogout, 48);
    sViewsWithIds.put(R.id.textViewLoggedIn, 49);
    sViewsWithIds.put(R.id.textViewBottomUserEmail, 50);
    sViewsWithIds.put(R.id.buttonLogout, 51);
    sViewsWithIds.put(R.id.constraintLayoutForGuest, 52);
    sViewsWithIds.put(R.id.imageViewGuestMyProfile, 53);
    sViewsWithIds.put(R.id.textViewGuestWelcome, 54);
    sViewsWithIds.put(R.id.textViewGuestLoginAccount, 55);
    sViewsWithIds.put(R.id.buttonLoginGuest, 56);
    sViewsWithIds.put(R.id.textViewGuestSignupMessage, 57);
    sViewsWithIds.put(R.id.recycleViewGuestProfileMenu, 58);
  }

  /**
   * 59 is the array size: slot 0 plus slots 1 to 58 listed in sViewsWithIds. Every slot index in
   * the table must stay below this count, or mapBindings has nowhere to put that view.
   */
  public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type the parent constructor expects, in the parent's parameter order;
   * the 0 tells the base class there are no observed local fields.
   */
  private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.BarChart) bindings[19]
        , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[45]
        , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[56]
        , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[51]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[53]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (com.github.mikephil.charting.charts.LineChart) bindings[20]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[44]
        , (androidx.recyclerview.widget.RecyclerView) bindings[58]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[38]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[46]
        );
    // Drops the marker tag left on the root view by inflation. setRootTag then stores this binding
    // on the root, so a later bind or DataBindingUtil.getBinding on the same view finds this
    // instance instead of creating a second one.
    this.constraintLayoutProfileContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind; until then mDirtyFlags still holds
    // its all-ones initial value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Taken on this so the write cannot interleave with hasPendingBindings and executeBindings,
    // which read and clear the same field under the same lock.
    synchronized(this) {
        // Bit 0 is the only flag used here; the layout has no variables that would need bits of
        // their own.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it inline, so the flag stays set until that
    // scheduled pass clears it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones start value, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is matched here; the method reports true for every id it receives and stores
    // nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0), so no field
    // change can ever call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
