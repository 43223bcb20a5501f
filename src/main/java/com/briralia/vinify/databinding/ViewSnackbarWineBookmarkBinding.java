/*
 * Holds typed references to a ConstraintLayout root and three named children of one inflated
 * layout, so callers reach them as fields instead of repeated lookups. Either inflate overload
 * creates the views and hands the root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind resolves every child by id before the private constructor runs. A
 * missing child stops binding with a NullPointerException, so a binding object exists only when
 * all fields are filled.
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

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class ViewSnackbarWineBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewCheck;

  @NonNull
  public final TextView tvSeeFullList;

  @NonNull
  public final TextView tvToastText;

  private ViewSnackbarWineBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewCheck, @NonNull TextView tvSeeFullList,
      @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.cardViewCheck = cardViewCheck;
    this.tvSeeFullList = tvSeeFullList;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarWineBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarWineBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and
    // attaching is done by hand below. Passing true would make inflate return the parent rather
    // than the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.view_snackbar_wine_bookmark, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarWineBookmarkBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_view_check;
      MaterialCardView cardViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCheck == null) {
        break missingId;
      }

      id = R.id.tv_see_full_list;
      TextView tvSeeFullList = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeFullList == null) {
        break missingId;
      }

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewSnackbarWineBookmarkBinding((ConstraintLayout) rootView, cardViewCheck,
          tvSeeFullList, tvToastText);
    }
    // Reached only after a break, so id holds the first lookup that failed; for example, if the
    // card was found but tv_see_full_list was not, the message names tv_see_full_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
