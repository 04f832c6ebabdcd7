/*
 * Exposes the item_note_tags views (container, close icon, tag text) as typed fields so callers
 * never look them up by id. Every inflate and bind factory ends in a ViewDataBinding helper keyed
 * by R.layout.item_note_tags. That helper builds the concrete subclass, which finds the views and
 * passes them up through the protected constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_note_tags. Each field is set once by the constructor.
 */
public abstract class ItemNoteTagsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutTags;

  @NonNull
  public final ImageView imageViewCloseTag;

  @NonNull
  public final TextView textViewNoteTag;

  /**
   * The view arguments come in field order, not layout order. _localFieldCount is how many
   * observable fields the base class must track.
   */
  protected ItemNoteTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutTags,
      ImageView imageViewCloseTag,
      TextView textViewNoteTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTags = constraintLayoutTags;
    this.imageViewCloseTag = imageViewCloseTag;
    this.textViewNoteTag = textViewNoteTag;
  }

  /**
   * Supplies the default component so callers need not pass one. With attachToRoot true the new
   * tree is added to root; with false, root only lends its layout parameters.
   */
  @NonNull
  public static ItemNoteTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteTagsBinding>inflateInternal(inflater, R.layout.item_note_tags, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static ItemNoteTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoteTagsBinding>inflateInternal(inflater, R.layout.item_note_tags, null, false, component);
  }

  /**
   * The view must be the root of an item_note_tags tree. The two-argument form casts whatever the
   * base bind returns to this type.
   */
  @NonNull
  public static ItemNoteTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteTagsBinding)bind(component, view, R.layout.item_note_tags);
  }
}
