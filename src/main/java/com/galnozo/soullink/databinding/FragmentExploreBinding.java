/*
 * Declares typed references to every view of the explore layout, plus static methods that inflate
 * or bind R.layout.fragment_explore. The views include a header player and image, the
 * daily-meditation card group, the files list and the suggested list. Callers either inflate a
 * fresh tree, with or without a parent, or bind an existing root view. Both routes end in library
 * methods that build the concrete subclass and return it as this type. All view fields are final
 * and set once by the protected constructor, so a binding keeps the same views for its whole life.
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
public abstract class FragmentExploreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardDailyMediation;
    @NonNull
    public final androidx.cardview.widget.CardView cardDailyMediationImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintDailyMeditation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutMainContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSuggestedMeditation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSuggestedTitle;
    @NonNull
    public final android.widget.ImageView imageSuggestedIcon;
    @NonNull
    public final android.widget.ImageView imageViewDailyMeditation;
    @NonNull
    public final android.widget.ImageView imageViewDailyMeditationPlay;
    @NonNull
    public final android.widget.ImageView imageViewHeader;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollViewContainer;
    /**
     * Typed as the media3 PlayerView, so callers can attach a player to it directly through its
     * setPlayer method.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView playerViewHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewSuggested;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerFiles;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView textScreenTitle;
    @NonNull
    public final android.widget.TextView textSuggestedShowAll;
    @NonNull
    public final android.widget.TextView textSuggestedTitle;
    @NonNull
    public final android.widget.TextView textViewDailyMeditation;
    @NonNull
    public final android.widget.TextView textViewNoResult;
    @NonNull
    public final android.widget.TextView textViewTime;
    @NonNull
    public final android.widget.TextView textViewTitle;
    /**
     * Typed as the app's MidTab toolbar. The other explore binding classes in this package type
     * their toolBar as BackTitleProfile.
     */
    @NonNull
    public final com.galnozo.soullink.custom.toolbar.MidTab toolBar;
    @NonNull
    public final android.view.View viewDailyMeditation;
    @NonNull
    public final android.view.View viewGradient;
    @NonNull
    public final android.view.View viewGuideline;

    /**
     * The 26 view parameters come in alphabetical field order, and the concrete subclass must pass
     * its bindings-array slots in exactly this order. Swapping two parameters of the same type,
     * such as two TextViews or two ConstraintLayouts, still compiles but wires the wrong views to
     * the fields.
     */
    protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardDailyMediation
        , androidx.cardview.widget.CardView cardDailyMediationImage
        , androidx.constraintlayout.widget.ConstraintLayout constraintDailyMeditation
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutMainContent
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSuggestedMeditation
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSuggestedTitle
        , android.widget.ImageView imageSuggestedIcon
        , android.widget.ImageView imageViewDailyMeditation
        , android.widget.ImageView imageViewDailyMeditationPlay
        , android.widget.ImageView imageViewHeader
        , androidx.core.widget.NestedScrollView nestedScrollViewContainer
        , androidx.media3.ui.PlayerView playerViewHeader
        , androidx.recyclerview.widget.RecyclerView recycleViewSuggested
        , androidx.recyclerview.widget.RecyclerView recyclerFiles
        , android.view.View separator
        , android.widget.TextView textScreenTitle
        , android.widget.TextView textSuggestedShowAll
        , android.widget.TextView textSuggestedTitle
        , android.widget.TextView textViewDailyMeditation
        , android.widget.TextView textViewNoResult
        , android.widget.TextView textViewTime
        , android.widget.TextView textViewTitle
        , com.galnozo.soullink.custom.toolbar.MidTab toolBar
        , android.view.View viewDailyMeditation
        , android.view.View viewGradient
        , android.view.View viewGuideline
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDailyMediation = cardDailyMediation;
        this.cardDailyMediationImage = cardDailyMediationImage;
        this.constraintDailyMeditation = constraintDailyMeditation;
        this.constraintLayoutMainContent = constraintLayoutMainContent;
        this.constraintLayoutSuggestedMeditation = constraintLayoutSuggestedMeditation;
        this.constraintLayoutSuggestedTitle = constraintLayoutSuggestedTitle;
        this.imageSuggestedIcon = imageSuggestedIcon;
        this.imageViewDailyMeditation = imageViewDailyMeditation;
        this.imageViewDailyMeditationPlay = imageViewDailyMeditationPlay;
        this.imageViewHeader = imageViewHeader;
        this.nestedScrollViewContainer = nestedScrollViewContainer;
        this.playerViewHeader = playerViewHeader;
        this.recycleViewSuggested = recycleViewSuggested;
        this.recyclerFiles = recyclerFiles;
        this.separator = separator;
        this.textScreenTitle = textScreenTitle;
        this.textSuggestedShowAll = textSuggestedShowAll;
        this.textSuggestedTitle = textSuggestedTitle;
        this.textViewDailyMeditation = textViewDailyMeditation;
        this.textViewNoResult = textViewNoResult;
        this.textViewTime = textViewTime;
        this.textViewTitle = textViewTitle;
        this.toolBar = toolBar;
        this.viewDailyMeditation = viewDailyMeditation;
        this.viewGradient = viewGradient;
        this.viewGuideline = viewGuideline;
    }

    /**
     * Uses DataBindingUtil's default component. Unlike the four-argument form, root is required
     * here, and attachToRoot decides whether the inflated tree is added to root or root only
     * supplies layout params.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * A deprecated entry point that lets a caller pass its own binding component. Each inflate
     * overload ends here or in the two-argument form, and both call inflateInternal with
     * R.layout.fragment_explore, so a renamed layout file must be changed in both.
     */
    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
    }


    /**
     * Inflates without a parent, so the tree comes back detached and without container layout
     * params. The caller adds it to a parent later.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_explore, for example the root a fragment
     * inflated itself. The default component is used, and the result is cast to this type.
     */
    @NonNull
    public static FragmentExploreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Hands the layout id to the library so its mapper can pick the concrete binding class for
     * that layout.
     */
    @Deprecated
    public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
    }
}
