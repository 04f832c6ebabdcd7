/*
 * Declares the views of the item_faq layout as public final fields and gives callers static ways
 * to get a binding for it, either by inflating R.layout.item_faq or by wrapping an already
 * inflated view. Each non-deprecated overload fills in the library's default binding component and
 * forwards to its deprecated twin, which calls the base class with the layout id. The concrete
 * subclass supplies the view lookup and the rebind logic. The fields are assigned once in the
 * constructor, so they point at the same views for the life of the binding.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("WeakerAccess")
public abstract class ItemFaqBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutContainer;
    /**
     * Held with its library type, net.cachapa ExpandableLayout, so callers can use its own expand
     * and collapse methods without a cast.
     */
    public final net.cachapa.expandablelayout.ExpandableLayout constraintLayoutExtended;
    public final android.widget.ImageView imageViewExpand;
    public final android.widget.TextView textViewAnswer;
    public final android.widget.TextView textViewQuestion;
    public final android.widget.TextView textViewTitle;

    /**
     * The subclass must pass the views in exactly this parameter order. The three TextView
     * parameters share a type, so a swapped order still compiles but wires fields to the wrong
     * views.
     */
    protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutContainer
        , net.cachapa.expandablelayout.ExpandableLayout constraintLayoutExtended
        , android.widget.ImageView imageViewExpand
        , android.widget.TextView textViewAnswer
        , android.widget.TextView textViewQuestion
        , android.widget.TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
      
        // Initialize Views
        this.constraintLayoutContainer = constraintLayoutContainer;
    this.constraintLayoutExtended = constraintLayoutExtended;
    this.imageViewExpand = imageViewExpand;
    this.textViewAnswer = textViewAnswer;
    this.textViewQuestion = textViewQuestion;
    this.textViewTitle = textViewTitle;
    }


// region Inflate
  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // A parent with attachToRoot false lets the inflater apply the parent's layout params
      // without adding the view to it.
      return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, com.galnozo.soullink.R.layout.item_faq, root, attachToRoot, component);
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemFaqBinding inflate(LayoutInflater inflater, Object component) {
      // No parent is given, so the root gets no layout params from a container and is never
      // attached.
      return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, com.galnozo.soullink.R.layout.item_faq, null, false, component);
  }

  public static ItemFaqBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFaqBinding bind(View view, Object component) {
      // The cast holds only if the view was inflated from item_faq, because the base bind resolves
      // the binding by that layout id.
      return (ItemFaqBinding)bind(component, view, com.galnozo.soullink.R.layout.item_faq);
  }
// endregion

}
