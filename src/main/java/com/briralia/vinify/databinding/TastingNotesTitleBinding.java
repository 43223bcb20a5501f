/*
 * Gives typed access to the tasting_notes_title layout. The inflate methods build the view tree
 * and pass its top view to bind, which finds the one required TextView by ID and wraps both in a
 * binding. Callers read the top view through getRoot and the title text through the public field.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class TastingNotesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tastingNotesTitle;

  private TastingNotesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tastingNotesTitle) {
    this.rootView = rootView;
    this.tastingNotesTitle = tastingNotesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastingNotesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastingNotesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout parameters. Attaching
    // is done by hand below, and passing attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.tasting_notes_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastingNotesTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return. Because id still holds the ID
    // that failed, the exception names that view.
    missingId: {
      id = R.id.tasting_notes_title;
      TextView tastingNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tastingNotesTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new TastingNotesTitleBinding((ConstraintLayout) rootView, tastingNotesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
