/*
 * Exposes the views of the fragment_my_list_all_files layout as final typed fields, among them a
 * divider, a CircularDurationView and two RecyclerViews. The static inflate and bind factories all
 * reach ViewDataBinding with R.layout.fragment_my_list_all_files. The overloads without a
 * component supply DataBindingUtil's default one before delegating. The subclass sets the fields
 * once through the protected constructor and never changes them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.circularduration.CircularDurationView;

/**
 * Typed holder for the views of R.layout.fragment_my_list_all_files. Each field is set once by the constructor.
 */
public abstract class FragmentMyListAllFilesBinding extends ViewDataBinding {
  /**
   * Unlike the downloads binding, this class exposes no field for the root layout. The subclass
   * keeps the root privately.
   */
  @NonNull
  public final MaterialDivider divider;

  /**
   * Read from slot 4 of the subclass's id table.
   */
  @NonNull
  public final CircularDurationView durationView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final TextView textViewNoResult;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * The parameters arrive sorted by field name, not by the views' order in the layout. The
   * subclass must cast its slots to match this order.
   */
  protected FragmentMyListAllFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider,
      CircularDurationView durationView,
      EditText editTextSearch,
      ImageView imageViewCross,
      RecyclerView recyclerCategory,
      RecyclerView recyclerFiles,
      TextView textViewNoResult,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.durationView = durationView;
    this.editTextSearch = editTextSearch;
    this.imageViewCross = imageViewCross;
    this.recyclerCategory = recyclerCategory;
    this.recyclerFiles = recyclerFiles;
    this.textViewNoResult = textViewNoResult;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root. With a null
   * root, the flag has no effect.
   */
  @NonNull
  public static FragmentMyListAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentMyListAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyListAllFilesBinding>inflateInternal(inflater, R.layout.fragment_my_list_all_files, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentMyListAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no layout parameters from a parent are applied.
   */
  @Deprecated
  @NonNull
  public static FragmentMyListAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyListAllFilesBinding>inflateInternal(inflater, R.layout.fragment_my_list_all_files, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from fragment_my_list_all_files without inflating again.
   */
  @NonNull
  public static FragmentMyListAllFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to the typed binding.
   */
  @Deprecated
  @NonNull
  public static FragmentMyListAllFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyListAllFilesBinding)bind(component, view, R.layout.fragment_my_list_all_files);
  }
}
