/*
 * Wraps the views of the fragment_wine_locations layout so callers reach each one through a typed
 * final field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds all eighteen child views by id and stops at the first one that is absent.
 * Otherwise it passes them, with the ConstraintLayout root, to the private constructor. Every
 * field is set once in the constructor and never reassigned, so a binding stays tied to the tree
 * it was built from.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.briralia.vinify.R;

public final class FragmentWineLocationsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only by getRoot, whose return type is
   * narrowed from View to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton changeLocationButton;

  @NonNull
  public final ImageView cityArrowDropdown;

  @NonNull
  public final FrameLayout cityBackgroundView;

  @NonNull
  public final MaterialCardView cityContainer;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final RecyclerView filters;

  @NonNull
  public final MaterialToolbar filtersToolbar;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  @NonNull
  public final RecyclerView locations;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ConstraintLayout noLocationsContainer;

  @NonNull
  public final TextView noLocationsDesc;

  @NonNull
  public final TextView noLocationsTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way in is bind, which has already found every argument non-null; it just
   * stores references and does no lookups.
   */
  private FragmentWineLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton changeLocationButton,
      @NonNull ImageView cityArrowDropdown, @NonNull FrameLayout cityBackgroundView,
      @NonNull MaterialCardView cityContainer, @NonNull ImageView cityIcon,
      @NonNull TextView cityName, @NonNull RecyclerView filters,
      @NonNull MaterialToolbar filtersToolbar, @NonNull ExtendedFloatingActionButton floatingButton,
      @NonNull RecyclerView locations, @NonNull FragmentContainerView mapFragment,
      @NonNull ConstraintLayout noLocationsContainer, @NonNull TextView noLocationsDesc,
      @NonNull TextView noLocationsTitle, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.changeLocationButton = changeLocationButton;
    this.cityArrowDropdown = cityArrowDropdown;
    this.cityBackgroundView = cityBackgroundView;
    this.cityContainer = cityContainer;
    this.cityIcon = cityIcon;
    this.cityName = cityName;
    this.filters = filters;
    this.filtersToolbar = filtersToolbar;
    this.floatingButton = floatingButton;
    this.locations = locations;
    this.mapFragment = mapFragment;
    this.noLocationsContainer = noLocationsContainer;
    this.noLocationsDesc = noLocationsDesc;
    this.noLocationsTitle = noLocationsTitle;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment; with a null parent the inflater drops the root's
   * layout params from the resource, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentWineLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind expects; parent still lets the inflater build layout params for
    // its type.
    View root = inflater.inflate(R.layout.fragment_wine_locations, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineLocationsBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the view that was not
    // found and the code after the block can name it.
    int id;
    // The labeled block is a single exit for every failed lookup; its last statement returns, so
    // control reaches the code after it only through a break. Checks run in a fixed order, so with
    // several views absent only the first in this order is reported.
    missingId: {
      id = R.id.app_bar;
      // The result is assigned to a typed local, so a view with this id but of another class fails
      // with ClassCastException instead of taking the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.change_location_button;
      MaterialButton changeLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationButton == null) {
        break missingId;
      }

      id = R.id.city_arrow_dropdown;
      ImageView cityArrowDropdown = ViewBindings.findChildViewById(rootView, id);
      if (cityArrowDropdown == null) {
        break missingId;
      }

      id = R.id.city_background_view;
      FrameLayout cityBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cityBackgroundView == null) {
        break missingId;
      }

      id = R.id.city_container;
      MaterialCardView cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_icon;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.filters;
      RecyclerView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filters_toolbar;
      MaterialToolbar filtersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filtersToolbar == null) {
        break missingId;
      }

      id = R.id.floating_button;
      ExtendedFloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.locations;
      RecyclerView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.no_locations_container;
      ConstraintLayout noLocationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLocationsContainer == null) {
        break missingId;
      }

      id = R.id.no_locations_desc;
      TextView noLocationsDesc = ViewBindings.findChildViewById(rootView, id);
      if (noLocationsDesc == null) {
        break missingId;
      }

      id = R.id.no_locations_title;
      TextView noLocationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noLocationsTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all eighteen lookups succeeded.
      return new FragmentWineLocationsBinding((ConstraintLayout) rootView, appBar,
          changeLocationButton, cityArrowDropdown, cityBackgroundView, cityContainer, cityIcon,
          cityName, filters, filtersToolbar, floatingButton, locations, mapFragment,
          noLocationsContainer, noLocationsDesc, noLocationsTitle, progressBar, toolbar, viewPager);
    }
    // Worked case: if everything up to filters is found but filters_toolbar is absent, id holds
    // R.id.filters_toolbar at the break, getResourceName turns it into the full name ending in
    // id/filters_toolbar, and that text closes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
