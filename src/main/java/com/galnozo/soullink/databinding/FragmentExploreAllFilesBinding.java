/*
 * Exposes the explore-all-files layout's eleven views as public final fields, among them a search
 * field with a clear icon, category and file lists, a duration view and a no-result text. Static
 * factories either inflate fragment_explore_all_files or bind a view already inflated from it. The
 * overloads without a component fall through to the deprecated ones with DataBindingUtil's default
 * component. A subclass supplies every view through the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.circularduration.CircularDurationView;

public abstract class FragmentExploreAllFilesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutExplore;

  @NonNull
  public final CircularDurationView durationView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final NestedScrollView nestedScrollViewContainer;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerFiles;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewNoResult;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Views are taken in alphabetical order of their field names, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentExploreAllFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutExplore,
      CircularDurationView durationView, EditText editTextSearch, ImageView imageViewCross,
      NestedScrollView nestedScrollViewContainer, RecyclerView recyclerCategory,
      RecyclerView recyclerFiles, View separator, TextView textViewDescription,
      TextView textViewNoResult, BackTitleProfile toolBar) {
    // Must come first so the base class records the root and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutExplore = constraintLayoutExplore;
    this.durationView = durationView;
    this.editTextSearch = editTextSearch;
    this.imageViewCross = imageViewCross;
    this.nestedScrollViewContainer = nestedScrollViewContainer;
    this.recyclerCategory = recyclerCategory;
    this.recyclerFiles = recyclerFiles;
    this.separator = separator;
    this.textViewDescription = textViewDescription;
    this.textViewNoResult = textViewNoResult;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentExploreAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_explore_all_files and returns its binding as this type.
    return ViewDataBinding.<FragmentExploreAllFilesBinding>inflateInternal(inflater, R.layout.fragment_explore_all_files, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentExploreAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the layout's top-level layout params are not applied.
    return ViewDataBinding.<FragmentExploreAllFilesBinding>inflateInternal(inflater, R.layout.fragment_explore_all_files, null, false, bindingComponent);
  }

  public static FragmentExploreAllFilesBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreAllFilesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding class built for the view, and the result is cast to this
    // type.
    return (FragmentExploreAllFilesBinding)bind(bindingComponent, view, R.layout.fragment_explore_all_files);
  }
}
