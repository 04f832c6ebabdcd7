/*
 * Declares the twelve views of the item_faq_request_shimmer layout as public final fields and
 * provides static inflate and bind entry points for that layout. It matches the request binding
 * view for view, except that the root is not exposed as a field; callers reach it through the base
 * class's getRoot. The non-deprecated overloads supply the default component and pass through to
 * the deprecated ones. Those ask the base class for the binding registered for the layout id.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("WeakerAccess")
public abstract class ItemFaqRequestShimmerBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAnswer;
    public final android.widget.ImageView imageViewRequest;
    public final android.widget.ImageView imageViewResponse;
    /**
     * The separators are plain View, so only View methods apply to them without a cast.
     */
    public final android.view.View separatorDate;
    public final android.view.View separatorResponse;
    public final android.widget.TextView textViewDate;
    public final android.widget.TextView textViewRequest;
    public final android.widget.TextView textViewRequestMessage;
    public final android.widget.TextView textViewRequestMore;
    public final android.widget.TextView textViewResponse;
    public final android.widget.TextView textViewResponseMessage;
    public final android.widget.TextView textViewResponseMore;

    /**
     * The views must arrive in this parameter order. Most of the parameters share the TextView
     * type, so a wrong order compiles but connects fields to the wrong views.
     */
    protected ItemFaqRequestShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAnswer
        , android.widget.ImageView imageViewRequest
        , android.widget.ImageView imageViewResponse
        , android.view.View separatorDate
        , android.view.View separatorResponse
        , android.widget.TextView textViewDate
        , android.widget.TextView textViewRequest
        , android.widget.TextView textViewRequestMessage
        , android.widget.TextView textViewRequestMore
        , android.widget.TextView textViewResponse
        , android.widget.TextView textViewResponseMessage
        , android.widget.TextView textViewResponseMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
      
        // Initialize Views
        this.constraintLayoutAnswer = constraintLayoutAnswer;
    this.imageViewRequest = imageViewRequest;
    this.imageViewResponse = imageViewResponse;
    this.separatorDate = separatorDate;
    this.separatorResponse = separatorResponse;
    this.textViewDate = textViewDate;
    this.textViewRequest = textViewRequest;
    this.textViewRequestMessage = textViewRequestMessage;
    this.textViewRequestMore = textViewRequestMore;
    this.textViewResponse = textViewResponse;
    this.textViewResponseMessage = textViewResponseMessage;
    this.textViewResponseMore = textViewResponseMore;
    }


// region Inflate
  public static ItemFaqRequestShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemFaqRequestShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // attachToRoot false leaves adding the view to the caller, while root still provides the
      // layout params.
      return ViewDataBinding.<ItemFaqRequestShimmerBinding>inflateInternal(inflater, com.galnozo.soullink.R.layout.item_faq_request_shimmer, root, attachToRoot, component);
  }

  public static ItemFaqRequestShimmerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemFaqRequestShimmerBinding inflate(LayoutInflater inflater, Object component) {
      // Inflated with no parent and never attached, so no container layout params apply.
      return ViewDataBinding.<ItemFaqRequestShimmerBinding>inflateInternal(inflater, com.galnozo.soullink.R.layout.item_faq_request_shimmer, null, false, component);
  }

  public static ItemFaqRequestShimmerBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFaqRequestShimmerBinding bind(View view, Object component) {
      // Binds an already inflated view; the cast holds only if the view came from
      // item_faq_request_shimmer.
      return (ItemFaqRequestShimmerBinding)bind(component, view, com.galnozo.soullink.R.layout.item_faq_request_shimmer);
  }
// endregion

}
