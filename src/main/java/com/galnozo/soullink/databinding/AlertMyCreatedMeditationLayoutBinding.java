/*
 * Binds alert_my_created_meditation_layout, whose root is a ScrollView rather than a
 * ConstraintLayout. The root holds a details CustomButton, a RecyclerView and TextViews for a name
 * and a summary. Both inflate overloads feed bind, which looks up the four children in a fixed
 * order. bind builds the binding only when all four are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.views.button.CustomButton;

public final class AlertMyCreatedMeditationLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton buttonMeditationDetails;

  @NonNull
  public final RecyclerView recycleViewMedtationDetail;

  @NonNull
  public final TextView textViewMeditationName;

  @NonNull
  public final TextView textViewMeditationSummary;

  /**
   * Private, and reached only from bind once all four lookups have succeeded.
   */
  private AlertMyCreatedMeditationLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton buttonMeditationDetails,
      @NonNull RecyclerView recycleViewMedtationDetail, @NonNull TextView textViewMeditationName,
      @NonNull TextView textViewMeditationSummary) {
    this.rootView = rootView;
    this.buttonMeditationDetails = buttonMeditationDetails;
    this.recycleViewMedtationDetail = recycleViewMedtationDetail;
    this.textViewMeditationName = textViewMeditationName;
    this.textViewMeditationSummary = textViewMeditationSummary;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMyCreatedMeditationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters, and the
    // ScrollView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMyCreatedMeditationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ScrollView itself is returned. addView then attaches it,
    // and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_my_created_meditation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMyCreatedMeditationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // For example, if buttonMeditationDetails is found but recycleViewMedtationDetail is absent,
    // id is R.id.recycleViewMedtationDetail at exit, and the two TextViews are not looked up.
    missingId: {
      id = R.id.buttonMeditationDetails;
      CustomButton buttonMeditationDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeditationDetails == null) {
        break missingId;
      }

      id = R.id.recycleViewMedtationDetail;
      // A view under this id that is not a RecyclerView throws ClassCastException at this
      // assignment rather than being reported as missing.
      RecyclerView recycleViewMedtationDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMedtationDetail == null) {
        break missingId;
      }

      id = R.id.textViewMeditationName;
      TextView textViewMeditationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeditationName == null) {
        break missingId;
      }

      id = R.id.textViewMeditationSummary;
      TextView textViewMeditationSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeditationSummary == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, after every child is found. A root of another type
      // throws ClassCastException.
      return new AlertMyCreatedMeditationLayoutBinding((ScrollView) rootView,
          buttonMeditationDetails, recycleViewMedtationDetail, textViewMeditationName,
          textViewMeditationSummary);
    }
    // The message carries the package:type/name form of the id that was current when the block
    // broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
