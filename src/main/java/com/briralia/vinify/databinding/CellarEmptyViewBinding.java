/*
 * Binds cellar_empty_view, a ConstraintLayout holding a MaterialButton and two TextViews, and
 * keeps them as final fields next to the root. inflate creates the tree from the layout and hands
 * it to bind. bind checks the three ids in a fixed order and stops with a NullPointerException
 * naming the first one not found.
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

import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class CellarEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton filtersButton;

  @NonNull
  public final TextView noResultsDesc;

  @NonNull
  public final TextView noResultsTitle;

  private CellarEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton filtersButton, @NonNull TextView noResultsDesc,
      @NonNull TextView noResultsTitle) {
    this.rootView = rootView;
    this.filtersButton = filtersButton;
    this.noResultsDesc = noResultsDesc;
    this.noResultsTitle = noResultsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root without a parent and without layout params taken from a parent; the
   * caller attaches getRoot() where needed.
   */
  @NonNull
  public static CellarEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellarEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. It receives the root only through the addView
    // below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.cellar_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellarEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.filters_button;
      MaterialButton filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.no_results_desc;
      TextView noResultsDesc = ViewBindings.findChildViewById(rootView, id);
      if (noResultsDesc == null) {
        break missingId;
      }

      id = R.id.no_results_title;
      TextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type passes every id check and then fails
      // this cast with ClassCastException.
      return new CellarEmptyViewBinding((ConstraintLayout) rootView, filtersButton, noResultsDesc,
          noResultsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
