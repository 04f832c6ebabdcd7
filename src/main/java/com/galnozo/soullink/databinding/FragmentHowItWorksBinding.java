/*
 * Declares the typed view fields of the how-it-works layout and the static factories that create
 * its binding. Each id'd view is exposed as a public final field, set once by the constructor that
 * a concrete subclass calls with the mapped views. The inflate and bind methods pass
 * R.layout.fragment_how_it_works to the ViewDataBinding helpers, which build the binding object
 * and return it as this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.media.MediaViewHIW;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHowItWorksBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewLast;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final PlayerView playerViewHeader;

  @NonNull
  public final RecyclerView recyclerViewBullets;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final TextView textViewBenefits;

  @NonNull
  public final TextView textViewBenefitsDescription;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHighlyFormulated;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Custom media view; the layout has three of them: audio, video and frequency wave.
   */
  @NonNull
  public final MediaViewHIW viewAudio;

  @NonNull
  public final MediaViewHIW viewFrequencyWave;

  @NonNull
  public final View viewGradient;

  /**
   * Plain View kept as a field, like the two dividers and the gradient.
   */
  @NonNull
  public final View viewImageHeight;

  @NonNull
  public final MediaViewHIW viewVideo;

  /**
   * Arguments arrive in this fixed parameter order, not in slot order. A subclass that passes them
   * in a different order would put views in the wrong fields.
   */
  protected FragmentHowItWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, ImageView imageViewBack, ImageView imageViewHeader,
      ImageView imageViewLast, ImageView imageViewLogo, CircleImageView imageViewProfile,
      PlayerView playerViewHeader, RecyclerView recyclerViewBullets, TextView textScreenTitle,
      TextView textViewBenefits, TextView textViewBenefitsDescription, TextView textViewDescription,
      TextView textViewHighlyFormulated, ConstraintLayout toolBar, MediaViewHIW viewAudio,
      MediaViewHIW viewFrequencyWave, View viewGradient, View viewImageHeight,
      MediaViewHIW viewVideo) {
    // _localFieldCount tells the base class how many observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageViewBack = imageViewBack;
    this.imageViewHeader = imageViewHeader;
    this.imageViewLast = imageViewLast;
    this.imageViewLogo = imageViewLogo;
    this.imageViewProfile = imageViewProfile;
    this.playerViewHeader = playerViewHeader;
    this.recyclerViewBullets = recyclerViewBullets;
    this.textScreenTitle = textScreenTitle;
    this.textViewBenefits = textViewBenefits;
    this.textViewBenefitsDescription = textViewBenefitsDescription;
    this.textViewDescription = textViewDescription;
    this.textViewHighlyFormulated = textViewHighlyFormulated;
    this.toolBar = toolBar;
    this.viewAudio = viewAudio;
    this.viewFrequencyWave = viewFrequencyWave;
    this.viewGradient = viewGradient;
    this.viewImageHeight = viewImageHeight;
    this.viewVideo = viewVideo;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_how_it_works and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentHowItWorksBinding>inflateInternal(inflater, R.layout.fragment_how_it_works, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent view group. It passes on to the overload that inflates with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentHowItWorksBinding>inflateInternal(inflater, R.layout.fragment_how_it_works, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_how_it_works layout that has already been
   * inflated.
   */
  public static FragmentHowItWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHowItWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id, so the binding is created for this layout and cast to this type.
    return (FragmentHowItWorksBinding)bind(component, view, R.layout.fragment_how_it_works);
  }
}
