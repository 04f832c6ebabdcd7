/*
 * Exposes the six views of item_artist_details as public fields and provides static inflate and
 * bind entry points. Each entry point resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_artist_details. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() in its place. A concrete subclass maps the views and
 * hands them to the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_artist_details. Each field is set once by the constructor.
 */
public abstract class ItemArtistDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageViewArtist;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView textViewArtistAbout;

  @NonNull
  public final TextView textViewArtistMoreDetails;

  @NonNull
  public final TextView textViewArtistName;

  @NonNull
  public final TextView textViewArtistSpecialization;

  /**
   * Parameters arrive alphabetically by field name rather than by position in the layout, so a
   * subclass must pass each view in exactly this order.
   */
  protected ItemArtistDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageViewArtist,
      ConstraintLayout layoutMain,
      TextView textViewArtistAbout,
      TextView textViewArtistMoreDetails,
      TextView textViewArtistName,
      TextView textViewArtistSpecialization) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArtist = imageViewArtist;
    this.layoutMain = layoutMain;
    this.textViewArtistAbout = textViewArtistAbout;
    this.textViewArtistMoreDetails = textViewArtistMoreDetails;
    this.textViewArtistName = textViewArtistName;
    this.textViewArtistSpecialization = textViewArtistSpecialization;
  }

  /**
   * Uses the default component, then inflates under root and attaches the result only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component goes straight to inflateInternal along with the layout id.
   */
  @Deprecated
  @NonNull
  public static ItemArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistDetailsBinding>inflateInternal(inflater, R.layout.item_artist_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the views are inflated detached; the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static ItemArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a tree not attached to any parent.
    return ViewDataBinding.<ItemArtistDetailsBinding>inflateInternal(inflater, R.layout.item_artist_details, null, false, component);
  }

  /**
   * For a view tree that already exists; uses the default component.
   */
  @NonNull
  public static ItemArtistDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, which holds only when the view came from
    // item_artist_details.
    return (ItemArtistDetailsBinding)bind(component, view, R.layout.item_artist_details);
  }
}
