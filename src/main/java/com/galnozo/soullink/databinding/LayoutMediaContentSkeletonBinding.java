/*
 * Binds the media content skeleton layout. bind looks up a button, a card, two images and four
 * texts under the root in a fixed order and also keeps the root itself as layoutMain. inflate
 * builds the tree from R.layout.layout_media_content_skeleton and passes its root to bind. bind
 * either returns a binding with every field set or throws naming the first id it could not find,
 * so callers never get a binding with null fields.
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
import com.galnozo.soullink.custom.views.button.CustomButton;

public final class LayoutMediaContentSkeletonBinding implements ViewBinding {
  /**
   * The same view object as layoutMain; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonAddMeditationCreator;

  @NonNull
  public final CardView cardViewShareDownload;

  @NonNull
  public final ImageView imageViewLoading;

  @NonNull
  public final ImageView imageViewPlay;

  /**
   * Not looked up by id: bind sets it to the root view, so this field and rootView hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewFileInformation;

  @NonNull
  public final TextView textViewMediaTitle;

  @NonNull
  public final TextView textViewMediaTypeAndLength;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private LayoutMediaContentSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonAddMeditationCreator, @NonNull CardView cardViewShareDownload,
      @NonNull ImageView imageViewLoading, @NonNull ImageView imageViewPlay,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView textViewArtist,
      @NonNull TextView textViewFileInformation, @NonNull TextView textViewMediaTitle,
      @NonNull TextView textViewMediaTypeAndLength) {
    this.rootView = rootView;
    this.buttonAddMeditationCreator = buttonAddMeditationCreator;
    this.cardViewShareDownload = cardViewShareDownload;
    this.imageViewLoading = imageViewLoading;
    this.imageViewPlay = imageViewPlay;
    this.layoutMain = layoutMain;
    this.textViewArtist = textViewArtist;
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
  public static LayoutMediaContentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the new root rather than the parent; the parent
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.layout_media_content_skeleton, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaContentSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if imageViewPlay and
      // textViewArtist are both absent, the error names imageViewPlay, because id still holds
      // R.id.imageViewPlay at the break.
      id = R.id.buttonAddMeditationCreator;
      CustomButton buttonAddMeditationCreator = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMeditationCreator == null) {
        break missingId;
      }

      id = R.id.cardViewShareDownload;
      CardView cardViewShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShareDownload == null) {
        break missingId;
      }

      id = R.id.imageViewLoading;
      ImageView imageViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      // The root view itself serves as layoutMain, so there is no search and no missing-id check
      // for it; this cast needs the root to be a ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.textViewArtist;
      TextView textViewArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewArtist == null) {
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

      // rootView and layoutMain are passed the same object.
      return new LayoutMediaContentSkeletonBinding((ConstraintLayout) rootView,
          buttonAddMeditationCreator, cardViewShareDownload, imageViewLoading, imageViewPlay,
          layoutMain, textViewArtist, textViewFileInformation, textViewMediaTitle,
          textViewMediaTypeAndLength);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
