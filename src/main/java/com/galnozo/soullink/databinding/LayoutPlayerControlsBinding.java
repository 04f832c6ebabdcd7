/*
 * Binds the player controls layout: a ConstraintLayout root holding rewind, play/pause and
 * fast-forward buttons, an artwork image, position and duration text, a media3 DefaultTimeBar for
 * progress, and two VerticalTimeBar sliders, each with its own container and icon. The two inflate
 * overloads funnel into bind, which resolves fourteen children by id and passes them with the root
 * to the private constructor, so every field is non-null once a binding exists. The layout ids mix
 * snake_case exo_ names with camelCase ones, while the fields use camelCase throughout, so bind
 * must name each view by the id the layout actually declares.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.volume.VerticalTimeBar;

public final class LayoutPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioVolumeContainer;

  @NonNull
  public final ImageView audioVolumeIcon;

  @NonNull
  public final ImageView exoArtwork;

  /**
   * Vertical slider for audio volume. exoFrequencyVolume has the same type, so bind tells the two
   * apart only by id.
   */
  @NonNull
  public final VerticalTimeBar exoAudioVolume;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final VerticalTimeBar exoFrequencyVolume;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  /**
   * exo_progress, like exo_position, exo_duration, exo_play_pause, exo_ffwd and exo_rew, is an id
   * that media3's player control view resolves by name. If the layout serves as such a controller,
   * these ids matter beyond this binding.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ConstraintLayout frequencyVolumeContainer;

  @NonNull
  public final ImageView frequencyVolumeIcon;

  @NonNull
  public final ConstraintLayout seekbarContainer;

  private LayoutPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioVolumeContainer, @NonNull ImageView audioVolumeIcon,
      @NonNull ImageView exoArtwork, @NonNull VerticalTimeBar exoAudioVolume,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull VerticalTimeBar exoFrequencyVolume, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull ConstraintLayout frequencyVolumeContainer,
      @NonNull ImageView frequencyVolumeIcon, @NonNull ConstraintLayout seekbarContainer) {
    this.rootView = rootView;
    this.audioVolumeContainer = audioVolumeContainer;
    this.audioVolumeIcon = audioVolumeIcon;
    this.exoArtwork = exoArtwork;
    this.exoAudioVolume = exoAudioVolume;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFrequencyVolume = exoFrequencyVolume;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.frequencyVolumeContainer = frequencyVolumeContainer;
    this.frequencyVolumeIcon = frequencyVolumeIcon;
    this.seekbarContainer = seekbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and always inflates unattached. Attaching happens
    // below, and a null parent with attachToParent true throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.layout_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block to the throw below while id holds the failing id,
    // so only the first gap is reported. For example, if exo_rew is absent, the ten earlier
    // lookups succeed, id stays R.id.exo_rew, and the three later views are never searched.
    missingId: {
      id = R.id.audioVolumeContainer;
      ConstraintLayout audioVolumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioVolumeContainer == null) {
        break missingId;
      }

      // Field names are camelCase forms of the ids, so the view with id audio_volume_icon lands in
      // audioVolumeIcon.
      id = R.id.audio_volume_icon;
      ImageView audioVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioVolumeIcon == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exoAudioVolume;
      VerticalTimeBar exoAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (exoAudioVolume == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exoFrequencyVolume;
      VerticalTimeBar exoFrequencyVolume = ViewBindings.findChildViewById(rootView, id);
      if (exoFrequencyVolume == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.frequencyVolumeContainer;
      ConstraintLayout frequencyVolumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (frequencyVolumeContainer == null) {
        break missingId;
      }

      id = R.id.frequency_volume_icon;
      ImageView frequencyVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (frequencyVolumeIcon == null) {
        break missingId;
      }

      id = R.id.seekbarContainer;
      ConstraintLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      // The root is not among the views looked up by id. It is cast to ConstraintLayout here,
      // which throws ClassCastException if the layout's root has another type.
      return new LayoutPlayerControlsBinding((ConstraintLayout) rootView, audioVolumeContainer,
          audioVolumeIcon, exoArtwork, exoAudioVolume, exoDuration, exoFfwd, exoFrequencyVolume,
          exoPlayPause, exoPosition, exoProgress, exoRew, frequencyVolumeContainer,
          frequencyVolumeIcon, seekbarContainer);
    }
    // The id is turned into its package:type/entry resource name for the message. An id with no
    // resource entry would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
