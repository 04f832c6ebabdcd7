/*
 * Exposes the edit-notes layout's seventeen views as public final fields, including the note text
 * editor, the tag and reaction lists, and an error text. Static factories either inflate
 * fragment_edit_notes or bind a view already inflated from it. The forms without a component
 * parameter delegate to the deprecated forms, passing DataBindingUtil's default component. The
 * abstract class holds no binding logic; a subclass supplies every view through the protected
 * constructor.
 */
package com.galnozo.soullink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnozo.soullink.R;
import com.galnozo.soullink.custom.toolbar.BackTitleProfile;
import com.galnozo.soullink.custom.views.button.CustomButton;

public abstract class FragmentEditNotesBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSaveNote;

  @NonNull
  public final CardView cardViewMedia;

  @NonNull
  public final ConstraintLayout constraintLayoutEditNote;

  @NonNull
  public final ConstraintLayout constraintLayoutJournal;

  @NonNull
  public final EditText editTextNoteDescription;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Two separate RecyclerViews hold reactions and tags, so each needs its own adapter.
   */
  @NonNull
  public final RecyclerView recycleViewReactions;

  @NonNull
  public final RecyclerView recycleViewTags;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewNotes;

  @NonNull
  public final TextView textViewReactions;

  @NonNull
  public final TextView textViewTags;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final BackTitleProfile toolBar;

  /**
   * Views arrive in alphabetical order of their field names, so a subclass must pass them in that
   * order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentEditNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonSaveNote, CardView cardViewMedia, ConstraintLayout constraintLayoutEditNote,
      ConstraintLayout constraintLayoutJournal, EditText editTextNoteDescription,
      ImageView imageViewFavorite, ImageView imageViewFile, NestedScrollView nestedScrollView,
      RecyclerView recycleViewReactions, RecyclerView recycleViewTags, TextView textViewError,
      TextView textViewNotes, TextView textViewReactions, TextView textViewTags, TextView textViewTime,
      TextView textViewTitle, BackTitleProfile toolBar) {
    // Must run first so the base class sets up its root and component before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveNote = buttonSaveNote;
    this.cardViewMedia = cardViewMedia;
    this.constraintLayoutEditNote = constraintLayoutEditNote;
    this.constraintLayoutJournal = constraintLayoutJournal;
    this.editTextNoteDescription = editTextNoteDescription;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewFile = imageViewFile;
    this.nestedScrollView = nestedScrollView;
    this.recycleViewReactions = recycleViewReactions;
    this.recycleViewTags = recycleViewTags;
    this.textViewError = textViewError;
    this.textViewNotes = textViewNotes;
    this.textViewReactions = textViewReactions;
    this.textViewTags = textViewTags;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload; the default component is null unless the app
    // has set one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_edit_notes and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentEditNotesBinding>inflateInternal(inflater, R.layout.fragment_edit_notes, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the top-level layout params in the layout are dropped and the view is left
    // unattached.
    return ViewDataBinding.<FragmentEditNotesBinding>inflateInternal(inflater, R.layout.fragment_edit_notes, null, false, bindingComponent);
  }

  public static FragmentEditNotesBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, such as a fragment's root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNotesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding class is created for the view; the result is cast to
    // this type.
    return (FragmentEditNotesBinding)bind(bindingComponent, view, R.layout.fragment_edit_notes);
  }
}
