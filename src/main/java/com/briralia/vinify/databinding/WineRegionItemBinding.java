/*
 * Gives typed access to the two TextViews of the wine_region_item layout and to its root
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also take a view that is
 * already inflated. Because bind throws when either child is absent, any instance it returns has
 * all of its fields set.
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

import com.briralia.vinify.R;

public final class WineRegionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wineCountry;

  @NonNull
  public final TextView wineRegion;

  private WineRegionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wineCountry, @NonNull TextView wineRegion) {
    this.rootView = rootView;
    this.wineCountry = wineCountry;
    this.wineRegion = wineRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value instead of parent, while
    // parent still supplies its layout params. Attaching happens by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wine_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineRegionItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up most recently, so a break leaves it naming the first view
    // not found. If both views are absent, wine_country is the one reported.
    missingId: {
      id = R.id.wine_country;
      TextView wineCountry = ViewBindings.findChildViewById(rootView, id);
      if (wineCountry == null) {
        break missingId;
      }

      id = R.id.wine_region;
      TextView wineRegion = ViewBindings.findChildViewById(rootView, id);
      if (wineRegion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WineRegionItemBinding((ConstraintLayout) rootView, wineCountry, wineRegion);
    }
    // getResourceName turns the int into its package:type/entry form, so a missing wine_region
    // yields a message ending in id/wine_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
