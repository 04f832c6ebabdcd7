/*
 * View binding for dialog_video_pause_timer that looks up the no and yes buttons, the circular
 * progress bar and the time text by id and wraps them with the root ConstraintLayout. The inflate
 * overloads inflate without attaching, add the root to the parent only on request and pass it to
 * bind. bind checks the four ids in a fixed order and either builds the binding or throws, naming
 * the first one it could not find.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

/**
 * Holds the countdown views and the two answer buttons of R.layout.dialog_video_pause_timer.
 */
public final class DialogVideoPauseTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonNo;

  @NonNull
  public final CustomButton buttonYes;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final TextView textViewTime;

  private DialogVideoPauseTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonNo, @NonNull CustomButton buttonYes,
      @NonNull ProgressBar progressBarCircle, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.progressBarCircle = progressBarCircle;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPauseTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPauseTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_pause_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPauseTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run buttonNo, buttonYes, progressBarCircle, textViewTime, each setting id first. If,
    // say, buttonYes is absent, the break leaves id at R.id.buttonYes and the later views are
    // never searched.
    missingId: {
      id = R.id.buttonNo;
      CustomButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      CustomButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogVideoPauseTimerBinding((ConstraintLayout) rootView, buttonNo, buttonYes, progressBarCircle, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
