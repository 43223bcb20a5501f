/*
 * Wraps the wine-options bottom-sheet layout in one object whose final fields hold its root and
 * each named child view, so callers reach the views without repeating lookups. A caller either
 * passes a LayoutInflater to inflate, which builds the layout and then hands its root to bind, or
 * passes an already-built view straight to bind. bind searches for every child by ID in a fixed
 * order and either returns a binding with all views present or throws, so a returned binding never
 * holds a null view. The fields are assigned once, in the private constructor, and never
 * reassigned.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class CellarWineOptionsBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the return type from the View
   * declared by ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addNoteContainer;

  @NonNull
  public final View addNoteDivider;

  @NonNull
  public final LinearLayout deleteWineContainer;

  @NonNull
  public final MaterialCardView divider;

  @NonNull
  public final LinearLayout editWineContainer;

  @NonNull
  public final View editWineDivider;

  @NonNull
  public final LinearLayout moveWineContainer;

  @NonNull
  public final View moveWineDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout selectWineContainer;

  @NonNull
  public final View selectWineDivider;

  @NonNull
  public final LinearLayout shareWineContainer;

  @NonNull
  public final View shareWineDivider;

  @NonNull
  public final TextView wineName;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private CellarWineOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNoteContainer, @NonNull View addNoteDivider,
      @NonNull LinearLayout deleteWineContainer, @NonNull MaterialCardView divider,
      @NonNull LinearLayout editWineContainer, @NonNull View editWineDivider,
      @NonNull LinearLayout moveWineContainer, @NonNull View moveWineDivider,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout selectWineContainer,
      @NonNull View selectWineDivider, @NonNull LinearLayout shareWineContainer,
      @NonNull View shareWineDivider, @NonNull TextView wineName) {
    this.rootView = rootView;
    this.addNoteContainer = addNoteContainer;
    this.addNoteDivider = addNoteDivider;
    this.deleteWineContainer = deleteWineContainer;
    this.divider = divider;
    this.editWineContainer = editWineContainer;
    this.editWineDivider = editWineDivider;
    this.moveWineContainer = moveWineContainer;
    this.moveWineDivider = moveWineDivider;
    this.progressBar = progressBar;
    this.selectWineContainer = selectWineContainer;
    this.selectWineDivider = selectWineDivider;
    this.shareWineContainer = shareWineContainer;
    this.shareWineDivider = shareWineDivider;
    this.wineName = wineName;
  }

  /**
   * Returns the same object that was passed to bind, cast to ConstraintLayout there, not a copy or
   * a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CellarWineOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate and calls addView separately because inflating with
   * attachToRoot true would return the parent rather than the layout root, and bind needs the
   * layout root.
   */
  @NonNull
  public static CellarWineOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cellar_wine_options_bottom_sheet, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local variable id is overwritten before each search, so whenever a lookup breaks out, id
   * still names the view that was not found.
   */
  @NonNull
  public static CellarWineOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below. Each lookup searches the root's descendants. Assigning the result to a
    // typed local casts it, so a view of another class throws ClassCastException instead of
    // breaking out.
    missingId: {
      id = R.id.add_note_container;
      LinearLayout addNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNoteContainer == null) {
        break missingId;
      }

      id = R.id.add_note_divider;
      View addNoteDivider = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDivider == null) {
        break missingId;
      }

      id = R.id.delete_wine_container;
      LinearLayout deleteWineContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteWineContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialCardView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_wine_container;
      LinearLayout editWineContainer = ViewBindings.findChildViewById(rootView, id);
      if (editWineContainer == null) {
        break missingId;
      }

      id = R.id.edit_wine_divider;
      View editWineDivider = ViewBindings.findChildViewById(rootView, id);
      if (editWineDivider == null) {
        break missingId;
      }

      id = R.id.move_wine_container;
      LinearLayout moveWineContainer = ViewBindings.findChildViewById(rootView, id);
      if (moveWineContainer == null) {
        break missingId;
      }

      id = R.id.move_wine_divider;
      View moveWineDivider = ViewBindings.findChildViewById(rootView, id);
      if (moveWineDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_wine_container;
      LinearLayout selectWineContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectWineContainer == null) {
        break missingId;
      }

      id = R.id.select_wine_divider;
      View selectWineDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectWineDivider == null) {
        break missingId;
      }

      id = R.id.share_wine_container;
      LinearLayout shareWineContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareWineContainer == null) {
        break missingId;
      }

      id = R.id.share_wine_divider;
      View shareWineDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareWineDivider == null) {
        break missingId;
      }

      // Checked last: a layout holding every other view but no wine_name passes thirteen lookups
      // and breaks here with id equal to R.id.wine_name.
      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, even though every child was found.
      return new CellarWineOptionsBottomSheetBinding((ConstraintLayout) rootView, addNoteContainer,
          addNoteDivider, deleteWineContainer, divider, editWineContainer, editWineDivider,
          moveWineContainer, moveWineDivider, progressBar, selectWineContainer, selectWineDivider,
          shareWineContainer, shareWineDivider, wineName);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" name, such as one
    // ending in "id/wine_name", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so inflate and bind both fail with this exception when the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
