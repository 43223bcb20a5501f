/*
 * Binds the fragment_add_wine_to_cellar layout: a toolbar, a search view with its divider, a wine
 * list, a progress bar, an empty-results view and two action views. Inflating builds the tree and
 * calls bind, which resolves all eight children in declaration order before constructing the
 * holder. If any lookup fails, bind reports that one view's resource name in a
 * NullPointerException instead of returning a partly filled binding, so code using the fields can
 * rely on each being present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class FragmentAddWineToCellarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final MaterialButton createCustomWineBtn;

  @NonNull
  public final LinearLayout noResultsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View searchViewDivider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView winesList;

  private FragmentAddWineToCellarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull MaterialButton createCustomWineBtn,
      @NonNull LinearLayout noResultsView, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView, @NonNull View searchViewDivider,
      @NonNull MaterialToolbar toolbar, @NonNull EpoxyRecyclerView winesList) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.createCustomWineBtn = createCustomWineBtn;
    this.noResultsView = noResultsView;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.searchViewDivider = searchViewDivider;
    this.toolbar = toolbar;
    this.winesList = winesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWineToCellarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached with no parent-derived layout params; the caller adds it to a
    // container later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWineToCellarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes the layout
    // params; a true attachToParent is honoured below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_wine_to_cellar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWineToCellarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.create_custom_wine_btn;
      MaterialButton createCustomWineBtn = ViewBindings.findChildViewById(rootView, id);
      if (createCustomWineBtn == null) {
        break missingId;
      }

      id = R.id.no_results_view;
      LinearLayout noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_divider;
      // The divider is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View searchViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wines_list;
      EpoxyRecyclerView winesList = ViewBindings.findChildViewById(rootView, id);
      if (winesList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentAddWineToCellarBinding((ConstraintLayout) rootView, cancelBtn,
          createCustomWineBtn, noResultsView, progressBar, searchView, searchViewDivider, toolbar,
          winesList);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
