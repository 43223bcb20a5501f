/*
 * Binds the fragment_places_map layout by resolving ten required views and exposing them as final
 * fields; among them are a container that hosts a fragment and a ViewPager2. inflate builds the
 * tree and hands it to bind, and bind can also wrap a tree obtained elsewhere. The binding is
 * created only when every lookup succeeds; the first missing ID aborts with an exception naming
 * it. progress_bar, search_results_list, search_view, toolbar and wine_name are looked up by the
 * same IDs as in FragmentPlacesListBinding.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class FragmentPlacesMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filtersList;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView although both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgBack;

  /**
   * Only the container view is held here; any fragment placed in it is reached through a fragment
   * manager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ViewPager2 placesViewPager;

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

  private FragmentPlacesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersList, @NonNull ConstraintLayout header,
      @NonNull ImageView imgBack, @NonNull FragmentContainerView mapFragment,
      @NonNull ViewPager2 placesViewPager, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView searchResultsList, @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView wineName) {
    this.rootView = rootView;
    this.filtersList = filtersList;
    this.header = header;
    this.imgBack = imgBack;
    this.mapFragment = mapFragment;
    this.placesViewPager = placesViewPager;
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
  public static FragmentPlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attaching is requested it happens through addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_places_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID it is about to look up, so after a break id still holds the one
    // that failed. Example: with img_back missing, filters_list and header resolve and the third
    // lookup breaks with id equal to R.id.img_back. The remaining seven are never tried.
    missingId: {
      id = R.id.filters_list;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.places_view_pager;
      ViewPager2 placesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (placesViewPager == null) {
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

      // Reached only with all ten views found; the cast throws ClassCastException unless the top
      // element is a ConstraintLayout.
      return new FragmentPlacesMapBinding((ConstraintLayout) rootView, filtersList, header, imgBack,
          mapFragment, placesViewPager, progressBar, searchResultsList, searchView, toolbar,
          wineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
