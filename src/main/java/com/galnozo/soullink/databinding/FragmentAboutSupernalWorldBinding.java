/*
 * Exposes the views of the fragment_about_supernal_world layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_about_supernal_world. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), which is null unless a default component has been set.
 * FragmentAboutSupernalWorldBindingImpl fills the fields by passing the mapped views to the
 * protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAboutSupernalWorldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayoutHeading;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final RecyclerView recycleViewContactMenu;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * The view parameters must arrive in exactly this order, because the subclass's super call
   * passes its casts positionally. _localFieldCount sizes ViewDataBinding's table of observed
   * fields; the subclass passes 0.
   */
  protected FragmentAboutSupernalWorldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayoutHeading, ImageView imageViewBack,
      CircleImageView imageViewProfile, RecyclerView recycleViewContactMenu,
      AppCompatTextView textViewDescription, ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutHeading = constraintLayoutHeading;
    this.imageViewBack = imageViewBack;
    this.imageViewProfile = imageViewProfile;
    this.recycleViewContactMenu = recycleViewContactMenu;
    this.textViewDescription = textViewDescription;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentAboutSupernalWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutSupernalWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutSupernalWorldBinding>inflateInternal(inflater, R.layout.fragment_about_supernal_world, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view has no parent
   * layout parameters until it is added to a container.
   */
  @NonNull
  public static FragmentAboutSupernalWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutSupernalWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutSupernalWorldBinding>inflateInternal(inflater, R.layout.fragment_about_supernal_world, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_about_supernal_world instead of inflating a new
   * one. The cast in the overload below assumes the view came from this layout.
   */
  public static FragmentAboutSupernalWorldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutSupernalWorldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAboutSupernalWorldBinding)bind(component, view, R.layout.fragment_about_supernal_world);
  }
}
