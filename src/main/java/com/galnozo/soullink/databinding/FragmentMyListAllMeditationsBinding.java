/*
 * Gives typed, non-null access to the views of the fragment_my_list_all_meditations layout through
 * the Android data binding library. Callers get an instance in one of two ways: they inflate the
 * layout with an inflate overload, or they wrap an already inflated view with bind. Both routes
 * use the same layout id, so the returned fields point into that view tree. The constructor is
 * reached only from a subclass, which finds each view first and passes it in.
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

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.circularduration.CircularDurationView;

/**
 * Abstract, so only a subclass that has already found the seven views can build it. The fields are
 * final and are set once, in the constructor.
 */
public abstract class FragmentMyListAllMeditationsBinding extends ViewDataBinding {
  @NonNull
  public final CircularDurationView durationView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerMeditation;

  @NonNull
  public final TextView textViewNoResult;

  @NonNull
  public final BackTitleProfile toolBar;

  protected FragmentMyListAllMeditationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDurationView durationView, EditText editTextSearch,
      ImageView imageViewCross, RecyclerView recyclerCategory, RecyclerView recyclerMeditation,
      TextView textViewNoResult, BackTitleProfile toolBar) {
    // _localFieldCount is the number of observable fields the binding tracks. The superclass sizes
    // its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.durationView = durationView;
    this.editTextSearch = editTextSearch;
    this.imageViewCross = imageViewCross;
    this.recyclerCategory = recyclerCategory;
    this.recyclerMeditation = recyclerMeditation;
    this.textViewNoResult = textViewNoResult;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentMyListAllMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates. With attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListAllMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_list_all_meditations and returns the binding
    // that the library maps to that layout id.
    return ViewDataBinding.<FragmentMyListAllMeditationsBinding>inflateInternal(inflater, R.layout.fragment_my_list_all_meditations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyListAllMeditationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListAllMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view gets no layout params from a parent and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentMyListAllMeditationsBinding>inflateInternal(inflater, R.layout.fragment_my_list_all_meditations, null, false, component);
  }

  public static FragmentMyListAllMeditationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyListAllMeditationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout. The superclass bind resolves the
    // binding by the layout id.
    return (FragmentMyListAllMeditationsBinding)bind(component, view, R.layout.fragment_my_list_all_meditations);
  }
}
