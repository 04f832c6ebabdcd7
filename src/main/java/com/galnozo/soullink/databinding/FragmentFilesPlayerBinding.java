/*
 * Holds a typed reference to each view of fragment_files_player, among them a media3 PlayerView, a
 * MediaRouteButton and a BackProfile toolbar, and offers static ways to obtain an instance. The
 * inflate overloads go through inflateInternal with R.layout.fragment_files_player, while bind
 * attaches to a view tree that already exists. In both cases the library creates a subclass
 * instance, which hands each view to the protected constructor. The overloads without a component
 * forward to the ones that take one, passing DataBindingUtil.getDefaultComponent(). Every field is
 * final and assigned once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.card.MaterialCardView;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackProfile;

public abstract class FragmentFilesPlayerBinding extends ViewDataBinding {
  /**
   * The view has the ID constraintLayout2 but is a MaterialCardView, and the impl casts slot 2 to
   * that type.
   */
  @NonNull
  public final MaterialCardView constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayoutArtist;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutDownload;

  @NonNull
  public final ConstraintLayout constraintLayoutMyNotes;

  @NonNull
  public final ConstraintLayout constraintLayoutShare;

  @NonNull
  public final ConstraintLayout constraintTopControls;

  @NonNull
  public final ConstraintLayout constraintsLandscapeTitleLayout;

  @NonNull
  public final ImageView imageViewArtWork;

  @NonNull
  public final ImageView imageViewArtist;

  @NonNull
  public final ImageView imageViewCaptions;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final ImageView imageViewDetail;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewFavourite;

  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final ImageView imageViewInfoLandscape;

  @NonNull
  public final ImageView imageViewLoop;

  @NonNull
  public final ImageView imageViewNotes;

  @NonNull
  public final ImageView imageViewQuality;

  @NonNull
  public final ImageView imageViewShare;

  /**
   * The name differs in pattern from the other containers, but this field is still a
   * ConstraintLayout, filled from slot 4 of the impl's table.
   */
  @NonNull
  public final ConstraintLayout layoutCast;

  @NonNull
  public final LinearLayout linearLayoutControlsContainer;

  /**
   * Filled from the view whose ID is media_route_menu_item.
   */
  @NonNull
  public final MediaRouteButton mediaRouteMenuItem;

  /**
   * This is the media3 UI PlayerView, not an ImageView or a plain View.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBarShare;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewLabelArtist;

  @NonNull
  public final TextView textViewLabelDownload;

  @NonNull
  public final TextView textViewLabelNotes;

  @NonNull
  public final TextView textViewLabelShare;

  @NonNull
  public final TextView textViewLabelTitleLandscape;

  @NonNull
  public final TextView textViewMediaLength;

  @NonNull
  public final TextView textViewMeditationTitleLandscape;

  @NonNull
  public final TextView textviewMeditationTitle;

  @NonNull
  public final BackProfile toolBar;

  /**
   * Typed as a plain View, so only generic View methods are available through it without a cast.
   */
  @NonNull
  public final View viewExtraMargin;

  /**
   * Parameters come in a fixed order that a subclass's super call must match argument for
   * argument. There are 13 ImageView, 9 TextView and 8 ConstraintLayout parameters, so swapping
   * two of the same type still compiles but binds the wrong view.
   */
  protected FragmentFilesPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView constraintLayout2, ConstraintLayout constraintLayoutArtist,
      ConstraintLayout constraintLayoutBottomContainer, ConstraintLayout constraintLayoutDownload,
      ConstraintLayout constraintLayoutMyNotes, ConstraintLayout constraintLayoutShare,
      ConstraintLayout constraintTopControls, ConstraintLayout constraintsLandscapeTitleLayout,
      ImageView imageViewArtWork, ImageView imageViewArtist, ImageView imageViewCaptions,
      ImageView imageViewCross, ImageView imageViewDetail, ImageView imageViewDownload,
      ImageView imageViewFavourite, ImageView imageViewFullScreen,
      ImageView imageViewInfoLandscape, ImageView imageViewLoop, ImageView imageViewNotes,
      ImageView imageViewQuality, ImageView imageViewShare, ConstraintLayout layoutCast,
      LinearLayout linearLayoutControlsContainer, MediaRouteButton mediaRouteMenuItem,
      PlayerView playerView, ProgressBar progressBarShare, TextView textViewDeviceName,
      TextView textViewLabelArtist, TextView textViewLabelDownload, TextView textViewLabelNotes,
      TextView textViewLabelShare, TextView textViewLabelTitleLandscape,
      TextView textViewMediaLength, TextView textViewMeditationTitleLandscape,
      TextView textviewMeditationTitle, BackProfile toolBar, View viewExtraMargin) {
    // The local field count must reach the base class before the view fields are assigned; the
    // impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutArtist = constraintLayoutArtist;
    this.constraintLayoutBottomContainer = constraintLayoutBottomContainer;
    this.constraintLayoutDownload = constraintLayoutDownload;
    this.constraintLayoutMyNotes = constraintLayoutMyNotes;
    this.constraintLayoutShare = constraintLayoutShare;
    this.constraintTopControls = constraintTopControls;
    this.constraintsLandscapeTitleLayout = constraintsLandscapeTitleLayout;
    this.imageViewArtWork = imageViewArtWork;
    this.imageViewArtist = imageViewArtist;
    this.imageViewCaptions = imageViewCaptions;
    this.imageViewCross = imageViewCross;
    this.imageViewDetail = imageViewDetail;
    this.imageViewDownload = imageViewDownload;
    this.imageViewFavourite = imageViewFavourite;
    this.imageViewFullScreen = imageViewFullScreen;
    this.imageViewInfoLandscape = imageViewInfoLandscape;
    this.imageViewLoop = imageViewLoop;
    this.imageViewNotes = imageViewNotes;
    this.imageViewQuality = imageViewQuality;
    this.imageViewShare = imageViewShare;
    this.layoutCast = layoutCast;
    this.linearLayoutControlsContainer = linearLayoutControlsContainer;
    this.mediaRouteMenuItem = mediaRouteMenuItem;
    this.playerView = playerView;
    this.progressBarShare = progressBarShare;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewLabelArtist = textViewLabelArtist;
    this.textViewLabelDownload = textViewLabelDownload;
    this.textViewLabelNotes = textViewLabelNotes;
    this.textViewLabelShare = textViewLabelShare;
    this.textViewLabelTitleLandscape = textViewLabelTitleLandscape;
    this.textViewMediaLength = textViewMediaLength;
    this.textViewMeditationTitleLandscape = textViewMeditationTitleLandscape;
    this.textviewMeditationTitle = textviewMeditationTitle;
    this.toolBar = toolBar;
    this.viewExtraMargin = viewExtraMargin;
  }

  @NonNull
  public static FragmentFilesPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attachToParent false, the root is inflated on its own, and the caller
    // must add getRoot() to a container.
    return ViewDataBinding.<FragmentFilesPlayerBinding>inflateInternal(inflater, R.layout.fragment_files_player, null, false, component);
  }

  @NonNull
  public static FragmentFilesPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    // Passing the real parent lets the root's layout attributes resolve against it; with
    // attachToParent true the root is also added to that parent.
    return ViewDataBinding.<FragmentFilesPlayerBinding>inflateInternal(inflater, R.layout.fragment_files_player, parent, attachToParent, component);
  }

  public static FragmentFilesPlayerBinding bind(@NonNull View view) {
    // Meant for a view tree that was already inflated from fragment_files_player, for example by a
    // fragment's own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilesPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class holds when the library maps the view and layout ID to a binding of
    // this type.
    return (FragmentFilesPlayerBinding)bind(component, view, R.layout.fragment_files_player);
  }
}
