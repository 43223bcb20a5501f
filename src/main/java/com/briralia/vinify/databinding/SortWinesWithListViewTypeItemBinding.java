/*
 * Holds the sort_wines_with_list_view_type_item layout's current-sort and wine-count text views in
 * typed fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds both children before constructing and otherwise throws naming the first missing one.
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

public final class SortWinesWithListViewTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentSort;

  @NonNull
  public final TextView winesCount;

  private SortWinesWithListViewTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentSort,
      @NonNull TextView winesCount) {
    this.rootView = rootView;
    this.currentSort = currentSort;
    this.winesCount = winesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortWinesWithListViewTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortWinesWithListViewTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives root the parent's layout params while returning
    // root. The addView below attaches only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_wines_with_list_view_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortWinesWithListViewTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // current_sort is looked up first, so if both views are absent only current_sort is reported.
    missingId: {
      id = R.id.current_sort;
      TextView currentSort = ViewBindings.findChildViewById(rootView, id);
      if (currentSort == null) {
        break missingId;
      }

      id = R.id.wines_count;
      TextView winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the top of the layout, or the cast throws.
      return new SortWinesWithListViewTypeItemBinding((ConstraintLayout) rootView, currentSort, winesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
