/*
 * Binds the location wine-search screen's layout to typed fields. The ConstraintLayout root holds
 * a coordinator, three MaterialToolbars, a SearchView, two plain RecyclerViews for filters, a
 * progress bar, a back image, a location label and an Epoxy list of wines. The two inflate
 * overloads lead into bind, which looks up all twelve children by id in a fixed order. bind
 * returns an instance only when every lookup succeeds and otherwise throws, naming the first
 * missing id. Callers get the root through getRoot and reach the children through the public final
 * fields.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class FragmentLocationProfileSearchWinesBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dropdownFilters;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the AndroidX AppCompat SearchView, not the framework one, so the view found under
   * search_bar must be that class.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final CoordinatorLayout searchWinesCoordinator;

  @NonNull
  public final RecyclerView selectedFilters;

  @NonNull
  public final MaterialToolbar toolbarDropdownFilters;

  @NonNull
  public final MaterialToolbar toolbarSearchBar;

  @NonNull
  public final MaterialToolbar toolbarSelectedFilters;

  @NonNull
  public final EpoxyRecyclerView wineCellarWines;

  private FragmentLocationProfileSearchWinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dropdownFilters, @NonNull ImageView imgBack,
      @NonNull TextView locationName, @NonNull MaterialToolbar mainToolbar,
      @NonNull ProgressBar progressBar, @NonNull SearchView searchBar,
      @NonNull CoordinatorLayout searchWinesCoordinator, @NonNull RecyclerView selectedFilters,
      @NonNull MaterialToolbar toolbarDropdownFilters, @NonNull MaterialToolbar toolbarSearchBar,
      @NonNull MaterialToolbar toolbarSelectedFilters,
      @NonNull EpoxyRecyclerView wineCellarWines) {
    this.rootView = rootView;
    this.dropdownFilters = dropdownFilters;
    this.imgBack = imgBack;
    this.locationName = locationName;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.searchWinesCoordinator = searchWinesCoordinator;
    this.selectedFilters = selectedFilters;
    this.toolbarDropdownFilters = toolbarDropdownFilters;
    this.toolbarSearchBar = toolbarSearchBar;
    this.toolbarSelectedFilters = toolbarSelectedFilters;
    this.wineCellarWines = wineCellarWines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentLocationProfileSearchWinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationProfileSearchWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets LayoutInflater size the root from
    // the parent's layout params. The view is added to the parent below only on request.
    View root = inflater.inflate(R.layout.fragment_location_profile_search_wines, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationProfileSearchWinesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.dropdown_filters;
      // findChildViewById is generic, so the assignment's declared type sets the cast. If the view
      // under this id is of another class, ClassCastException is thrown here rather than the
      // missing-view error.
      RecyclerView dropdownFilters = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFilters == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      // Three toolbars are bound besides this one. Each is a separate id, so a layout that drops
      // any one of them fails in bind.
      MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Example: if search_bar is missing, the five ids before it (dropdown_filters through
      // progress_bar) resolve. The block then breaks with id set to R.id.search_bar, and later ids
      // are never checked.
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_wines_coordinator;
      CoordinatorLayout searchWinesCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (searchWinesCoordinator == null) {
        break missingId;
      }

      id = R.id.selected_filters;
      RecyclerView selectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilters == null) {
        break missingId;
      }

      id = R.id.toolbar_dropdown_filters;
      MaterialToolbar toolbarDropdownFilters = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDropdownFilters == null) {
        break missingId;
      }

      id = R.id.toolbar_search_bar;
      MaterialToolbar toolbarSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchBar == null) {
        break missingId;
      }

      id = R.id.toolbar_selected_filters;
      MaterialToolbar toolbarSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectedFilters == null) {
        break missingId;
      }

      id = R.id.wine_cellar_wines;
      EpoxyRecyclerView wineCellarWines = ViewBindings.findChildViewById(rootView, id);
      if (wineCellarWines == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. findChildViewById only ever searched its
      // children, so the root is never one of the twelve fields.
      return new FragmentLocationProfileSearchWinesBinding((ConstraintLayout) rootView,
          dropdownFilters, imgBack, locationName, mainToolbar, progressBar, searchBar,
          searchWinesCoordinator, selectedFilters, toolbarDropdownFilters, toolbarSearchBar,
          toolbarSelectedFilters, wineCellarWines);
    }
    // id holds whichever lookup failed last, which is the first one in check order, because each
    // failure breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
