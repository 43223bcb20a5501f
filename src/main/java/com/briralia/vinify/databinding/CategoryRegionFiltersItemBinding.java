/*
 * Binds category_region_filters_item, a LinearLayout that includes three sub-layouts, and exposes
 * each one as its own nested binding rather than as a raw view. For each include, bind finds the
 * included root by id and immediately hands it to that sub-layout's bind. A finished binding
 * therefore means every nested required view was found too. Failures come from two places: a
 * missing include id is reported here, while a missing view inside an include is reported by the
 * nested bind.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class CategoryRegionFiltersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built on the view with id category_item; that include's child views
   * are reached through it.
   */
  @NonNull
  public final WineCategoryItemBinding categoryItem;

  @NonNull
  public final LocationProfileFiltersBinding filtersItem;

  @NonNull
  public final WineRegionItemBinding regionItem;

  private CategoryRegionFiltersItemBinding(@NonNull LinearLayout rootView,
      @NonNull WineCategoryItemBinding categoryItem,
      @NonNull LocationProfileFiltersBinding filtersItem,
      @NonNull WineRegionItemBinding regionItem) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.filtersItem = filtersItem;
    this.regionItem = regionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRegionFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRegionFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_region_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRegionFiltersItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.category_item;
      View categoryItem = ViewBindings.findChildViewById(rootView, id);
      if (categoryItem == null) {
        break missingId;
      }
      // The nested bind runs before filters_item is looked up, so an error inside the category
      // include surfaces even when a later include is also missing.
      WineCategoryItemBinding binding_categoryItem = WineCategoryItemBinding.bind(categoryItem);

      id = R.id.filters_item;
      View filtersItem = ViewBindings.findChildViewById(rootView, id);
      if (filtersItem == null) {
        break missingId;
      }
      LocationProfileFiltersBinding binding_filtersItem = LocationProfileFiltersBinding.bind(filtersItem);

      id = R.id.region_item;
      View regionItem = ViewBindings.findChildViewById(rootView, id);
      if (regionItem == null) {
        break missingId;
      }
      WineRegionItemBinding binding_regionItem = WineRegionItemBinding.bind(regionItem);

      return new CategoryRegionFiltersItemBinding((LinearLayout) rootView, binding_categoryItem,
          binding_filtersItem, binding_regionItem);
    }
    // id only ever holds the outer include ids; a nested bind throws its own exception and never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
