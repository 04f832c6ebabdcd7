/*
 * Declares the typed view references of the explore-all-suggested layout and the static entry
 * points that inflate or bind that layout into a binding. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_explore_all_suggested, and the overloads without a
 * component fill in DataBindingUtil's default one. The bind overloads likewise end in the library
 * bind with the same layout id. The protected constructor only stores the views it is handed; a
 * concrete subclass finds them in the inflated tree.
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
public abstract class FragmentExploreAllSuggestedBinding extends ViewDataBinding {
    @NonNull
    public final com.galnozo.soullink.custom.views.circularduration.CircularDurationView durationView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerFiles;
    @NonNull
    public final android.widget.TextView textViewNoResult;
    @NonNull
    public final com.galnozo.soullink.custom.toolbar.BackTitleProfile toolBar;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The four view
     * fields are final, so they are set here once and never change.
     */
    protected FragmentExploreAllSuggestedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galnozo.soullink.custom.views.circularduration.CircularDurationView durationView
        , androidx.recyclerview.widget.RecyclerView recyclerFiles
        , android.widget.TextView textViewNoResult
        , com.galnozo.soullink.custom.toolbar.BackTitleProfile toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationView = durationView;
        this.recyclerFiles = recyclerFiles;
        this.textViewNoResult = textViewNoResult;
        this.toolBar = toolBar;
    }

    /**
     * root is required here. With attachToRoot true the inflated tree is added to root; with
     * false, root only supplies layout params.
     */
    @NonNull
    public static FragmentExploreAllSuggestedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentExploreAllSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentExploreAllSuggestedBinding>inflateInternal(inflater, R.layout.fragment_explore_all_suggested, root, attachToRoot, component);
    }


    /**
     * Passes no parent and false, so the tree is inflated detached and gets no layout params from
     * a container.
     */
    @NonNull
    public static FragmentExploreAllSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentExploreAllSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentExploreAllSuggestedBinding>inflateInternal(inflater, R.layout.fragment_explore_all_suggested, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout using the default component. The result is
     * cast to this type.
     */
    @NonNull
    public static FragmentExploreAllSuggestedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Hands the layout id to the library so it can choose the concrete binding class for that
     * layout.
     */
    @Deprecated
    public static FragmentExploreAllSuggestedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExploreAllSuggestedBinding)bind(component, view, R.layout.fragment_explore_all_suggested);
    }
}
