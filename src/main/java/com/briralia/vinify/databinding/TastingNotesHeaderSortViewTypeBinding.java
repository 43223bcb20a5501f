/*
 * Binds the tasting_notes_header_sort_view_type layout, a ConstraintLayout root with two TextViews
 * found under R.id.current_sort and R.id.view_type. The inflate overloads create the tree and pass
 * it to bind. bind resolves both children before constructing the holder, and otherwise throws
 * with the missing ID's resource name.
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

public final class TastingNotesHeaderSortViewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentSort;

  @NonNull
  public final TextView viewType;

  private TastingNotesHeaderSortViewTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentSort, @NonNull TextView viewType) {
    this.rootView = rootView;
    this.currentSort = currentSort;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TastingNotesHeaderSortViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TastingNotesHeaderSortViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tasting_notes_header_sort_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TastingNotesHeaderSortViewTypeBinding bind(@NonNull View rootView) {
    int id;
    // current_sort is looked up before view_type, so if both are missing the message names
    // current_sort.
    missingId: {
      id = R.id.current_sort;
      TextView currentSort = ViewBindings.findChildViewById(rootView, id);
      if (currentSort == null) {
        break missingId;
      }

      id = R.id.view_type;
      TextView viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      return new TastingNotesHeaderSortViewTypeBinding((ConstraintLayout) rootView, currentSort,
          viewType);
    }
    // getResourceName expands the integer ID into its package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
