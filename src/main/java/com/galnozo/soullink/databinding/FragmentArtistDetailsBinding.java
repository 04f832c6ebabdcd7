/*
 * Holds a typed reference to each view with an id in the fragment_artist_details layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes the layout resource to
 * ViewDataBinding, which returns the binding class registered for the layout, such as
 * FragmentArtistDetailsBindingImpl. The view fields are final and are filled once by the protected
 * constructor, so callers can read them but never reassign them.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that callers obtain instances only through inflate or bind, while a subclass
 * supplies the rebind cycle.
 */
public abstract class FragmentArtistDetailsBinding extends ViewDataBinding {

  public final CardView cardViewAboutArtist;

  public final ConstraintLayout constraintLayoutArtist;

  public final View divider;

  public final CircleImageView imageViewArtist;

  public final RecyclerView recyclerViewArtistAudioList;

  public final RecyclerView recyclerViewVideoArtistList;

  public final TextView textViewAboutArtist;

  public final TextView textViewAboutArtistDetail;

  public final TextView textViewArtistName;

  public final TextView textViewAudioByArtist;

  public final TextView textViewSpecialization;

  public final TextView textViewSpecializationName;

  public final TextView textViewVideoByArtist;

  public final BackTitleProfile toolBar;

  public final View viewSeparatorArtistName;

  /**
   * Parameters follow the alphabetical field order, not the on-screen order, and each is stored
   * unchanged; a subclass must pass the views in exactly this sequence or a view lands in the
   * wrong field.
   */
  protected FragmentArtistDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewAboutArtist, ConstraintLayout constraintLayoutArtist, View divider,
      CircleImageView imageViewArtist, RecyclerView recyclerViewArtistAudioList,
      RecyclerView recyclerViewVideoArtistList, TextView textViewAboutArtist,
      TextView textViewAboutArtistDetail, TextView textViewArtistName,
      TextView textViewAudioByArtist, TextView textViewSpecialization,
      TextView textViewSpecializationName, TextView textViewVideoByArtist,
      BackTitleProfile toolBar, View viewSeparatorArtistName) {
    // The base class records the component, the root view and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAboutArtist = cardViewAboutArtist;
    this.constraintLayoutArtist = constraintLayoutArtist;
    this.divider = divider;
    this.imageViewArtist = imageViewArtist;
    this.recyclerViewArtistAudioList = recyclerViewArtistAudioList;
    this.recyclerViewVideoArtistList = recyclerViewVideoArtistList;
    this.textViewAboutArtist = textViewAboutArtist;
    this.textViewAboutArtistDetail = textViewAboutArtistDetail;
    this.textViewArtistName = textViewArtistName;
    this.textViewAudioByArtist = textViewAudioByArtist;
    this.textViewSpecialization = textViewSpecialization;
    this.textViewSpecializationName = textViewSpecializationName;
    this.textViewVideoByArtist = textViewVideoByArtist;
    this.toolBar = toolBar;
    this.viewSeparatorArtistName = viewSeparatorArtistName;
  }

  @NonNull
  public static FragmentArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless the app has installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artist_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentArtistDetailsBinding>inflateInternal(inflater, R.layout.fragment_artist_details, null, false, component);
  }

  public static FragmentArtistDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_artist_details instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentArtistDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is typed as a general ViewDataBinding, so the cast narrows it to this
    // layout's binding type.
    return (FragmentArtistDetailsBinding)bind(component, view, R.layout.fragment_artist_details);
  }
}
