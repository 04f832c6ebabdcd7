/*
 * Holds typed references to the views of the meditation content skeleton layout, either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate overloads end
 * in bind, which looks up each required child by id once and passes them all to the private
 * constructor, so every public field is non-null once a binding exists. The root must be a
 * ConstraintLayout, and it is exposed twice: through getRoot and as layoutMain. Callers read the
 * fields directly, and nothing here changes a view after binding.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;

public final class LayoutMeditationContentSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewShareDownload;

  @NonNull
  public final ImageView imageViewItem1;

  @NonNull
  public final ImageView imageViewItem2;

  @NonNull
  public final ImageView imageViewItem3;

  @NonNull
  public final ImageView imageViewPlay;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewEditName;

  @NonNull
  public final TextView textViewFileInformation;

  @NonNull
  public final TextView textViewMediaTitle;

  @NonNull
  public final TextView textViewMediaTypeAndLength;

  private LayoutMeditationContentSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewShareDownload, @NonNull ImageView imageViewItem1,
      @NonNull ImageView imageViewItem2, @NonNull ImageView imageViewItem3,
      @NonNull ImageView imageViewPlay, @NonNull ConstraintLayout layoutMain,
      @NonNull TextView textViewArtist, @NonNull TextView textViewEditName,
      @NonNull TextView textViewFileInformation, @NonNull TextView textViewMediaTitle,
      @NonNull TextView textViewMediaTypeAndLength) {
    this.rootView = rootView;
    this.cardViewShareDownload = cardViewShareDownload;
    this.imageViewItem1 = imageViewItem1;
    this.imageViewItem2 = imageViewItem2;
    this.imageViewItem3 = imageViewItem3;
    this.imageViewPlay = imageViewPlay;
    this.layoutMain = layoutMain;
    this.textViewArtist = textViewArtist;
    this.textViewEditName = textViewEditName;
    this.textViewFileInformation = textViewFileInformation;
    this.textViewMediaTitle = textViewMediaTitle;
    this.textViewMediaTypeAndLength = textViewMediaTypeAndLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeditationContentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeditationContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. That step needs a non-null parent whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_meditation_content_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeditationContentSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the only success path. A missing view breaks out to the throw below
    // while id still holds the id that failed, so lookups run in the order written and only the
    // first missing view is reported.
    missingId: {
      id = R.id.cardViewShareDownload;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this id.
      CardView cardViewShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShareDownload == null) {
        break missingId;
      }

      id = R.id.imageViewItem1;
      ImageView imageViewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem1 == null) {
        break missingId;
      }

      id = R.id.imageViewItem2;
      ImageView imageViewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem2 == null) {
        break missingId;
      }

      id = R.id.imageViewItem3;
      ImageView imageViewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem3 == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      // findChildViewById cannot return the root, so the root is cast directly. A root that is not
      // a ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.textViewArtist;
      TextView textViewArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewArtist == null) {
        break missingId;
      }

      id = R.id.textViewEditName;
      TextView textViewEditName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditName == null) {
        break missingId;
      }

      id = R.id.textViewFileInformation;
      TextView textViewFileInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileInformation == null) {
        break missingId;
      }

      id = R.id.textViewMediaTitle;
      TextView textViewMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMediaTitle == null) {
        break missingId;
      }

      id = R.id.textViewMediaTypeAndLength;
      TextView textViewMediaTypeAndLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewMediaTypeAndLength == null) {
        break missingId;
      }

      return new LayoutMeditationContentSkeletonBinding((ConstraintLayout) rootView,
          cardViewShareDownload, imageViewItem1, imageViewItem2, imageViewItem3, imageViewPlay,
          layoutMain, textViewArtist, textViewEditName, textViewFileInformation, textViewMediaTitle,
          textViewMediaTypeAndLength);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if
    // textViewArtist is absent, the five earlier lookups succeed and the message ends with
    // id/textViewArtist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
