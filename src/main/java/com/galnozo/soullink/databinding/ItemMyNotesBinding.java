/*
 * Holds the seventeen views of the item_my_notes layout as final fields: five ConstraintLayouts,
 * four ImageViews, a ProgressBar, two RecyclerViews, four TextViews and a plain View. Static
 * factories either inflate R.layout.item_my_notes or bind an existing view to it. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that call ViewDataBinding's inflateInternal or bind and cast the result. The fields
 * are set once in the constructor and never reassigned, so they keep pointing at the same views
 * for the binding's lifetime.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;

public abstract class ItemMyNotesBinding extends ViewDataBinding {

  /**
   * Parameters are grouped by view type and sorted by name within each group. With five
   * ConstraintLayouts and four ImageViews in a row, a subclass that passes them out of order still
   * compiles but wires the wrong views.
   */
  protected ItemMyNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutDelete, ConstraintLayout constraintLayoutEdit,
      ConstraintLayout constraintLayoutItem, ConstraintLayout constraintLayoutNotePlay,
      ConstraintLayout constraintLayoutShare, ImageView imageViewDelete, ImageView imageViewEdit,
      ImageView imageViewNotePlay, ImageView imageViewShare, ProgressBar progressBarShare,
      RecyclerView recycleViewReactions, RecyclerView recycleViewTags, TextView textViewMore,
      TextView textViewNotesDate, TextView textViewNotesDescription, TextView textViewNotesTitle,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutDelete = constraintLayoutDelete;
    this.constraintLayoutEdit = constraintLayoutEdit;
    this.constraintLayoutItem = constraintLayoutItem;
    this.constraintLayoutNotePlay = constraintLayoutNotePlay;
    this.constraintLayoutShare = constraintLayoutShare;
    this.imageViewDelete = imageViewDelete;
    this.imageViewEdit = imageViewEdit;
    this.imageViewNotePlay = imageViewNotePlay;
    this.imageViewShare = imageViewShare;
    this.progressBarShare = progressBarShare;
    this.recycleViewReactions = recycleViewReactions;
    this.recycleViewTags = recycleViewTags;
    this.textViewMore = textViewMore;
    this.textViewNotesDate = textViewNotesDate;
    this.textViewNotesDescription = textViewNotesDescription;
    this.textViewNotesTitle = textViewNotesTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public final ConstraintLayout constraintLayoutDelete;

  @NonNull
  public final ConstraintLayout constraintLayoutEdit;

  /**
   * In ItemMyNotesBindingImpl this is the layout's root, so it is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final ConstraintLayout constraintLayoutNotePlay;

  @NonNull
  public final ConstraintLayout constraintLayoutShare;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewNotePlay;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ProgressBar progressBarShare;

  /**
   * This binding only holds the reference. It sets no adapter or data on either RecyclerView, so
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView recycleViewReactions;

  @NonNull
  public final RecyclerView recycleViewTags;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewNotesDate;

  @NonNull
  public final TextView textViewNotesDescription;

  @NonNull
  public final TextView textViewNotesTitle;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public static ItemMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, and the new tree is only added to it when attachToRoot is true.
    return ViewDataBinding.<ItemMyNotesBinding>inflateInternal(inflater, R.layout.item_my_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemMyNotesBinding>inflateInternal(inflater, R.layout.item_my_notes, null, false, component);
  }

  @NonNull
  public static ItemMyNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.item_my_notes.
    return (ItemMyNotesBinding)bind(component, view, R.layout.item_my_notes);
  }
}
