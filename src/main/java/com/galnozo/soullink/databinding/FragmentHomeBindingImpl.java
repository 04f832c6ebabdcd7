/*
 * Holds the home screen's views and its three included theme items, and runs their binding cycle.
 * The static tables give each id'd view a slot in a 66-entry array, and the constructor casts each
 * slot into the parent's typed fields. The layout has no variables or observable fields, so each
 * binding pass here only clears a dirty flag. Invalidation, pending-binding checks, the lifecycle
 * owner and execution are each passed on to the three child bindings in the same order, slots 2, 3
 * and 4.
 */
package com.galnozo.soullink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnozo.soullink.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 66 matches the slot count given to mapBindings below, so slots run from 0 to
        // 65.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        // The view in slot 1 includes item_home_theme three times, and the included bindings land
        // in slots 2, 3 and 4. The constructor reads those slots back as ItemHomeThemeBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_home_theme", "item_home_theme", "item_home_theme"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_home_theme, R.layout.item_home_theme, R.layout.item_home_theme});
        // Maps each view id to its slot, covering slots 5 to 65. Slots 0 to 4 are not in this
        // table: the constructor reads slot 0 as the root NestedScrollView and slots 1 to 4 as the
        // include container and the included items.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewGradient, 5);
        sViewsWithIds.put(R.id.viewGradientBottom, 6);
        sViewsWithIds.put(R.id.playerViewHeader, 7);
        sViewsWithIds.put(R.id.imageViewHeader, 8);
        sViewsWithIds.put(R.id.imageViewLogo, 9);
        sViewsWithIds.put(R.id.viewCurrentlyMeditatingCount, 10);
        sViewsWithIds.put(R.id.progressBarMeditationCount, 11);
        sViewsWithIds.put(R.id.textViewMeditationCount, 12);
        sViewsWithIds.put(R.id.imageViewProfile, 13);
        sViewsWithIds.put(R.id.viewGuideline, 14);
        sViewsWithIds.put(R.id.constraintLayoutTheme, 15);
        sViewsWithIds.put(R.id.constraintLayoutThemeChild, 16);
        sViewsWithIds.put(R.id.textViewSelectBackground, 17);
        sViewsWithIds.put(R.id.imageViewDown, 18);
        sViewsWithIds.put(R.id.skeletonHeaderScenes, 19);
        sViewsWithIds.put(R.id.recyclerViewHeaderScene, 20);
        sViewsWithIds.put(R.id.textViewNoThemesFound, 21);
        sViewsWithIds.put(R.id.blurView, 22);
        sViewsWithIds.put(R.id.constraintLayoutHeader, 23);
        sViewsWithIds.put(R.id.relativeLayoutMeditationQuote, 24);
        sViewsWithIds.put(R.id.relativeLayoutTextMeditationQuote, 25);
        sViewsWithIds.put(R.id.imageDailyInspirationHeading, 26);
        sViewsWithIds.put(R.id.textViewMeditationQuote, 27);
        sViewsWithIds.put(R.id.constraintLayoutBottom, 28);
        sViewsWithIds.put(R.id.constraintLayoutTopDailyMeditation, 29);
        sViewsWithIds.put(R.id.constraintLayoutDailyMeditation, 30);
        sViewsWithIds.put(R.id.imageViewPlayMeditation, 31);
        sViewsWithIds.put(R.id.textViewDailyMeditation, 32);
        sViewsWithIds.put(R.id.imageViewAboveSpin, 33);
        sViewsWithIds.put(R.id.imageViewChangeTheme, 34);
        sViewsWithIds.put(R.id.constraintLayoutBuildMeditation, 35);
        sViewsWithIds.put(R.id.imageViewHomeLogo, 36);
        sViewsWithIds.put(R.id.textViewBuildCustomMeditation, 37);
        sViewsWithIds.put(R.id.textViewFirstItsKind, 38);
        sViewsWithIds.put(R.id.constrainMeditationCreation, 39);
        sViewsWithIds.put(R.id.seekBarMeditationTime, 40);
        sViewsWithIds.put(R.id.textViewMeditationTime, 41);
        sViewsWithIds.put(R.id.mediaViewAudio, 42);
        sViewsWithIds.put(R.id.mediaViewVideo, 43);
        sViewsWithIds.put(R.id.mediaViewFrequency, 44);
        sViewsWithIds.put(R.id.editTextTitle, 45);
        sViewsWithIds.put(R.id.buttonAddMeditationCreator, 46);
        sViewsWithIds.put(R.id.constraintMyCreatedList, 47);
        sViewsWithIds.put(R.id.viewSeparatorArtistName, 48);
        sViewsWithIds.put(R.id.textViewMyList, 49);
        sViewsWithIds.put(R.id.textViewMyListViewAll, 50);
        sViewsWithIds.put(R.id.recyclerViewCategory, 51);
        sViewsWithIds.put(R.id.skeletonMyList, 52);
        sViewsWithIds.put(R.id.recyclerViewMyList, 53);
        sViewsWithIds.put(R.id.textViewNoResult, 54);
        sViewsWithIds.put(R.id.viewSeparatorMyList, 55);
        sViewsWithIds.put(R.id.cardViewSubscribedView, 56);
        sViewsWithIds.put(R.id.imageViewSubscriptionBackground, 57);
        sViewsWithIds.put(R.id.textViewUnlockSubscribed, 58);
        sViewsWithIds.put(R.id.imageViewBeginYourJourney, 59);
        sViewsWithIds.put(R.id.textViewBeginYourJourney, 60);
        sViewsWithIds.put(R.id.cardViewHowItWorks, 61);
        sViewsWithIds.put(R.id.textViewTransform, 62);
        sViewsWithIds.put(R.id.textViewHowSoulCreate, 63);
        sViewsWithIds.put(R.id.imageViewHowWorks, 64);
        sViewsWithIds.put(R.id.textViewHowWorks, 65);
    }
    /**
     * Slot 1, the LinearLayout that holds the three included theme items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the first included theme item, from slot 2. It is registered as a contained
     * binding in the constructor.
     */
    @Nullable
    private final com.galnozo.soullink.databinding.ItemHomeThemeBinding mboundView11;
    @Nullable
    private final com.galnozo.soullink.databinding.ItemHomeThemeBinding mboundView12;
    @Nullable
    private final com.galnozo.soullink.databinding.ItemHomeThemeBinding mboundView13;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 66-entry array, using both tables
        // to place each view or included binding at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below always returns false. The casts must follow the parent constructor's
        // parameter order, not the slot order. For example, the first argument is bindings[22],
        // because R.id.blurView maps to 22.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[22]
            , (com.galnozo.soullink.custom.views.button.CustomButton) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout) bindings[45]
            , (android.widget.ImageView) bindings[26]
            , (com.galnozo.soullink.custom.views.spinview.SpinView) bindings[33]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[57]
            , (com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView) bindings[42]
            , (com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView) bindings[44]
            , (com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.media3.ui.PlayerView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.galnozo.soullink.custom.seekbar.IndicatorSeekBar) bindings[40]
            , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[19]
            , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[52]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[55]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag on the include container after mapping, as is also done for the root
        // container below.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.galnozo.soullink.databinding.ItemHomeThemeBinding) bindings[2];
        // Links each included binding to this one, so that the child's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.galnozo.soullink.databinding.ItemHomeThemeBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.galnozo.soullink.databinding.ItemHomeThemeBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.nestedScrollViewContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the child bindings run once
        // even though this layout binds nothing itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because the layout has no variables. The field starts
                // as all ones before the first invalidation.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated here as well, so that the executeBindingsOn calls below
        // have work to do.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        // Schedules executeBindings to run later rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the flag under the same lock that invalidateAll and executeBindings use. The
            // children are checked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The three included items get the same owner as this binding, so any lifecycle-aware data
        // they observe follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run. An invalidation that arrives while they
            // run sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each child in turn.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
