/*
 * Holds typed references to the FAQ layout's views and exposes static methods to inflate or bind
 * R.layout.fragment_faq. The views include a search EditText, two RecyclerViews, a CustomButton
 * inside its own ConstraintLayout, a loading ConstraintLayout, two spin images and a text view.
 * The overloads without a component fill in DataBindingUtil's default and delegate. Every inflate
 * path reaches inflateInternal and both bind paths reach the library bind, each returning the
 * concrete subclass typed as this class.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFaqBinding extends ViewDataBinding {
    @NonNull
    public final com.galnozo.soullink.custom.views.button.CustomButton buttonLoadMore;
    /**
     * Typed as a LinearLayout whatever its name suggests, so calling ConstraintLayout-specific
     * methods on it will not compile.
     */
    @NonNull
    public final android.widget.LinearLayout constraintLayoutFaqData;
    @NonNull
    public final android.widget.EditText editTextSearch;
    /**
     * Typed as the app's SpinView, while imageViewSpin below it is a plain ImageView, so only this
     * field exposes SpinView methods.
     */
    @NonNull
    public final com.galnozo.soullink.custom.views.spinview.SpinView imageViewAboveSpin;
    @NonNull
    public final android.widget.ImageView imageViewCross;
    @NonNull
    public final android.widget.ImageView imageViewMoveToTop;
    @NonNull
    public final android.widget.ImageView imageViewSpin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoadMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollViewContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewFaq;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCategory;
    @NonNull
    public final android.widget.TextView textViewEmpty;
    @NonNull
    public final com.galnozo.soullink.custom.toolbar.BackTitleProfile toolBar;

    /**
     * Takes fourteen views in alphabetical field order, and a subclass must pass them in exactly
     * this order. Same-typed neighbours, such as the three ImageViews imageViewCross,
     * imageViewMoveToTop and imageViewSpin, would silently swap if misordered. _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galnozo.soullink.custom.views.button.CustomButton buttonLoadMore
        , android.widget.LinearLayout constraintLayoutFaqData
        , android.widget.EditText editTextSearch
        , com.galnozo.soullink.custom.views.spinview.SpinView imageViewAboveSpin
        , android.widget.ImageView imageViewCross
        , android.widget.ImageView imageViewMoveToTop
        , android.widget.ImageView imageViewSpin
        , androidx.constraintlayout.widget.ConstraintLayout layoutLoadMore
        , androidx.constraintlayout.widget.ConstraintLayout loadingLayout
        , androidx.core.widget.NestedScrollView nestedScrollViewContainer
        , androidx.recyclerview.widget.RecyclerView recycleViewFaq
        , androidx.recyclerview.widget.RecyclerView recyclerCategory
        , android.widget.TextView textViewEmpty
        , com.galnozo.soullink.custom.toolbar.BackTitleProfile toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLoadMore = buttonLoadMore;
        this.constraintLayoutFaqData = constraintLayoutFaqData;
        this.editTextSearch = editTextSearch;
        this.imageViewAboveSpin = imageViewAboveSpin;
        this.imageViewCross = imageViewCross;
        this.imageViewMoveToTop = imageViewMoveToTop;
        this.imageViewSpin = imageViewSpin;
        this.layoutLoadMore = layoutLoadMore;
        this.loadingLayout = loadingLayout;
        this.nestedScrollViewContainer = nestedScrollViewContainer;
        this.recycleViewFaq = recycleViewFaq;
        this.recyclerCategory = recyclerCategory;
        this.textViewEmpty = textViewEmpty;
        this.toolBar = toolBar;
    }

    /**
     * root is required here. With attachToRoot true the inflated tree is added to root; with
     * false, root only supplies layout params.
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Each inflate path ends here or in the two-argument form. Both name R.layout.fragment_faq, so
     * a renamed layout file must be changed in both places.
     */
    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }


    /**
     * Inflates detached, with no parent and no container layout params, using the default
     * component.
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_faq using the default component, and casts the
     * result to this type.
     */
    @NonNull
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Hands the layout id to the library so its mapper can choose the concrete binding class for
     * fragment_faq.
     */
    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
    }
}
