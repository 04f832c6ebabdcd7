/*
 * Gives typed references to the views of the fragment_my_downloads layout, plus static factories
 * that either inflate that layout or wrap a view tree that already exists. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin then
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_my_downloads. The concrete subclass fills every field through the protected
 * constructor, so the fields can be read as soon as a factory returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;

/**
 * Typed holder for the views of R.layout.fragment_my_downloads. Each field is set once by the constructor.
 */
public abstract class FragmentMyDownloadsBinding extends ViewDataBinding {
  /**
   * Holds the tree's root view, taken from slot 0 by the subclass, and not a child looked up by
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDownload;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewRemoveAll;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * The superclass first records the component, the root and the number of observed fields, which
   * the subclass gives as zero. The views are then stored in the order the subclass passes them.
   */
  protected FragmentMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutDownload,
      EditText editTextSearch,
      ImageView imageViewCross,
      RecyclerView recyclerCategory,
      RecyclerView recyclerFiles,
      TextView textViewEmpty,
      TextView textViewRemoveAll,
      BackTitleProfile toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutDownload = constraintLayoutDownload;
    this.editTextSearch = editTextSearch;
    this.imageViewCross = imageViewCross;
    this.recyclerCategory = recyclerCategory;
    this.recyclerFiles = recyclerFiles;
    this.textViewEmpty = textViewEmpty;
    this.textViewRemoveAll = textViewRemoveAll;
    this.toolBar = toolBar;
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root. With a null root,
   * attachToRoot has no effect and the tree stays detached.
   */
  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged, and a null value is allowed.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDownloadsBinding>inflateInternal(inflater, R.layout.fragment_my_downloads, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDownloadsBinding>inflateInternal(inflater, R.layout.fragment_my_downloads, null, false, component);
  }

  /**
   * Reuses a tree already inflated from fragment_my_downloads instead of inflating it again.
   */
  @NonNull
  public static FragmentMyDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyDownloadsBinding)bind(component, view, R.layout.fragment_my_downloads);
  }
}
