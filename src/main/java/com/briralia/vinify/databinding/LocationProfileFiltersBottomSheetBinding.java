/*
 * Gives typed access to eight views of the location_profile_filters_bottom_sheet layout under a
 * LinearLayout root, among them a SearchView, a RecyclerView, a ProgressBar, a nested
 * ConstraintLayout and two MaterialButtons. Both inflate overloads build the root detached and
 * pass it to bind, which resolves each id in field order and aborts on the first absent view, so a
 * constructed binding holds eight non-null final references set once by the private constructor.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class LocationProfileFiltersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, unlike the two MaterialButton fields, so only TextView members are
   * reachable through it.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialButton clearAllButton;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recList;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView; the lookup result is
   * cast to this type, so the layout must use the appcompat widget or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialButton showResultsButton;

  @NonNull
  public final TextView title;

  private LocationProfileFiltersBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull MaterialButton clearAllButton,
      @NonNull ConstraintLayout footerContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recList, @NonNull SearchView searchView,
      @NonNull MaterialButton showResultsButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearAllButton = clearAllButton;
    this.footerContainer = footerContainer;
    this.progressBar = progressBar;
    this.recList = recList;
    this.searchView = searchView;
    this.showResultsButton = showResultsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationProfileFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationProfileFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's LinearLayout root instead of parent, which bind requires;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.location_profile_filters_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationProfileFiltersBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so when a null result breaks out, id identifies the absent
    // view; cancelButton is checked first and title last, and the first absent one is the one
    // reported.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_all_button;
      MaterialButton clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.show_results_button;
      MaterialButton showResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; a ClassCastException here means the root is
      // not a LinearLayout.
      return new LocationProfileFiltersBottomSheetBinding((LinearLayout) rootView, cancelButton,
          clearAllButton, footerContainer, progressBar, recList, searchView, showResultsButton,
          title);
    }
    // Example: with show_results_button absent, id holds R.id.show_results_button and the message
    // ends in id/show_results_button; the exception is thrown instead of returning a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
