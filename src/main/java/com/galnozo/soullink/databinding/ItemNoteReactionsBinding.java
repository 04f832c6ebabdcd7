/*
 * Exposes the root ConstraintLayout and the reaction TextView of R.layout.item_note_reactions as
 * public fields. It also provides factories that inflate the layout or bind an already inflated
 * view of it. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward. The component-taking overloads pass the layout id to ViewDataBinding, which builds the
 * concrete binding; that binding calls the protected constructor with the mapped views.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnozo.soullink.R;

/**
 * Typed holder for the views of R.layout.item_note_reactions. Each field is set once by the constructor.
 */
public abstract class ItemNoteReactionsBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutReaction;

  /**
   * Filled from slot 1, where the view with id textViewNoteReaction is mapped.
   */
  @NonNull
  public final TextView textViewNoteReaction;

  protected ItemNoteReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutReaction,
      TextView textViewNoteReaction) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are assigned once here and never reassigned, as the fields are final.
    this.constraintLayoutReaction = constraintLayoutReaction;
    this.textViewNoteReaction = textViewNoteReaction;
  }

  @NonNull
  public static ItemNoteReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ItemNoteReactionsBinding>inflateInternal(inflater, R.layout.item_note_reactions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemNoteReactionsBinding>inflateInternal(inflater, R.layout.item_note_reactions, null, false, component);
  }

  @NonNull
  public static ItemNoteReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteReactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding the view against this layout id.
    return (ItemNoteReactionsBinding)bind(component, view, R.layout.item_note_reactions);
  }
}
