/*
 * Exposes the button and the message text of the home_search_filters_item layout through a binding
 * whose root is a LinearLayout. Callers either inflate through one of the overloads or call bind
 * on an existing view. Both paths end in bind's lookups, so a layout missing either child fails
 * when it is bound rather than on first use.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class HomeSearchFiltersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button filterResultButton;

  @NonNull
  public final TextView noSearchResultMessage;

  private HomeSearchFiltersItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button filterResultButton, @NonNull TextView noSearchResultMessage) {
    this.rootView = rootView;
    this.filterResultButton = filterResultButton;
    this.noSearchResultMessage = noSearchResultMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) routes here with a null parent and no attach, so in that case the view
    // gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.home_search_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchFiltersItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are missing the exception names filterResultButton.
      id = R.id.filterResultButton;
      Button filterResultButton = ViewBindings.findChildViewById(rootView, id);
      if (filterResultButton == null) {
        break missingId;
      }

      id = R.id.no_search_result_message;
      TextView noSearchResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new HomeSearchFiltersItemBinding((LinearLayout) rootView, filterResultButton,
          noSearchResultMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
