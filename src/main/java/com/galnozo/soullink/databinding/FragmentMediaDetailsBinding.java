/*
 * Holds typed references to the views of the fragment_media_details layout, so callers reach them
 * as fields instead of looking each one up by id. A caller gets an instance from a static inflate
 * method, which inflates the layout, or from bind, which wraps a view tree already inflated from
 * it. Every one of these entry points ends in a library call keyed by
 * R.layout.fragment_media_details. The protected constructor receives each view already resolved
 * and stores it in a final field, so the references stay fixed for the life of the instance.
 * FragmentMediaDetailsBindingImpl is the subclass that resolves those views.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Abstract, and its only constructor is protected, so instances come from a subclass reached
 * through the static inflate and bind methods.
 */
public abstract class FragmentMediaDetailsBinding extends ViewDataBinding {
  /**
   * Typed as the app's CustomButton rather than a plain Button, so that class's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final CustomButton buttonAddMeditationCreator;

  @NonNull
  public final CardView cardViewFileInformation;

  @NonNull
  public final CardView cardViewShareDownload;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final ConstraintLayout layoutArtist;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutNoDataFound;

  @NonNull
  public final ConstraintLayout layoutShare;

  /**
   * Not a view but a nested binding for the skeleton layout. The subclass builds it by calling
   * LayoutMediaContentSkeletonBinding.bind on slot 2 of its mapped array, so the skeleton's
   * children are reached through this field's own fields.
   */
  @NonNull
  public final LayoutMediaContentSkeletonBinding layoutSkeleton;

  @NonNull
  public final NestedScrollView nestedScrollViewContainer;

  @NonNull
  public final ProgressBar progressBarShare;

  @NonNull
  public final RecyclerView recyclerViewArtists;

  /**
   * The subclass fills this from slot 0 of its mapped array, a slot with no entry in its id table,
   * and clears that view's tag after mapping.
   */
  @NonNull
  public final SwipeRefreshLayout srlMediaDetails;

  @NonNull
  public final TextView textViewArtistText;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateAdded;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDescriptionText;

  @NonNull
  public final TextView textViewDownload;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewFileInformation;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewLocationName;

  @NonNull
  public final TextView textViewMediaTitle;

  @NonNull
  public final TextView textViewMediaTypeAndLength;

  @NonNull
  public final TextView textViewMyNotes;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final BackProfile toolBar;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewSeparatorArtistName;

  @NonNull
  public final View viewSeparatorDate;

  @NonNull
  public final View viewSeparatorDownload;

  @NonNull
  public final View viewSeparatorLocationName;

  @NonNull
  public final View viewSeparatorShare;

  /**
   * Parameters follow the field order, and the subclass passes each one already cast to its field
   * type. The first three go straight to ViewDataBinding.
   */
  protected FragmentMediaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonAddMeditationCreator, CardView cardViewFileInformation,
      CardView cardViewShareDownload, ImageView imageViewFavorite, ImageView imageViewPlay,
      ImageView imageViewThumbnail, ConstraintLayout layoutArtist, ConstraintLayout layoutContent,
      LinearLayout layoutControls, ConstraintLayout layoutDate, ConstraintLayout layoutDescription,
      ConstraintLayout layoutLocation, ConstraintLayout layoutNoDataFound,
      ConstraintLayout layoutShare, LayoutMediaContentSkeletonBinding layoutSkeleton,
      NestedScrollView nestedScrollViewContainer, ProgressBar progressBarShare,
      RecyclerView recyclerViewArtists, SwipeRefreshLayout srlMediaDetails,
      TextView textViewArtistText, TextView textViewDate, TextView textViewDateAdded,
      TextView textViewDescription, TextView textViewDescriptionText, TextView textViewDownload,
      TextView textViewEmpty, TextView textViewFileInformation, TextView textViewLocation,
      TextView textViewLocationName, TextView textViewMediaTitle,
      TextView textViewMediaTypeAndLength, TextView textViewMyNotes, TextView textViewShare,
      BackProfile toolBar, View viewGradient, View viewSeparatorArtistName, View viewSeparatorDate,
      View viewSeparatorDownload, View viewSeparatorLocationName, View viewSeparatorShare) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks. FragmentMediaDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, so it can never later point at a view from
    // another inflation.
    this.buttonAddMeditationCreator = buttonAddMeditationCreator;
    this.cardViewFileInformation = cardViewFileInformation;
    this.cardViewShareDownload = cardViewShareDownload;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewPlay = imageViewPlay;
    this.imageViewThumbnail = imageViewThumbnail;
    this.layoutArtist = layoutArtist;
    this.layoutContent = layoutContent;
    this.layoutControls = layoutControls;
    this.layoutDate = layoutDate;
    this.layoutDescription = layoutDescription;
    this.layoutLocation = layoutLocation;
    this.layoutNoDataFound = layoutNoDataFound;
    this.layoutShare = layoutShare;
    this.layoutSkeleton = layoutSkeleton;
    this.nestedScrollViewContainer = nestedScrollViewContainer;
    this.progressBarShare = progressBarShare;
    this.recyclerViewArtists = recyclerViewArtists;
    this.srlMediaDetails = srlMediaDetails;
    this.textViewArtistText = textViewArtistText;
    this.textViewDate = textViewDate;
    this.textViewDateAdded = textViewDateAdded;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionText = textViewDescriptionText;
    this.textViewDownload = textViewDownload;
    this.textViewEmpty = textViewEmpty;
    this.textViewFileInformation = textViewFileInformation;
    this.textViewLocation = textViewLocation;
    this.textViewLocationName = textViewLocationName;
    this.textViewMediaTitle = textViewMediaTitle;
    this.textViewMediaTypeAndLength = textViewMediaTypeAndLength;
    this.textViewMyNotes = textViewMyNotes;
    this.textViewShare = textViewShare;
    this.toolBar = toolBar;
    this.viewGradient = viewGradient;
    this.viewSeparatorArtistName = viewSeparatorArtistName;
    this.viewSeparatorDate = viewSeparatorDate;
    this.viewSeparatorDownload = viewSeparatorDownload;
    this.viewSeparatorLocationName = viewSeparatorLocationName;
    this.viewSeparatorShare = viewSeparatorShare;
  }

  @NonNull
  public static FragmentMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so a caller without a custom
    // binding component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above supplies the default component itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it. With true, the tree becomes a child of root.
    return ViewDataBinding.<FragmentMediaDetailsBinding>inflateInternal(inflater, R.layout.fragment_media_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view stays detached and gets
    // no layout parameters from a parent until the caller adds it.
    return ViewDataBinding.<FragmentMediaDetailsBinding>inflateInternal(inflater, R.layout.fragment_media_details, null, false, component);
  }

  public static FragmentMediaDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_media_details, and the cast narrows the general
    // ViewDataBinding it returns to this type.
    return (FragmentMediaDetailsBinding)bind(component, view, R.layout.fragment_media_details);
  }
}
