/*
 * Gives typed, final references to the 35 identified views of the fragment_about_us layout. It
 * also provides static factories that produce the binding, either by inflating that layout or by
 * binding a view already inflated from it. The inflate and bind overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads marked @Deprecated.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_about_us.
 * FragmentAboutUsBindingImpl maps the views and hands them to the protected constructor, which
 * only stores them.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.galnozo.soullink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewWhySoul;

  @NonNull
  public final ConstraintLayout constraintLayoutAboutSupernal;

  @NonNull
  public final ConstraintLayout constraintLayoutContacts;

  @NonNull
  public final ConstraintLayout constraintLayoutHowWorks;

  @NonNull
  public final ConstraintLayout constraintLayoutToolBar;

  @NonNull
  public final ConstraintLayout constraintLayoutTopView;

  @NonNull
  public final ConstraintLayout constraintLayoutWhySoul;

  @NonNull
  public final ConstraintLayout constraintMyCollections;

  @NonNull
  public final ImageView imageViewAboutHeaderBack;

  @NonNull
  public final ImageView imageViewAboutNext;

  @NonNull
  public final ImageView imageViewAboutSupernal;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewContacts;

  @NonNull
  public final ImageView imageViewContactsUs;

  @NonNull
  public final ImageView imageViewHowWorks;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewPlayer;

  /**
   * CircleImageView from the de.hdodenhof library. It is an ImageView subclass, so ImageView calls
   * such as setImageResource work on it directly.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewSoulCeo;

  @NonNull
  public final ImageView imageViewSoulLogo;

  /**
   * Typed as media3's PlayerView so a caller can attach a player without casting. Nothing in this
   * binding sets one.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Both separators are held as plain View, so only View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View separatorBenefitSoul;

  @NonNull
  public final View separatorWhySoul;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final TextView textScreenWelcomeTitle;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewBenefitSoulDescription;

  @NonNull
  public final TextView textViewBenefitSoulTitle;

  @NonNull
  public final TextView textViewContactsUs;

  @NonNull
  public final TextView textViewDailyMeditation;

  @NonNull
  public final TextView textViewGifDescription;

  @NonNull
  public final TextView textViewHeaderTitle;

  @NonNull
  public final TextView textViewHowWorksTitle;

  @NonNull
  public final TextView textViewSoulCeoDescription;

  @NonNull
  public final TextView textViewSoulCeoTitle;

  /**
   * Parameters follow field-name order, not the slot numbers used by the subclass, whose super
   * call must supply its casts in exactly this order. Most neighbours share ImageView or TextView,
   * so a swapped pair still compiles but silently wires the wrong view. For example, imageViewNext
   * could receive the view meant for imageViewAboutNext.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewWhySoul, ConstraintLayout constraintLayoutAboutSupernal,
      ConstraintLayout constraintLayoutContacts, ConstraintLayout constraintLayoutHowWorks,
      ConstraintLayout constraintLayoutToolBar, ConstraintLayout constraintLayoutTopView,
      ConstraintLayout constraintLayoutWhySoul, ConstraintLayout constraintMyCollections,
      ImageView imageViewAboutHeaderBack, ImageView imageViewAboutNext,
      ImageView imageViewAboutSupernal, ImageView imageViewBack, ImageView imageViewContacts,
      ImageView imageViewContactsUs, ImageView imageViewHowWorks, ImageView imageViewNext,
      ImageView imageViewPlayer, CircleImageView imageViewProfile, ImageView imageViewSoulCeo,
      ImageView imageViewSoulLogo, PlayerView playerView, View separatorBenefitSoul,
      View separatorWhySoul, TextView textScreenTitle, TextView textScreenWelcomeTitle,
      TextView textViewAbout, TextView textViewBenefitSoulDescription,
      TextView textViewBenefitSoulTitle, TextView textViewContactsUs,
      TextView textViewDailyMeditation, TextView textViewGifDescription,
      TextView textViewHeaderTitle, TextView textViewHowWorksTitle,
      TextView textViewSoulCeoDescription, TextView textViewSoulCeoTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields;
    // FragmentAboutUsBindingImpl passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewWhySoul = cardViewWhySoul;
    this.constraintLayoutAboutSupernal = constraintLayoutAboutSupernal;
    this.constraintLayoutContacts = constraintLayoutContacts;
    this.constraintLayoutHowWorks = constraintLayoutHowWorks;
    this.constraintLayoutToolBar = constraintLayoutToolBar;
    this.constraintLayoutTopView = constraintLayoutTopView;
    this.constraintLayoutWhySoul = constraintLayoutWhySoul;
    this.constraintMyCollections = constraintMyCollections;
    this.imageViewAboutHeaderBack = imageViewAboutHeaderBack;
    this.imageViewAboutNext = imageViewAboutNext;
    this.imageViewAboutSupernal = imageViewAboutSupernal;
    this.imageViewBack = imageViewBack;
    this.imageViewContacts = imageViewContacts;
    this.imageViewContactsUs = imageViewContactsUs;
    this.imageViewHowWorks = imageViewHowWorks;
    this.imageViewNext = imageViewNext;
    this.imageViewPlayer = imageViewPlayer;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSoulCeo = imageViewSoulCeo;
    this.imageViewSoulLogo = imageViewSoulLogo;
    this.playerView = playerView;
    this.separatorBenefitSoul = separatorBenefitSoul;
    this.separatorWhySoul = separatorWhySoul;
    this.textScreenTitle = textScreenTitle;
    this.textScreenWelcomeTitle = textScreenWelcomeTitle;
    this.textViewAbout = textViewAbout;
    this.textViewBenefitSoulDescription = textViewBenefitSoulDescription;
    this.textViewBenefitSoulTitle = textViewBenefitSoulTitle;
    this.textViewContactsUs = textViewContactsUs;
    this.textViewDailyMeditation = textViewDailyMeditation;
    this.textViewGifDescription = textViewGifDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewHowWorksTitle = textViewHowWorksTitle;
    this.textViewSoulCeoDescription = textViewSoulCeoDescription;
    this.textViewSoulCeoTitle = textViewSoulCeoTitle;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root as a child. With false, root
   * only supplies layout parameters for the returned root view.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view carries no parent layout
   * parameters until a container adds it.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_about_us rather than inflating a new one.
   * The cast in the overload below assumes the view is from that layout.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
