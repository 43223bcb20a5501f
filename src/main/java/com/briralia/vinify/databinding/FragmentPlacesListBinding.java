/*
 * Gives typed references to the views of the fragment_places_list layout, so callers need no
 * repeated lookups. Both inflate overloads end in bind, and bind can also be called on a tree that
 * already exists. bind resolves ten required views in a fixed order and builds the binding only
 * when every one is found; otherwise it throws with the first missing ID. All fields are final and
 * set once, so a binding stays tied to the tree it was built from.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class FragmentPlacesListBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached through getRoot; bind casts the given view to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutPlaces;

  @NonNull
  public final RecyclerView filtersDropdownList;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView wineName;

  private FragmentPlacesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayoutPlaces,
      @NonNull RecyclerView filtersDropdownList, @NonNull ImageView mapIcon,
      @NonNull RecyclerView placesList, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView searchResultsList, @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView wineName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayoutPlaces = coordinatorLayoutPlaces;
    this.filtersDropdownList = filtersDropdownList;
    this.mapIcon = mapIcon;
    this.placesList = placesList;
    this.progressBar = progressBar;
    this.searchResultsList = searchResultsList;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.wineName = wineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters built for it. Attaching is held
    // back and done by hand below, so bind always sees the layout root. With attachToParent true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_places_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // was not found. Lookups stop at the first miss: if map_icon is absent, the first three
    // resolve and the fourth breaks with id equal to R.id.map_icon. Only that name is reported,
    // even if later views are also missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout_places;
      CoordinatorLayout coordinatorLayoutPlaces = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutPlaces == null) {
        break missingId;
      }

      id = R.id.filters_dropdown_list;
      RecyclerView filtersDropdownList = ViewBindings.findChildViewById(rootView, id);
      if (filtersDropdownList == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.places_list;
      RecyclerView placesList = ViewBindings.findChildViewById(rootView, id);
      if (placesList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      return new FragmentPlacesListBinding((ConstraintLayout) rootView, appbar,
          coordinatorLayoutPlaces, filtersDropdownList, mapIcon, placesList, progressBar,
          searchResultsList, searchView, toolbar, wineName);
    }
    // getResourceName turns the number into its full package:type/entry name for the message. A
    // missing required view becomes a NullPointerException instead of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
