/*
 * Holds typed references to the views of the fragment_meditation_details layout, so callers reach
 * them as fields instead of looking each one up by id. The static inflate methods inflate that
 * layout, and bind wraps a tree already inflated from it. Each of these calls ends in a library
 * lookup keyed by R.layout.fragment_meditation_details. The protected constructor stores every
 * resolved view in a final field, including a nested binding for the skeleton layout, so the
 * references stay fixed for the life of the instance.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackProfile;
import com.galnozo.soullink.custom.views.media.MediaViewMD;

/**
 * Abstract, with only a protected constructor, so a subclass supplies the resolved views and
 * callers get instances through inflate or bind.
 */
public abstract class FragmentMeditationDetailsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a helper that positions other children from the outer edge of a
   * group of views; it draws no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardViewShareDownload;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMadeForYou;

  @NonNull
  public final ConstraintLayout layoutNoDataFound;

  @NonNull
  public final ConstraintLayout layoutShare;

  /**
   * A nested binding for the skeleton layout rather than a view; its own fields give access to the
   * skeleton's children.
   */
  @NonNull
  public final LayoutMeditationContentSkeletonBinding layoutSkeleton;

  /**
   * The three media fields share the app's MediaViewMD type and differ only in which view of the
   * layout each one refers to.
   */
  @NonNull
  public final MediaViewMD mediaViewAudio;

  @NonNull
  public final MediaViewMD mediaViewFrequencyWave;

  @NonNull
  public final MediaViewMD mediaViewVideo;

  @NonNull
  public final NestedScrollView nestedScrollViewContainer;

  @NonNull
  public final ProgressBar progressBarShare;

  @NonNull
  public final RecyclerView recyclerViewMadeForYou;

  @NonNull
  public final SwipeRefreshLayout srlMeditationDetails;

  @NonNull
  public final TextView textViewDownload;

  @NonNull
  public final TextView textViewEditName;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewFileInformation;

  @NonNull
  public final TextView textViewMadeForYou;

  @NonNull
  public final TextView textViewMeditationTitle;

  @NonNull
  public final TextView textViewMeditationTypeAndLength;

  @NonNull
  public final TextView textViewMyNotes;

  @NonNull
  public final TextView textViewNoSuggestions;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final BackProfile toolBar;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewSeparatorDownload;

  @NonNull
  public final View viewSeparatorShare;

  /**
   * Parameters follow the field order; a subclass passes each one already cast to its field type.
   */
  protected FragmentMeditationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CardView cardViewShareDownload, View divider,
      ImageView imageViewFavorite, ImageView imageViewPlay, ImageView imageViewThumbnail,
      ConstraintLayout layoutContent, ConstraintLayout layoutMadeForYou,
      ConstraintLayout layoutNoDataFound, ConstraintLayout layoutShare,
      LayoutMeditationContentSkeletonBinding layoutSkeleton, MediaViewMD mediaViewAudio,
      MediaViewMD mediaViewFrequencyWave, MediaViewMD mediaViewVideo,
      NestedScrollView nestedScrollViewContainer, ProgressBar progressBarShare,
      RecyclerView recyclerViewMadeForYou, SwipeRefreshLayout srlMeditationDetails,
      TextView textViewDownload, TextView textViewEditName, TextView textViewEmpty,
      TextView textViewFileInformation, TextView textViewMadeForYou,
      TextView textViewMeditationTitle, TextView textViewMeditationTypeAndLength,
      TextView textViewMyNotes, TextView textViewNoSuggestions, TextView textViewShare,
      BackProfile toolBar, View viewGradient, View viewSeparatorDownload, View viewSeparatorShare) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and, being final, can never be pointed elsewhere
    // later.
    this.barrier = barrier;
    this.cardViewShareDownload = cardViewShareDownload;
    this.divider = divider;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewPlay = imageViewPlay;
    this.imageViewThumbnail = imageViewThumbnail;
    this.layoutContent = layoutContent;
    this.layoutMadeForYou = layoutMadeForYou;
    this.layoutNoDataFound = layoutNoDataFound;
    this.layoutShare = layoutShare;
    this.layoutSkeleton = layoutSkeleton;
    this.mediaViewAudio = mediaViewAudio;
    this.mediaViewFrequencyWave = mediaViewFrequencyWave;
    this.mediaViewVideo = mediaViewVideo;
    this.nestedScrollViewContainer = nestedScrollViewContainer;
    this.progressBarShare = progressBarShare;
    this.recyclerViewMadeForYou = recyclerViewMadeForYou;
    this.srlMeditationDetails = srlMeditationDetails;
    this.textViewDownload = textViewDownload;
    this.textViewEditName = textViewEditName;
    this.textViewEmpty = textViewEmpty;
    this.textViewFileInformation = textViewFileInformation;
    this.textViewMadeForYou = textViewMadeForYou;
    this.textViewMeditationTitle = textViewMeditationTitle;
    this.textViewMeditationTypeAndLength = textViewMeditationTypeAndLength;
    this.textViewMyNotes = textViewMyNotes;
    this.textViewNoSuggestions = textViewNoSuggestions;
    this.textViewShare = textViewShare;
    this.toolBar = toolBar;
    this.viewGradient = viewGradient;
    this.viewSeparatorDownload = viewSeparatorDownload;
    this.viewSeparatorShare = viewSeparatorShare;
  }

  @NonNull
  public static FragmentMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above supplies the default component itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is not added to
    // it. With true, the inflated tree becomes a child of root.
    return ViewDataBinding.<FragmentMeditationDetailsBinding>inflateInternal(inflater, R.layout.fragment_meditation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view stays detached and has no
    // layout parameters from a parent until the caller adds it.
    return ViewDataBinding.<FragmentMeditationDetailsBinding>inflateInternal(inflater, R.layout.fragment_meditation_details, null, false, component);
  }

  public static FragmentMeditationDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeditationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_meditation_details, and the cast narrows the
    // general ViewDataBinding result to this class.
    return (FragmentMeditationDetailsBinding)bind(component, view, R.layout.fragment_meditation_details);
  }
}
