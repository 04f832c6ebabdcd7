/*
 * Exposes the thirteen views of the item_faq_request layout as public final fields and offers
 * static inflate and bind entry points for that layout. Callers use the non-deprecated overloads,
 * which add the default component and delegate to the deprecated ones. Those call the base class,
 * which returns the concrete binding registered for the layout id. Unlike its shimmer counterpart,
 * this binding exposes its root ConstraintLayout as the field layoutRoot, so outside code can
 * reach it by name. Views are assigned once in the constructor and never replaced.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("WeakerAccess")
public abstract class ItemFaqRequestBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAnswer;
    public final android.widget.ImageView imageViewRequest;
    public final android.widget.ImageView imageViewResponse;
    /**
     * Root of the layout; the concrete binding fills it from slot 0 of the mapped views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * Both separators are typed as plain View, so only View methods such as setVisibility are
     * available on them without a cast.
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
     * The subclass must pass the views in exactly this order. Many neighbouring parameters are
     * TextView, so swapping two of them still compiles but binds fields to the wrong views.
     */
    protected ItemFaqRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAnswer
        , android.widget.ImageView imageViewRequest
        , android.widget.ImageView imageViewResponse
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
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
    this.layoutRoot = layoutRoot;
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
  public static ItemFaqRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemFaqRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // With attachToRoot false, the returned root is sized for the parent but still has to be
      // added by the caller.
      return ViewDataBinding.<ItemFaqRequestBinding>inflateInternal(inflater, com.galnozo.soullink.R.layout.item_faq_request, root, attachToRoot, component);
  }

  public static ItemFaqRequestBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemFaqRequestBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent, so no container layout params are applied and the view stays
      // detached.
      return ViewDataBinding.<ItemFaqRequestBinding>inflateInternal(inflater, com.galnozo.soullink.R.layout.item_faq_request, null, false, component);
  }

  public static ItemFaqRequestBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFaqRequestBinding bind(View view, Object component) {
      // Looks up the binding for item_faq_request on the given view; the cast holds only if the
      // view came from that layout.
      return (ItemFaqRequestBinding)bind(component, view, com.galnozo.soullink.R.layout.item_faq_request);
  }
// endregion

}
