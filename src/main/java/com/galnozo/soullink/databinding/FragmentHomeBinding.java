/*
 * Holds typed references to the views of the home layout, so fragment code reaches them without
 * lookups. These run from the header player, scene list and profile image through the meditation
 * builder controls and the user's own list to the subscription card. Being abstract, it is built
 * through a subclass that passes each view into the protected constructor, which stores it in a
 * public final field. The static inflate overloads create the tree from R.layout.fragment_home,
 * and bind wraps an existing one; overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.seekbar.IndicatorSeekBar;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;
import com.galnozo.soullink.custom.views.spinview.SpinView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * BlurView from the blurview library; this class only keeps the reference, so any blur setup
   * belongs to the code using the binding.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * CustomButton from the app's own button package rather than android.widget.Button.
   */
  @NonNull
  public final CustomButton buttonAddMeditationCreator;

  /**
   * The containers here are a mix of CardViews and ConstraintLayouts; go by the declared type, not
   * the name, to know which layout methods apply.
   */
  @NonNull
  public final CardView cardViewHowItWorks;

  @NonNull
  public final CardView cardViewSubscribedView;

  @NonNull
  public final ConstraintLayout constrainMeditationCreation;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutBuildMeditation;

  @NonNull
  public final ConstraintLayout constraintLayoutDailyMeditation;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  /**
   * Named like a layout but typed CardView, while constraintLayoutThemeChild is a
   * ConstraintLayout.
   */
  @NonNull
  public final CardView constraintLayoutTheme;

  @NonNull
  public final ConstraintLayout constraintLayoutThemeChild;

  @NonNull
  public final ConstraintLayout constraintLayoutTopDailyMeditation;

  @NonNull
  public final ConstraintLayout constraintMyCreatedList;

  /**
   * Typed SoulFilledTextInputLayout, not EditText, despite the name.
   */
  @NonNull
  public final SoulFilledTextInputLayout editTextTitle;

  @NonNull
  public final ImageView imageDailyInspirationHeading;

  /**
   * The only SpinView field on this screen; the other image fields are plain ImageViews, apart
   * from the circular profile image.
   */
  @NonNull
  public final SpinView imageViewAboveSpin;

  @NonNull
  public final ImageView imageViewBeginYourJourney;

  @NonNull
  public final ImageView imageViewChangeTheme;

  @NonNull
  public final ImageView imageViewDown;

  /**
   * imageViewHeader and playerViewHeader are separate views; nothing in this class decides which
   * one is visible.
   */
  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewHomeLogo;

  @NonNull
  public final ImageView imageViewHowWorks;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewPlayMeditation;

  /**
   * CircleImageView from the hdodenhof library, an ImageView that draws its picture cropped to a
   * circle.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewSubscriptionBackground;

  /**
   * Three ChooseMediaView fields share one type; only the names tell audio, frequency and video
   * apart.
   */
  @NonNull
  public final ChooseMediaView mediaViewAudio;

  @NonNull
  public final ChooseMediaView mediaViewFrequency;

  @NonNull
  public final ChooseMediaView mediaViewVideo;

  @NonNull
  public final NestedScrollView nestedScrollViewContainer;

  /**
   * PlayerView from AndroidX Media3, the view a player's video is drawn into; no player is
   * attached here.
   */
  @NonNull
  public final PlayerView playerViewHeader;

  /**
   * A standard ProgressBar; nothing in this class links it to textViewMeditationCount.
   */
  @NonNull
  public final ProgressBar progressBarMeditationCount;

  /**
   * Three RecyclerViews; each needs a layout manager and an adapter set by the code using the
   * binding before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewHeaderScene;

  @NonNull
  public final RecyclerView recyclerViewMyList;

  /**
   * Typed ConstraintLayout despite the relativeLayout prefix, as is
   * relativeLayoutTextMeditationQuote.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutMeditationQuote;

  @NonNull
  public final ConstraintLayout relativeLayoutTextMeditationQuote;

  /**
   * IndicatorSeekBar from the app's custom seekbar package, not android.widget.SeekBar.
   */
  @NonNull
  public final IndicatorSeekBar seekBarMeditationTime;

  /**
   * SkeletonLayout from the skeletonlayout library, which can cover its children with placeholder
   * shapes while content loads; two such fields are kept, skeletonHeaderScenes and skeletonMyList.
   */
  @NonNull
  public final SkeletonLayout skeletonHeaderScenes;

  @NonNull
  public final SkeletonLayout skeletonMyList;

  /**
   * All sixteen text fields are plain TextViews; none is a custom subclass.
   */
  @NonNull
  public final TextView textViewBeginYourJourney;

  @NonNull
  public final TextView textViewBuildCustomMeditation;

  @NonNull
  public final TextView textViewDailyMeditation;

  @NonNull
  public final TextView textViewFirstItsKind;

  @NonNull
  public final TextView textViewHowSoulCreate;

  @NonNull
  public final TextView textViewHowWorks;

  @NonNull
  public final TextView textViewMeditationCount;

  @NonNull
  public final TextView textViewMeditationQuote;

  @NonNull
  public final TextView textViewMeditationTime;

  @NonNull
  public final TextView textViewMyList;

  @NonNull
  public final TextView textViewMyListViewAll;

  @NonNull
  public final TextView textViewNoResult;

  @NonNull
  public final TextView textViewNoThemesFound;

  @NonNull
  public final TextView textViewSelectBackground;

  @NonNull
  public final TextView textViewTransform;

  @NonNull
  public final TextView textViewUnlockSubscribed;

  /**
   * The six fields from here on are typed only as View, so only base View methods such as
   * setVisibility or setBackground are available without a cast.
   */
  @NonNull
  public final View viewCurrentlyMeditatingCount;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewGradientBottom;

  @NonNull
  public final View viewGuideline;

  @NonNull
  public final View viewSeparatorArtistName;

  @NonNull
  public final View viewSeparatorMyList;

  /**
   * Parameters follow the field order, which is alphabetical by name, so a subclass must pass
   * views by name and not in layout order. Each is stored unchecked, and as the fields are final
   * this is the only place they are set. _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field table from it.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, CustomButton buttonAddMeditationCreator, CardView cardViewHowItWorks,
      CardView cardViewSubscribedView, ConstraintLayout constrainMeditationCreation,
      ConstraintLayout constraintLayoutBottom, ConstraintLayout constraintLayoutBuildMeditation,
      ConstraintLayout constraintLayoutDailyMeditation, ConstraintLayout constraintLayoutHeader,
      CardView constraintLayoutTheme, ConstraintLayout constraintLayoutThemeChild,
      ConstraintLayout constraintLayoutTopDailyMeditation, ConstraintLayout constraintMyCreatedList,
      SoulFilledTextInputLayout editTextTitle, ImageView imageDailyInspirationHeading,
      SpinView imageViewAboveSpin, ImageView imageViewBeginYourJourney,
      ImageView imageViewChangeTheme, ImageView imageViewDown, ImageView imageViewHeader,
      ImageView imageViewHomeLogo, ImageView imageViewHowWorks, ImageView imageViewLogo,
      ImageView imageViewPlayMeditation, CircleImageView imageViewProfile,
      ImageView imageViewSubscriptionBackground, ChooseMediaView mediaViewAudio,
      ChooseMediaView mediaViewFrequency, ChooseMediaView mediaViewVideo,
      NestedScrollView nestedScrollViewContainer, PlayerView playerViewHeader,
      ProgressBar progressBarMeditationCount, RecyclerView recyclerViewCategory,
      RecyclerView recyclerViewHeaderScene, RecyclerView recyclerViewMyList,
      ConstraintLayout relativeLayoutMeditationQuote,
      ConstraintLayout relativeLayoutTextMeditationQuote, IndicatorSeekBar seekBarMeditationTime,
      SkeletonLayout skeletonHeaderScenes, SkeletonLayout skeletonMyList,
      TextView textViewBeginYourJourney, TextView textViewBuildCustomMeditation,
      TextView textViewDailyMeditation, TextView textViewFirstItsKind,
      TextView textViewHowSoulCreate, TextView textViewHowWorks, TextView textViewMeditationCount,
      TextView textViewMeditationQuote, TextView textViewMeditationTime, TextView textViewMyList,
      TextView textViewMyListViewAll, TextView textViewNoResult, TextView textViewNoThemesFound,
      TextView textViewSelectBackground, TextView textViewTransform,
      TextView textViewUnlockSubscribed, View viewCurrentlyMeditatingCount, View viewGradient,
      View viewGradientBottom, View viewGuideline, View viewSeparatorArtistName,
      View viewSeparatorMyList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy references only; the views stay owned by the inflated tree.
    this.blurView = blurView;
    this.buttonAddMeditationCreator = buttonAddMeditationCreator;
    this.cardViewHowItWorks = cardViewHowItWorks;
    this.cardViewSubscribedView = cardViewSubscribedView;
    this.constrainMeditationCreation = constrainMeditationCreation;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.constraintLayoutBuildMeditation = constraintLayoutBuildMeditation;
    this.constraintLayoutDailyMeditation = constraintLayoutDailyMeditation;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.constraintLayoutTheme = constraintLayoutTheme;
    this.constraintLayoutThemeChild = constraintLayoutThemeChild;
    this.constraintLayoutTopDailyMeditation = constraintLayoutTopDailyMeditation;
    this.constraintMyCreatedList = constraintMyCreatedList;
    this.editTextTitle = editTextTitle;
    this.imageDailyInspirationHeading = imageDailyInspirationHeading;
    this.imageViewAboveSpin = imageViewAboveSpin;
    this.imageViewBeginYourJourney = imageViewBeginYourJourney;
    this.imageViewChangeTheme = imageViewChangeTheme;
    this.imageViewDown = imageViewDown;
    this.imageViewHeader = imageViewHeader;
    this.imageViewHomeLogo = imageViewHomeLogo;
    this.imageViewHowWorks = imageViewHowWorks;
    this.imageViewLogo = imageViewLogo;
    this.imageViewPlayMeditation = imageViewPlayMeditation;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSubscriptionBackground = imageViewSubscriptionBackground;
    this.mediaViewAudio = mediaViewAudio;
    this.mediaViewFrequency = mediaViewFrequency;
    this.mediaViewVideo = mediaViewVideo;
    this.nestedScrollViewContainer = nestedScrollViewContainer;
    this.playerViewHeader = playerViewHeader;
    this.progressBarMeditationCount = progressBarMeditationCount;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewHeaderScene = recyclerViewHeaderScene;
    this.recyclerViewMyList = recyclerViewMyList;
    this.relativeLayoutMeditationQuote = relativeLayoutMeditationQuote;
    this.relativeLayoutTextMeditationQuote = relativeLayoutTextMeditationQuote;
    this.seekBarMeditationTime = seekBarMeditationTime;
    this.skeletonHeaderScenes = skeletonHeaderScenes;
    this.skeletonMyList = skeletonMyList;
    this.textViewBeginYourJourney = textViewBeginYourJourney;
    this.textViewBuildCustomMeditation = textViewBuildCustomMeditation;
    this.textViewDailyMeditation = textViewDailyMeditation;
    this.textViewFirstItsKind = textViewFirstItsKind;
    this.textViewHowSoulCreate = textViewHowSoulCreate;
    this.textViewHowWorks = textViewHowWorks;
    this.textViewMeditationCount = textViewMeditationCount;
    this.textViewMeditationQuote = textViewMeditationQuote;
    this.textViewMeditationTime = textViewMeditationTime;
    this.textViewMyList = textViewMyList;
    this.textViewMyListViewAll = textViewMyListViewAll;
    this.textViewNoResult = textViewNoResult;
    this.textViewNoThemesFound = textViewNoThemesFound;
    this.textViewSelectBackground = textViewSelectBackground;
    this.textViewTransform = textViewTransform;
    this.textViewUnlockSubscribed = textViewUnlockSubscribed;
    this.viewCurrentlyMeditatingCount = viewCurrentlyMeditatingCount;
    this.viewGradient = viewGradient;
    this.viewGradientBottom = viewGradientBottom;
    this.viewGuideline = viewGuideline;
    this.viewSeparatorArtistName = viewSeparatorArtistName;
    this.viewSeparatorMyList = viewSeparatorMyList;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, and the binding is still what comes
    // back; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload, so the new root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves attaching getRoot() to a container to the caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_home; bind picks the
    // binding class by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
