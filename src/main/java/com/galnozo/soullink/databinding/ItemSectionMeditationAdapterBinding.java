/*
 * Exposes ten views of the item_section_meditation_adapter layout as typed fields. These are two
 * constraint containers, an icon, a separator, a RecyclerView and five TextViews for title,
 * sub-heading, description, "show all" and a no-result message. The static factories inflate or
 * bind R.layout.item_section_meditation_adapter through ViewDataBinding, which creates the
 * concrete subclass. That subclass passes the found views to the protected constructor, so each
 * field refers to one view tree. recyclerMeditation is declared after textDescription, which
 * breaks the otherwise alphabetical field order; the constructor parameters follow the same order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_section_meditation_adapter. Each field is set once by the constructor.
 */
public abstract class ItemSectionMeditationAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final RecyclerView recyclerMeditation;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textShowAll;

  @NonNull
  public final TextView textSubHeading;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewNoResult;

  /**
   * Eight of the ten parameters share a type with another one: two ConstraintLayouts and five
   * TextViews, plus the separator as a plain View that any of them would also satisfy. A caller
   * that swaps two arguments of the same type compiles but fills the wrong fields.
   */
  protected ItemSectionMeditationAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutMain,
      ConstraintLayout constraintLayoutTitle,
      ImageView imageIcon,
      TextView textDescription,
      RecyclerView recyclerMeditation,
      View separator,
      TextView textShowAll,
      TextView textSubHeading,
      TextView textTitle,
      TextView textViewNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutMain = constraintLayoutMain;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imageIcon = imageIcon;
    this.textDescription = textDescription;
    this.recyclerMeditation = recyclerMeditation;
    this.separator = separator;
    this.textShowAll = textShowAll;
    this.textSubHeading = textSubHeading;
    this.textTitle = textTitle;
    this.textViewNoResult = textViewNoResult;
  }

  /**
   * Defaults the component. attachToRoot decides whether the new section is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static ItemSectionMeditationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes layout id and component straight to inflateInternal; the type argument removes the need
   * for a cast.
   */
  @Deprecated
  @NonNull
  public static ItemSectionMeditationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMeditationAdapterBinding>inflateInternal(inflater, R.layout.item_section_meditation_adapter, root, attachToRoot, component);
  }

  /**
   * No parent, so the caller attaches the returned root, for example from an adapter.
   */
  @NonNull
  public static ItemSectionMeditationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionMeditationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMeditationAdapterBinding>inflateInternal(inflater, R.layout.item_section_meditation_adapter, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component filled in.
   */
  @NonNull
  public static ItemSectionMeditationAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemSectionMeditationAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionMeditationAdapterBinding)bind(component, view, R.layout.item_section_meditation_adapter);
  }
}
