/*
 * Exposes the twenty-two identified views of the fragment_create layout as final fields, among
 * them a media3 PlayerView, three ChooseMediaView pickers and an IndicatorSeekBar. A caller gets
 * an instance from an inflate overload, which builds the tree and the binding at once, or from
 * bind, which wraps a tree already inflated from this layout. Every overload ends in a
 * ViewDataBinding helper given R.layout.fragment_create. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A subclass locates the views and fills
 * the fields through the protected constructor, and nothing reassigns them afterwards.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.seekbar.IndicatorSeekBar;
import com.galnozo.soullink.custom.toolbar.MidTab;
import com.galnozo.soullink.custom.views.button.CustomButton;
import com.galnozo.soullink.custom.views.choosemedia.ChooseMediaView;
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonAddMeditationCreator;

  @NonNull
  public final ConstraintLayout constraintLayoutMainContent;

  @NonNull
  public final ConstraintLayout constraintMyCreatedList;

  @NonNull
  public final SoulFilledTextInputLayout editTextTitle;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ChooseMediaView mediaViewAudio;

  @NonNull
  public final ChooseMediaView mediaViewFrequency;

  @NonNull
  public final ChooseMediaView mediaViewVideo;

  /**
   * The concrete subclass fills this from slot 0, the layout's root. It is therefore the same view
   * object the binding keeps as its root, not a child inside it.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewContainer;

  @NonNull
  public final PlayerView playerViewHeader;

  @NonNull
  public final RecyclerView recyclerViewMyList;

  @NonNull
  public final IndicatorSeekBar seekBarMeditationTime;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final TextView textViewFirstItsKind;

  @NonNull
  public final TextView textViewMeditationTime;

  @NonNull
  public final TextView textViewMyList;

  @NonNull
  public final TextView textViewMyListViewAll;

  @NonNull
  public final TextView textViewNoResult;

  @NonNull
  public final MidTab toolBar;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewGuideline;

  @NonNull
  public final View viewSeparatorArtistName;

  /**
   * Copies each argument into its field unchanged. The parameter order is alphabetical by field
   * name, so a subclass must match it position by position; two adjacent views of the same type,
   * such as the ChooseMediaView pickers, can be swapped without any compile error.
   * _localFieldCount is forwarded so the base class sizes its observer tracking.
   */
  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonAddMeditationCreator, ConstraintLayout constraintLayoutMainContent,
      ConstraintLayout constraintMyCreatedList, SoulFilledTextInputLayout editTextTitle,
      ImageView imageViewHeader, ChooseMediaView mediaViewAudio,
      ChooseMediaView mediaViewFrequency, ChooseMediaView mediaViewVideo,
      NestedScrollView nestedScrollViewContainer, PlayerView playerViewHeader,
      RecyclerView recyclerViewMyList, IndicatorSeekBar seekBarMeditationTime,
      TextView textScreenTitle, TextView textViewFirstItsKind, TextView textViewMeditationTime,
      TextView textViewMyList, TextView textViewMyListViewAll, TextView textViewNoResult,
      MidTab toolBar, View viewGradient, View viewGuideline, View viewSeparatorArtistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMeditationCreator = buttonAddMeditationCreator;
    this.constraintLayoutMainContent = constraintLayoutMainContent;
    this.constraintMyCreatedList = constraintMyCreatedList;
    this.editTextTitle = editTextTitle;
    this.imageViewHeader = imageViewHeader;
    this.mediaViewAudio = mediaViewAudio;
    this.mediaViewFrequency = mediaViewFrequency;
    this.mediaViewVideo = mediaViewVideo;
    this.nestedScrollViewContainer = nestedScrollViewContainer;
    this.playerViewHeader = playerViewHeader;
    this.recyclerViewMyList = recyclerViewMyList;
    this.seekBarMeditationTime = seekBarMeditationTime;
    this.textScreenTitle = textScreenTitle;
    this.textViewFirstItsKind = textViewFirstItsKind;
    this.textViewMeditationTime = textViewMeditationTime;
    this.textViewMyList = textViewMyList;
    this.textViewMyListViewAll = textViewMyListViewAll;
    this.textViewNoResult = textViewNoResult;
    this.toolBar = toolBar;
    this.viewGradient = viewGradient;
    this.viewGuideline = viewGuideline;
    this.viewSeparatorArtistName = viewSeparatorArtistName;
  }

  /**
   * Inflates a new tree with the default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common target of the inflate overloads. inflateInternal inflates R.layout.fragment_create and
   * returns the binding the given component produces for it.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters normally taken from a container are absent until
   * the root view is added somewhere.
   */
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_create, using the default component. The
   * view passed must be that layout's root, here the NestedScrollView.
   */
  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed to the base bind, which picks the binding type for
   * fragment_create.
   */
  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}
