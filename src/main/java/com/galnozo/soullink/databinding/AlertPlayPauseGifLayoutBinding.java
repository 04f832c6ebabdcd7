/*
 * Gives typed access to the views of the alert_play_pause_gif layout, so callers do not look each
 * one up by id. The inflate methods build the view tree and pass it to bind. bind finds the seven
 * required child views and throws, naming the first one it cannot find. Otherwise it returns one
 * holder whose fields are all final and point into that tree only.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

public final class AlertPlayPauseGifLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonClose;

  @NonNull
  public final SwitchButton buttonSwitchAnimation;

  @NonNull
  public final ConstraintLayout constraintLayoutAnimation;

  /**
   * Typed as a plain View, so a caller that needs a specific widget API must cast it.
   */
  @NonNull
  public final View layoutSwitchAnimation;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewPlayAnimation;

  @NonNull
  public final TextView textViewTitle;

  private AlertPlayPauseGifLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonClose, @NonNull SwitchButton buttonSwitchAnimation,
      @NonNull ConstraintLayout constraintLayoutAnimation, @NonNull View layoutSwitchAnimation,
      @NonNull TextView textViewDescription, @NonNull TextView textViewPlayAnimation,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSwitchAnimation = buttonSwitchAnimation;
    this.constraintLayoutAnimation = constraintLayoutAnimation;
    this.layoutSwitchAnimation = layoutSwitchAnimation;
    this.textViewDescription = textViewDescription;
    this.textViewPlayAnimation = textViewPlayAnimation;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view, which bind cast to ConstraintLayout; add this view, not a child field,
    // when placing the whole alert in a container.
    return rootView;
  }

  @NonNull
  public static AlertPlayPauseGifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPlayPauseGifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build layout params from the
    // parent without adding the view, so the add below happens exactly once.
    View root = inflater.inflate(R.layout.alert_play_pause_gif_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPlayPauseGifLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and falls through to the throw, with id still
    // holding the failed lookup. Lookups run in field order, so if both buttonClose and
    // textViewTitle are absent, buttonClose is reported.
    missingId: {
      id = R.id.buttonClose;
      CustomButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSwitchAnimation;
      SwitchButton buttonSwitchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchAnimation == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAnimation;
      ConstraintLayout constraintLayoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAnimation == null) {
        break missingId;
      }

      id = R.id.layoutSwitchAnimation;
      View layoutSwitchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchAnimation == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewPlayAnimation;
      TextView textViewPlayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayAnimation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a tree whose top is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new AlertPlayPauseGifLayoutBinding((ConstraintLayout) rootView, buttonClose,
          buttonSwitchAnimation, constraintLayoutAnimation, layoutSwitchAnimation,
          textViewDescription, textViewPlayAnimation, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
