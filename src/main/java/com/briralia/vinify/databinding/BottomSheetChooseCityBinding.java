/*
 * Gives typed access to the bottom_sheet_choose_city layout under a ConstraintLayout root. Its
 * views are a search view, an Epoxy list of cities, a current-location container with an icon and
 * a divider, a cancel text, a toolbar and a progress bar. inflate() creates the hierarchy and
 * hands its root to bind(), which resolves the eight children one by one. Construction succeeds
 * only if all eight are found; otherwise bind() throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class BottomSheetChooseCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView; if a view of another class carries this id, bind() throws
   * ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EpoxyRecyclerView citiesList;

  @NonNull
  public final View currentLocationDivider;

  @NonNull
  public final ConstraintLayout myLocationContainer;

  @NonNull
  public final ImageView myLocationIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private BottomSheetChooseCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull EpoxyRecyclerView citiesList,
      @NonNull View currentLocationDivider, @NonNull ConstraintLayout myLocationContainer,
      @NonNull ImageView myLocationIcon, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.citiesList = citiesList;
    this.currentLocationDivider = currentLocationDivider;
    this.myLocationContainer = myLocationContainer;
    this.myLocationIcon = myLocationIcon;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated ConstraintLayout as the returned view, so the cast in bind()
    // sees the layout root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_city, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same hierarchy as inflating into the parent, but
      // keeps bind() working on the layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cities_list;
      EpoxyRecyclerView citiesList = ViewBindings.findChildViewById(rootView, id);
      if (citiesList == null) {
        break missingId;
      }

      id = R.id.current_location_divider;
      View currentLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationDivider == null) {
        break missingId;
      }

      // Looked up on rootView like the other views, because findChildViewById searches all
      // descendants of the root and so finds nested ConstraintLayouts too.
      id = R.id.my_location_container;
      ConstraintLayout myLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (myLocationContainer == null) {
        break missingId;
      }

      id = R.id.my_location_icon;
      ImageView myLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (myLocationIcon == null) {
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

      // This is the last check: if only the toolbar is absent, the seven earlier lookups have all
      // succeeded and the error names the toolbar id.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BottomSheetChooseCityBinding((ConstraintLayout) rootView, cancelButton, citiesList,
          currentLocationDivider, myLocationContainer, myLocationIcon, progressBar, searchView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
