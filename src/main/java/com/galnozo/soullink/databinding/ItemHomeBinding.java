/*
 * Declares the three views of R.layout.item_home as public final fields: a title, a nested
 * RecyclerView and a separator view. It also offers static inflate and bind entry points that
 * return a binding for that layout. The non-deprecated overloads add the default component and
 * hand off to the deprecated ones, which call the base class with the layout id. The root is not a
 * field here and is reached through getRoot.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("WeakerAccess")
public abstract class ItemHomeBinding extends ViewDataBinding {
    /**
     * The binding sets no adapter or layout manager on this list, so the caller has to supply
     * both.
     */
    public final androidx.recyclerview.widget.RecyclerView recycleViewSubList;
    public final android.view.View seperator;
    public final android.widget.TextView textViewTitle;

    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleViewSubList
        , android.view.View seperator
        , android.widget.TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
      
        // Initialize Views
        this.recycleViewSubList = recycleViewSubList;
    this.seperator = seperator;
    this.textViewTitle = textViewTitle;
    }


// region Inflate
  public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // attachToRoot false keeps the view detached so the caller can add it to the parent itself.
      return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, com.galnozo.soullink.R.layout.item_home, root, attachToRoot, component);
  }

  public static ItemHomeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemHomeBinding inflate(LayoutInflater inflater, Object component) {
      return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, com.galnozo.soullink.R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeBinding bind(View view, Object component) {
      // The cast holds only for a view inflated from item_home.
      return (ItemHomeBinding)bind(component, view, com.galnozo.soullink.R.layout.item_home);
  }
// endregion

}
