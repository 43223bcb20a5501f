/*
 * Gives typed access to six views of the location_profile_filters layout, whose root is a
 * ConstraintLayout: a RecyclerView, a nested ConstraintLayout, an ImageView and three TextViews.
 * Inflation goes through bind, which resolves each id in a fixed order and throws on the first one
 * not found, so a constructed binding never holds a null field.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class LocationProfileFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final TextView lastUpdated;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; searchViewIcon and searchViewText
   * are resolved by their own ids from the root, not through this field.
   */
  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final ImageView searchViewIcon;

  @NonNull
  public final TextView searchViewText;

  @NonNull
  public final TextView winesCountLabel;

  private LocationProfileFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersList, @NonNull TextView lastUpdated,
      @NonNull ConstraintLayout searchBarContainer, @NonNull ImageView searchViewIcon,
      @NonNull TextView searchViewText, @NonNull TextView winesCountLabel) {
    this.rootView = rootView;
    this.filtersList = filtersList;
    this.lastUpdated = lastUpdated;
    this.searchBarContainer = searchBarContainer;
    this.searchViewIcon = searchViewIcon;
    this.searchViewText = searchViewText;
    this.winesCountLabel = winesCountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationProfileFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationProfileFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is the view bind
    // must receive; parent still provides layout params.
    View root = inflater.inflate(R.layout.location_profile_filters, parent, false);
    // Attaching requires a non-null parent; passing null with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationProfileFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the code after this block know which view was absent
    // when a break leaves it early; views later in the order are then never looked up.
    missingId: {
      id = R.id.filters_list;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      ConstraintLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_view_icon;
      ImageView searchViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchViewIcon == null) {
        break missingId;
      }

      id = R.id.search_view_text;
      TextView searchViewText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewText == null) {
        break missingId;
      }

      id = R.id.wines_count_label;
      TextView winesCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (winesCountLabel == null) {
        break missingId;
      }

      // All six children were found; the root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new LocationProfileFiltersBinding((ConstraintLayout) rootView, filtersList,
          lastUpdated, searchBarContainer, searchViewIcon, searchViewText, winesCountLabel);
    }
    // Example: if wines_count_label is the absent one, id is R.id.wines_count_label and
    // getResourceName gives a name ending in id/wines_count_label for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
