/*
 * Gives callers typed access to the four views of item_artist. It also offers static ways to get
 * an instance, either by inflating the layout or by binding a view already inflated from it. Every
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_artist. The overloads without a component fill in DataBindingUtil's default one,
 * and the concrete subclass supplies the view instances.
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
 * Typed holder for the views of R.layout.item_artist. Each field is set once by the constructor.
 */
public abstract class ItemArtistBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageViewArtist;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView textViewArtistName;

  @NonNull
  public final TextView textViewArtistOccupation;

  /**
   * Subclasses pass their mapped views in this parameter order. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageViewArtist,
      ConstraintLayout layoutMain,
      TextView textViewArtistName,
      TextView textViewArtistOccupation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArtist = imageViewArtist;
    this.layoutMain = layoutMain;
    this.textViewArtistName = textViewArtistName;
    this.textViewArtistOccupation = textViewArtistOccupation;
  }

  /**
   * Forwards to the four-argument form with the default component; the new views attach to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, root, attachToRoot, component);
  }

  /**
   * Takes the parentless path: inflateInternal gets a null root and attachToRoot false, so the
   * returned root view is not added to any parent.
   */
  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_artist instead of inflating a new one.
   */
  @NonNull
  public static ItemArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to item_artist.
    return (ItemArtistBinding)bind(component, view, R.layout.item_artist);
  }
}
